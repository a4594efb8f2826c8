// Stand-in for OkGo 3's com.lzy.okgo.callback.StringCallback: delivers the body as a String.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        try {
            return response.body().string();
        } finally {
            response.close();
        }
    }
}

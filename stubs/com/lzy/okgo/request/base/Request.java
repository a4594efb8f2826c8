// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: builds the OkHttp request (common
// headers, tag, params), sends it on OkHttp's pool, retries after timeouts up to OkGo's retry count,
// and reports onStart / onSuccess or onError / onFinish to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** Fills in the URL, method and body of the request. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
                    for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
                } catch (RuntimeException e) {
                    deliver(callback, Response.<T>error(e));
                    return;
                }
                call.enqueue(new Dispatch(callback, 0));
            }
        };
        // onStart runs on the main thread: right away when called there, else posted to it
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            OkGo.getInstance().getDelivery().post(start);
        }
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static class Dispatch<T> implements okhttp3.Callback {
        private final Callback<T> callback;
        private final int attempt;

        Dispatch(Callback<T> callback, int attempt) {
            this.callback = callback;
            this.attempt = attempt;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Only a timeout is retried, as often as OkGo's retry count allows.
            if (e instanceof SocketTimeoutException && attempt < OkGo.getInstance().getRetryCount()) {
                call.clone().enqueue(new Dispatch<>(callback, attempt + 1));
                return;
            }
            deliver(callback, Response.<T>error(e));
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                response.close();
                deliver(callback, Response.<T>error(new IOException("HTTP " + code)));
                return;
            }
            try {
                deliver(callback, Response.success(callback.convertResponse(response)));
            } catch (Throwable t) {
                deliver(callback, Response.<T>error(t));
            }
        }
    }
}

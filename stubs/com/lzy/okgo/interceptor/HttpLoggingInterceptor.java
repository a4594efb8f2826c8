// Stand-in for OkGo 3's com.lzy.okgo.interceptor.HttpLoggingInterceptor. The app only ever sets
// the print level NONE (HttpClientConfig), so requests pass through unlogged.
package com.lzy.okgo.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE
    }

    private final String tag;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Logs nothing at any level, unlike OkGo's interceptor.
        return chain.proceed(chain.request());
    }
}

/*
 * Configures the shared OkGo HTTP client. initOkGo builds an OkHttpClient with no proxy, silent
 * logging and 15-second timeouts. It turns caching off, sets three retries and adds a JSON content
 * type header. addCommonHeaders puts app version, app type, device and, when logged in, the user's
 * token into the common headers of the same OkGo singleton.
 */
package com.dortara.sfrz_android.utils;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class HttpClientConfig {

    /**
     * 配置OkGo
     *
     * @param application application
     */
    public static void initOkGo(Application application) {
        //初始化
        OkGo.getInstance().init(application);

        // NO_PROXY makes connections go directly to the server even when the device has a system
        // proxy configured.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // With print level NONE the interceptor stays in the chain but writes nothing, so the
        // color level below has no visible effect.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);         //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);         //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);

        //超时时间设置
        builder.readTimeout(15000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        //添加通用的公共请求头
        HttpHeaders headers = new HttpHeaders();
        // Sent with every request as a common header, whether or not the request body is JSON.
        headers.put("Content-Type", "application/json");

        // Caching is off and failed requests are retried up to 3 times.
        OkGo.getInstance()
                .init(application)
                .setOkHttpClient(builder.build())                   //设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3)
                .addCommonHeaders(headers);
    }

    /**
     * 设置自定义添加的公共请求头，已登录时带上 token
     */
    public static void addCommonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("app-version", AppInfoUtils.getVersionName(MyApplication.getInstance().getApplicationContext()));
        // The numeric version code is turned into a string by concatenating it with an empty
        // string.
        headers.put("versioncode", AppInfoUtils.getVersionCode(MyApplication.getInstance().getApplicationContext()) + "");
        headers.put("enc", "true");
        headers.put("app-type", AppConstants.appCode);
        headers.put("device", "android");

        UserData user = UserStore.getInstance(MyApplication.getInstance().getApplicationContext()).getUser();
        // The token header is added only when a user is stored and that user's token is non-null;
        // otherwise requests go out without it.
        if (null != user && null != user.getToken()) {
            headers.put("token", user.getToken());
        }
        // Registered on the same OkGo singleton that initOkGo configured, alongside the content
        // type header set there.
        OkGo.getInstance().addCommonHeaders(headers);
    }
}

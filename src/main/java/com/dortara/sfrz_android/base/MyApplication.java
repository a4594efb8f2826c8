/*
 * Application entry that prepares process-wide state before any screen runs. The static block
 * registers the refresh header and footer creators. onCreate exits early in non-main processes;
 * otherwise it sets the typeface, the singleton instance, the app code, HTTP client settings, the
 * face and crash SDKs, foreground tracking and GM_Init, and then starts the delayed version check.
 * getInstance returns null until onCreate has finished this setup, and in non-main processes it
 * stays null.
 */
package com.dortara.sfrz_android.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.alibaba.fastjson.JSONObject;
import com.gm.Algorithm;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.ForegroundTracker;
import com.dortara.sfrz_android.utils.HttpClientConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;

public class MyApplication extends Application {


    public static String appTag = "jsgzhn";
    public static Typeface appTypeface;
    public static String aesKey = "1234567812345678";

    static {
        /**
         * 设置全局的Header构建器
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new HeaderCreator());
        /**
         * 设置全局的Footer构建器
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new FooterCreator());
    }

    /**
     * Set only in the main process during onCreate; UserStore and DelayedInitTask read it, so they
     * must run after that point.
     */
    static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex loading is installed in attachBaseContext, which runs ahead of onCreate and of
        // any code that needs the secondary dex files.
        MultiDex.install(base);
    }

    public void initTypeface() {
        appTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/PingFang Regular.ttf");
        try {
            // Overwrites the framework's static default typefaces by reflection, so every view
            // using those defaults renders with the bundled font. A missing field stops the
            // remaining replacements, since all four share one try block.
            Field serif = Typeface.class.getDeclaredField("SERIF");
            serif.setAccessible(true);
            serif.set(null, appTypeface);
            Field defaultFont = Typeface.class.getDeclaredField("DEFAULT");
            defaultFont.setAccessible(true);
            defaultFont.set(null, appTypeface);
            Field monospace = Typeface.class.getDeclaredField("MONOSPACE");
            monospace.setAccessible(true);
            monospace.set(null, appTypeface);
            Field sansSerif = Typeface.class.getDeclaredField("SANS_SERIF");
            sansSerif.setAccessible(true);
            sansSerif.set(null, appTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 检测当前是否在主进程
        if (!AppInfoUtils.getProcessName(this, Process.myPid()).equals(getApplicationContext().getPackageName())) {
            return;
        }
        initTypeface();
        instance = this;
        // 选择当前构建对应的应用标识
        switch (1){
            case 1:AppConstants.appCode = "jsgz";break;
            case 2:AppConstants.appCode = "huaneng";break;
            case 3:AppConstants.appCode = "qyzs";break;
            case 4:AppConstants.appCode = "liug";break;
            case 5:AppConstants.appCode = "xgcyq";break;
            case 6:AppConstants.appCode = "jsgz";break;
            case 7:AppConstants.appCode = "esign";break;
            case 8:AppConstants.appCode = "gnappsign";break;
            case 9:AppConstants.appCode = "xgxf";break;
            default:AppConstants.appCode = "jsgz";break;
        }

        HttpClientConfig.initOkGo(this);

        HttpClientConfig.addCommonHeaders();
        //人脸识别SDK初始化
        com.baidu.idl.face.platform.FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID","idl-license-release.face-android");
        //bugly初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);


        new ForegroundTracker();
        ForegroundTracker.registerLifecycle(MyApplication.this);


        // Both endpoints are built from whatever AppConstants.baseUrl holds at this point, and are
        // passed to GM_Init as JSON under the keys SG and SS, alongside DNS.
        String baseCaBaseUrl=AppConstants.baseUrl+"/app/ss/pub";
        String baseURL=AppConstants.baseUrl+"/app/ss/sign";

        JSONObject json=new JSONObject();
        json.put("SG",baseCaBaseUrl);
        json.put("SS",baseURL);
        json.put("DNS","114.114.114.114");
        new Algorithm().GM_Init(json.toJSONString());



        // The version check runs off the main thread after the task's own three-second pause, so
        // startup does not wait for it.
        new Thread(new DelayedInitTask(this)).start();


    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }
}

/*
 * Puts the app behind a lock when it returns from a long stay in the background. recordPause
 * stamps the pause time. checkLockOnResume compares that stamp on resume and opens the
 * welcome-back screen for a logged-in user who has face unlock turned on.
 */
package com.dortara.sfrz_android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dortara.sfrz_android.activity.login.ViewController.WelcomeBackActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

/**
 * 后台停留一段时间后返回前台，需要重新验证才能继续使用
 */
public class ForegroundTracker {


    /**
     * Set when the class loads, so the first resume after start compares against load time rather
     * than a real pause.
     */
    private static long lastPauseTimeMillis = System.currentTimeMillis();
    static boolean paused;
    static int activeCount;

    static void checkLockOnResume(Activity activity) {
        paused = false;
        // Integer division gives whole seconds, so the lock needs more than 300 seconds away. For
        // example, 301 seconds locks while exactly 300 does not.
        if (((System.currentTimeMillis() - lastPauseTimeMillis) / 1000) > 300) {
            //后台停留5分钟返回前台，则需要解锁
            UserData loginData = UserStore.getInstance(activity).getUser();  // 只有登录后才有权限锁定App
            // With no stored user, or with face unlock off, nothing is started and the app resumes
            // normally.
            if (null != loginData && loginData.getOpenface()) {
                activity.startActivity(new Intent(activity, WelcomeBackActivity.class));
            }
        }
    }

    static void recordPause(Activity activity) {
        paused = true;
        lastPauseTimeMillis = System.currentTimeMillis();
    }

    public static void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new ForegroundLifecycleCallbacks());
    }
}

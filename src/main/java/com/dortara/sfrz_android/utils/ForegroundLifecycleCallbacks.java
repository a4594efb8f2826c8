/*
 * Forwards activity lifecycle events to ForegroundTracker. Each start increments its activeCount
 * and each stop decrements it, while resume and pause pass the activity to checkLockOnResume and
 * recordPause.
 */
package com.dortara.sfrz_android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台切换监听：页面恢复时检查是否需要重新验证，页面暂停时记录时间。
 */
class ForegroundLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ForegroundTracker.activeCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ForegroundTracker.checkLockOnResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ForegroundTracker.recordPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This pairs with the increment in onActivityStarted, so a count of 0 means no activity of
        // the app is started.
        ForegroundTracker.activeCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

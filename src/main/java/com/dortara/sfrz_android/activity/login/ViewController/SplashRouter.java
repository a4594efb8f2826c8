/*
 * Chooses the first screen after the splash and finishes SplashActivity in every branch. A missing
 * user or a null token leads to LoginActivity, a user with openface set leads to
 * WelcomeBackActivity, and any other user goes straight to MainActivity.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

class SplashRouter implements Runnable {
    final SplashActivity activity;

    SplashRouter(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        UserData user = UserStore.getInstance(activity).getUser();
        // Only the token is checked for login; the keys stored alongside it by the login callbacks
        // are not examined here.
        if (user == null || user.getToken() == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            return;
        }
        if (user.getOpenface()) {
            activity.startActivity(new Intent(activity, WelcomeBackActivity.class));
            activity.finish();
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

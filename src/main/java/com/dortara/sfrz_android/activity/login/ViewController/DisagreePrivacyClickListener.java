/*
 * Closes the privacy dialog and stores false under "agree" in the same "agreeyinsi" preferences
 * that the agree button sets to true. A later read therefore sees the latest choice.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

class DisagreePrivacyClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final AlertDialog dialog;
    DisagreePrivacyClickListener(LoginActivity activity, AlertDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SharedPreferences sp = activity.getSharedPreferences("agreeyinsi", Activity.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putBoolean("agree", false);
        et.apply();
    }
}

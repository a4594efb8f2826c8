/*
 * Closes the privacy dialog and records consent by writing true under "agree" in LoginActivity's
 * private "agreeyinsi" preferences.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

class AgreePrivacyClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final AlertDialog dialog;
    AgreePrivacyClickListener(LoginActivity activity, AlertDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SharedPreferences sp = activity.getSharedPreferences("agreeyinsi", Activity.MODE_PRIVATE);
        SharedPreferences.Editor et = sp.edit();
        et.putBoolean("agree", true);
        // apply commits the edit in memory and writes it in the background, so the click does not
        // wait for storage.
        et.apply();
    }
}

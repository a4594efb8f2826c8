/*
 * Receives per-attempt fingerprint results for FingerprintDialog and updates that dialog's views
 * directly. Success notifies the callback and dismisses the dialog, and a failure shows red text
 * and shakes the icon and message. Lockout or an auth error shows a message and schedules a
 * dismiss task that switches to the password path after 5 s or 1 s. The dialog fields it reads are
 * set in onCreateDialog, so results must arrive after that.
 */
package com.tortelor.fingerlib;

import android.os.Handler;

import com.cn.weslink.jsgz.R;

import com.tortelor.fingerlib.base.AttemptCallback;

class AttemptHandler implements AttemptCallback{

    final FingerprintDialog fragment;

    AttemptHandler(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceeded() {
        if (this.fragment.callback != null) {
            this.fragment.callback.onSuccess();
        }
        if (this.fragment.dialog != null && this.fragment.dialog.isShowing()) {
            this.fragment.dialog.dismiss();
        }
    }

    @Override
    public void onTooManyAttempts() {
        this.fragment.messageText.setText("指纹验证太过频繁，请稍后重试,转口令输入");
        this.fragment.messageText.setTextColor(this.fragment.getResources().getColor(R.color.color_FB544B));
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new LockoutDismissTask(this), 5000L);
    }

    @Override
    public void onFailed(int attemptLeft) {
        this.fragment.messageText.setTextColor(this.fragment.getResources().getColor(R.color.color_FB544B));
        // Zero left means the last allowed attempt failed; the text announces the password switch
        // but the dialog is not dismissed here.
        if (attemptLeft == 0) {
            this.fragment.messageText.setText("指纹验证失败，转口令输入");
        } else {
            this.fragment.messageText.setText(R.string.verify_failed);
        }
        this.fragment.shakeView(this.fragment.fingerIcon);
        this.fragment.shakeView(this.fragment.messageText);
    }

    @Override
    public void onAuthError(boolean isLockedOut) {
        this.fragment.messageText.setText("指纹验证失败，转口令输入");
        this.fragment.messageText.setTextColor(this.fragment.getResources().getColor(R.color.color_FB544B));
        new Handler().postDelayed(new ErrorDismissTask(this), 1000L);
    }
}

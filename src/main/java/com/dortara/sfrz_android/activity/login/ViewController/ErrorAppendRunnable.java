/*
 * Appends the stored count and a semicolon, for example "3;" for 3, to errortext on the activity
 * held by the enclosing LoginPollRunnable.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

class ErrorAppendRunnable implements Runnable {
    final int count;
    final LoginPollRunnable outer;

    ErrorAppendRunnable(LoginPollRunnable loginPollRunnable, int count) {
        this.outer = loginPollRunnable;
        this.count = count;
    }

    @Override
    public void run() {
        outer.activity.errortext.append(count + ";");
    }
}

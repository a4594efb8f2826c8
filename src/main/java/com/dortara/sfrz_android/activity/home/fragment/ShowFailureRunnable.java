/*
 * Posted to the UI thread after both signing attempts fail; it restores the fragment's switches
 * and shows a failed result on the keypad.
 */
package com.dortara.sfrz_android.activity.home.fragment;

class ShowFailureRunnable implements Runnable {

    final SignRunnable owner;

    ShowFailureRunnable(SignRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.parent.fragment.refreshUserInfo();
        owner.owner.parent.controller.showResult(false, "");
    }
}

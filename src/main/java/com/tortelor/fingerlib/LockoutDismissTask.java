/*
 * Delayed task posted after too many attempts. If the dialog is still showing, it dismisses it and
 * then calls onUsePassword; otherwise it does nothing.
 */
package com.tortelor.fingerlib;

class LockoutDismissTask implements Runnable{

    final AttemptHandler owner;

    LockoutDismissTask(AttemptHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.fragment.dialog != null && this.owner.fragment.dialog.isShowing()) {
            this.owner.fragment.dialog.dismiss();
            if (this.owner.fragment.callback != null) {
                this.owner.fragment.callback.onUsePassword();
            }
        }
    }
}

/*
 * Background work behind turning the PIN on or off. It signs a hash, built from fixed data, with
 * the user's private key using the entered PIN. Only if a signature comes back does it toggle
 * openpin and save the user. Turning the PIN on stores an encrypted form of the PIN's MD5 in
 * pinpassword, and turning it off sets pinpassword to null. The outcome goes back to the UI thread
 * as SetPinRetryRunnable or SetPinFinishRunnable.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.CryptoUtils;

class SignTask implements Runnable {
    final StartSignThreadRunnable owner;

    SignTask(StartSignThreadRunnable starter) {
        this.owner = starter;
    }

    @Override
    public void run() {
        UserData user = UserStore.getInstance(this.owner.owner.activity).getUser();
        byte[] transFormReqData = this.owner.owner.activity.algorithm.GM_SM3HashWithIDA("test".getBytes(), MyApplication.getInstance().aesKey.getBytes(), AppInfoUtils.hexToBytes(user.getPubkey()));
        byte[] signature = null;
        // Signing a fixed message checks that the entered PIN unlocks the private key; tried up to twice.
        for (int i = 0; i <= 1; i++) {
            // The PIN is passed as the uppercase hex MD5 of its text, the same form that is
            // encrypted below. The loop runs for i=0 and i=1 only.
            signature = this.owner.owner.activity.algorithm.GM_S_Sign(transFormReqData, user.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(user.getPrikey()), AppInfoUtils.md5Hex(this.owner.text.toString()).toUpperCase().getBytes(), 15);
            if (signature != null && signature.length > 0) {
                break;
            }
        }
        // A null or empty result after both tries sends the retry step to the UI thread and leaves
        // the user record unchanged.
        if (signature == null || signature.length <= 0) {
            this.owner.owner.activity.runOnUiThread(new SetPinRetryRunnable(this));
            return;
        }
        // An existing PIN is cleared; otherwise a new one is stored.
        if (user.getOpenpin()) {
            user.setOpenpin(false);
            user.setPinpassword(null);
            UserStore.getInstance(this.owner.owner.activity).saveUser(user);
        } else {
            user.setOpenpin(true);
            // If encryption throws, the user is saved with the flag off again.
            try {
                user.setPinpassword(CryptoUtils.encrypt(this.owner.owner.activity, AppInfoUtils.md5Hex(this.owner.text.toString()).toUpperCase(), user.getIdcard()));
            } catch (Exception e) {
                user.setOpenpin(false);
            }
            UserStore.getInstance(this.owner.owner.activity).saveUser(user);
        }
        this.owner.owner.activity.runOnUiThread(new SetPinFinishRunnable(this));
    }
}

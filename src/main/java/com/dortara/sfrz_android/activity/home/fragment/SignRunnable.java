/*
 * Background work that turns the entered keypad code into a signature and, when one is produced,
 * toggles the stored PIN. It hashes a fixed input with GM_SM3HashWithIDA, using the application
 * key and the user's public key. It then signs that hash with the user's private key and the
 * uppercased md5Hex of the entered code. Finally it posts ShowFailureRunnable or
 * ShowSuccessRunnable back to the UI thread.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import com.gm.Algorithm;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.CryptoUtils;

class SignRunnable implements Runnable {

    final StartSignRunnable owner;

    SignRunnable(StartSignRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This runs on a worker thread, so all UI work is posted through runOnUiThread.
        final UserData userData = UserStore.getInstance(owner.parent.fragment.getActivity()).getUser();
        // The fragment owns the algorithm instance, reached through StartSignRunnable and
        // PayCallback.
        Algorithm algorithm = owner.parent.fragment.algorithm;
        byte[] in = "test".getBytes();
        byte[] aesKey = MyApplication.getInstance().aesKey.getBytes();
        byte[] hash = algorithm.GM_SM3HashWithIDA(in, aesKey, AppInfoUtils.hexToBytes(userData.getPubkey()));

        // signing is attempted at most twice
        byte[] result = null;
        for (int i = 0; i <= 1; i++) {
            result = owner.parent.fragment.algorithm.GM_S_Sign(hash, userData.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(userData.getPrikey()), AppInfoUtils.md5Hex(owner.sequence.toString()).toUpperCase().getBytes(), 15);
            // Only a non-null, non-empty array counts as a signature. Null or length 0 leads to
            // the second try.
            if (result != null && result.length > 0) {
                break;
            }
        }
        if (result == null || result.length <= 0) {
            owner.parent.fragment.getActivity().runOnUiThread(new ShowFailureRunnable(this));
        } else {
            // Example: with a good signature, openpin true becomes false with the stored PIN
            // cleared, and false becomes true with the encrypted code stored.
            if (userData.getOpenpin()) {
                // turn the PIN off
                userData.setOpenpin(false);
                userData.setPinpassword(null);
                UserStore.getInstance(owner.parent.fragment.getActivity()).saveUser(userData);
            } else {
                // turn the PIN on and store it encrypted
                userData.setOpenpin(true);
                try {
                    // The ID card number is the third argument to encrypt.
                    userData.setPinpassword(CryptoUtils.encrypt(owner.parent.fragment.getActivity(), AppInfoUtils.md5Hex(owner.sequence.toString()).toUpperCase(), userData.getIdcard()));
                } catch (Exception ignored) {
                }
                UserStore.getInstance(owner.parent.fragment.getActivity()).saveUser(userData);
            }
            // Success leaves the user display as it is and only re-enables the keypad.
            owner.parent.fragment.getActivity().runOnUiThread(new ShowSuccessRunnable(this));
        }
    }
}

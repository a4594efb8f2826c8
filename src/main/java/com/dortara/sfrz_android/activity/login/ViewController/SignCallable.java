/*
 * Computes a hash of a fixed test message using the application's aesKey and TestActivity's hex
 * public key. It then signs that hash with the hex private key stored by KeyStoreRunnable and
 * returns the signature as hex. It returns null when both signing attempts give an empty or null
 * result, or when any step throws.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.concurrent.Callable;

class SignCallable implements Callable<String> {
    final TestActivity activity;

    SignCallable(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public String call() {
        String result = null;
        try {
            // The trimmed ID number is joined to AppConstants.appCode with a hyphen for GM_S_Sign,
            // the same pattern KeyGenTask builds from the PIN.
            String idNumber = activity.idnumber.getEditableText().toString().trim();
            byte[] hash = activity.algorithm.GM_SM3HashWithIDA("test123".getBytes(), MyApplication.getInstance().aesKey.getBytes(), AppInfoUtils.hexToBytes(activity.publicKey));
            byte[] signature = null;
            // Signing is attempted up to twice.
            for (int i = 0; i <= 1; i++) {
                signature = activity.algorithm.GM_S_Sign(hash, idNumber + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(activity.privateKey), AppInfoUtils.md5Hex("123456").toUpperCase().getBytes(), 15);
                if (signature != null && signature.length > 0) {
                    break;
                }
            }
            // Checked again because the loop can end after two empty attempts; only a non-empty
            // signature is converted to hex.
            if (signature != null && signature.length > 0) {
                result = AppInfoUtils.bytesToHex(signature);
            }
            return result;
        } catch (Exception e) {
            // A failed signing attempt yields no result.
        }
        return result;
    }
}

/*
 * Changes the PIN in two steps. First it proves the old PIN by producing an SM2 signature with it.
 * Then it re-keys the stored private key from the old PIN to the new one and posts the matching
 * result task through runOnUiThread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

class PinResetTask implements Runnable {
    final ModifyPINActivity activity;
    final UserData userData;
    final String oldPin;

    PinResetTask(ModifyPINActivity activity, UserData userData, String oldPin) {
        this.activity = activity;
        this.userData = userData;
        this.oldPin = oldPin;
    }

    @Override
    public void run() {
        boolean success = true;
        //步骤一：计算杂凑
        byte[] txnrndbyte = "test".getBytes();
        byte[] sm2Hash = this.activity.cryptoAlgorithm.GM_SM3HashWithIDA(txnrndbyte, MyApplication.getInstance().aesKey.getBytes(), AppInfoUtils.hexToBytes(userData.getPubkey()));
        // Each PIN enters the crypto calls as the uppercase hex MD5 of its text. A null or empty
        // signature means the old PIN was not accepted.
        byte[] sm2Signature = activity.cryptoAlgorithm.GM_S_Sign(sm2Hash, userData.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(userData.getPrikey()), AppInfoUtils.md5Hex(this.oldPin).toUpperCase().getBytes(), 0x0F);
        if (sm2Signature != null && sm2Signature.length > 0) {
            byte[] prikey = activity.cryptoAlgorithm.GM_S_ResetKey(AppInfoUtils.hexToBytes(userData.getPrikey()), AppInfoUtils.md5Hex(activity.oldpinedit.getEditableText().toString().trim()).toUpperCase().getBytes(), AppInfoUtils.md5Hex(activity.pinedit.getEditableText().toString().trim()).toUpperCase().getBytes());
            userData.setPrikey(AppInfoUtils.bytesToHex(prikey));
            // success ends up false exactly when fingerprint login is on; for example, openpin
            // true takes the first branch below.
            if (this.userData.getOpenpin()) {
                success = false;
            }

            if (!success) {
                // The stored pin password holds the PIN that fingerprint login decrypts and
                // verifies. Once the PIN changes, fingerprint login is turned off and that value
                // is cleared, and the result is saved here before the UI task runs.
                userData.setOpenpin(false);
                userData.setPinpassword("");
                UserStore.getInstance(PinResetTask.this.activity).saveUser(PinResetTask.this.userData);
                activity.runOnUiThread(new FingerprintPinClearTask(this));
            } else {
                // In this branch the user data and its new private key are saved by
                // PinChangeSuccessTask on the UI thread.
                activity.runOnUiThread(new PinChangeSuccessTask(this));
            }
            activity.finish();

        } else {
            activity.runOnUiThread(new PinChangeFailureTask(this));
        }
    }

}

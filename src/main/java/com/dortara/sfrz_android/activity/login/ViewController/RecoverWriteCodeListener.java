/*
 * Handles completion of the temporary-code entry in RecoverWriteCodeActivity. It uses the typed
 * code to decrypt the encrypted private key that the activity received as the "entrypri" extra. If
 * that gives a key, it starts RecoverValidePINActivity with the key and the "idnumber" extra.
 * Otherwise it shows an incorrect-password toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.tuo.customview.VerificationCodeView;

class RecoverWriteCodeListener implements VerificationCodeView.InputCompleteListener {
    final RecoverWriteCodeActivity activity;

    RecoverWriteCodeListener(RecoverWriteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deleteContent() {

    }

    @Override
    public void inputComplete() {
        // The listener reacts only to exactly 6 characters, so any other length does nothing.
        if (activity.codeView.getInputContent().length() == 6) {
            // The AES key string is the 6 typed characters followed by 10 fixed characters, 16 in
            // all. For example, "123456" gives a 16-character key. A null result is treated as a
            // wrong code.
            String prikey = AesUtils.decrypt(activity.getIntent().getStringExtra("entrypri"), activity.codeView.getInputContent() + "1111111111");
            if (prikey != null) {
                Intent intent = new Intent(activity, RecoverValidePINActivity.class);
                intent.putExtra("prikey", prikey);
                intent.putExtra("idnumber", activity.getIntent().getStringExtra("idnumber"));
                activity.startActivity(intent);
            } else {
                DialogUtils.showToast(activity, "临时密码不正确");
            }
        }
    }
}

/*
 * On success, decrypts a fixed string with AesUtils and hands the text to the activity's
 * requestPublicKey, which moves activation on to its next request. On failure it only shows the
 * server message as a toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

class DecryptedCallback extends app.base.request.LoadingRequestCallback {
    final ActivateIDNumberActivity activity;
    DecryptedCallback(ActivateIDNumberActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        // Both arguments are constants, so every success yields the same authString whatever the
        // reply holds.
        String authString = AesUtils.decrypt("OiMtey5fLQ45ifSRBM7E82tnNxY04ehGu32o3gQsYVF7+W09GSWs5TxvSo1k9/cR7EQansK36Do3dIt+vFNlBGFS2RwR1s0XTnSnRuLXnzT=",
                "REPLACE_WITH_KEY");
        activity.requestPublicKey(authString);

    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}

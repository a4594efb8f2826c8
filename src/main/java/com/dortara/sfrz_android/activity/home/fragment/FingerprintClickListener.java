package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.FingerprintHelper;

/**
 * Fingerprint toggle entry that requires at least one enrolled fingerprint.
 */
class FingerprintClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    FingerprintClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without an enrolled fingerprint, verification is never started: the switch, already
        // toggled by the click, is set back from the stored state and a toast is shown.
        if (!FingerprintHelper.hasEnrolledFingerprint(fragment.getActivity())) {
            fragment.refreshUserInfo();
            DialogUtils.showToast(fragment.getActivity(), "请在“设置”中添加至少一个指纹");
        } else {
            fragment.showPasswordKeypad();
        }
    }
}

/*
 * Handles the server reply after a face check started from MyFragment, and the type passed in
 * decides what a success does. For faceSwitchCode it flips the stored user's openface flag, saves
 * the user and refreshes the fragment. For changePhoneCode it opens the PIN check that comes
 * before the phone change, and any other type opens the forgotten-PIN phone check. A failure
 * refreshes the fragment and shows the server message as a toast.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Context;
import android.content.Intent;

import app.base.request.LoadingRequestCallback;

import com.dortara.sfrz_android.activity.home.ViewController.ForgetPINValidPhoneActivity;
import com.dortara.sfrz_android.activity.home.ViewController.MphoneValidPINActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.DialogUtils;

class FaceResultCallback extends LoadingRequestCallback {
    private final MyFragment fragment;
    private final int type;

    /**
     * type must equal one of the fragment's faceSwitchCode, changePhoneCode or forgetPinCode values.
     */
    FaceResultCallback(MyFragment fragment, boolean showLoading, Context context, int type) {
        super(showLoading, context);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(String s) {
        // The base class handling runs before any branch here.
        super.onSuccess(s);
        if (type == fragment.faceSwitchCode) {
            final UserData userData = UserStore.getInstance(fragment.getActivity()).getUser();
            // Example: openface true is saved as false, and openface false is saved as true.
            if (userData.getOpenface()) {
                userData.setOpenface(false);
                UserStore.getInstance(fragment.getActivity()).saveUser(userData);
            } else {
                userData.setOpenface(true);
                UserStore.getInstance(fragment.getActivity()).saveUser(userData);
            }
            fragment.refreshUserInfo();
        } else if (type == fragment.changePhoneCode) {
            final Intent intent = new Intent(fragment.getActivity(), MphoneValidPINActivity.class);
            fragment.startActivity(intent);
        } else {
            final Intent intent = new Intent(fragment.getActivity(), ForgetPINValidPhoneActivity.class);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onFailure(String code, String msg, Integer status) {
        super.onFailure(code, msg, status);
        // Refreshing sets the switches back from the stored user, which the failed check left
        // unchanged.
        fragment.refreshUserInfo();
        DialogUtils.showToast(fragment.getActivity(), msg);
    }
}

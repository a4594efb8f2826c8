/*
 * Click handler that starts face detection for a result, using faceSwitchCode as the request code.
 * FaceResultCallback compares its type against that same value to choose the face-switch branch.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;
import android.view.View;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

class FaceDetectClickListener implements View.OnClickListener {
    private final MyFragment fragment;

    FaceDetectClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(fragment.getActivity(), FaceDetectExpActivity.class);
        fragment.startActivityForResult(intent,fragment.faceSwitchCode);
    }
}

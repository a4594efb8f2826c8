package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;

/**
 * Once the camera, microphone and storage permissions are granted, opens the video screen in its
 * "read the SMS code aloud" mode (type 1) for request 6.
 */
class FaceDetectPermissionCallback implements me.weyye.hipermission.PermissionCallback {
    final FaceDetectActivity activity;

    FaceDetectPermissionCallback(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
    }

    /**
     * The model goes in as a Serializable extra under "registerModel", and type 1 under "type".
     */
    @Override
    public void onFinish() {
        Intent intent = new Intent(activity, ShotVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", activity.registerModel);
        intent.putExtras(bundle);
        intent.putExtra("type", 1);
        // Request code 6 routes the recording result back to FaceDetectActivity's
        // onActivityResult.
        activity.startActivityForResult(intent, 6);
    }

    @Override
    public void onDeny(String permission, int position) {
    }

    @Override
    public void onGuarantee(String permission, int position) {
    }
}

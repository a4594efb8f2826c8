/*
 * Receives each captured picture from the camera view and passes it, decoded as a bitmap fitting
 * within 1000 by 1000, to CameraPictureCallback, which saves it and ends the activity.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

class CameraCaptureListener extends CameraListener {
    final CameraTakePickerActivity activity;

    CameraCaptureListener(CameraTakePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        super.onPictureTaken(result);
        try {
        // If toBitmap throws UnsupportedOperationException, no bitmap arrives, so the activity
        // neither gets a result nor finishes.
        result.toBitmap(1000, 1000, new CameraPictureCallback(this));
        }catch (UnsupportedOperationException e)
        {

        }
    }
}

/*
 * Turns a captured bitmap into one named image file chosen by the activity's fileType, then hands
 * that name back to the caller and closes the screen. Types 1, 2 and 5 are scaled with 300 and
 * turned 270 degrees. Type 3 is scaled with 180 and saved at quality 30. Type 4 is scaled with 300
 * and not turned. Each branch saves with its own quality, then the shared two-argument save runs
 * as well.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;
import com.dortara.sfrz_android.utils.AppInfoUtils;

class CameraPictureCallback implements BitmapCallback {
    final CameraCaptureListener listener;

    CameraPictureCallback(CameraCaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        try {
        // Stays empty for a fileType outside 1 to 5, and the bitmap then reaches the two-argument
        // save unscaled with that empty name.
        String fileName = "";
        if (listener.activity.fileType == 1)
        {
            //身份证正面
            bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);
            bitmap = AppInfoUtils.rotateBitmap(bitmap, 270);
            fileName = "idcardfront.jpg";
            AppInfoUtils.saveBitmap(bitmap, 100, "idcardfront.jpg");
        }else if (listener.activity.fileType == 2)
        {
            //身份证反面
            bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);
            bitmap = AppInfoUtils.rotateBitmap(bitmap, 270);
            fileName = "idcardback.jpg";
            AppInfoUtils.saveBitmap(bitmap, 100, "idcardback.jpg");
        }else if (listener.activity.fileType == 3)
        {
            //头像
            fileName = "userhead.jpg";
            bitmap = AppInfoUtils.scaleBitmap(bitmap, 180);
            AppInfoUtils.saveBitmap(bitmap, 30, "userhead.jpg");
        }else if (listener.activity.fileType == 4)
        {
            //手持证件头像
            fileName = "cardwithhead.jpg";
            bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);
            AppInfoUtils.saveBitmap(bitmap, 100, "cardwithhead.jpg");
        }else if (listener.activity.fileType == 5)
        {
            //护照
            bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);
            bitmap = AppInfoUtils.rotateBitmap(bitmap, 270);
            fileName = "huzhao.jpg";
            AppInfoUtils.saveBitmap(bitmap, 100, "huzhao.jpg");
        }

            // Runs for every type after the branch's own save, writing the same file name a second
            // time.
            AppInfoUtils.saveBitmap(bitmap, fileName);

            Intent intent = new Intent();
            intent.putExtra("imagename", fileName);
            // Result code 2 with the imagename extra tells the caller which file to load, and
            // finish then closes the camera screen.
            listener.activity.setResult(2, intent);
            listener.activity.finish();
        }catch (Exception ex)
        {
            // The caller gets no result, as when the camera is left
            listener.activity.finish();
        }
    }

}

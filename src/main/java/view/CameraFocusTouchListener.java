/*
 * Asks the open camera to autofocus each time a touch on the view ends.
 */
package view;

import android.view.MotionEvent;
import android.view.View;

import qrscan.camera.CameraManager;

/**
 * 点击预览画面时让摄像头重新对焦。
 */
public class CameraFocusTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CameraManager.autoFocusOpenCamera();
        }
        // Consuming every event, ACTION_DOWN included, is what lets Android deliver the later
        // ACTION_UP here.
        return true;
    }
}

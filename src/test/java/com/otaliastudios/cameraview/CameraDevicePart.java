package com.otaliastudios.cameraview;

import java.io.File;

/** The camera's part in the tests (no camera here): hands a recorded video to the view's listeners. */
public final class CameraDevicePart {

    private CameraDevicePart() {
    }

    /**
     * Calls every listener on the view synchronously; mListeners is reached directly from this
     * package.
     */
    public static void videoTaken(CameraView camera, File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        VideoResult result = new VideoResult(stub);
        for (CameraListener listener : camera.mListeners) {
            listener.onVideoTaken(result);
        }
    }
}

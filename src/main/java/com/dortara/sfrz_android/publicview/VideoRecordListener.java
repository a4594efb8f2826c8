package com.dortara.sfrz_android.publicview;

/**
 * RecordingProgressListener calls onCancel when a frame arrives while not recording, and onFinish
 * when progress reaches maxMilliSecond.
 */
public interface VideoRecordListener {
    void onStart();

    void onFinish();

    void onCancel();
}

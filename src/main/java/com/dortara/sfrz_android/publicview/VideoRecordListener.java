package com.dortara.sfrz_android.publicview;

/**
 * RecordingProgressListener calls onCancel when a frame arrives while not recording, and
 * onRecordComplete when progress reaches maxMilliSecond.
 */
public interface VideoRecordListener {
    void onRecordStart();

    void onRecordComplete();

    void onCancel();
}

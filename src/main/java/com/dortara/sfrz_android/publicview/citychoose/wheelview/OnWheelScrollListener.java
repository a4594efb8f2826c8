package com.dortara.sfrz_android.publicview.citychoose.wheelview;

/**
 * Notified when a wheel begins scrolling and again when that scrolling ends.
 */
public interface OnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelYbView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelYbView wheel);
}

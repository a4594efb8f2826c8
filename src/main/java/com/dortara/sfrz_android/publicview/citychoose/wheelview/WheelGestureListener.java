/*
 * Turns touch gestures on the wheel into scrolling: drags move it directly through doScroll,
 * flings start the shared scroller and queue a scroll message, and a touch during scrolling stops
 * the scroller and drops queued messages.
 */
package com.dortara.sfrz_android.publicview.citychoose.wheelview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelYbView wheelView;

    WheelGestureListener(WheelYbView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (wheelView.scrollingPerformed) {
            wheelView.scroller.forceFinished(true);
            wheelView.clearMessages();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Absolute position: item 3, height 50 and offset 10 give 160; the scroll handler measures
        // deltas from this value.
        wheelView.lastScrollY = wheelView.currentItem * wheelView.getItemHeight() + wheelView.scrollingOffset;

        int maxY = (wheelView.isCyclic ? Integer.MAX_VALUE : wheelView.adapter.getItemsCount() * wheelView.getItemHeight());
        // Cyclic wheels get an almost unbounded range; others stop between 0 and the total item
        // height.
        int minY = (wheelView.isCyclic ? -maxY : 0);

        wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        wheelView.setNextMessage(WheelYbView.MESSAGE_SCROLL);

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        wheelView.startScrolling();
        wheelView.doScroll((int) -distanceY);
        return true;
    }
}

/*
 * Lets each row be swiped left to reveal a menu, where a row is a ViewGroup whose second child is
 * the menu. onInterceptTouchEvent records the pressed row on DOWN and claims clearly horizontal
 * moves. onTouchEvent then scrolls that row by the finger delta and, on release, starts a Scroller
 * that computeScroll plays back until the row is fully open or closed. A LinearLayoutManager is
 * required, since positions are mapped through it.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * 按下的点的view
     */
    private ViewGroup slidingItem;
    /**
     * 手指按下的位置
     */
    private float downX, downY;
    /**
     * item滑动菜单的宽度
     */
    private int menuWidth;

    private int touchSlop;
    private int slidingPosition;
    private float lastX;
    /**
     * Set only when onInterceptTouchEvent claims a horizontal gesture; onTouchEvent drags the row
     * only while it is true.
     */
    private boolean isSliding;
    private Scroller scroller;
    private VelocityTracker velocityTracker;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * 回收速度检测的VelocityTracker
     */
    private void recycleVelocityTracker() {
        // Clears and releases the tracker, then nulls the field so the next event obtains a fresh
        // one.
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 增加手指滑动事件监听
     * @param event 触摸事件
     */
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    // 重写View的computeScroll方法
    @Override
    public void computeScroll() {
        //如果返回true，表示动画还没有结束
        //computeScrollOffset()计算当前的滚动位置
        //getCurrX()方法返回当前scroller的position
        if (scroller.computeScrollOffset()) {
            // While the Scroller runs, each draw moves the pressed row to the animated offset, and
            // invalidate requests the next frame until computeScrollOffset returns false.
            slidingItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //重新刷新动画
            invalidate();
        }
    }

    /**
     * 点击的位置
     *
     * @param x 横坐标
     * @param y 纵坐标
     * @return 所在item的位置, 没有则为-1
     */
    public int pointToPosition(int x, int y) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
//        第一个可见item的位置
        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }
//        开始遍历所有的子项
        final int count = getChildCount();
        // Searches from the last child so a later-drawn child wins where two overlap. Child index
        // i maps to first visible + i, so first visible 12 and child 3 give 15.
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisiblePosition + i;
                }
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        //记录滑动速度
        addVelocityMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
      /*abortAnimation () 停止动画，并保留当前的状态*/
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                lastX = x;
                downY = y;
                slidingPosition = pointToPosition(x,y);
                if (slidingPosition != AdapterView.INVALID_POSITION) {
                    ViewGroup itemView = slidingItem;
                    // Converts the adapter position back to a child index, the inverse of
                    // pointToPosition. A different row left open earlier is closed at once.
                    slidingItem = (ViewGroup) getChildAt(slidingPosition -((LinearLayoutManager) (getLayoutManager())).findFirstVisibleItemPosition());
                    if (itemView != null && slidingItem != itemView && itemView.getScrollX() != 0) {
                        itemView.scrollTo(0, 0);
                    }
                    // 有两个子view时, 第二个为滑动菜单
                    if (slidingItem.getChildCount() == 2) {
                        // menuWidth -1 marks a row with no menu, and onTouchEvent then neither
                        // drags nor settles it.
                        menuWidth = slidingItem.getChildAt(1).getWidth();
                    } else {
                        menuWidth = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //初速度大于600 就表示用户要滑动item
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // 水平速度大于600且大于竖直速度时，判定为左右滑动
                    isSliding = true;
                    return true;
                }
                float absMoveDistance = Math.abs(x - downX);
                // 当手指拖动值大于系统的最小值时
                if (absMoveDistance >= touchSlop && absMoveDistance > Math.abs(y - downY)){
                    isSliding = true;
                    return true;
                }
                break;
                case  MotionEvent.ACTION_UP:
                    recycleVelocityTracker();
                    break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    private Rect hitRect;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no slide was claimed, or DOWN hit no row, any open menu snaps shut and the event
        // goes to RecyclerView, so scrolling the list closes the menu.
        if (!isSliding||slidingPosition==AdapterView.INVALID_POSITION) {
            closeMenu();
            recycleVelocityTracker();
            return super.onTouchEvent(event);
        }

        float x = event.getX();
        addVelocityMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断是否是左右滑动 (通过是否存在菜单)
                if (menuWidth != -1) {
                    // compute difference
                    float moveX = lastX - x;
                    //getScrollX must be > 0 and <= menuWidth
                    if (slidingItem.getScrollX() + moveX <= menuWidth && slidingItem.getScrollX() + moveX > 0) {
                        // moveX = lastX - x is positive when the finger moves left, which raises
                        // scrollX and reveals the menu. A step that would leave (0, menuWidth] is
                        // skipped; for example, menuWidth 200, scrollX 190 and moveX 15 give 205,
                        // so the row stays put.
                        slidingItem.scrollBy((int) moveX, 0);
                    }
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (menuWidth != -1) {
                    int scrollX = slidingItem.getScrollX();
                    // Velocity decides first: below -600 opens to menuWidth, and 600 or more
                    // closes to 0. Otherwise the halfway rule applies, so with menuWidth 200,
                    // scrollX 120 opens and 80 closes. The duration in ms equals the distance in
                    // pixels.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    // 向左快速滑动, 展开菜单
                    if (xVelocity < -600) {
                        scroller.startScroll(scrollX, 0, menuWidth - scrollX,0, Math.abs(menuWidth - scrollX));
                    } else if (xVelocity >= 600) {
                        scroller.startScroll(scrollX, 0, -scrollX, 0,Math.abs(scrollX));
                    } else if (scrollX >= (menuWidth / 2)) {
                        scroller.startScroll(scrollX, 0, menuWidth - scrollX,0, Math.abs(menuWidth - scrollX));
                    } else {
                        scroller.startScroll(scrollX, 0, -scrollX, 0,Math.abs(scrollX));
                    }
                    invalidate();
                }
                // The state is reset on UP or CANCEL so the next gesture must be recognized again
                // from DOWN.
                menuWidth = -1;
                isSliding = false;
                slidingPosition =AdapterView.INVALID_POSITION;
                recycleVelocityTracker();
        }
        return true;
    }

    /**
     * Snaps the last pressed row closed without animation; it does nothing if that row is already
     * closed.
     */
    public void closeMenu() {
        if (slidingItem != null && slidingItem.getScrollX() != 0) {
            slidingItem.scrollTo(0, 0);
        }
    }

}

package com.dortara.sfrz_android.publicview.Snacktopview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 管理顶部提示条的显示队列: 同一时间只显示一个, 新的一个先让当前的隐藏 (event 4), 并负责超时隐藏 (event 2)。
 */
class SnackbarManager {

    private static final int MSG_TIMEOUT = 0;
    /**
     * Used for LENGTH_SHORT (-1). LENGTH_LONG (0) uses LONG_DURATION_MS, and any positive duration
     * is taken as milliseconds.
     */
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static SnackbarManager snackbarManager;

    static SnackbarManager getInstance() {
        if (snackbarManager == null) {
            snackbarManager = new SnackbarManager();
        }
        return snackbarManager;
    }

    /**
     * All record state changes under this lock. Methods ending in Locked expect it to be held
     * already.
     */
    private final Object lock = new Object();
    /**
     * Timeout messages carry their record as obj, so removeCallbacksAndMessages(record) cancels
     * only that record's timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new TimeoutCallback());

    private SnackbarRecord currentSnackbar;
    private SnackbarRecord nextSnackbar;

    private SnackbarManager() {
    }

    interface SnackbarManagerCallback {
        void show();

        void dismiss(int event);
    }

    void show(int duration, SnackbarManagerCallback callback) {
        synchronized (lock) {
            // Showing the bar that is already current does not requeue it.
            if (isCurrentSnackbarLocked(callback)) {
                // Already showing: only the timeout restarts with the new duration
                currentSnackbar.duration = duration;
                handler.removeCallbacksAndMessages(currentSnackbar);
                scheduleTimeoutLocked(currentSnackbar);
                return;
            } else if (isNextSnackbarLocked(callback)) {
                nextSnackbar.duration = duration;
            } else {
                nextSnackbar = new SnackbarRecord(duration, callback);
            }

            // If the current bar's callback has been collected, cancel returns false and the new
            // bar shows right away.
            if (currentSnackbar != null && cancelSnackbarLocked(currentSnackbar, 4)) {
                // The next one is shown once the current one has been dismissed
                return;
            }
            // Reached with no current bar, or a current bar whose callback is gone; either way it
            // is cleared.
            currentSnackbar = null;
            showNextSnackbarLocked();
        }
    }

    void dismiss(SnackbarManagerCallback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    /**
     * Called once the view has been hidden.
     */
    void onDismissed(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                // A new bar queued while the old one was hiding is shown here.
                if (nextSnackbar != null) {
                    showNextSnackbarLocked();
                }
            }
        }
    }

    /**
     * Called once the view is on screen: the timeout starts now.
     */
    void onShown(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    void pauseTimeout(SnackbarManagerCallback callback) {
        synchronized (lock) {
            // Pausing twice does nothing. restoreTimeoutIfPaused acts only on a paused record.
            if (isCurrentSnackbarLocked(callback) && !currentSnackbar.paused) {
                currentSnackbar.paused = true;
                handler.removeCallbacksAndMessages(currentSnackbar);
            }
        }
    }

    void restoreTimeoutIfPaused(SnackbarManagerCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback) && currentSnackbar.paused) {
                currentSnackbar.paused = false;
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    boolean isCurrent(SnackbarManagerCallback callback) {
        synchronized (lock) {
            return isCurrentSnackbarLocked(callback);
        }
    }

    boolean isCurrentOrNext(SnackbarManagerCallback callback) {
        synchronized (lock) {
            return isCurrentSnackbarLocked(callback) || isNextSnackbarLocked(callback);
        }
    }

    private static class SnackbarRecord {
        /**
         * Weak, so a bar nobody references can be collected. A collected callback counts as gone.
         */
        final WeakReference<SnackbarManagerCallback> callback;
        int duration;
        boolean paused;

        SnackbarRecord(int duration, SnackbarManagerCallback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean isSnackbar(SnackbarManagerCallback callback) {
            // Compared by identity; a null argument never matches.
            return callback != null && this.callback.get() == callback;
        }
    }

    private void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;

            final SnackbarManagerCallback callback = currentSnackbar.callback.get();
            if (callback != null) {
                // show() is called while the lock is still held.
                callback.show();
            } else {
                // The callback doesn't exist any more, clear out the Snackbar
                currentSnackbar = null;
            }
        }
    }

    private boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        final SnackbarManagerCallback callback = record.callback.get();
        if (callback != null) {
            // Make sure we remove any timeouts for the SnackbarRecord
            handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    private boolean isCurrentSnackbarLocked(SnackbarManagerCallback callback) {
        return currentSnackbar != null && currentSnackbar.isSnackbar(callback);
    }

    private boolean isNextSnackbarLocked(SnackbarManagerCallback callback) {
        return nextSnackbar != null && nextSnackbar.isSnackbar(callback);
    }

    private void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == BaseTransientTopBar.LENGTH_INDEFINITE) {
            // 一直显示, 直到被关闭
            return;
        }

        // Example: duration 3000 gives 3000 ms, -1 gives 1500 ms, and 0 or any negative value
        // other than -1 and -2 gives 2750 ms.
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == BaseTransientTopBar.LENGTH_SHORT) {
            durationMs = SHORT_DURATION_MS;
        }
        // A new timeout replaces any pending one for this record.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A message whose record is no longer current or next has nothing left to hide and is
            // dropped.
            if (currentSnackbar == record || nextSnackbar == record) {
                // Event 2 marks a dismissal by timeout.
                cancelSnackbarLocked(record, 2);
            }
        }
    }

    private class TimeoutCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((SnackbarRecord) message.obj);
                return true;
            }
            return false;
        }
    }
}

package com.dortara.sfrz_android.publicview.Snacktopview;

import android.os.Handler;
import android.os.Message;

final class SnackbarHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        // Codes must match SnackbarTimerCallback, and obj must be a BaseTransientTopBar. Returning false
        // lets the Handler's own handleMessage run.
        switch (message.what) {
            // 0: show, 1: dismiss with event in arg1
            case 0:
                ((BaseTransientTopBar) message.obj).handleTimeout();
                return true;
            case 1:
                ((BaseTransientTopBar) message.obj).dismiss(message.arg1);
                return true;
        }
        return false;
    }
}

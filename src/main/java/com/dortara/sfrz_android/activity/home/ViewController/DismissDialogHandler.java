package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dortara.sfrz_android.publicview.Snacktopview.BaseTransientTopBar;

/**
 * Bridge handler that dismisses the activity's top snackbar. The snackbar may be null if it
 * was never shown, so it is checked first.
 */
class DismissDialogHandler implements BridgeHandler {
    final WkSignwebviewActivity activity;

    DismissDialogHandler(WkSignwebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        BaseTransientTopBar dialog = this.activity.topSnackbar;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

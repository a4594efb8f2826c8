/*
 * A JavaScript bridge handler that closes the web signing activity whenever the page asks to go
 * back. It ignores the data and never replies.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class GobackHandler implements BridgeHandler {
    final WkSignwebviewActivity activity;

    GobackHandler(WkSignwebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction returnCallback) {
        activity.finish();
    }
}

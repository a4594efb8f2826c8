/*
 * Bridge handler that closes the QR web activity when the page calls it.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

class CloseWebHandler implements BridgeHandler {
    final QrWebviewActivity activity;

    CloseWebHandler(QrWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The data is ignored and the callback is not answered. The activity simply finishes.
        this.activity.finish();
    }
}

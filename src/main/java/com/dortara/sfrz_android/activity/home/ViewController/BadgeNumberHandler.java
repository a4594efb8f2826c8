/*
 * A JavaScript bridge handler that sets the launcher badge count from the number the web page
 * sends.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dortara.sfrz_android.utils.BadgeUtils;

class BadgeNumberHandler implements BridgeHandler {
    final WkSignwebviewActivity activity;

    BadgeNumberHandler(WkSignwebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction returnCallback) {
        // Null or non-numeric data, such as "abc", is dropped without changing the badge, and the
        // page's callback is never answered.
        if (data != null) {
            try {
                int num = Integer.parseInt(data);
                BadgeUtils.setBadgeCount(num, activity);

            } catch (Exception e) {

            }

        }

    }
}

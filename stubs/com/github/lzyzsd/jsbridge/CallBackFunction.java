/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction; not served by Maven
 * Central): the answer of a native handler, handed back to the page's callback.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}

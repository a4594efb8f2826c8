/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView; not served by Maven Central).
 * A WebView that, when a page has loaded, gives it window.WebViewJavascriptBridge with
 * callHandler(name, data, callback) and fires the "WebViewJavascriptBridgeReady" event, as the
 * library does. callHandler reaches the handler registered under that name on the main thread with
 * the page's data; what the handler passes to CallBackFunction.onCallBack goes to the page's
 * callback. The page side goes through a JavaScript interface instead of the library's URL scheme.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var uid=1;"
            + "window.WebViewJavascriptBridge={"
            + "init:function(){},"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;}"
            + "_jsbridgeNative.send(name,data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), "_jsbridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Runs the named handler with the page's data; its answer is sent to the page's callback id. */
    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String response) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                final String js = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(response) + ");";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJavascript(js, null);
                    }
                });
            }
        });
    }

    private class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}

package com.dortara.sfrz_android.activity.login.ViewController;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.base.request.ApiRequest;
import app.base.request.LoadingRequestCallback;

import server.StandInServer;

/** The stand-in server for the activation, recovery and face-video tests. */
final class RegisterServerTestSupport {

    /**
     * ID and MOBILE are fixed values that tests assert on. ID has 18 characters.
     */
    static final String ID = "110101199003071234";
    static final String MOBILE = "13800000000";

    private RegisterServerTestSupport() {
    }

    /** Starts the stand-in server and points the app, its version host and the crypto SDK at it. */
    static StandInServer startServer() {
        // the user store is a singleton that outlives earlier tests
        com.dortara.sfrz_android.base.UserStore.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUser();
        StandInServer server = StandInServer.start();
        // post reads AppConstants.baseUrl each time it builds a URL, so this must be set before
        // any request. The version host points at the same server.
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.versionHost = server.baseUrl();
        // The SG and SS entries send the SDK's key and signing calls to this server's /app/ss/pub
        // and /app/ss/sign paths.
        new Algorithm().GM_Init("{\"SG\":\"" + server.baseUrl() + "/app/ss/pub\",\"SS\":\"" + server.baseUrl() + "/app/ss/sign\"}");
        return server;
    }

    /** Lets the requests' answers reach the main looper until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s. The sleep gives the HTTP threads time to
        // answer, and idle() then runs the callbacks they posted to the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition still fails after the last round, the test fails here rather than going
        // on with a missing answer.
        assertTrue(done.getAsBoolean());
    }

    /** A face photo as the face screen leaves it. */
    static String faceJpeg() throws Exception {
        File file = File.createTempFile("face", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC9966);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** A signed JSON request through the app's request layer; returns the answer's "data". */
    static JSONObject post(android.content.Context context, String path, String... kv) throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        // kv holds keys and values in turn. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        AtomicReference<String> body = new AtomicReference<>();
        // Only onSuccess is overridden. A failed request leaves body null, so waitFor fails after
        // its timeout.
        ApiRequest.postJson(AppConstants.baseUrl + path, params, context, new LoadingRequestCallback(false, context) {
            @Override
            public void onSuccess(String vo) {
                body.set(vo);
            }
        });
        waitFor(() -> body.get() != null);
        // fastjson returns null when the answer has no "data" object.
        return JSON.parseObject(body.get()).getJSONObject("data");
    }

    /** The text of the app's last toast (ToastHelper shows it in its own TextView). */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast was shown. The cast holds only while the toast's view is a
        // TextView.
        return toast == null ? null : ((android.widget.TextView) toast.getView()).getText().toString();
    }
}

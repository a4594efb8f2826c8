package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.Clicks;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** A user activated on the stand-in server and stored in the app, the way activation leaves it. */
public final class HomeTestSupport {

    /**
     * This is the same identity that every home test signs in as.
     */
    public static final String ID = "110101199003071234";
    public static final String MOBILE = "13800000000";

    private HomeTestSupport() {
    }

    /**
     * ButterKnife's click debounce is a static flag set back by a runnable on the main looper; a test
     * that ends before that runnable runs leaves clicks off for the next test in the same sandbox.
     */
    public static void enableClicks() throws Exception {
        Clicks.enable();
    }

    /** Starts the stand-in server, points the app and the crypto SDK at it. */
    public static StandInServer startServer() throws Exception {
        enableClicks();
        UserStore.getInstance(MyApplication.getInstance()).clearUser(); // a singleton that outlives earlier tests
        StandInServer server = StandInServer.start();
        // Set before GM_Init so that the request URLs and the SDK's key and sign paths all point
        // at the new server.
        AppConstants.baseUrl = server.baseUrl();
        new Algorithm().GM_Init("{\"SG\":\"" + server.baseUrl() + "/app/ss/pub\",\"SS\":\"" + server.baseUrl() + "/app/ss/sign\"}");
        return server;
    }

    /** Registers the person, activates a new key under the PIN on the server and saves the user in the app. */
    public static UserData signIn(StandInServer server, String pin) throws Exception {
        server.addUser(ID, "张", "三", MOBILE);
        Algorithm algorithm = new Algorithm();
        // The key pair is bound to ID-appCode and to the uppercase MD5 hex of the PIN. get(0) is
        // the public key and get(1) the private key, as stored below.
        ArrayList<byte[]> keys = algorithm.GM_S_GenKeyPair(ID.getBytes(), ID + "-" + AppConstants.appCode, AppInfoUtils.md5Hex(pin).toUpperCase().getBytes(), 15);
        // The steps must run in this order: each one carries the sid from activation, and verify
        // uses the code the server recorded at send.
        String sid = call(server, "/app/register/active", map("idNumber", ID), null).getJSONObject("data").getString("sid");
        call(server, "/app/register/sms/send", map("sid", sid), null);
        call(server, "/app/register/sms/verify", map("sid", sid, "code", server.lastSmsCode(MOBILE)), null);
        // face1 takes a file, so this call is sent as multipart.
        call(server, "/app/register/face1", map("sid", sid), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0});
        // finish registers the public key and returns the token and the server's key pair that are
        // stored with the user.
        JSONObject done = call(server, "/app/register/finish", map("sid", sid, "scene", "ACTIVE", "data", "{\"idNumber\":\"" + ID + "\"}",
                "publicKey", AppInfoUtils.bytesToHex(keys.get(0))), null).getJSONObject("data");
        UserData user = new UserData();
        user.setIdcard(ID);
        user.setPhone(MOBILE);
        user.setUname("张三");
        user.setToken(done.getString("token"));
        user.setPubkey(AppInfoUtils.bytesToHex(keys.get(0)));
        user.setPrikey(AppInfoUtils.bytesToHex(keys.get(1)));
        user.setServerprikey(done.getString("encryptPrivateKey"));
        user.setServerpubkey(done.getString("encryptPublicKey"));
        UserStore.getInstance(MyApplication.getInstance()).saveUser(user);
        return user;
    }

    /** A small PNG as the face check leaves it for the app to upload. */
    public static File faceImage(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "faceimg.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        }
        return file;
    }

    /**
     * Arguments are key, value pairs. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps the later value.
     */
    public static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** One signed request as the app's ApiRequest makes it (JSON body, or multipart with a file). */
    private static JSONObject call(StandInServer server, String path, HashMap<String, String> params, byte[] file) throws Exception {
        return call(server, path, params, file, null);
    }

    public static JSONObject call(StandInServer server, String path, HashMap<String, String> params, byte[] file, String token) throws Exception {
        // The sign is computed from params before "sign" is put in, so it covers only the other
        // entries. The caller's map is changed by this.
        params.put("sign", AppInfoUtils.bytesToHex(new Algorithm().Enc(AppInfoUtils.createSignContent(params).getBytes("UTF-8"))));
        // NO_PROXY keeps a system proxy setting from diverting calls to the local server.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (file == null) {
            c.setRequestProperty("Content-Type", "application/json");
            body.write(JSON.toJSONString(params).getBytes("UTF-8"));
        } else {
            // The boundary is fixed as b0, so no value may contain a "--b0" line.
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
            for (String k : params.keySet()) {
                body.write(("--b0\r\nContent-Disposition: form-data; name=\"" + k + "\"\r\n\r\n" + params.get(k) + "\r\n").getBytes("UTF-8"));
            }
            body.write("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"f.png\"\r\n\r\n".getBytes("UTF-8"));
            body.write(file);
            body.write("\r\n--b0--\r\n".getBytes("UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            body.writeTo(out);
        }
        // getInputStream throws on an HTTP error status, so only successful answers reach the code
        // check.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONObject result = JSON.parseObject(out.toString("UTF-8"));
            // Any code other than 0 fails the test, with the path and the whole answer in the
            // message.
            assertEquals(path + " " + result, 0, (int) result.getInteger("code"));
            return result;
        }
    }

    /** Types the digits on the six-digit keypad shown by the activity. */
    public static void typePin(FragmentActivity activity, String pin) {
        // Idles first so the keypad fragment, which is committed through the looper, is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PaymentController keypad = (PaymentController) activity.getSupportFragmentManager().findFragmentByTag("PasswordKeypad");
        assertNotNull("no keypad shown", keypad);
        for (char digit : pin.toCharArray()) {
            // Each key is looked up fresh in the dialog's views. Only a clickable text view
            // showing that digit counts.
            key(keypad.getDialog().getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    /** True when the keypad shown by the activity has a view with this text. */
    public static boolean keypadSays(FragmentActivity activity, String text) {
        PaymentController keypad = (PaymentController) activity.getSupportFragmentManager().findFragmentByTag("PasswordKeypad");
        // The keypad or its dialog can be gone between polls, so both are checked for null.
        return keypad != null && keypad.getDialog() != null && find(keypad.getDialog().getWindow().getDecorView(), text, false) != null;
    }

    private static View key(View view, String text) {
        return find(view, text, true);
    }

    private static View find(View view, String text, boolean clickable) {
        // When clickable is true, a listener is required, so a label showing the same text is
        // skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!clickable || view.hasOnClickListeners())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (100 ms steps, for the keypad's delayed checks) until done, for at most 50 s of clock. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 steps of 100 ms of clock give 50 s. The 25 ms real sleep per step lets network
        // threads deliver, which adds up to about 12.5 s of wall time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        // Fails with no message if the condition never held.
        assertTrue(done.getAsBoolean());
    }
}

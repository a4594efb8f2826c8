package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.dortara.sfrz_android.utils.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.base.request.ApiRequest;
import app.base.request.LoadingRequestCallback;

/** Photos and signed uploads for the registration tests (the server and waiting are in RegisterServerTestSupport). */
final class RegisterPhotoTestSupport {

    private RegisterPhotoTestSupport() {
    }

    /**
     * Clicks a bound view. ButterKnife's debounce blocks every click until the main looper runs its
     * re-enable post, and Robolectric drops that post when a test ends, so the flag is set again here.
     */
    static void click(View view) throws Exception {
        butterknife.internal.Clicks.enable();
        view.performClick();
    }

    /** The next screen the app started; Robolectric lists every start both as plain and for-result, so both are taken. */
    static org.robolectric.shadows.ShadowActivity.IntentForResult next(android.app.Activity activity) {
        // Discarded so the plain list does not keep returning this start on a later lookup.
        org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Writes a small JPEG (a photo as the camera leaves it) to path. */
    static File jpeg(String path) throws Exception {
        File file = new File(path);
        // The parent directory may not exist yet, as with camera output paths.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF6699CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A signed multipart request through the app's request layer; returns the whole answer. */
    static JSONObject upload(Context context, String path, HashMap<String, File> files, String... kv) throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        // kv alternates key and value. An odd count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        AtomicReference<String> body = new AtomicReference<>();
        ApiRequest.upload(AppConstants.baseUrl + path, params, files, context, new LoadingRequestCallback(false, context) {
            @Override
            public void onSuccess(String vo) {
                body.set(vo);
            }

            @Override
            public void onFailure(String vo, String msg, Integer code) {
                // A failure answer is kept too, so the wait ends and the caller can read its code.
                body.set(vo);
            }
        });
        // The request answers on another thread. This blocks until either callback has stored the
        // body.
        RegisterServerTestSupport.waitFor(() -> body.get() != null);
        return JSON.parseObject(body.get());
    }

    /** The ID card step done outside the screens: /app/register with both photos; returns the sid. */
    static String registerIdCard(Context context, String idNumber, String mobile) throws Exception {
        HashMap<String, File> files = new HashMap<>();
        files.put("frontFile", jpeg(new File(context.getCacheDir(), "front.jpg").getPath()));
        files.put("backFile", jpeg(new File(context.getCacheDir(), "back.jpg").getPath()));
        JSONObject answer = upload(context, "/app/register", files, "idNumber", idNumber, "mobile", mobile,
                "lastName", "张", "firstName", "三", "province", "江苏省", "city", "南京市", "force", "false");
        // The sid comes back under data. A failure answer without data throws here.
        return answer.getJSONObject("data").getString("sid");
    }
}

/*
 * Sends real requests through ApiRequest and OkGo to a local StandInServer and records which
 * LoadingRequestCallback hook fired, as a string: "success " plus the body, "failure " plus msg
 * and code, or "error". The three tests cover a code-0 answer, a non-zero code, and a connection
 * dropped after the server key was fetched. request uses ApiRequest.postJson when params are given
 * and ApiRequest.post otherwise, then polls the main looper until a hook has run.
 */
package app.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/** Requests through ApiRequest and OkGo into a LoadingRequestCallback, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoadingRequestCallbackTest {

    private static final String ID = "110101199003071234";

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = StandInServer.start();
        AppConstants.baseUrl = server.baseUrl();
        new Algorithm().GM_Init("{\"SG\":\"" + server.baseUrl() + "/app/ss/pub\",\"SS\":\"" + server.baseUrl() + "/app/ss/sign\"}");
        server.addUser(ID, "张", "三", "13800000000");
        // A real resumed Activity is built and pushed on ActivityStack before any request, and
        // every callback in request is given it as its context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void codeZeroReachesOnSuccessWithTheBodyAndClosesTheLoadingHud() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", ID);
        params.put("idType", "1");
        String result = request("/app/register/active", params);
        // Strips the "success " prefix so the raw body can be parsed, then reads data.scene.
        assertEquals("ACTIVE", JSON.parseObject(result.substring("success ".length())).getJSONObject("data").getString("scene"));
        // With the flag set to true a dialog is expected, and after the answer the latest one must
        // be dismissed and no longer showing.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertEquals(true, shadowOf(hud).hasBeenDismissed());
        assertFalse(hud.isShowing());
    }

    @Test
    public void otherCodeReachesOnFailureWithMsgAndCode() throws Exception {
        // No user is logged in, so there is no token header.
        assertEquals("failure 登录已失效，请重新登录 2401", request("/app/user", null));
    }

    @Test
    public void droppedConnectionReachesTheErrorHook() throws Exception {
        // The first request fetches the server key that requests are signed for; then the server goes away.
        request("/app/user", null);
        // Stopping only after the key was fetched makes the next request fail at the connection
        // rather than during key setup.
        server.stop();
        assertEquals("error", request("/app/user", null));
        // This toast text is shown by the base onError, which request calls before it records
        // "error".
        assertEquals("网络连接超时", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private String request(String path, HashMap<String, String> params) throws InterruptedException {
        final AtomicReference<String> result = new AtomicReference<>();
        LoadingRequestCallback callback = new LoadingRequestCallback(true, activity) {
            @Override
            public void onSuccess(String body) {
                result.set("success " + body);
            }

            @Override
            public void onFailure(String body, String msg, Integer code) {
                result.set("failure " + msg + " " + code);
            }

            @Override
            public void onError(Response<String> response) {
                // super runs first, so its toast already exists when the test reads it.
                super.onError(response);
                result.set("error");
            }
        };
        if (params == null) {
            ApiRequest.post(AppConstants.baseUrl + path, null, this, callback);
        } else {
            ApiRequest.postJson(AppConstants.baseUrl + path, params, this, callback);
        }
        // Polls up to 1000 times 20 ms, idling the main looper each round because the hooks are
        // delivered through it.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after the hook has run lets main-looper work queued during it, such as
        // closing the loading dialog, finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }
}

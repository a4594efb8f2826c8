/*
 * Tests the server's signature check end to end. setUp points AppConstants.baseUrl and the crypto
 * SDK at a local StandInServer and registers two users. The test then sends the same activation
 * request twice: first untouched, then through an OkHttp interceptor that rewrites the body after
 * it was signed. activate drives the asynchronous OkGo call by polling and idling the Robolectric
 * main looper until a callback fills in the result.
 */
package app.base.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import server.StandInServer;

/** A signed ApiRequest.postJson to the stand-in server, which checks the request signature. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private static final String ID = "110101199003071234";
    private static final String OTHER_ID = "110101198801011111";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        AppConstants.baseUrl = server.baseUrl();
        // Both GM_Init settings point at paths on this server, and /app/ss/pub is where the SDK
        // fetches the server key.
        new Algorithm().GM_Init("{\"SG\":\"" + server.baseUrl() + "/app/ss/pub\",\"SS\":\"" + server.baseUrl() + "/app/ss/sign\"}");
        server.addUser(ID, "张", "三", "13800000000");
        // OTHER_ID is registered too, so the tampered request names an existing user and its
        // failure comes from the signature, not from an unknown ID.
        server.addUser(OTHER_ID, "李", "四", "13900000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theServerAcceptsTheSignedRequestAndRefusesATamperedOne() throws Exception {
        // Code 0 followed by the first user's mobile, taken from data.mobile.
        assertEquals("0 13800000000", activate());

        // Something on the way swaps the ID number after the app signed the request.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer body = new Buffer();
            // writeTo copies the already signed body into a Buffer. The rebuilt POST keeps its
            // content type but carries OTHER_ID, so the body no longer matches what was signed.
            request.body().writeTo(body);
            String changed = body.readUtf8().replace(ID, OTHER_ID);
            return chain.proceed(request.newBuilder().post(RequestBody.create(request.body().contentType(), changed)).build());
        }).build());
        assertEquals("1001 签名验证失败", activate());
    }

    private String activate() throws InterruptedException {
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", ID);
        params.put("idType", "1");
        final AtomicReference<String> result = new AtomicReference<>();
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/active", params, this, new LoadingRequestCallback(false, MyApplication.getInstance()) {
            @Override
            public void onSuccess(String body) {
                result.set("0 " + JSON.parseObject(body).getJSONObject("data").getString("mobile"));
            }

            @Override
            public void onFailure(String body, String msg, Integer code) {
                result.set(code + " " + msg);
            }
        });
        // Up to 1000 rounds of 20 ms, about 20 s, with each idle running the callbacks posted to
        // the main looper; a null return means no answer came in time.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}

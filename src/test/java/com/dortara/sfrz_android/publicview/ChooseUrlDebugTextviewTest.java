/*
 * Finds the ChooseUrlDebugTextview on LoginActivity, points its second server entry at a
 * StandInServer, taps the view three times and picks that entry from the CardTypePicker popup. It
 * checks that AppConstants.baseUrl and host switched. It then checks that a signed
 * ApiRequest.postJson to the new server is answered with StandInServer.NO_USER, which shows the
 * request got past signing. The static base URL and host are saved first and restored in finally,
 * so later tests see the original values.
 */
package com.dortara.sfrz_android.publicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.ViewController.LoginActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import app.base.request.ApiRequest;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChooseUrlDebugTextviewTest {

    @Test
    public void threeQuickTapsSwitchTheServerAndItsSigningKey() throws Exception {
        StandInServer server = StandInServer.start();
        String savedBase = AppConstants.baseUrl, savedHost = AppConstants.host;
        // commit writes the agree flag synchronously, so it is stored before LoginActivity is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("agreeyinsi", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        try {
            LoginActivity activity = login.get();
            ViewGroup root = activity.findViewById(android.R.id.content);
            // The view is found by position: it is the first child of the first child of the
            // content root.
            ChooseUrlDebugTextview view = (ChooseUrlDebugTextview) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
            // the stand-in server listens on a port of its own
            String host = server.baseUrl().substring("http://".length());
            view.urlList.getJSONObject(1).put("baseUrl", server.baseUrl());
            view.urlList.getJSONObject(1).put("scanUrl", host);

            // Three clicks in a row, with no clock advance between them, open the server list.
            view.performClick();
            view.performClick();
            view.performClick();
            LinearLayout rows = CardTypePicker.popupWindow.getContentView().findViewById(R.id.viewlayout);
            rows.getChildAt(2).performClick();   // rows: server 0, divider, server 1, divider
            assertEquals(server.baseUrl(), AppConstants.baseUrl);
            assertEquals(host, AppConstants.host);

            // the crypto SDK now signs for the new server: it accepts the request's sign
            final String[] body = new String[1];
            HashMap<String, String> params = new HashMap<>();
            params.put("idNumber", "110101199003071234");
            ApiRequest.postJson(AppConstants.baseUrl + "/app/migration/pubKey", params, activity, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    body[0] = response.body();
                }
            });
            // Polls up to 200 times, 50 ms apart, idling the main looper so the OkGo callback is
            // delivered; the loop ends once a body arrives.
            for (int i = 0; i < 200 && body[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(body[0]);
            assertEquals(StandInServer.NO_USER, com.alibaba.fastjson.JSON.parseObject(body[0]).getIntValue("code"));
        } finally {
            AppConstants.baseUrl = savedBase;
            AppConstants.host = savedHost;
            login.pause().stop().destroy();
            server.stop();
        }
    }
}

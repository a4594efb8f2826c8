/*
 * Takes one app through its full life on the description screen against a local StandInServer. A
 * signed-in user who does not follow the app sees notaddlay and follows it with addbtn. A reopened
 * screen then shows haveaddlay, and gotobtn starts WkSignwebviewActivity with the app's URL.
 * Finally deletebtn and the popup's delete entry unfollow it. Each server-bound step ends with the
 * activity finishing, and the test waits for that before checking the user's follows on the
 * server.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.MyApplication;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** An app's description: follow it, open a followed app's page, unfollow it from the picker. */
@RunWith(RobolectricTestRunner.class)
public class AppDescribeActivityTest {

    private static AppDescribeActivity open(String appId) throws InterruptedException {
        Intent intent = new Intent(MyApplication.getInstance(), AppDescribeActivity.class).putExtra("appId", appId);
        AppDescribeActivity activity = Robolectric.buildActivity(AppDescribeActivity.class, intent).setup().get();
        // The title is filled from the server's answer, so non-empty text means the description
        // has loaded.
        HomeTestSupport.waitFor(() -> activity.titlelab.getText().length() > 0);
        return activity;
    }

    /** The first text view under view whose text matches. */
    static TextView withText(View view, Predicate<String> text) {
        if (view instanceof TextView && text.test(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void followOpenAndUnfollow() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            // addApp returns the new app id, and the path given here is joined with that id to
            // form the expected appurl below.
            String appId = server.addApp("测试甲", "甲应用", "/web/app/");

            AppDescribeActivity activity = open(appId);
            assertEquals("测试甲", activity.titlelab.getText().toString());
            assertEquals(View.VISIBLE, activity.notaddlay.getVisibility());
            activity.findViewById(R.id.addbtn).performClick();
            HomeTestSupport.waitFor(activity::isFinishing);
            assertTrue(server.user(HomeTestSupport.ID).follows.contains(appId));

            AppDescribeActivity followed = open(appId);
            assertEquals(View.VISIBLE, followed.haveaddlay.getVisibility());
            followed.findViewById(R.id.gotobtn).performClick();
            Intent page = shadowOf(followed).getNextStartedActivity();
            assertEquals(WkSignwebviewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/web/app/" + appId, page.getStringExtra("appurl"));

            // Runs queued main-looper work before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
            followed.findViewById(R.id.deletebtn).performClick();
            // The delete button opens a PopupWindow rather than a dialog, so its entry is found by
            // text; a null from withText would throw here.
            withText(shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView(), "删除应用"::equals).performClick();
            HomeTestSupport.waitFor(followed::isFinishing);
            assertFalse(server.user(HomeTestSupport.ID).follows.contains(appId));
        } finally {
            server.stop();
        }
    }
}

/*
 * Walks through the three signature screens for one signed-in user on a StandInServer, in an order
 * that matters: the change step sets the name that the hand step must then replace. The personal
 * screen shows the server's serial number and the system-generated type. The change screen loads
 * the current name, generates another and saves it. The hand screen enables its button only after
 * a stroke and then uploads the drawing. Each step waits on loaded fields or on finishing, because
 * each one goes through the server.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** My signature (/app/sign/get), change it (/app/sign/generate, /app/sign/set), draw one (/app/sign/hand). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {

    @Test
    public void showChangeAndDrawTheSignature() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            SignPersonalActivity personal = Robolectric.buildActivity(SignPersonalActivity.class).setup().get();
            // The serial appears only after the fetch, so the test waits for non-empty text.
            HomeTestSupport.waitFor(() -> personal.tvSn.getText().length() > 0);
            // '系统生成' means system-generated, the type shown for this user before any change.
            assertEquals("系统生成", personal.tvContent.getText().toString());
            assertEquals(server.user(HomeTestSupport.ID).signSn, personal.tvSn.getText().toString());
            personal.findViewById(R.id.btn_activity_sign_personal).performClick();
            assertEquals(SignChangeActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());

            // change: the current one loads, "换一个" generates another, the button sets it
            SignChangeActivity change = Robolectric.buildActivity(SignChangeActivity.class).setup().get();
            // signInfo stays null until the current signature has loaded.
            HomeTestSupport.waitFor(() -> change.signInfo != null);
            String current = change.signInfo.getString("signName");
            change.findViewById(R.id.tv_activity_sign_change).performClick();
            // Generation is asynchronous; the new name must differ from the one loaded.
            HomeTestSupport.waitFor(() -> !current.equals(change.signInfo.getString("signName")));
            String generated = change.signInfo.getString("signName");
            change.findViewById(R.id.btn_activity_sign_change).performClick();
            // The screen finishes once the server has taken the new name, which the next line
            // checks.
            HomeTestSupport.waitFor(change::isFinishing);
            assertEquals(generated, server.user(HomeTestSupport.ID).signName);

            // hand-drawn: "use" is off until something is drawn, then the drawing is uploaded
            SignHandActivity hand = Robolectric.buildActivity(SignHandActivity.class).setup().get();
            // An empty pad leaves the use button disabled.
            assertFalse(hand.btnUse.isEnabled());
            stroke(hand.signaturePad);
            assertTrue(hand.btnUse.isEnabled());
            hand.btnUse.performClick();
            HomeTestSupport.waitFor(hand::isFinishing);
            // '手写签名' means handwritten signature; the upload also replaces the generated name.
            assertEquals("手写签名", server.user(HomeTestSupport.ID).signType);
            assertNotEquals(generated, server.user(HomeTestSupport.ID).signName);
        } finally {
            server.stop();
        }
    }

    /**
     * Draws one stroke on the pad with synthetic touch events that all share the down time t.
     */
    private static void stroke(View pad) {
        // Gives the pad an 800 by 400 frame so every point below falls inside it.
        pad.layout(0, 0, 800, 400);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Ten moves, 20 ms apart, each 40 right and 15 down; i = 10 lands on (500,250) at t+200.
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100 + i * 40, 100 + i * 15, 0));
        }
        // Lifting at the last move's point, 40 ms later, ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 500, 250, 0));
    }
}

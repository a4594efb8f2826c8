package com.dortara.sfrz_android.activity.login.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.ViewController.HomeTestSupport;
import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivityTest;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.ForegroundTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The 5-minute background lock opens Welcome back, which unlocks with a face photo (/app/face AWAKEN). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeBackActivityTest {

    @Test
    public void lockAfterFiveMinutesAwayThenFaceUnlocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData user = HomeTestSupport.signIn(server, "123456");
            // The user is saved again so the stored copy has openface set.
            user.setOpenface(true);
            UserStore.getInstance(app).saveUser(user);
            // the background lock (ForegroundTracker): more than 300 s away locks, 300 s does not
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            // This drains everything started during sign-in and setup, so the checks below see
            // only what the lock starts.
            while (shadowOf(app).getNextStartedActivity() != null) {
            }
            screen.pause();
            // The limit is strict: exactly 300 s away must not lock.
            awayFor(300);
            screen.resume();
            assertNull(shadowOf(app).getNextStartedActivity());
            screen.pause();
            // 301 s away must lock.
            awayFor(301);
            screen.resume();
            Intent lock = shadowOf(app).getNextStartedActivity();
            assertEquals(WelcomeBackActivity.class.getName(), lock.getComponent().getClassName());
            // The lock screen covers this screen, so it is paused as it would be on a device.
            screen.pause(); // covered by the lock screen

            WelcomeBackActivity welcome = Robolectric.buildActivity(WelcomeBackActivity.class, lock).setup().get();
            shadowOf(welcome).setIsTaskRoot(false); // opened over the screen that was left
            // The ID is masked. The first four and last four characters are kept, and the 10
            // between become stars, 18 characters in all.
            assertEquals("1101**********1234", ((TextView) welcome.findViewById(R.id.idnumber)).getText().toString());
            // There is no back arrow, so the lock cannot be left that way.
            assertEquals(View.GONE, welcome.findViewById(R.id.nav_back).getVisibility());
            // Back leaves for the home screen and keeps the lock
            welcome.onBackPressed();
            // Back starts the launcher instead of finishing, so the lock stays in place.
            assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
            assertFalse(welcome.isFinishing());

            welcome.findViewById(R.id.loginbtn).performClick();
            // idle() runs the work the click posted, which starts the face screen for a result.
            shadowOf(Looper.getMainLooper()).idle();
            Intent faceIntent = shadowOf(welcome).getNextStartedActivityForResult().intent;
            assertEquals(FaceDetectExpActivity.class.getName(), faceIntent.getComponent().getClassName());

            // face detection hands the best image to the app, which returns its path
            FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, faceIntent).setup().get();
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", FaceDetectExpActivityTest.base64Jpeg(600, 800));
            face.w = true;
            face.a(FaceStatusEnum.OK, "", images);
            waitFor(face::isFinishing);
            // The face screen's code and intent are passed to the lock screen by hand.
            shadowOf(welcome).receiveResult(faceIntent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());

            // The unlock goes through the server, so this waits for the answer on the main looper.
            waitFor(welcome::isFinishing); // the stand-in server took the token and the face image
            // the screen below shows again: the main screen is not started on top of it
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertFalse(new Intent(app, MainActivity.class).filterEquals(next));
            }
        } finally {
            // The user store is a singleton, so it is cleared to keep this signed-in user from
            // leaking into later tests.
            server.stop();
            UserStore.getInstance(app).clearUser();
        }
    }

    /** Moves the pause the tracker recorded this many seconds back, as if the app had been away that long. */
    private static void awayFor(long seconds) throws Exception {
        Field lastPause = ForegroundTracker.class.getDeclaredField("lastPauseTimeMillis");
        lastPause.setAccessible(true);
        // The field is static, hence the null target. Subtracting seconds * 1000 moves the pause
        // into the past without a real wait, for example 301 s becomes 301000 ms.
        lastPause.setLong(null, lastPause.getLong(null) - seconds * 1000);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s, then the test fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

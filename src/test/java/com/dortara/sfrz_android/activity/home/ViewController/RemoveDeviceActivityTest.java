/*
 * Signs in, opens the remove-device screen and follows its button to the face screen, which is
 * started for a result. The test then hands back a face image path with result code 2. It waits
 * for the stored user to become null and expects the login screen next.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortara.sfrz_android.activity.login.ViewController.LoginActivity;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.base.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/** Remove device: face check (/app/face SETLOCK) -> the stored user is wiped -> login screen. */
@RunWith(RobolectricTestRunner.class)
public class RemoveDeviceActivityTest {

    @Test
    public void faceCheckWipesTheUserAndOpensLogin() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            RemoveDeviceActivity activity = Robolectric.buildActivity(RemoveDeviceActivity.class).setup().get();
            activity.findViewById(com.cn.weslink.jsgz.R.id.nextbtn).performClick();
            ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(FaceDetectExpActivity.class.getName(), face.intent.getComponent().getClassName());

            // the face check hands back the path of its best image
            File image = HomeTestSupport.faceImage(activity);
            // Result code 2 with a facepath extra is the reply that leads to the wipe;
            // receiveResult routes it to the activity's result handling for the face intent.
            shadowOf(activity).receiveResult(face.intent, 2, new Intent().putExtra("facepath", image.getPath()));
            // The wipe follows a server round trip, so the test polls the store until the user is
            // gone.
            HomeTestSupport.waitFor(() -> UserStore.getInstance(activity).getUser() == null);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}

/*
 * Covers the registration liveness step against a LocalServer answering /app/register/face, which
 * refuses the first upload with code 1004 and answers code 0 to each later one. The activity
 * starts with a RegisterModel carrying sid-1. complete feeds it three Base64 JPEGs, and waitFor
 * pumps the main looper until a condition holds. The test checks the multipart upload, the refusal
 * dialog and its retry button, then that a second upload finishes the screen and starts
 * PINActivity with the same model.
 */
package com.dortara.sfrz_android.baiduface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.LocalServer;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.activity.login.ViewController.PINActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** Liveness images are uploaded to /app/register/face; a refusal offers a retry, a pass leads to the PIN screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceLivenessExpActivityTest {

    @Test
    public void refusedFaceOffersRetryThenPassLeadsToPin() throws Exception {
        RegisterModel model = new RegisterModel();
        model.setSid("sid-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceLivenessExpActivity.class);
        intent.putExtra("registerModel", model);

        // The lambda picks the answer by call index, so the order of uploads matters: call 0 gets
        // the refusal and every later call succeeds. Try-with-resources closes the server even
        // when an assertion fails.
        try (LocalServer server = new LocalServer("/app/register/face", call -> call == 0
                ? "{\"code\":1004,\"msg\":\"人脸认证未通过\"}" : "{\"code\":0,\"msg\":\"\",\"data\":{}}")) {
            FaceLivenessExpActivity activity = Robolectric.buildActivity(FaceLivenessExpActivity.class, intent).setup().get();
            // the face licence is refused: liveness ended without a result and without a dialog
            assertFalse(activity.isFinishing());

            complete(activity);
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_item_face_liveness_title) != null);
            // bodies keeps each request body in arrival order. Index 0 is the refused upload,
            // which must carry the sid and a part named upFile for the bestImage0 image.
            String upload = server.bodies.get(0);
            assertTrue(upload.contains("sid-1"));
            assertTrue(upload.contains("name=\"upFile\"; filename=\"bestImage0.jpg\""));
            Dialog fail = ShadowDialog.getLatestDialog();
            // The dialog title shows the msg text from the server's refusal.
            assertEquals("人脸认证未通过", ((TextView) fail.findViewById(R.id.tv_item_face_liveness_title)).getText().toString());

            // The left button closes the dialog without leaving the screen, so the same activity
            // can take a second completion.
            fail.findViewById(R.id.tv_item_face_liveness_left).performClick();
            assertFalse(fail.isShowing());
            complete(activity);
            waitFor(activity::isFinishing);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PINActivity.class.getName(), next.getComponent().getClassName());
            // The RegisterModel is passed on as a Serializable extra, so the sid carries over into
            // the PIN screen.
            assertEquals("sid-1", ((RegisterModel) next.getSerializableExtra("registerModel")).getSid());
        }
    }

    /** What the SDK hands the app after a passed liveness check. */
    private static void complete(FaceLivenessExpActivity activity) {
        // Besides bestImage0, the map holds HeadLeft and HeadRight images, all 600 by 800; w is
        // set before a is called with OK.
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", FaceDetectExpActivityTest.base64Jpeg(600, 800));
        images.put("HeadLeft", FaceDetectExpActivityTest.base64Jpeg(600, 800));
        images.put("HeadRight", FaceDetectExpActivityTest.base64Jpeg(600, 800));
        activity.w = true;
        activity.a(FaceStatusEnum.OK, "", images);
    }

    /**
     * Polls up to 400 times at 25 ms, about ten seconds, idling the main looper between checks,
     * and fails the test if the condition is still false at the end.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

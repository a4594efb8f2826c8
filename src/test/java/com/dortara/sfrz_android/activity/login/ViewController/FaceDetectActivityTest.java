/*
 * Runs the face-video registration path against a StandInServer. A user is added, and the sid from
 * /app/register/active goes into the RegisterModel given to FaceDetectActivity. Once the go button
 * is enabled, clicking it must start ShotVideoActivity for a result. That result is fed back
 * twice, first with an empty file and then with a file holding bytes, and each is followed through
 * FaceDetectUpActivity. The empty one must reach FaceDetectResultActivity, whose redo puts the
 * face screen into retry. The non-empty one must reach PINActivity with the same sid. The server
 * is stopped in finally even if an assertion fails.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import server.StandInServer;

/** SMS code, the video reading it, its upload; passed goes to the PIN screen, not passed offers a redo. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectActivityTest {

    @Test
    public void videoCheckPassesToPinOrOffersRedo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the screen's camera, audio and storage checks pass without any
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInServer server = RegisterServerTestSupport.startServer();
        try {
            server.addUser(ID, "张", "三", MOBILE);
            RegisterModel model = new RegisterModel();
            // The sid returned by activation is the value the final PIN intent must still carry.
            model.setSid(RegisterServerTestSupport.post(app, "/app/register/active", "idNumber", ID, "idType", "1").getString("sid"));
            model.setPhonetext(MOBILE);
            FaceDetectActivity face = Robolectric.buildActivity(FaceDetectActivity.class, new Intent(app, FaceDetectActivity.class).putExtra("registerModel", model)).setup().get();
            // The button becomes enabled only after asynchronous work, so the test polls instead
            // of asserting at once.
            waitFor(() -> face.btnActivityFaceGo.isEnabled());
            assertEquals(MOBILE, face.tvActivityFacePhone.getText().toString());

            click(face.findViewById(R.id.btn_activity_face_go));
            ShadowActivity.IntentForResult shot = shadowOf(face).getNextStartedActivityForResult();
            assertEquals(ShotVideoActivity.class.getName(), shot.intent.getComponent().getClassName());
            // These are the request code and "type" extra the capture screen must be started with.
            // Both are read back from the recorded start rather than assumed.
            assertEquals(6, shot.requestCode);
            assertEquals(1, shot.intent.getIntExtra("type", 0));
            shadowOf(face).getNextStartedActivity(); // the same start, as Robolectric lists it a second time

            // an empty recording does not pass the check: result screen, and its redo puts this screen into retry
            File empty = File.createTempFile("videome", ".mp4");
            // Result code 2 with a "videopath" extra is what the capture screen hands back,
            // delivered against the recorded intent.
            shadowOf(face).receiveResult(shot.intent, 2, new Intent().putExtra("videopath", empty.getAbsolutePath()));
            Intent up = shadowOf(face).getNextStartedActivity();
            assertEquals(FaceDetectUpActivity.class.getName(), up.getComponent().getClassName());
            FaceDetectUpActivity upload = Robolectric.buildActivity(FaceDetectUpActivity.class, up).setup().get();
            // The upload answers on a background thread. peek waits without consuming the start,
            // so getNextStartedActivity can still read it.
            waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
            Intent result = shadowOf(upload).getNextStartedActivity();
            assertEquals(FaceDetectResultActivity.class.getName(), result.getComponent().getClassName());
            FaceDetectResultActivity redo = Robolectric.buildActivity(FaceDetectResultActivity.class, result).setup().get();
            // The redo on the result screen acts on the original face screen. Its retry label must
            // show and its go button must be disabled.
            click(redo.findViewById(R.id.btn_activity_face_result_re_do));
            assertEquals(View.VISIBLE, face.tvActivityFacePhoneRetry.getVisibility());
            assertFalse(face.btnActivityFaceGo.isEnabled());

            // a real recording passes: on to the PIN screen with the model
            File video = File.createTempFile("videome", ".mp4");
            // A few non-empty bytes, the only difference from the failing case above.
            Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            shadowOf(face).receiveResult(shot.intent, 2, new Intent().putExtra("videopath", video.getAbsolutePath()));
            // The second FaceDetectUpActivity is built from the start the face screen queued after
            // this result.
            FaceDetectUpActivity upload2 = Robolectric.buildActivity(FaceDetectUpActivity.class, shadowOf(face).getNextStartedActivity()).setup().get();
            waitFor(() -> shadowOf(upload2).peekNextStartedActivity() != null);
            Intent pin = shadowOf(upload2).getNextStartedActivity();
            assertEquals(PINActivity.class.getName(), pin.getComponent().getClassName());
            // The model reaching the PIN screen must keep the sid obtained at activation.
            assertEquals(model.getSid(), ((RegisterModel) pin.getExtras().getSerializable("registerModel")).getSid());
        } finally {
            server.stop();
        }
    }
}

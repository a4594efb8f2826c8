/*
 * Checks the statement-recording screen without a real camera: CameraDevicePart.videoTaken hands a
 * finished file to the activity's camera as if a recording had ended. After the again button the
 * delivered file opens nothing, and after the confirm button it opens VideoPreviewActivity. The
 * preview's result code 2 is then passed back, and the recording screen finishes with the video
 * path as its own result.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.otaliastudios.cameraview.CameraDevicePart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The statement video is recorded, previewed and its path handed back (the camera's part is played by the test). */
@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    @Test
    public void confirmedVideoIsPreviewedAndItsPathReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup so the screen's permission checks pass and it builds its camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RegisterModel model = new RegisterModel();
        model.setNametext("张三");
        model.setPhonetext("13800000000");
        // The model's name and phone fill the statement text checked just below.
        Intent start = new Intent(app, ShotVideoActivity.class).putExtra("registerModel", model);
        ShotVideoActivity shot = Robolectric.buildActivity(ShotVideoActivity.class, start).setup().get();
        assertEquals("我叫张三，手机号是13800000000，手机号由我长期持有并使用。", shot.warnalert.getText().toString());
        assertEquals(View.VISIBLE, shot.showtexts.getVisibility());
        File video = File.createTempFile("videome", ".mp4");

        // "again" throws the take away: no preview
        click(shot.findViewById(R.id.againbtn));
        CameraDevicePart.videoTaken(shot.camera, video);
        assertNull(shadowOf(shot).getNextStartedActivity());

        click(shot.findViewById(R.id.shurebtn));
        CameraDevicePart.videoTaken(shot.camera, video);
        Intent previewIntent = shadowOf(shot).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        // The path reaches the preview under videopath, the same key the final result uses.
        assertEquals(video.getAbsolutePath(), previewIntent.getStringExtra("videopath"));

        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, previewIntent).setup().get();
        click(preview.findViewById(R.id.shurebtn));
        assertEquals(2, shadowOf(preview).getResultCode());
        // Robolectric does not route the preview's result back by itself, so it is handed to the
        // recording screen here with the preview's own code and intent.
        shadowOf(shot).receiveResult(previewIntent, 2, shadowOf(preview).getResultIntent());
        assertTrue(shot.isFinishing());
        assertEquals(2, shadowOf(shot).getResultCode());
        assertEquals(video.getAbsolutePath(), shadowOf(shot).getResultIntent().getStringExtra("videopath"));
    }
}

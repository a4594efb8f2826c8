/*
 * Exercises the manual-verification path against a StandInServer restarted for each test, with
 * camera, audio and storage permissions granted. apply fills PeopleServiceActivity's name, ID,
 * phone and address, asks for an SMS code, and waits until the server has sent one and the model
 * holds a sid. It then types that code and submits. The tests follow where the submit leads:
 * straight to ArtiUploadAllCersActivity, or first to UserHaveActivity when the ID number already
 * has a user. The last test fills every upload slot through onActivityResult, submits, and checks
 * that the server got all five files and that WarnTinActivity reports success.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.StandInServer;

/** The manual verification form (/app/register/sms/send1, /app/register/apply) and the manual upload (/app/register/upload, WarnTin). */
@RunWith(RobolectricTestRunner.class)
public class PeopleServiceActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = RegisterServerTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Fills the form, gets the SMS code, and submits it; returns the screen. */
    private PeopleServiceActivity apply() throws Exception {
        // An empty Bundle is passed, so the screen starts without any model from a caller.
        PeopleServiceActivity activity = Robolectric.buildActivity(PeopleServiceActivity.class, new Intent(app, PeopleServiceActivity.class).putExtras(new Bundle())).setup().get();
        activity.xnameedit.setText("张");
        activity.mnameedit.setText("三");
        activity.idnumberedit.setText(ID);
        activity.phoneedit.setText(MOBILE);
        // The address callback is called directly instead of going through a picker.
        activity.onAddressSelected("江苏省 南京市", "320100", "1");
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.send_code));
        // Both the server's stored code and the model's sid come from the send_code response, so
        // the test waits for both.
        waitFor(() -> server.lastSmsCode(MOBILE) != null && activity.registerModel.getSid() != null);
        activity.codeedit.setText(server.lastSmsCode(MOBILE));
        // Typing the received code is what enables next.
        assertTrue(activity.nextbtn.isEnabled());
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.nextbtn));
        return activity;
    }

    @Test
    public void formIsAppliedAndGoesOnToManualUpload() throws Exception {
        PeopleServiceActivity activity = apply();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = RegisterPhotoTestSupport.next(activity).intent;
        assertEquals(ArtiUploadAllCersActivity.class.getName(), next.getComponent().getClassName());
        RegisterModel model = (RegisterModel) next.getExtras().getSerializable("registerModel");
        // The forwarded model carries take-picture type 1 and the full name, built from the two
        // parts "张" and "三".
        assertEquals(1, model.getTakepicType());
        assertEquals("张三", model.getNametext());
    }

    @Test
    public void registeredIdNumberAsksFirstAndAppliesWithForce() throws Exception {
        // With this ID number already registered, the submit goes to UserHaveActivity instead.
        server.addUser(ID, "张", "三", MOBILE);
        PeopleServiceActivity activity = apply();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult have = RegisterPhotoTestSupport.next(activity);
        assertEquals(UserHaveActivity.class.getName(), have.intent.getComponent().getClassName());
        // UserHaveActivity is started for a result under request code 1.
        assertEquals(1, have.requestCode);

        // "继续": the same form goes again with force=true and on to the manual upload
        activity.onActivityResult(1, 2, null);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ArtiUploadAllCersActivity.class.getName(), RegisterPhotoTestSupport.next(activity).intent.getComponent().getClassName());
    }

    @Test
    public void manualUploadSendsEverySlotAndShowsTheResult() throws Exception {
        PeopleServiceActivity form = apply();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        ArtiUploadAllCersActivity upload = Robolectric.buildActivity(ArtiUploadAllCersActivity.class, RegisterPhotoTestSupport.next(form).intent).setup().get();

        // what the capture screen (result 2, "imagename") and the video screen ("videopath") hand back
        String[] names = {"idcardfront.jpg", "idcardback.jpg", "userhead.jpg", "cardwithhead.jpg"};
        // Slot n takes names[n - 1]: slot 1 gets idcardfront.jpg and slot 4 gets cardwithhead.jpg.
        // Each file is written at the save path before its result is delivered, so the screen
        // finds it by name.
        for (int slot = 1; slot <= 4; slot++) {
            RegisterPhotoTestSupport.jpeg(AppInfoUtils.getSaveFile(names[slot - 1]).getPath());
            upload.onActivityResult(slot, 2, new Intent().putExtra("imagename", names[slot - 1]));
        }
        File video = AppInfoUtils.getSaveFile("videome.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Slot 6 is the video slot, and it receives a full path under "videopath" rather than a
        // name.
        upload.onActivityResult(6, 2, new Intent().putExtra("videopath", video.getPath()));
        // After these five results the next button must be enabled.
        assertTrue(upload.nextbtn.isEnabled());

        RegisterPhotoTestSupport.click(upload.findViewById(R.id.nextbtn));
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        Intent result = RegisterPhotoTestSupport.next(upload).intent;
        assertEquals(WarnTinActivity.class.getName(), result.getComponent().getClassName());
        // The upload screen finishes itself once the result screen starts.
        assertTrue(upload.isFinishing());
        // This is the first application the server recorded, checked for each of the five file
        // parts.
        Map<String, String> received = server.applications().get(0);
        assertTrue(received.containsKey("frontFile") && received.containsKey("backFile") && received.containsKey("avatarFile")
                && received.containsKey("handFile") && received.containsKey("videoFile"));

        WarnTinActivity warn = Robolectric.buildActivity(WarnTinActivity.class, result).setup().get();
        assertEquals("信息提交成功", ((TextView) warn.findViewById(R.id.warntext)).getText().toString());
    }
}

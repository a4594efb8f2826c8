/*
 * Drives ID-card registration end to end under Robolectric against a local test server that each
 * test starts fresh. Each card side is photographed through the camera intent, and a prepared OCR
 * result is fed to CardOcrResultHandler. The next button then leads to ConfirmMsgActivity, and
 * confirming there posts the registration and opens the following screen. The shared helper
 * confirm() returns a filled-in confirmation screen, and each test clicks confirm and polls the
 * main looper for the server's answer. One test takes the new-user path to PhoneShureActivity. The
 * other seeds an existing user, so the app first opens UserHaveActivity and then resubmits.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** ID card photos, OCR (from behind the refused licence), ConfirmMsg and /app/register, on to the SMS step. */
@RunWith(RobolectricTestRunner.class)
public class RegisterIDCardActivityTest {

    /**
     * Each test gets its own server instance, built in setUp and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // startServer clears the stored user and points the app's base URLs and signing SDK at
        // this server, so it must run before any activity is built.
        server = RegisterServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built so the photo clicks can go on to the camera intent
        // that photograph() expects.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Takes one side with the OCR camera; the recogniser's answer (licence refused here) is handed to the app's handler. */
    private void photograph(RegisterIDCardActivity activity, int lay, String side, IDCardResult result) throws Exception {
        ShadowActivity screen = shadowOf(activity);
        // The click helper re-enables the debounced click handling first, so photographing both
        // sides in a row registers both clicks.
        RegisterPhotoTestSupport.click(activity.findViewById(lay));
        // The click must have started the OCR camera for a result; its outputFilePath extra names
        // the file the app looks for.
        ShadowActivity.IntentForResult camera = RegisterPhotoTestSupport.next(activity);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        String path = camera.intent.getStringExtra("outputFilePath");
        // A real JPEG is written at that path so the result handling finds an image file there.
        RegisterPhotoTestSupport.jpeg(path);
        // Answers RESULT_OK with the same contentType the request carried, as the camera screen
        // would.
        screen.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", camera.intent.getStringExtra("contentType")));
        // the refused recognition takes down the loading shown before the camera opened
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Recognition itself is not run; the prepared IDCardResult goes straight to the app's
        // handler for this side and file.
        new CardOcrResultHandler(activity, side, path).onResult(result);
    }

    /** Photos through ConfirmMsg (surname, given name, phone, radio, city); returns the confirmation screen. */
    private ConfirmMsgActivity confirm() throws Exception {
        RegisterIDCardActivity activity = Robolectric.buildActivity(RegisterIDCardActivity.class).setup().get();
        // The front result carries the ID number and the name, but next stays disabled until the
        // back side, carrying the issuing authority, is also in.
        photograph(activity, R.id.frontlay, IDCardParams.ID_CARD_SIDE_FRONT, new IDCardResult(ID, "张三", null));
        assertFalse(activity.nextbtn.isEnabled());
        photograph(activity, R.id.backlay, IDCardParams.ID_CARD_SIDE_BACK, new IDCardResult(null, null, "某市公安局"));
        assertTrue(activity.nextbtn.isEnabled());
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.nextbtn));
        // The intent that next started is reused below to build the confirmation screen with the
        // collected data.
        Intent next = RegisterPhotoTestSupport.next(activity).intent;
        assertEquals(ConfirmMsgActivity.class.getName(), next.getComponent().getClassName());

        ConfirmMsgActivity confirm = Robolectric.buildActivity(ConfirmMsgActivity.class, next).setup().get();
        // The recognised two-character name is split into a one-character surname and a
        // one-character given name.
        assertEquals("张", confirm.xtext.getText().toString());
        assertEquals("三", confirm.mtext.getText().toString());
        assertEquals(ID, confirm.idnumbertext.getText().toString());
        confirm.phoneedit.setText(MOBILE);
        confirm.radio_btn1.setChecked(true);
        // Phone and radio choice alone leave confirm disabled; only choosing an area through
        // onAddressSelected enables it.
        assertFalse(confirm.shurebtn.isEnabled());
        confirm.onAddressSelected("江苏省 南京市", "320100", "1");
        assertTrue(confirm.shurebtn.isEnabled());
        return confirm;
    }

    @Test
    public void recognisedCardIsRegisteredAndGoesOnToSms() throws Exception {
        ConfirmMsgActivity confirm = confirm();
        RegisterPhotoTestSupport.click(confirm.findViewById(R.id.shurebtn));
        // The request answers off the main thread; waitFor idles the main looper every 25 ms for
        // up to 400 tries (about 10 s) until a screen is started.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        Intent sms = RegisterPhotoTestSupport.next(confirm).intent;
        assertEquals(PhoneShureActivity.class.getName(), sms.getComponent().getClassName());
        // The model travels as a Serializable extra; it must now hold the server's sid and the
        // entered phone.
        RegisterModel model = (RegisterModel) sms.getExtras().getSerializable("registerModel");
        assertNotNull(model.getSid());
        assertEquals(0, model.getScenetype());
        assertEquals(MOBILE, model.getPhonetext());
        // Only the city part of the selected area string is kept as the current city.
        assertEquals("南京市", model.getCurrentCity());
    }

    @Test
    public void registeredIdNumberAsksFirstAndResubmitsWithForce() throws Exception {
        // A user already stored under the same ID number makes the first submission report a
        // clash.
        server.addUser(ID, "张", "三", MOBILE);
        ConfirmMsgActivity confirm = confirm();
        RegisterPhotoTestSupport.click(confirm.findViewById(R.id.shurebtn));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult have = RegisterPhotoTestSupport.next(confirm);
        assertEquals(UserHaveActivity.class.getName(), have.intent.getComponent().getClassName());
        // The clash opens UserHaveActivity for a result with request code 1, which receiveResult
        // below answers.
        assertEquals(1, have.requestCode);

        // "继续" on UserHaveActivity answers 2: the same data again with force=true
        shadowOf(confirm).receiveResult(have.intent, 2, new Intent());
        // Result code 2 makes the screen send a second request, so the test waits again before
        // checking for the SMS step.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(PhoneShureActivity.class.getName(), RegisterPhotoTestSupport.next(confirm).intent.getComponent().getClassName());
    }
}

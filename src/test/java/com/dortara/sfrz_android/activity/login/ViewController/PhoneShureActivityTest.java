/*
 * Tests PhoneShureActivity, which sends an SMS code on start, against a StandInServer per test.
 * verify registers an ID card and builds the screen with a model carrying the sid, ID and phone.
 * It waits for the server to record the code, checks that next stays disabled until the code is
 * typed, then submits and waits for a started activity. When the phone belongs to the holder, the
 * next screen is FaceLivenessExpActivity and this screen stays open. When the server names another
 * owner, it goes to FaceDetectActivity with the model and finishes.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.baiduface.FaceLivenessExpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The SMS code is sent and verified; the next step follows the scene and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class PhoneShureActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = RegisterServerTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen for a registration, types the code the phone received and presses next. */
    private PhoneShureActivity verify() throws Exception {
        RegisterModel model = new RegisterModel();
        model.setSid(RegisterPhotoTestSupport.registerIdCard(app, ID, MOBILE));
        model.setIdNotext(ID);
        model.setPhonetext(MOBILE);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", model);
        PhoneShureActivity activity = Robolectric.buildActivity(PhoneShureActivity.class, new Intent(app, PhoneShureActivity.class).putExtras(bundle)).setup().get();
        // The code is sent when the screen starts, so the server's record is awaited without any
        // click.
        waitFor(() -> server.lastSmsCode(MOBILE) != null);
        // next must stay disabled until a code is entered and become enabled once it is.
        assertFalse(activity.nextbtn.isEnabled());
        activity.codeedit.setText(server.lastSmsCode(MOBILE));
        assertTrue(activity.nextbtn.isEnabled());
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.nextbtn));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    @Test
    public void holdersPhoneGoesOnToLiveness() throws Exception {
        PhoneShureActivity activity = verify();
        Intent next = RegisterPhotoTestSupport.next(activity).intent;
        assertEquals(FaceLivenessExpActivity.class.getName(), next.getComponent().getClassName());
        // This screen stays open on the liveness path, unlike the face-video path below.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void phoneInAnotherNameGoesToFaceVideo() throws Exception {
        // The server now reports the phone as owned by a different ID number.
        server.setPhoneOwner(MOBILE, "110101198001011111");
        PhoneShureActivity activity = verify();
        Intent next = RegisterPhotoTestSupport.next(activity).intent;
        assertEquals(FaceDetectActivity.class.getName(), next.getComponent().getClassName());
        // The forwarded model must still carry the holder's ID number.
        assertEquals(ID, ((RegisterModel) next.getExtras().getSerializable("registerModel")).getIdNotext());
        assertTrue(activity.isFinishing());
    }
}

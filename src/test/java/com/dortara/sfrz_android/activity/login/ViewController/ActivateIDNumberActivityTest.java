/*
 * Covers activating an account by ID number on a StandInServer. Both tests share activateWithFace:
 * it types the ID, presses next, answers the face screen with a JPEG path and returns the intent
 * of the screen that follows. A plain user leads to SMS confirmation with a RegisterModel. A user
 * whose record already holds a public key leads to the recovery warning, whose scan button sends a
 * result back that opens the scanner with the ID number.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/** Activation by ID number and face photo; ACTIVE goes to the SMS step, RECOVERY to the warning and the scanner. */
@RunWith(RobolectricTestRunner.class)
public class ActivateIDNumberActivityTest {

    /**
     * A fresh server for each test, started in setUp and stopped in tearDown, so no state carries
     * over between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = RegisterServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted up front, so permission checks pass during
        // the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the ID number, lets the face screen hand back a photo, and returns the next screen's intent. */
    private Intent activateWithFace(ActivateIDNumberActivity activity) throws Exception {
        ShadowActivity screen = shadowOf(activity);
        // Next stays disabled until an ID number is typed.
        assertFalse(activity.nextbtn.isEnabled());
        // The ID is padded with spaces, yet the model checked later holds the bare ID, so the
        // input is trimmed.
        activity.cardnumber.setText(" " + ID + " ");
        assertTrue(activity.nextbtn.isEnabled());
        // ButterKnife's click helper presses the bound button.
        click(activity.findViewById(R.id.nextbtn));
        waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = screen.getNextStartedActivityForResult();
        assertEquals(FaceDetectExpActivity.class.getName(), face.intent.getComponent().getClassName());
        // The face screen is started for a result with request code 1.
        assertEquals(1, face.requestCode);
        // The same intent also heads the started list and nothing follows it, so exactly one
        // screen was started.
        assertEquals(face.intent, screen.getNextStartedActivity());
        assertNull(screen.getNextStartedActivity());
        // Result code 2 with a facepath extra is the face screen's answer; the next screen starts
        // only after the server replies, hence the wait.
        screen.receiveResult(face.intent, 2, new Intent().putExtra("facepath", RegisterServerTestSupport.faceJpeg()));
        waitFor(() -> screen.peekNextStartedActivity() != null);
        return screen.getNextStartedActivity();
    }

    @Test
    public void activeAccountGoesOnToSmsConfirmation() throws Exception {
        server.addUser(ID, "张", "三", MOBILE);
        ActivateIDNumberActivity activity = Robolectric.buildActivity(ActivateIDNumberActivity.class).setup().get();

        Intent next = activateWithFace(activity);
        assertEquals(PhoneShureActivity.class.getName(), next.getComponent().getClassName());
        RegisterModel model = (RegisterModel) next.getExtras().getSerializable("registerModel");
        assertEquals(ID, model.getIdNotext());
        assertEquals(MOBILE, model.getPhonetext());
        // Scene type 1 is the value this path sets, and the ID and mobile come from the server's
        // record.
        assertEquals(1, model.getScenetype());
    }

    @Test
    public void accountOnAnotherDeviceGoesThroughWarningToScanner() throws Exception {
        // Giving the stored user a public key is what sends activation down the recovery branch.
        server.addUser(ID, "张", "三", MOBILE).publicKey = "04" + "11".repeat(64);
        ActivateIDNumberActivity activity = Robolectric.buildActivity(ActivateIDNumberActivity.class).setup().get();

        Intent next = activateWithFace(activity);
        assertEquals(RecoverWarnActivity.class.getName(), next.getComponent().getClassName());
        RecoverWarnActivity warn = Robolectric.buildActivity(RecoverWarnActivity.class, next).setup().get();
        click(warn.findViewById(R.id.scanbtn));
        assertTrue(warn.isFinishing());
        // The scan button finishes the warning with result code 1.
        assertEquals(1, shadowOf(warn).getResultCode());

        // The warning's result is fed back to the activation screen, which then starts the scanner
        // carrying the ID number for the recovery step.
        shadowOf(activity).receiveResult(new Intent(activity, RecoverWarnActivity.class), 1, shadowOf(warn).getResultIntent());
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanNewQrCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(ID, scan.getStringExtra("idnumber"));
    }
}

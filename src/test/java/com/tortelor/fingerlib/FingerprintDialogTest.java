/*
 * Tests FingerprintDialog against Robolectric's fingerprint manager, set up before each test with
 * hardware present and one enrolled fingerprint. showDialog adds the dialog through the activity's
 * framework fragment manager with a callback that appends each call to calls, so the string
 * records which callbacks ran and how often. The tests cover success, success after a pause and
 * resume, and three failures that switch to the password path.
 */
package com.tortelor.fingerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogTest {

    private ActivityController<Activity> controller;
    private Activity activity;
    private ShadowFingerprintManager fingerprints;
    /**
     * JUnit creates the class anew for each test method, so each test starts with an empty record.
     */
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
    }

    private FingerprintDialog showDialog() {
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setCallback(new FingerprintDialog.FingerCallback() {
            @Override
            public void onSuccess() {
                calls.append("success;");
            }

            @Override
            public void onUsePassword() {
                calls.append("password;");
            }
        });
        dialog.show(activity.getFragmentManager(), "fingerFragment");
        // Idling runs the pending fragment transaction, so the dialog is shown before the test
        // drives the fingerprint manager.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void fingerprintSuccessClosesDialog() {
        FingerprintDialog dialog = showDialog();
        fingerprints.authenticationSucceeds();

        assertEquals("success;", calls.toString());
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void fingerprintIsHeardAgainAfterTheAppComesBack() {
        FingerprintDialog dialog = showDialog();
        // Pauses and resumes the activity while the dialog is open; a success afterwards must
        // still reach the callback exactly once.
        controller.pause().resume();
        fingerprints.authenticationSucceeds();

        assertEquals("success;", calls.toString());
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void threeFailuresOfferPassword() {
        FingerprintDialog dialog = showDialog();
        fingerprints.authenticationFails();
        fingerprints.authenticationFails();
        // After two failures the message shows verify_failed and the dialog stays open.
        assertEquals(activity.getString(com.cn.weslink.jsgz.R.string.verify_failed), dialog.messageText.getText().toString());
        assertTrue(dialog.dialog.isShowing());

        fingerprints.authenticationFails();
        // The clock is advanced one second before checking, so delayed work after the third
        // failure can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("password;", calls.toString());
        assertFalse(dialog.dialog.isShowing());
    }
}

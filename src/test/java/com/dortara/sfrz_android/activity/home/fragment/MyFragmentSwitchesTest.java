/*
 * Tests the face and quick-verification switches of MyFragment inside a MainActivity for a
 * signed-in user. The first test toggles face lock through the face screen. It then reuses one
 * face result under the fragment's other request codes to reach the phone-change and forgotten-PIN
 * screens. The second test sets up the fingerprint shadow before any screen is built. It shows the
 * quick switch refusing while no fingerprint is enrolled, then turns it on with the PIN and checks
 * what the store keeps.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortara.sfrz_android.activity.home.ViewController.ForgetPINValidPhoneActivity;
import com.dortara.sfrz_android.activity.home.ViewController.HomeTestSupport;
import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.activity.home.ViewController.MphoneValidPINActivity;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Face lock switch and the face step before the phone change and the forgotten PIN (/app/face SETLOCK); quick verification switch (PIN -> openpin). */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentSwitchesTest {

    /**
     * Returns the first MyFragment in the activity's fragment manager; if none is attached, the
     * test fails here with an AssertionError instead of a null pointer later.
     */
    private static MyFragment myFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no MyFragment");
    }

    @Test
    public void faceCheckTogglesFaceLockOrLeadsToChangePhoneAndForgetPin() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MyFragment fragment = myFragment(activity);
            // One intent carrying a face image path serves as the face screen's answer for all
            // three request codes.
            Intent face = new Intent().putExtra("facepath", HomeTestSupport.faceImage(activity).getPath());

            fragment.faceswitch.performClick();
            assertEquals(FaceDetectExpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The result goes to the fragment directly with its own request code and result code
            // 2, bypassing the activity.
            fragment.onActivityResult(fragment.faceSwitchCode, 2, face);
            // openface becomes true once the server accepts the face check.
            HomeTestSupport.waitFor(() -> UserStore.getInstance(activity).getUser().getOpenface());
            assertTrue(fragment.faceswitch.isChecked());

            // The same face result under changePhoneCode leads, after a server round trip, to PIN
            // validation for the phone change.
            fragment.onActivityResult(fragment.changePhoneCode, 2, face);
            HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MphoneValidPINActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Under forgetPinCode, the same result leads to phone validation instead.
            fragment.onActivityResult(fragment.forgetPinCode, 2, face);
            HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(ForgetPINValidPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void quickSwitchNeedsAFingerprintAndTheRightPin() throws Exception {
        // The fingerprint service is shadowed with hardware present and one default fingerprint
        // before MainActivity is built.
        ShadowFingerprintManager fingerprints = Shadow.extract(MyApplication.getInstance().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MyFragment fragment = myFragment(activity);

            // with no fingerprint left on the phone the switch does not stay on
            fingerprints.setHasEnrolledFingerprints(false);
            fragment.quickswitch.performClick();
            assertEquals("请在“设置”中添加至少一个指纹", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            // The toast asks the user to add at least one fingerprint in Settings.
            assertFalse(fragment.quickswitch.isChecked());

            fingerprints.setHasEnrolledFingerprints(true);
            fragment.quickswitch.performClick();
            // Turning the switch on asks for the PIN, given here as the same value passed to
            // signIn.
            HomeTestSupport.typePin(activity, "111111");
            HomeTestSupport.waitFor(() -> UserStore.getInstance(activity).getUser().getOpenpin());
            UserData user = UserStore.getInstance(activity).getUser();
            // CryptoUtils.decrypt over the ID card number and pinpassword must give the upper-case
            // MD5 hex of the typed PIN.
            assertEquals(AppInfoUtils.md5Hex("111111").toUpperCase(), CryptoUtils.decrypt(user.getIdcard(), user.getPinpassword()));
            // Runs the tasks posted to the main looper, so the switch shows the state the store
            // now holds.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragment.quickswitch.isChecked());
        } finally {
            server.stop();
        }
    }
}

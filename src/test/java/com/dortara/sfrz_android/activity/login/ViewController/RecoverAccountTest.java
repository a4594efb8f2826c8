/*
 * Rebuilds account recovery end to end. A key pair is generated from the ID, the app code and the
 * upper-case MD5 hex of the old PIN. Its private key hex is AES-encrypted with the temporary code
 * plus a fixed suffix to form the entrypri extra, and its public key is put on the server's user.
 * RecoverWriteCodeActivity must reject a wrong code with a toast and open RecoverValidePINActivity
 * for the right one. The PIN screen must reject a wrong PIN and, with the right one, save a user
 * whose keys and token match, then start MainActivity. The user store is cleared before and after
 * the test because it is a shared singleton.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static butterknife.internal.Clicks.click;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.gm.Algorithm;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.StandInServer;

/** The recovery QR's key opens with the 6-digit temporary code, then the old PIN restores the user. */
@RunWith(RobolectricTestRunner.class)
public class RecoverAccountTest {

    @Test
    public void temporaryCodeThenPinRestoresTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserStore.getInstance(app).clearUser(); // the store is a singleton that outlives earlier tests
        StandInServer server = RegisterServerTestSupport.startServer();
        try {
            // the old device: its key under PIN 135790, exported for temporary code 246810
            ArrayList<byte[]> keys;
            String entrypri;
            // Key pairs are generated until the wrong code fails to decrypt entrypri. Otherwise a
            // chance successful decryption under "111111" would let the wrong-code check pass, and
            // the test would not reliably see a rejection.
            do {
                keys = new Algorithm().GM_S_GenKeyPair(ID.getBytes(), ID + "-" + AppConstants.appCode, AppInfoUtils.md5Hex("135790").toUpperCase().getBytes(), 15);
                entrypri = AesUtils.encrypt(AppInfoUtils.bytesToHex(keys.get(1)), "246810" + "1111111111");
            } while (AesUtils.decrypt(entrypri, "111111" + "1111111111") != null);
            // The server's user gets the matching public key in hex.
            server.addUser(ID, "张", "三", MOBILE).publicKey = AppInfoUtils.bytesToHex(keys.get(0));

            Intent start = new Intent(app, RecoverWriteCodeActivity.class).putExtra("entrypri", entrypri).putExtra("idnumber", ID);
            RecoverWriteCodeActivity write = Robolectric.buildActivity(RecoverWriteCodeActivity.class, start).setup().get();
            // The typed digits go into the view's child at index 1, cast to EditText.
            EditText code = (EditText) ((VerificationCodeView) write.findViewById(R.id.codeview)).getChildAt(1);
            // A full six-digit entry triggers the check without any button. A wrong code must only
            // toast and start nothing.
            code.setText("111111");
            assertEquals("临时密码不正确", RegisterServerTestSupport.lastToast());
            assertNull(shadowOf(write).getNextStartedActivity());
            // The field is cleared first, so the right code is entered from empty.
            code.setText("");
            code.setText("246810");
            Intent pinIntent = shadowOf(write).getNextStartedActivity();
            assertEquals(RecoverValidePINActivity.class.getName(), pinIntent.getComponent().getClassName());

            RecoverValidePINActivity pin = Robolectric.buildActivity(RecoverValidePINActivity.class, pinIntent).setup().get();
            pin.pinedit.setText("123456");
            click(pin.nextbtn);
            // The wrong PIN is reported asynchronously, so the test waits for its toast.
            waitFor(() -> "口令错误，请重新输入".equals(RegisterServerTestSupport.lastToast()));
            // A rejected PIN must leave no user saved.
            assertNull(UserStore.getInstance(app).getUser());

            pin.pinedit.setText("135790");
            click(pin.nextbtn);
            waitFor(() -> shadowOf(pin).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
            UserData user = UserStore.getInstance(app).getUser();
            assertEquals(ID, user.getIdcard());
            // The restored private key must equal the one generated for the old device, so
            // decryption with the right code worked.
            assertEquals(AppInfoUtils.bytesToHex(keys.get(1)), user.getPrikey());
            assertEquals(AppInfoUtils.bytesToHex(keys.get(0)), user.getPubkey());
            assertEquals(server.user(ID).token, user.getToken());
            // Posted main-thread tasks are run before finally clears the store, so none of them
            // runs after the clear.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
            // Cleared again, so this restored user cannot leak into later tests that share the
            // singleton.
            UserStore.getInstance(app).clearUser();
        }
    }
}

/*
 * Tests PINActivity against a fresh StandInServer per test, started in setUp and stopped in
 * tearDown. pinScreen prepares a registration through helper calls, an ID-card registration
 * followed by a face-video upload that must answer code 0, then fills the RegisterModel and
 * launches the screen with it. With equal PINs the test waits for MainActivity and compares the
 * stored UserData with the server's user record. With differing PINs it expects a toast, no
 * started activity and no user on the server.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.ID;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.MOBILE;
import static com.dortara.sfrz_android.activity.login.ViewController.RegisterServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import server.StandInServer;

/** Two equal PINs, an SM2 key pair, /app/register/finish, the user saved and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PINActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        // A new server for each test, so user records never carry over between the two tests.
        server = RegisterServerTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A registration whose SMS and face checks passed (here through the face-video upload); the PIN screen for it. */
    private PINActivity pinScreen() throws Exception {
        RegisterModel model = new RegisterModel();
        // The sid comes from the ID-card registration helper and is reused for the video upload
        // and the model.
        model.setSid(RegisterPhotoTestSupport.registerIdCard(app, ID, MOBILE));
        File video = new File(app.getCacheDir(), "videome.mp4");
        // A few non-empty bytes in the app cache dir serve as the uploaded video.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        HashMap<String, File> files = new HashMap<>();
        files.put("videoFile", video);
        // The PIN step is exercised only after this upload answers code 0.
        assertEquals(0, (int) RegisterPhotoTestSupport.upload(app, "/app/register/face/video", files, "sid", model.getSid()).getInteger("code"));
        model.setIdNotext(ID);
        model.setXnametext("张");
        model.setMnametext("三");
        model.setPhonetext(MOBILE);
        model.setScenetype(0);
        Bundle bundle = new Bundle();
        // The model is stored as a Serializable under "registerModel", the key the other screens
        // in these tests also pass it under.
        bundle.putSerializable("registerModel", model);
        return Robolectric.buildActivity(PINActivity.class, new Intent(app, PINActivity.class).putExtras(bundle)).setup().get();
    }

    @Test
    public void equalPinsFinishRegistrationAndSaveTheUser() throws Exception {
        PINActivity activity = pinScreen();
        activity.pinedit.setText("123456");
        activity.pinagainedit.setText("123456");
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.nextbtn));
        // The finish request answers asynchronously, so the test waits until a start is queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), RegisterPhotoTestSupport.next(activity).intent.getComponent().getClassName());
        UserData user = UserStore.getInstance(app).getUser();
        StandInServer.User registered = server.user(ID);
        assertEquals(ID, user.getIdcard());
        // The token saved locally must be the one the server issued for this ID.
        assertEquals(registered.token, user.getToken());
        // the public key the server keeps is the one stored as pubkey (key order kept through the runnables)
        assertEquals(registered.publicKey, user.getPubkey());
    }

    @Test
    public void differingPinsAreRefusedBeforeAnyKey() throws Exception {
        PINActivity activity = pinScreen();
        activity.pinedit.setText("123456");
        activity.pinagainedit.setText("123465");
        RegisterPhotoTestSupport.click(activity.findViewById(R.id.nextbtn));

        // Checked right after the click, with no waiting: the mismatch is reported synchronously.
        assertEquals("确认口令不一致", RegisterServerTestSupport.lastToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // No server user means the finish call never reached the server.
        assertNull(server.user(ID));
    }
}

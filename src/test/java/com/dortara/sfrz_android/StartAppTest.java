/*
 * Starts the launcher activity under Robolectric and checks where the splash screen sends the
 * user, based on what UserStore holds. With no user it goes to LoginActivity, a stored user with a
 * token goes to MainActivity, and one with openface set goes to WelcomeBackActivity. setUp and
 * tearDown clear the stored user and swap AppConstants.baseUrl to and from a local StandInServer,
 * with the crypto SDK pointed at it.
 */
package com.dortara.sfrz_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.activity.login.ViewController.LoginActivity;
import com.dortara.sfrz_android.activity.login.ViewController.SplashActivity;
import com.dortara.sfrz_android.activity.login.ViewController.WelcomeBackActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.gm.Algorithm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StandInServer;

/** The app starts from its launcher (SplashActivity) and routes by the stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private StandInServer server;
    private String savedBaseUrl;
    private Application app;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Saved before it is overwritten, so tearDown can put it back for other test classes.
        savedBaseUrl = AppConstants.baseUrl;
        AppConstants.baseUrl = server.baseUrl();
        new Algorithm().GM_Init("{\"SG\":\"" + AppConstants.baseUrl + "/app/ss/pub\",\"SS\":\"" + AppConstants.baseUrl + "/app/ss/sign\"}");
        app = RuntimeEnvironment.getApplication();
        // newUserGoesToLogin relies on this empty store, and the other tests save their own user
        // after it.
        UserStore.getInstance(app).clearUser();
    }

    @After
    public void tearDown() {
        UserStore.getInstance(app).clearUser();
        AppConstants.baseUrl = savedBaseUrl;
        server.stop();
    }

    @Test
    public void newUserGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void storedUserWithTokenGoesToMain() {
        UserData user = new UserData();
        user.setIdcard("110101199003071234");
        user.setToken("token-1");
        UserStore.getInstance(app).saveUser(user);
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void faceLockUserGoesToWelcomeBack() {
        UserData user = new UserData();
        user.setIdcard("110101199003071234");
        user.setToken("token-1");
        // This is the same user as above plus openface, and that one flag moves the route from
        // MainActivity to WelcomeBackActivity.
        user.setOpenface(true);
        UserStore.getInstance(app).saveUser(user);
        assertEquals(WelcomeBackActivity.class.getName(), start().getComponent().getClassName());
    }

    /** Starts the launcher activity and returns the screen it moves on to after the splash. */
    private Intent start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor advances the main looper clock by 500 ms and runs the posts delayed up to then,
        // so a splash delay longer than that would leave nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity returns null when nothing was started, and the callers'
        // getComponent would then throw.
        return shadowOf(app).getNextStartedActivity();
    }
}

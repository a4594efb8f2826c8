/*
 * Checks the home screen against a local server. The first test covers the user fetch, the push
 * alias, the reset of quick verification, tab switching and recreation. The second test covers the
 * followed-apps list: opening an app from it and unfollowing one from the swipe menu. The shown
 * helper picks the visible tab as the first fragment that is not hidden. This relies on home
 * hiding inactive tabs instead of removing them.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.fragment.ApplicationFragment;
import com.dortara.sfrz_android.activity.home.fragment.MyFragment;
import com.dortara.sfrz_android.activity.home.fragment.ScanFragment;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Home with its three tabs, and the apps tab's list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment that is not hidden. It returns null when no fragment is added or
     * every fragment is hidden. With home's three tabs, the one returned is the tab on screen.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void homeFetchesTheUserSetsThePushAliasAndSwitchesTabs() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData user = HomeTestSupport.signIn(server, "111111");
            // With the stored name cleared, the name home later shows can only come from the
            // server's user record.
            user.setUname(null);
            // quick verification was on, but this device has no enrolled fingerprint any more
            user.setOpenpin(true);
            // Any non-empty cached value works here; only the switch and the stored openpin flag
            // are checked afterwards.
            user.setPinpassword("cached");
            UserStore.getInstance(MyApplication.getInstance()).saveUser(user);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(shown(activity) instanceof ApplicationFragment);
            // the quick-verification switch follows the revoked setting at once
            assertFalse(UserStore.getInstance(activity).getUser().getOpenpin());
            assertFalse(((Switch) activity.findViewById(R.id.quickswitch)).isChecked());

            HomeTestSupport.waitFor(() -> "张三".equals(((TextView) activity.findViewById(R.id.nametext)).getText().toString()));
            assertEquals("张三", UserStore.getInstance(activity).getUser().getUname());
            assertEquals(HomeTestSupport.MOBILE, ((TextView) activity.findViewById(R.id.phonetext)).getText().toString());
            // The alias arrives asynchronously in these preferences and must be the MD5 hex of the
            // ID number.
            HomeTestSupport.waitFor(() -> activity.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null) != null);
            assertEquals(AppInfoUtils.md5Hex(HomeTestSupport.ID),
                    activity.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null));

            // Each tab tap is waited for, because the fragment switch is checked through the
            // looper. The tapped tab's icon must then be the selected one.
            activity.findViewById(R.id.ll_main_my).performClick();
            HomeTestSupport.waitFor(() -> shown(activity) instanceof MyFragment);
            assertTrue(activity.findViewById(R.id.iv_main_my).isSelected());
            activity.findViewById(R.id.ll_main_code).performClick();
            HomeTestSupport.waitFor(() -> shown(activity) instanceof ScanFragment);
            assertTrue(activity.findViewById(R.id.iv_main_code).isSelected());
            // The scan tab must actually show its scan button, not just be the unhidden fragment.
            assertTrue(shown(activity).getView().findViewById(R.id.scanbtn).isShown());

            // recreated (say, turned), home holds its three tabs once, the apps tab shown
            MainActivity turned = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
            // Exactly three fragments after recreation means the restored tabs were not added a
            // second time.
            assertEquals(3, turned.getSupportFragmentManager().getFragments().size());
            assertTrue(shown(turned) instanceof ApplicationFragment);
        } finally {
            server.stop();
        }
    }

    @Test
    public void appsTabListsFollowedAppsOpensOneAndUnfollowsFromTheSwipeMenu() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            // addApp returns the app's id. The id is what the user's follow list holds and what
            // ends the opened URL, which is built as base URL plus "/web/app/" plus the id.
            String first = server.addApp("测试甲", "甲应用", "/web/app/");
            String second = server.addApp("测试乙", "乙应用", "/web/app/");
            server.user(HomeTestSupport.ID).follows.add(first);
            server.user(HomeTestSupport.ID).follows.add(second);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            // The list fills from the server asynchronously, so the test waits until both rows are
            // bound.
            HomeTestSupport.waitFor(() -> list.getChildCount() == 2);
            assertEquals("测试甲", ((TextView) list.getChildAt(0).findViewById(R.id.apptitle)).getText().toString());

            list.getChildAt(0).findViewById(R.id.rl_item_adapter_app_fragment).performClick();
            // Tapping a row starts the web view at once, with appurl built from the server base,
            // the app's path and its id.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(WkSignwebviewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(server.baseUrl() + "/web/app/" + first, opened.getStringExtra("appurl"));

            // unfollowing the second (once the finished refresh has closed) leaves one app, which
            // the reloaded list opens by itself
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            list.getChildAt(1).findViewById(R.id.appdelete).performClick();
            // After the unfollow, the list reloads. With one app left, home starts it without a
            // tap, so the test waits for both the single row and a started activity.
            HomeTestSupport.waitFor(() -> list.getChildCount() == 1 && shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(1, server.user(HomeTestSupport.ID).follows.size());
            // The app opened on its own must be the first one, the one still followed.
            assertEquals(server.baseUrl() + "/web/app/" + first, shadowOf(activity).getNextStartedActivity().getStringExtra("appurl"));
        } finally {
            server.stop();
        }
    }
}

/*
 * Exercises the shared base activity through UserHaveActivity. The first test checks that views
 * are bound and filled in onCreate, that the navigation title is set, and that the screen
 * registers itself on ActivityStack. It also checks that the back button finishes the screen and
 * that destroying it removes it from the stack. The second test checks the loading dialog that
 * showLoading opens and dismissLoading closes.
 */
package com.dortara.sfrz_android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.ViewController.UserHaveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewBaseActivityTest {

    @Test
    public void screenIsBoundTitledStackedAndLeavesOnBack() {
        ActivityController<UserHaveActivity> controller = Robolectric.buildActivity(UserHaveActivity.class).setup();
        UserHaveActivity activity = controller.get();

        // onCreate writes through @BindView fields, so they were bound by the base
        assertTrue(((TextView) activity.findViewById(R.id.abouttop)).getText().toString().startsWith("• 如果您能"));
        assertEquals("信息提示", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // setup runs onCreate through onResume, after which the new screen must be the stack's
        // current activity.
        assertSame(activity, ActivityStack.getInstance().currentActivity());

        activity.findViewById(R.id.nav_back).performClick();
        assertTrue(activity.isFinishing());
        // hasActivity is checked only after the lifecycle runs down to destroy, so the test
        // expects the entry to be gone once the activity is destroyed.
        controller.pause().stop().destroy();
        assertFalse(ActivityStack.getInstance().hasActivity(UserHaveActivity.class));
    }

    @Test
    public void loadingHudShowsAndHides() {
        ActivityController<UserHaveActivity> controller = Robolectric.buildActivity(UserHaveActivity.class).setup();
        UserHaveActivity activity = controller.get();

        activity.showLoading();
        // The HUD is taken as the latest dialog shown, so it must be the newest dialog opened.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());

        activity.dismissLoading();
        assertFalse(hud.isShowing());
        controller.pause().stop().destroy();
    }
}

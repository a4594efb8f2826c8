/*
 * Shows a TopSnackbar through DialogUtils.showTopSnackbar. It checks that the snackbar's view is
 * attached directly to the activity's decor view and shows the given text in snackbar_number, then
 * dismisses it and checks that the view is detached.
 */
package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.publicview.Snacktopview.TopSnackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopSnackbarTest {

    @Test
    public void showTopSnackbarShowsTextUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        TopSnackbar snackbar = DialogUtils.showTopSnackbar(activity, "正在签名，请稍候");
        // Advances the main looper's clock by five seconds, so posted and delayed work from
        // showing runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertSame(activity.getWindow().getDecorView(), snackbar.getView().getParent());
        TextView number = snackbar.getView().findViewById(R.id.snackbar_number);
        assertEquals("正在签名，请稍候", number.getText().toString());

        // WkSignwebviewActivity's bridge handler closes it the same way
        snackbar.dismiss();
        // A further second lets the dismissal finish before the parent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(snackbar.getView().getParent());
    }
}

/*
 * Opens AboutComActivity and checks that the version label reads 1.0. It taps the user agreement
 * and privacy rows and checks that each one starts WebViewPreview with the expected extras. It
 * then taps back and expects the activity to finish.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.ViewController.WebViewPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About shows the version and opens the two agreements. */
@RunWith(RobolectricTestRunner.class)
public class AboutComActivityTest {

    @Test
    public void showsTheVersionAndOpensTheAgreements() throws Exception {
        HomeTestSupport.enableClicks();
        AboutComActivity activity = Robolectric.buildActivity(AboutComActivity.class).setup().get();
        assertEquals("1.0", activity.versionlab.getText().toString());
        activity.findViewById(R.id.yonghulay).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewPreview.class.getName(), user.getComponent().getClassName());
        assertEquals("https://docs.example/pdfh5/JSGZYHFWXY.pdf", user.getSerializableExtra("path"));
        // Idles between taps, because ButterKnife's DebouncingOnClickListener re-enables clicks
        // only from a main-looper post, as Clicks describes; without the idle the next tap would
        // be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.yinsilay).performClick();
        assertEquals("隐私条款", shadowOf(activity).getNextStartedActivity().getSerializableExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mbackimg).performClick();
        assertEquals(true, activity.isFinishing());
    }
}

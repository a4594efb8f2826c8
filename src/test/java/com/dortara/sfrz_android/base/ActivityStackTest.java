/*
 * Checks ActivityStack with two plain activities. The last one pushed is the current one,
 * hasActivity matches by class, and finishAllExceptLast finishes the earlier entry while the top
 * stays open and current.
 */
package com.dortara.sfrz_android.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void keepsOnlyTheTopActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStack stack = ActivityStack.getInstance();
        stack.push(first);
        stack.push(top);
        assertSame(top, stack.currentActivity());
        assertTrue(stack.hasActivity(Activity.class));

        // Afterwards only first is finishing, and top remains the current activity.
        stack.finishAllExceptLast();
        assertTrue(first.isFinishing());
        assertFalse(top.isFinishing());
        assertSame(top, stack.currentActivity());
    }
}

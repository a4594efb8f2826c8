/*
 * Shows CardTypePicker on a visible activity with two items and background dimming at 0.7, then
 * clicks the second item's row. It checks the item and position the listener received, that the
 * shared popupWindow has closed and that the window alpha is back to 1.
 */
package com.dortara.sfrz_android.publicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.weslink.jsgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CardTypePickerTest {

    @Test
    public void reportsPickedItemAndRestoresWindow() {
        // visible attaches the decor view to the window, and the popup is shown against that view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // Slot 0 holds the item text, slot 1 the position as a string.
        final String[] picked = new String[2];
        CardTypePicker.getBuilder()
            .setItems(new ArrayList<>(Arrays.asList("身份证", "护照")))
            .setAnimationStyle(R.style.MyPopupWindow_anim_style)
            .setOnItemSelectedListener((item, position) -> {
                picked[0] = item;
                picked[1] = String.valueOf(position);
            })
            .setDimBackground(true).setDimAmount(0.7f)
            .create(activity).show(activity.getWindow().getDecorView());
        // Dimming is applied through the activity window's alpha, set to the dim amount while the
        // popup shows.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.001f);

        LinearLayout rows = CardTypePicker.popupWindow.getContentView().findViewById(R.id.viewlayout);
        // rows: item 0, divider, item 1, divider
        View passport = rows.getChildAt(2);
        passport.performClick();
        // Idling runs any work posted by the click before the dismissal is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("护照", picked[0]);
        assertEquals("1", picked[1]);
        assertFalse(CardTypePicker.popupWindow.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }
}

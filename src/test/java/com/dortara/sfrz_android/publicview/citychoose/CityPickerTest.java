/*
 * Opens a CityPicker dialog on a plain activity, sets the province wheel to index 18 and the city
 * wheel to index 2, and confirms. It then checks the text the address listener receives: province
 * and city joined by one space.
 */
package com.dortara.sfrz_android.publicview.citychoose;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.publicview.citychoose.wheelview.WheelYbView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {

    @Test
    public void reportsProvinceAndCitySeparatedBySpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] address = new String[1];
        CityPicker picker = CityPicker.create(activity);
        // The listener also gets a code and an id; only the text is kept.
        picker.setAddressSelectListener((text, code, id) -> address[0] = text);
        picker.show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelYbView province = dialog.findViewById(R.id.wheel_province);
        WheelYbView city = dialog.findViewById(R.id.wheel_city);
        province.setCurrentItem(18);   // 广东: the city wheel now lists its cities
        city.setCurrentItem(2);
        dialog.findViewById(R.id.tv_city_confirm).performClick();

        assertEquals("广东 深圳", address[0]);
    }
}

/*
 * Serves wheel items from a string-array resource read once at construction, returning null for
 * indexes past the end, an empty label for every item and a fixed maximum length of 7.
 */
package com.dortara.sfrz_android.publicview.citychoose.wheelview;

import android.content.Context;

import com.cn.weslink.jsgz.R;

import java.util.Arrays;
import java.util.List;

public class StringArrayWheelAdapter implements WheelAdapter {

    private List<String> items;

    public StringArrayWheelAdapter(Context context) {
        this.items = Arrays.asList(context.getResources().getStringArray(R.array.province_item));
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // Example: with 5 items, index 5 gives null.
        return index <= items.size()-1 ? items.get(index) : null;
    }

    @Override
    public String getItemLabel(int index) {
        return "";
    }

    @Override
    public int getMaximumLength() {
        return 7;
    }
}

package com.dortara.sfrz_android.publicview.citychoose;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.publicview.citychoose.wheelview.OnWheelChangedListener;
import com.dortara.sfrz_android.publicview.citychoose.wheelview.StringArrayWheelAdapter;
import com.dortara.sfrz_android.publicview.citychoose.wheelview.WheelAdapter;
import com.dortara.sfrz_android.publicview.citychoose.wheelview.WheelYbView;

/**
 * 省市选择: 底部弹出两个滚轮 (省, 市), 点确定后回调 "省 市" (以空格分隔)。
 * 省份来自 R.array.province_item, 各省的城市来自 R.array.city_item 的同一位置 (逗号分隔)。
 */
public class CityPicker implements OnWheelChangedListener, View.OnClickListener {

    private final Dialog dialog;
    private final WheelYbView provinceWheel;
    private final WheelYbView cityWheel;
    private final String[] cityItems;
    private AddressSelectListener listener;

    public static CityPicker create(Activity activity) {
        return new CityPicker(activity);
    }

    private CityPicker(Activity activity) {
        cityItems = activity.getResources().getStringArray(R.array.city_item);

        View view = LayoutInflater.from(activity).inflate(R.layout.pop_city_picker, null);
        provinceWheel = view.findViewById(R.id.wheel_province);
        cityWheel = view.findViewById(R.id.wheel_city);
        view.findViewById(R.id.tv_city_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_city_confirm).setOnClickListener(this);

        provinceWheel.setAdapter(new StringArrayWheelAdapter(activity));
        provinceWheel.addChangingListener(this);
        updateCities();

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 换省份后城市滚轮回到该省第一个城市。
     */
    private void updateCities() {
        cityWheel.setAdapter(new CityWheelAdapter(cityItems[provinceWheel.getCurrentItem()].split(",")));
    }

    @Override
    public void onChanged(WheelYbView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_city_confirm && listener != null) {
            int province = provinceWheel.getCurrentItem();
            int city = cityWheel.getCurrentItem();
            String address = provinceWheel.getAdapter().getItem(province) + " " + cityWheel.getAdapter().getItem(city);
            // code 为省份序号, id 为城市在该省中的序号
            listener.onAddressSelected(address, String.valueOf(province), String.valueOf(city));
        }
        dialog.dismiss();
    }

    public interface AddressSelectListener {
        void onAddressSelected(String address, String code, String id);
    }

    private static class CityWheelAdapter implements WheelAdapter {
        private final String[] items;

        CityWheelAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public String getItem(int index) {
            return index >= 0 && index < items.length ? items[index] : null;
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
}

/*
 * Switches the app between server environments. Three taps within one second on this view open a
 * CardTypePicker popup listing environments parsed from a JSON string resource. Picking one
 * rewrites AppConstants.baseUrl and host, saves both to the "environment" preferences and
 * re-initializes Algorithm with endpoints built from the new base URL. This view is both the click
 * listener and the picker listener, and both read urlList.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.dortara.sfrz_android.utils.AppConstants;

import java.util.ArrayList;

/**
 * 连续点击三次, 弹出测试环境选择
 */

public class ChooseUrlDebugTextview extends View implements View.OnClickListener, CardTypePicker.CardTypeSelectListener {
    Context context;
    /**
     * The servers offered, each with name, baseUrl and scanUrl (R.string.debug_environments).
     */
    JSONArray urlList = new JSONArray();

    public ChooseUrlDebugTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Parses the list once here and registers this view as its own click listener, so every
        // tap reaches handleRapidClicks.
        urlList = JSONArray.parseArray(context.getString(R.string.debug_environments));
        setOnClickListener(this);
    }

    /*最近三次点击的时间*/
    long[] clickTimes = new long[3];

    /**
     * 快速点击事件触发器
     *
     * @param clickCount        点击次数
     * @param clickTime         时间范围, 单位毫秒
     */
    private void handleRapidClicks(int clickCount, long clickTime) {
        //数组左移一位
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);

        //获得当前系统开机到现在的毫秒数
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        //三次点击在一秒内完成时进入下面的条件
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - clickTime)) {
            //数组清零，以便下次继续使用
            clickTimes = new long[3];
            // Reached when the oldest of the last three taps lies inside the window: taps at 5000,
            // 5400 and 5800 ms give 5000 >= 5800 - 1000, so the picker opens. The array was zeroed
            // first, so a fourth quick tap does not reopen it. With an empty list nothing is
            // shown.
            if (urlList.size() > 0) {
                ArrayList<String> itemArrayList = new ArrayList<>();//环境名称列表
                for (int i = 0; i < urlList.size(); i++) {
                    // The picker position matches the urlList index, which onCardTypeSelected
                    // relies on.
                    itemArrayList.add(urlList.getJSONObject(i).getString("name"));
                }

                CardTypePicker.CardTypePickerBuilder builder = CardTypePicker.getBuilder();
                builder.setItems(itemArrayList);
                builder.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                builder.setBackground(new BitmapDrawable());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setOnItemSelectedListener(this);
                builder.setOutsideTouchable(true);
                builder.setDimBackground(true).setDimAmount(0.7f);
                builder.create(context).show(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        //一秒内连续快速点击3次触发
        handleRapidClicks(3, 1000);
    }

    public ChooseUrlDebugTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCardTypeSelected(String itemName, int position) {
        //切换测试环境
        JSONObject urlObj = urlList.getJSONObject(position);
        AppConstants.baseUrl = urlObj.getString("baseUrl");
        AppConstants.host = urlObj.getString("scanUrl");

        //缓存所选环境地址
        SharedPreferences.Editor editor = context.getSharedPreferences("environment", Context.MODE_PRIVATE).edit();
        editor.putString("baseUrl", AppConstants.baseUrl);
        editor.putString("scanUrl", AppConstants.host);
        // apply writes asynchronously, but the static fields above already hold the new values, so
        // in-memory readers do not wait for the disk write.
        editor.apply();

        //用新地址重新初始化算法
        new Algorithm().GM_Clear();
        // Built after the static update, so a base URL B yields B/app/ss/pub for SG and
        // B/app/ss/sign for SS. GM_Clear is called before GM_Init receives this JSON.
        String SG = AppConstants.baseUrl + "/app/ss/pub";
        String SS = AppConstants.baseUrl + "/app/ss/sign";
        JSONObject sgssJobj = new JSONObject();
        sgssJobj.put("SG", SG);
        sgssJobj.put("SS", SS);
        sgssJobj.put("DNS", "114.114.114.114");
        new Algorithm().GM_Init(sgssJobj.toJSONString());
    }
}

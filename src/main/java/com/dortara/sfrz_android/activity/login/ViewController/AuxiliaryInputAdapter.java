/*
 * Fills the activity's grid of entry boxes from a string list, one cell per position. Each cell is
 * sized from the screen's column width. Positions 0 to 5 take two visible characters each. Later
 * positions take one character shown through the activity's DigitTransformation. The activity
 * later reads the boxes through its shared inputViews list.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

import java.util.List;

/**
 * Binds one entry box per list position; the first bind of a box registers it in the activity's
 * inputViews list and attaches its text watcher.
 */
class AuxiliaryInputAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
    final AcctivateAuxiliariesActivity activity;
    boolean firstItem=true;
    AuxiliaryInputAdapter(AcctivateAuxiliariesActivity activity,int resourceId, List<String> data) {
        super(resourceId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        RelativeLayout rl = helper.getView(R.id.relativeLayout1);
        android.view.ViewGroup.LayoutParams lp=rl.getLayoutParams();
        // Integer arithmetic: width 1080 with span count 4 gives 270, and a left padding of 20
        // leaves a height of 250.
        lp.height=activity.screen.getWidth()/activity.screen.getSpanCount()-rl.getPaddingLeft();

        // The layout position drives the tag, the length rule and the shown number, so they all
        // follow the row the box now shows.
        int index = helper.getLayoutPosition();
        // Every bind sets the box up again, as a recycled box still holds another row's setup
        if ((index == 0 && firstItem) || (index>=0)) {

            EditText tv = helper.getView(R.id.textView_ItemText);
            tv.setText("");
            tv.setEnabled(true);
            tv.setTag(index);
            // Position 5 is the last two-character box, and position 6 is the first masked
            // one-character box.
            if (index <= 5) {
                tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                tv.setTransformationMethod(null);
            } else {
                tv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                tv.setTransformationMethod(activity.new DigitTransformation());
            }

            // contains compares by equals, which for views is identity, so a recycled EditText is
            // recognised and does not gain a second watcher.
            if (!activity.inputViews.contains(tv)) {
                tv.addTextChangedListener(activity.new InputTextWatcher(tv));
                activity.inputViews.add(tv);
            }
            TextView num = helper.getView(R.id.numlab);
            // The label is one-based: position 0 shows "1".
            num.setText((index + 1) + "");
        }
        if(index==0&&firstItem){
            firstItem=false;
        }else if(index==0&&firstItem){
            firstItem=false;
        }

    }

}

/*
 * Fills MainActivity's tab widgets from the source view by id and gives each of the three tab
 * containers its own listener class. The apps container, ll_main_app, is not stored in any
 * activity field; only its listener is attached, so it is looked up with findRequiredView alone.
 * The three container views are kept here so unbind can detach their listeners.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View llCodeView, llMyView, llAppView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_main_code, "field 'ivCode'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_main_code, "field 'tvCode'", TextView.class);
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_main_my, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_main_my, "field 'tvMy'", TextView.class);
        target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_main_app, "field 'ivApp'", ImageView.class);
        // Each container lookup is also cast to LinearLayout for the matching field; a missing id
        // or a view of the wrong type fails here at bind time.
        View codeView = Utils.findRequiredView(source, R.id.ll_main_code, "field 'llCode' and method 'myClick'");
        target.llCode = Utils.castView(codeView, R.id.ll_main_code, "field 'llCode'", LinearLayout.class);
        llCodeView = codeView;
        codeView.setOnClickListener(new ScanTabClickListener(this, target));
        View myView = Utils.findRequiredView(source, R.id.ll_main_my, "field 'llMy' and method 'myClick'");
        target.llMy = Utils.castView(myView, R.id.ll_main_my, "field 'llMy'", LinearLayout.class);
        llMyView = myView;
        myView.setOnClickListener(new MeTabClickListener(this, target));
        View appView = Utils.findRequiredView(source, R.id.ll_main_app, "method 'myClick'");
        llAppView = appView;
        appView.setOnClickListener(new AppsTabClickListener(this, target));
    }

    /**
     * Clearing target first makes a repeat call throw IllegalStateException; the widget fields are
     * nulled before the three listeners are removed.
     */
    @Override
    public void unbind() {
        MainActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.ivCode = null;
            t.tvCode = null;
            t.ivMy = null;
            t.tvMy = null;
            t.ivApp = null;
            t.llCode = null;
            t.llMy = null;
            llCodeView.setOnClickListener(null);
            llCodeView = null;
            llMyView.setOnClickListener(null);
            llMyView = null;
            llAppView.setOnClickListener(null);
            llAppView = null;
        }
    }
}

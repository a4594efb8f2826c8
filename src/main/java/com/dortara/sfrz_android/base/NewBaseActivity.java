/*
 * Base for the app's screens: subclasses supply a layout id and a title. onCreate runs the setup
 * in a fixed order: window flags before setContentView, ButterKnife binding after it, then
 * registration on ActivityStack and wiring of the optional nav_title and nav_back views. onDestroy
 * hands the screen to ActivityStack.finishActivity. A lazily created progress HUD and keyboard
 * helpers are available to every subclass.
 */
package com.dortara.sfrz_android.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cn.weslink.jsgz.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * 页面基类：设置布局、绑定控件、入栈/出栈、标题栏（nav_title / nav_back）、加载框和软键盘。
 */
public abstract class NewBaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards; it stays null until then, which is
     * why dismissLoading checks it.
     */
    private KProgressHUD progressHud;

    protected abstract int getLayoutId();

    // 标题栏的标题，布局中有 nav_title 时调用
    protected abstract void setTitleText(TextView titleView);

    // 页面自带标题栏（网页、扫码），内容避开状态栏
    protected boolean hasTitleBar() {
        return false;
    }

    // 状态栏透明，内容延伸到状态栏下
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar()) {
            // Translucent status is cleared and the window draws the bar background, so the
            // transparent colour takes effect; the layout flags let content extend under the
            // status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(getLayoutId());
        // Must run after setContentView, because the view that gets fitsSystemWindows is the
        // layout's root.
        if (hasTitleBar()) {
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        }
        // Binding has to follow setContentView, since the views it looks up exist only from then
        // on.
        ButterKnife.bind(this);
        ActivityStack.getInstance().push(this);

        TextView titleView = findViewById(R.id.nav_title);
        // Layouts without nav_title never call setTitleText, so subclasses may implement it as a
        // no-op.
        if (titleView != null) {
            setTitleText(titleView);
        }
        View backView = findViewById(R.id.nav_back);
        if (backView != null) {
            backView.setOnClickListener(new FinishClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    public void showLoading() {
        if (progressHud == null)
            progressHud = DialogUtils.createLoadingHud(this);
        // Calling showLoading twice still leaves a single HUD on screen.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
    }

    public void dismissLoading() {
        if (progressHud != null && progressHud.isShowing())
            progressHud.dismiss();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When nothing has focus, the decor view's window token is used so the keyboard still
        // closes.
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

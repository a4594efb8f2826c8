/*
 * Hosts the home screen. Three tab fragments are added to fl_main once in onCreate and later
 * swapped by hiding and showing them, while switchTab keeps currentTab (1 apps, 2 scan, 3 me) and
 * the selected state of the tab icons in step. DataSynEvent posts, including those from
 * PhoneUpdateCallback and from onResume itself, are handled on the main thread to refresh the me
 * tab, switch tabs or open PIN setup. onResume drops the fingerprint-for-PIN setting when no
 * fingerprint is enrolled, and the back key sends the app to the home screen instead of closing
 * this activity.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.activity.home.fragment.ApplicationFragment;
import com.dortara.sfrz_android.activity.home.fragment.MyFragment;
import com.dortara.sfrz_android.activity.home.fragment.ScanFragment;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.FingerprintHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends NewBaseActivity {
    @BindView(R.id.iv_main_code)
    ImageView ivCode;
    @BindView(R.id.tv_main_code)
    TextView tvCode;
    @BindView(R.id.iv_main_my)
    ImageView ivMy;
    @BindView(R.id.tv_main_my)
    TextView tvMy;
    @BindView(R.id.ll_main_code)
    LinearLayout llCode;
    @BindView(R.id.ll_main_my)
    LinearLayout llMy;
    @BindView(R.id.iv_main_app)
    ImageView ivApp;
    private ScanFragment scanFragment;
    private MyFragment myFragment;
    private ApplicationFragment applicationFragment;

    /**
     * Starts at 1 because onCreate leaves the apps fragment visible; switchTab compares against it
     * to skip switches to the tab already shown.
     */
    private int currentTab;

    @Override
    protected void setTitleText(TextView tv) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration pairs with the isRegistered check in onDestroy; without it
        // onMessageEvent never receives DataSynEvent posts.
        EventBus.getDefault().register(this);
        applicationFragment = new ApplicationFragment();
        scanFragment = new ScanFragment();
        myFragment = new MyFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored with a recreated activity go, so only the three below are shown.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            fragmentTransaction.remove(restored);
        }
        // All three fragments are added now, so switching is only hide and show and each keeps its
        // view state. The scan and me fragments start hidden, leaving apps shown to match
        // currentTab 1 and the selected ivApp.
        fragmentTransaction.add(R.id.fl_main, applicationFragment);
        fragmentTransaction.add(R.id.fl_main, scanFragment);
        fragmentTransaction.add(R.id.fl_main, myFragment);
        fragmentTransaction.hide(scanFragment);
        fragmentTransaction.hide(myFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        currentTab = 1;
        ivApp.setSelected(true);
        // User info is fetched after 500 ms, and only when the stored user has no name yet; the
        // alias task below runs on every create, after 1000 ms.
        if (UserStore.getInstance(this).getUser().getUname() == null) {
            new Handler().postDelayed(new FetchUserInfoTask(this), 500L);
        }
        new Handler().postDelayed(new SetAliasTask(this), 1000L);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending update-check work of the AllenVersionChecker library when the screen
        // is destroyed.
        com.allenliu.versionchecklib.v2.AllenVersionChecker.getInstance().cancelAllMission();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the home-category main intent and consumes the key, so this activity is left
        // in the background rather than finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataSynEvent event) {
        // Event types: 1 refreshes the me tab's user info, 3 returns to the apps tab, 4 opens
        // FirstShowSetPINActivity, and 5 ends the apps fragment's refresh; any other type is
        // ignored.
        if (event.getType() == 1) {
            myFragment.refreshUserInfo();
        } else if (event.getType() == 3) {
            switchTab(1);
        } else if (event.getType() == 4) {
            Intent pinintent = new Intent(this, FirstShowSetPINActivity.class);
            startActivity(pinintent);

        } else if (event.getType() == 5) {
            if (applicationFragment != null) {
                applicationFragment.finishRefresh();
            }
        }
    }

    @OnClick({R.id.ll_main_app, R.id.ll_main_code, R.id.ll_main_my})
    public void myClick(View it) {
        switch (it.getId()) {
            case R.id.ll_main_app:
                if (applicationFragment == null) {
                    applicationFragment = new ApplicationFragment();
                }
                switchTab(1);
                break;
            case R.id.ll_main_code:
                if (scanFragment == null) {
                    scanFragment = new ScanFragment();
                }
                switchTab(2);
                break;
            case R.id.ll_main_my:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                }
                switchTab(3);
                break;
        }
    }

    //切换不同的fragment   1 应用   2 扫码  3 我
    private void switchTab(int type) {
        // Returning early keeps a tap on the current tab from committing a transaction and adding
        // a back stack entry.
        if (currentTab == type) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (type) {
            case 1://应用
                transaction.hide(myFragment);
                transaction.hide(scanFragment);
                transaction.show(applicationFragment);
                applicationFragment.autoOpened = false;
                ivCode.setSelected(false);
                ivMy.setSelected(false);
                ivApp.setSelected(true);
                break;
            case 2://扫码
                transaction.hide(myFragment);
                transaction.hide(applicationFragment);
                transaction.show(scanFragment);
                ivMy.setSelected(false);
                ivCode.setSelected(true);
                ivApp.setSelected(false);
                break;
            case 3://我的
                transaction.hide(scanFragment);
                transaction.hide(applicationFragment);
                transaction.show(myFragment);
                ivApp.setSelected(false);
                ivMy.setSelected(true);
                ivCode.setSelected(false);
                break;
        }
        // Every real switch is pushed to the back stack, and currentTab is updated once the commit
        // is scheduled.
        transaction.addToBackStack(null);
        transaction.commit();
        currentTab = type;
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyguardManager km = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        //先判断指纹是否已经录入
        if (!FingerprintHelper.hasEnrolledFingerprint(this)) {
            //之前是否开启了PIN  看看是否需要关闭
            if (UserStore.getInstance(this).getUser().getOpenpin()) {
                // Trace: with no enrolled fingerprint and openpin true, openpin becomes false and
                // pinpassword becomes empty, and the user is saved. A warning is then shown, and a
                // type 1 event makes onMessageEvent refresh the me tab with the new state.
                UserData user = UserStore.getInstance(this).getUser();
                user.setOpenpin(false);
                user.setPinpassword("");
                UserStore.getInstance(this).saveUser(user);
                DialogUtils.showWarnDialog(this, "指纹发生变更，通过指纹代替口令的设置已失效，请重新设置");
                DataSynEvent event = new DataSynEvent();
                event.setType(1);
                EventBus.getDefault().post(event);
            }
        }

    }

    /**
     * Posts to the user endpoint with no parameters; UserInfoRequestCallback handles the reply.
     */
    public void fetchUserInfo() {
        ApiRequest.post(AppConstants.baseUrl + "/app/user", null, this, new UserInfoRequestCallback(this, false, this));
    }
}

/*
 * Shows a splash image on a background layout, then 500 ms later runs a SplashRouter on the
 * handler's thread. The pending task is cancelled when the activity is destroyed.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class SplashActivity extends NewBaseActivity {

    @BindView(R.id.topwzimg)
    ImageView topwzimg;


    @BindView(R.id.backlayout)
    RelativeLayout backlayout;
    /**
     * Created in onCreate and used again in onDestroy. removeCallbacksAndMessages(null) there
     * clears everything this handler has posted.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topwzimg.setImageResource(R.mipmap.splashwz_white);
        backlayout.setBackgroundResource(R.mipmap.splash);

        handler = new Handler();
        // The no-argument Handler binds to the looper of the thread running onCreate, so
        // SplashRouter runs on that thread.
        handler.postDelayed(new SplashRouter(this),500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the delay ends opens no next screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setTitleText(TextView textView) {

    }
}

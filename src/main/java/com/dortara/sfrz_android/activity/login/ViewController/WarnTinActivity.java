/*
 * Shows the outcome of a submission: the isok extra picks a success or failure look, and a face_up
 * value of 3 turns the screen into a retry prompt with an optional custom message. The retry
 * button posts a type-2 DataSynEvent on the default EventBus and closes the screen, while the
 * right nav button calls ActivityStack.finishAllExceptFirst.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.base.NewBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WarnTinActivity extends NewBaseActivity {

    @BindView(R.id.warnimg)
    ImageView warnimg;
    @BindView(R.id.warntext)
    TextView warntext;
    @BindView(R.id.warnbottom)
    TextView warnbottom;
    @BindView(R.id.btn_retry)
    Button btnRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing isok counts as failure, which hides the bottom line.
        if (getIntent().getBooleanExtra("isok", false)) {
            warnimg.setImageResource(R.mipmap.warnsuc);
            warntext.setText("信息提交成功");
            warnbottom.setText("客服人员将在1-3个工作日内进行审核请耐心等待");
        } else {
            warnimg.setImageResource(R.mipmap.warnerror);
            warntext.setText("信息提交失败！请重新注册");
            warnbottom.setVisibility(View.GONE);
        }

        int faceUp = getIntent().getIntExtra("face_up", 0);
        // This check runs after the isok branch and overrides it: with isok true and face_up 3,
        // the image becomes the error one and the bottom line gets the retry text, while the
        // success headline stays unless msg is given.
        if (faceUp == 3) {
            btnRetry.setVisibility(View.VISIBLE);
            warnimg.setImageResource(R.mipmap.warnerror);
            String msg = getIntent().getStringExtra("msg");
            // A null msg keeps whichever headline the isok branch set.
            if (msg != null) {
                warntext.setText(msg);
            }
            warnbottom.setVisibility(View.VISIBLE);
            warnbottom.setText("请重新获取验证码并录制视频");
        }

    }

    @OnClick({R.id.nav_back_right,R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back_right:
                ActivityStack.getInstance().finishAllExceptFirst();
                break;
            case R.id.btn_retry:
                DataSynEvent dataSynEvent = new DataSynEvent();
                dataSynEvent.setType(2);
                EventBus.getDefault().post(dataSynEvent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warn_tin;
    }

    @Override
    protected void setTitleText(TextView title) {
        title.setText("信息提示");
    }
}

/*
 * Plays the video whose path arrives in the videopath extra and lets the user discard it or
 * confirm it; on confirm, the same path goes back to the caller with result code 2.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class VideoPreviewActivity extends NewBaseActivity {
    @BindView(R.id.camera)
    VideoView videoView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // videoView is used right after super.onCreate, so the base class must have bound the
        // views by then.
        Uri uri = Uri.parse(getIntent().getStringExtra("videopath"));
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and starting in onResume tie playback to the screen being visible, and
        // onResume also gives the first start after onCreate.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void setTitleText(TextView title) {
        title.setText("证明视频");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview;
    }


    @OnClick({R.id.againbtn, R.id.shurebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.againbtn: {
                finish();
            }
            break;
            case R.id.shurebtn: {
                Intent intent = new Intent();
                // The path is copied from the launching intent, since nothing on this screen
                // changes it.
                intent.putExtra("videopath", getIntent().getStringExtra("videopath"));
                setResult(2, intent);
                finish();
            }
            break;
        }
    }
}

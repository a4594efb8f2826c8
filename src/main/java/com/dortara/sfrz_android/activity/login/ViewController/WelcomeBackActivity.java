/*
 * Returning-user screen: it shows the stored user's masked ID number, opens face detection from
 * the login button, and uploads the captured face photo when detection returns result code 2. Back
 * sends the user to the home screen instead of closing this activity.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.io.File;
import java.util.HashMap;

public class WelcomeBackActivity extends NewBaseActivity {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.idnumber)
    TextView idnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The nav back icon is hidden, and back handling is left to onBackPressed.
        navBack.setVisibility(View.GONE);
        String idnotext = UserStore.getInstance(this).getUser().getIdcard();
        idnumber.setText(AppInfoUtils.maskIdCard(idnotext));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; the home intent opens the
        // launcher on top of it.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
    }

    @Override
    protected void setTitleText(TextView title) {
        title.setText("即时公证登录");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_back;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The loading shown by the login button is taken down here, because onStop runs once the
        // face detection screen covers this one.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 leads to an upload; the request code is not checked, and any other
        // result leaves the screen as it is.
        if (resultCode == 2) {
            String facepath = data.getStringExtra("facepath");
            uploadFacePhoto(facepath);
        }
    }

    @OnClick(R.id.loginbtn)
    public void onViewClicked() {
        showLoading();
        Intent intent = new Intent(this, FaceDetectExpActivity.class);
        startActivityForResult(intent, 1);
    }

    private void uploadFacePhoto(String faceImagePath) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends scene AWAKEN as a parameter and the photo under the key file to baseUrl plus
        // /app/face; the reply goes to WelcomeBackCallback.
        params.put("scene", "AWAKEN");
        HashMap<String, File> files = new HashMap<String, File>();
        files.put("file", new File(faceImagePath));
        String url = AppConstants.baseUrl + "/app/face";
        ApiRequest.upload(url, params, files, this, new WelcomeBackCallback(this, true, this));
    }
}

package com.dortara.sfrz_android.baiduface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortara.sfrz_android.activity.login.ViewController.PINActivity;

class LivenessRegisterCallback extends b.g.a.b.b_2 {
    final FaceLivenessExpActivity activity;

    LivenessRegisterCallback(FaceLivenessExpActivity activity, boolean showTipx, Context context) {
        super(showTipx, context);
        this.activity = activity;
    }

    @Override
    public void a(String string) {
        super.a(string);
        this.activity.hideProgress();
        Intent intent = new Intent(this.activity, PINActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", this.activity.registerModel);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void a(String errCode, String errMsg, Integer resCode) {
        super.a(errCode, errMsg, resCode);
        this.activity.hideProgress();
        this.activity.showFailDialog("人脸认证未通过", "是否上传证件照，进行人工核验");
    }

    @Override
    public void a(b.e.a.i.d_2<String> response) {
        super.a(response);
        this.activity.finish();
        this.activity.hideProgress();
    }
}

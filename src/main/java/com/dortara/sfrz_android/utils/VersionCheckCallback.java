/*
 * Handles the response of a version-file request. The body is plain JSON parsed straight into
 * UpdateBean, and the update screen opens with that bean attached when its Android version code is
 * higher than this app's.
 */
package com.dortara.sfrz_android.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dortara.sfrz_android.base.UpdateApkActivity;
import com.dortara.sfrz_android.mainmodel.UpdateBean;

/**
 * 版本文件（app.version，纯 JSON，不是 {code,msg,data} 格式）解析为 UpdateBean，
 * 服务器版本号大于本机版本号时打开更新页。
 */
class VersionCheckCallback extends StringCallback {
    final Context context;

    VersionCheckCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Response<String> response) {
        UpdateBean updateBean = new Gson().fromJson(response.body(), UpdateBean.class);
        // The test is strictly greater: server 12 against local 11 opens the screen, while equal
        // codes or a null bean do nothing.
        if (updateBean != null && updateBean.getAndroidversionCode() > AppInfoUtils.getVersionCode(context)) {
            Intent intent = new Intent(context, UpdateApkActivity.class);
            intent.putExtra("updateBean", updateBean);
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

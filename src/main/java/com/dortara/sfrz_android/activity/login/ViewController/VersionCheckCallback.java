/*
 * Reads the version-check reply and sets the activity's step. step becomes 1 when the reply's
 * androidcode or appid differs from the installed app, and otherwise takes the reply's isshow
 * value. An empty body leaves step unchanged.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.utils.AppInfoUtils;

class VersionCheckCallback extends com.lzy.okgo.callback.StringCallback {
    final ActivateIDNumberActivity activity;
    VersionCheckCallback(ActivateIDNumberActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String versionResult = response.body();

        if (versionResult.length() > 0) {
            JSONObject versioreq = JSON.parseObject(versionResult);
            // Only the matching version and app id take the server's "isshow" value
            if ((versioreq.getIntValue("androidcode") != AppInfoUtils.getVersionCode(activity)) ||
                    (!versioreq.getString("appid").equals(AppInfoUtils.getAppId(activity))))
            {
                // For example, androidcode 12 against an installed version code of 11 gives step 1
                // without reading isshow.
                activity.step = 1;
            } else {
                activity.step = versioreq.getIntValue("isshow");

            }

        }
    }
}

/*
 * Refreshes the stored user from the server response. The name and mobile fields of the "user"
 * object overwrite the cached UserData, which is then saved. A DataSynEvent of type 1 is then
 * posted on the default EventBus.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

import org.greenrobot.eventbus.EventBus;

class UserInfoRequestCallback extends app.base.request.LoadingRequestCallback {
  final MainActivity activity;

  UserInfoRequestCallback(MainActivity activity, boolean showProgress, Context context) {
    super(showProgress, context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    super.onSuccess(response);
    JSONObject result = JSON.parseObject(response);
    // The cached user must already exist, because its setters are called directly.
    UserData userData = UserStore.getInstance(this.activity).getUser();
    userData.setUname(result.getJSONObject("user").getString("name"));
    userData.setPhone(result.getJSONObject("user").getString("mobile"));
    // Saved before the event is posted, so the event comes after the update.
    UserStore.getInstance(this.activity).saveUser(userData);
    DataSynEvent event = new DataSynEvent();
    event.setType(1);
    EventBus.getDefault().post(event);
  }
}

/*
 * Extends OkGo's StringCallback with an optional non-cancellable progress HUD and a response
 * check. The HUD is shown in onStart and dismissed on success, error and finish. A successful body
 * is parsed as JSON and routed by its "code" field. Subclasses override onSuccess(String) and
 * onFailure rather than the OkGo hooks.
 */
package app.base.request;

import android.content.Context;
import android.widget.ProgressBar;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.weslink.jsgz.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.DialogUtils;

@SuppressWarnings("unchecked")
public abstract class LoadingRequestCallback extends StringCallback  {

    private boolean loadingEnabled;
    private KProgressHUD progressHud;

    public LoadingRequestCallback(boolean loadingEnabled, Context context) {
        this.loadingEnabled =  loadingEnabled ;

        // The HUD exists only when loading is enabled. Every later show or dismiss checks
        // loadingEnabled and null first.
        if (loadingEnabled && progressHud == null) {
            ProgressBar pb = new ProgressBar(context);
            pb.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progress_small));

            // setCancellable(false) keeps the user from dismissing the HUD while the request runs.
            progressHud = KProgressHUD.create(context)
                    .setCancellable(false)
                    .setCustomView(pb);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();

        if (loadingEnabled) {
            // The isShowing check avoids a second dismiss, since onSuccess or onError may already
            // have closed the HUD before onFinish runs.
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);

        if (loadingEnabled) {
            if (progressHud != null) {
                progressHud.show();
            }
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        if (loadingEnabled) {
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        }
        String content = response.body();
        // The body must be a JSON object with an integer "code". Code 0 goes to onSuccess(body);
        // any other code, e.g. 2006, goes to onFailure with the body, "msg" and the code.
        JSONObject jsonObject = JSON.parseObject(content);
        if (jsonObject.getInteger("code") == 0) {
            onSuccess(content);
        } else {
            if (jsonObject.getInteger("code") == 2006 || jsonObject.getInteger("code") == 2401) {
                onFailure(content,jsonObject.getString("msg"),jsonObject.getInteger("code"));
            } else {
                onFailure(content, jsonObject.getString("msg"),jsonObject.getInteger("code"));
            }


        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);

        if (loadingEnabled) {
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        }

        // Network or HTTP errors only produce a toast on the current activity; onFailure is not
        // called for them.
        DialogUtils.showToast(ActivityStack.getInstance().currentActivity(),"网络连接超时");

    }

    /**
     * Default hooks do nothing; subclasses override the ones they need.
     */
    public void onSuccess(String body) {
    }

    public void onFailure(String body, String message, Integer code) {
    }

}

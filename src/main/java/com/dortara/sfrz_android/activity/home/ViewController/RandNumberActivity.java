/*
 * Builds a code request from the intent extras bizNo, openId, fileHash and fileHashEncrypted, plus
 * the upper-case MD5 hex of a fresh six-digit random code. It then asks the user to confirm with a
 * fingerprint or a six-digit PIN, and the confirm listeners get this activity. signData signs a
 * given text with the user's stored keys. requestCode posts that signature together with the
 * prepared JSON to /app/getCode. prepareRequest fills requestJson and randomCode, so it must run
 * before requestCode.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.tortelor.fingerlib.FingerprintDialog;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

public class RandNumberActivity extends NewBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    GridLayoutManager layoutManager;
    NumberGridAdapter adapter;
    ArrayList<String> numbers = new ArrayList<>();
    /**
     * Empty until prepareRequest runs; requestCode sends whatever this holds as "data".
     */
    String requestJson="";
    /**
     * Keeps the plain random code, whose hash alone goes into requestJson.
     */
    String randomCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Six columns per row, filled top to bottom.
        layoutManager = new GridLayoutManager(this, 6);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        adapter = new RandNumberActivity.NumberGridAdapter();
        recycler.setAdapter(adapter);
        // Runs last, after the adapter is attached, and opens the fingerprint or PIN prompt at
        // once.
        prepareRequest();



    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any loading indicator still showing when the screen stops.
        dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rand_number;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("验证码");
    }


    private void prepareRequest(){
        // This local randomCode hides the field until it is copied into it below.
        String randomCode = ""+generateRandomCode();
        String bizNo = getIntent().getStringExtra("bizNo");
        String openId = getIntent().getStringExtra("openId");
        String fileHash = getIntent().getStringExtra("fileHash");
        String fileHashEncrypted = getIntent().getStringExtra("fileHashEncrypted");
        String hash = AppInfoUtils.md5Hex(randomCode).toUpperCase();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bizNo", bizNo);
        jsonObject.put("openId", openId);
        jsonObject.put("fileHash", fileHash);
        jsonObject.put("fileHashEncrypted", fileHashEncrypted);
        jsonObject.put("hash", hash);
        requestJson = jsonObject.toJSONString();
        this.randomCode = randomCode;
        UserData userData = UserStore.getInstance(this).getUser();
        // A stored user must exist here, because getOpenpin is called on it directly.
        if (userData.getOpenpin()) {
            final FingerprintDialog fingerprintDialog = new FingerprintDialog();
            fingerprintDialog.show(getFragmentManager(), "fingerFragment");
            //回调监听
            fingerprintDialog.setCallback(new RandFingerCallback(this,userData));
        } else {
            showPinKeypad();
        }
    }


    private static int generateRandomCode() {
        SecureRandom random = new SecureRandom();
        // nextInt(899999) gives 0 to 899998, so the code runs from 100000 to 999998 and always has
        // six digits.
        return random.nextInt(899999) + 100000;
    }

    public class NumberGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public NumberGridAdapter() {
            super(R.layout.randnum_grid_item, numbers);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The divider is hidden only on the last row. For example, with five items, position 4
            // hides it and positions 0 to 3 show it.
            if(helper.getLayoutPosition()==numbers.size()-1){
                helper.getView(R.id.line).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            ((TextView) helper.getView(R.id.textView_ItemText)).setText(item);
        }
    }

    /**
     * 显示口令输入键盘
     */
    final void showPinKeypad() {
        final PaymentController controller = new PaymentController();
        controller.setPasswordLength(6);
        controller.setPasswordListener(new RandNumberPinListener(this, controller));
        controller.showKeypad(getSupportFragmentManager(), "PasswordKeypad");
    }

   String signData(String transId,String text ){
       Algorithm algorithm = new Algorithm();
       UserData userData = UserStore.getInstance(this).getUser();
       //sM3hash
       byte[] raw = transId.getBytes();
       MyApplication application = MyApplication.getInstance();
       byte[] sm3Hash = algorithm.GM_SM3HashWithIDA(raw, application.aesKey.getBytes(), AppInfoUtils.hexToBytes(userData.getPubkey()));
       byte[] signedData = null;
       // Runs at most twice and stops at the first non-empty signature.
       for (int i = 0; i <= 1; i++) {
           //签名
           signedData = algorithm.GM_S_Sign(sm3Hash, userData.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(userData.getPrikey()), text.getBytes(), 15);
           if (signedData != null && signedData.length > 0) {
               break;
           }
       }
       // Returns the signature as hex, or "" if both attempts gave null or empty output.
       if (signedData != null && signedData.length > 0) {
           return AppInfoUtils.bytesToHex(signedData);
       }else{
           return "";
       }
   }

   void requestCode(String signResult){
       HashMap<String, String> params = new HashMap<>();
       params.put("sign", signResult);
       params.put("data",requestJson);
       // Sends "sign" and "data" as JSON; RandNumberRequestCallback gets true and this activity as
       // its context.
       app.base.request.ApiRequest.postJson(AppConstants.baseUrl + "/app/getCode", params,
               this, new RandNumberRequestCallback(this, true, RandNumberActivity.this));
   }
}

/*
 * Collects a manual-verification registration form in a RegisterModel, which may arrive prefilled
 * in the launching intent. The form holds two name fields, document type, ID number, province and
 * city, phone and SMS code. A shared text watcher on five fields and each address pick feed
 * updateNextButtonState, which enables the next button only when the form is complete. The
 * send-code view posts the phone to an SMS endpoint. The next button copies the trimmed fields
 * into the model and posts the registration with force "false". An activity result with result
 * code 2 reposts it with force "true", and result code 1 starts a camera permission request.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.CardTypePicker;
import com.dortara.sfrz_android.publicview.citychoose.CityPicker;
import com.dortara.sfrz_android.utils.AliasUtils;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PeopleServiceActivity extends NewBaseActivity implements CardTypePicker.CardTypeSelectListener, CityPicker.AddressSelectListener {

    @BindView(R.id.mnameedit)
    EditText mnameedit;
    @BindView(R.id.xnameedit)
    EditText xnameedit;
    @BindView(R.id.cardtypetext)
    TextView cardtypetext;
    @BindView(R.id.idnumberedit)
    EditText idnumberedit;
    @BindView(R.id.addressedit)
    TextView addressedit;
    @BindView(R.id.codeedit)
    EditText codeedit;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.splashwzt)
    ImageView splashwzt;
    @BindView(R.id.phoneedit)
    EditText phoneedit;

    private CityPicker cityPicker;

    /**
     * Holds the form across calls. onCreate sets it either from the intent or as a new model with
     * card type "1". It supplies every value that submitRegister sends except the SMS code.
     */
    RegisterModel registerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_service;
    }


    @Override
    protected void setTitleText(TextView view) {
        view.setText("人工核验");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashwzt.setImageResource(R.mipmap.splashwz_blue);

        // getExtras() must be non-null here; only the registerModel entry decides between
        // prefilling the form and starting a fresh model.
        if (getIntent().getExtras().getSerializable("registerModel") != null) {
            registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
            // Card type "1" shows the first document label and any other numeric value shows the
            // second, matching the two items offered under cardtypelay.
            if (Integer.parseInt(registerModel.getCardType()) == 1) {
                cardtypetext.setText("身份证");
            } else {
                cardtypetext.setText("护照");
            }
            xnameedit.setText(registerModel.getXnametext() == null ? "" : registerModel.getXnametext());
            mnameedit.setText(registerModel.getMnametext() == null ? "" : registerModel.getMnametext());
            idnumberedit.setText(registerModel.getIdNotext() != null ? registerModel.getIdNotext() : "");

        } else {
            registerModel = new RegisterModel();
            registerModel.setCardType("1");
            cardtypetext.setText("身份证");
        }


        // One watcher instance serves all five edit fields; the address and card type are picked
        // rather than typed, so they are not watched.
        PeopleServiceTextWatcher textWatcher = new PeopleServiceTextWatcher(this);
        xnameedit.addTextChangedListener(textWatcher);
        mnameedit.addTextChangedListener(textWatcher);
        idnumberedit.addTextChangedListener(textWatcher);
        phoneedit.addTextChangedListener(textWatcher);
        codeedit.addTextChangedListener(textWatcher);

    }


    /**
     * Enables the button only when a city has been picked, the trimmed phone is exactly 11
     * characters, both names, the ID number and the code are non-empty, and a card type is set.
     * trim only strips the ends, so "138 0000 0000" counts 13 characters and the button stays
     * disabled.
     */
    final void updateNextButtonState() {
        if (registerModel.getCurrentCity() != null && phoneedit.getEditableText().toString().trim().length() == 11
                && xnameedit.getEditableText().toString().trim().length() > 0
                && mnameedit.getEditableText().toString().trim().length() > 0
                && idnumberedit.getEditableText().toString().trim().length() > 0
                && codeedit.getEditableText().toString().trim().length() > 0 && registerModel.getCardType() != null) {
            nextbtn.setEnabled(true);
        } else {
            nextbtn.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested and requestCode is ignored, so any activity returning 1 or 2
        // triggers these branches.
        if (resultCode == 1) {
            // A single camera permission is requested, and ScanPermissionCallback receives the
            // outcome.
            List<me.weyye.hipermission.PermissionItem> list = new ArrayList<>();
            list.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
            me.weyye.hipermission.HiPermission builder = me.weyye.hipermission.HiPermission.create(this);
            builder.title("权限请求");
            builder.permissions(list);
            builder.msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机权限，用于扫描二维码");
            builder.animStyle(R.style.PermissionAnimScale);
            builder.style(R.style.PermissionDefaultNormalStyle);
            builder.checkMutiPermission(new ScanPermissionCallback(this));
        } else if (resultCode == 2) {
            // Resends the model with force "true". The name, ID and phone are the copies taken at
            // the last next click, while the code is read again from codeedit.
            submitRegister("true");
        }
    }

    @Override
    public void onCardTypeSelected(String data, int position) {
        cardtypetext.setText(data);
        // Position 0 is the first item of the list built under cardtypelay and maps to "1"; every
        // other position maps to "2", so that item order and this mapping must change together.
        if (position == 0) {
            registerModel.setCardType("1");
        } else {
            registerModel.setCardType("2");
        }
    }

    @Override
    public void onAddressSelected(String address, String code, String extra) {
        addressedit.setText(address);
        addressedit.setTextColor(getResources().getColor(R.color.color333333));
        // Splits on single spaces: "ProvinceA CityB DistrictC" gives province "ProvinceA" and city
        // "CityB", and any third part is ignored. The address must contain at least one space,
        // since index 1 is read.
        String[] array = address.split(" ");
        registerModel.setCurrentProvince(array[0]);
        registerModel.setCurrentCity(array[1]);
        // The city has just become non-null, which is one of the conditions for enabling the next
        // button.
        updateNextButtonState();

    }


    @OnClick({R.id.addresslay, R.id.cardtypelay, R.id.nextbtn, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardtypelay:
                hideSoftKeyboard();
                ArrayList<String> items = new ArrayList<>();
                items.add("身份证");
                items.add("护照");
                CardTypePicker.CardTypePickerBuilder builder = CardTypePicker.getBuilder();
                builder.setItems(items);
                builder.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                builder.setBackground(new BitmapDrawable());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setOnItemSelectedListener(this);
                builder.setFocusable(true);
                builder.setDimBackground(true).setDimAmount(0.7f);
                builder.create(this).show(view);
                break;
            case R.id.addresslay:
                hideSoftKeyboard();
                // The picker is created on the first address tap and the same instance is shown
                // again on later taps.
                if (cityPicker == null) {
                    cityPicker = CityPicker.create(this);
                    cityPicker.setAddressSelectListener(this);
                }
                cityPicker.show();
                break;

            case R.id.nextbtn:
                // Snapshots the trimmed text into the model; submitRegister reads these copies,
                // not the edit fields.
                registerModel.setPhonetext(phoneedit.getEditableText().toString().trim());
                registerModel.setXnametext(xnameedit.getEditableText().toString().trim());
                registerModel.setMnametext(mnameedit.getEditableText().toString().trim());
                // The combined name is the xnameedit text followed directly by the mnameedit text
                // with no separator, so "Li" and "Ming" give "LiMing".
                registerModel.setNametext(xnameedit.getEditableText().toString().trim() + mnameedit.getEditableText().toString().trim());
                registerModel.setIdNotext(idnumberedit.getEditableText().toString().trim());
                submitRegister("false");
                break;
            case R.id.send_code:
                requestSmsCode();
                break;
        }
    }

    /**
     * Only an empty phone is rejected here; the 11-character rule applies only to the next button.
     * SendCodeCallback receives the server response.
     */
    public void requestSmsCode() {
        if (phoneedit.getEditableText().toString().trim().length() == 0) {
            DialogUtils.showToast(this, "请输入手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneedit.getEditableText().toString().trim());
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/sms/send1", params, this, new SendCodeCallback(this, true, this));
    }

    public void submitRegister(String type) {
        // A missing sid blocks submission with a toast. This class never assigns sid, so it must
        // be set on the model elsewhere before submission can proceed.
        if (registerModel.getSid() == null) {
            DialogUtils.showToast(this, "请先获取验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", registerModel.getSid());
        params.put("code", codeedit.getEditableText().toString().trim());
        params.put("idType", registerModel.getCardType());
        params.put("city", registerModel.getCurrentCity());
        params.put("province", registerModel.getCurrentProvince());
        // firstName takes mnametext and lastName takes xnametext, the reverse of the order used
        // for the combined name.
        params.put("firstName", registerModel.getMnametext());
        params.put("lastName", registerModel.getXnametext());

        params.put("idNumber", registerModel.getIdNotext());
        params.put("mobile", registerModel.getPhonetext());
        params.put("deviceId", AliasUtils.getDeviceId(this));
        params.put("system", AppInfoUtils.getSystemVersion());
        params.put("platform", AppInfoUtils.getPlatformName());
        // The value is "false" from the next button and "true" from the result-code-2 path, and it
        // is sent as a string, not a boolean.
        params.put("force", type);
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/apply", params, this, new PeopleServiceCallback(this, true, this));


    }


}

/*
 * Lets the user check the personal data carried in a serialized RegisterModel, add a phone number,
 * region and gender, and submit the registration. updateSubmitState enables the submit button only
 * when every required field passes, and onAddressSelected calls it after each address choice. On
 * submit, the edited fields are copied into the model and uploaded with the two ID image files
 * through ApiRequest.upload. onActivityResult answers result code 1 with a camera permission
 * request and result code 2 by resubmitting with force set to true.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import app.base.request.ApiRequest;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfirmMsgActivity extends NewBaseActivity implements CardTypePicker.CardTypeSelectListener, CityPicker.AddressSelectListener {
    @BindView(R.id.xtext)
    EditText xtext;
    @BindView(R.id.mtext)
    EditText mtext;
    @BindView(R.id.idnumbertext)
    TextView idnumbertext;
    @BindView(R.id.addresstext)
    TextView addresstext;
    @BindView(R.id.addresslay)
    LinearLayout addresslay;
    @BindView(R.id.phoneedit)
    EditText phoneedit;
    @BindView(R.id.peopleto)
    TextView peopleto;
    @BindView(R.id.shurebtn)
    Button shurebtn;
    @BindView(R.id.againgetbtn)
    Button againgetbtn;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.radio_btn1)
    RadioButton radio_btn1;
    @BindView(R.id.radio_btn2)
    RadioButton radio_btn2;
    /**
     * Created on the first tap on the address row and reused afterwards, with this activity as its
     * listener.
     */
    private CityPicker cityPicker;
    /**
     * Read from the extras under the key registerModel, so onCreate fails if the extras or the
     * model are missing.
     */
    RegisterModel registerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_msg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");


        xtext.setText(registerModel.getXnametext());

        mtext.setText(registerModel.getMnametext());
        idnumbertext.setText(registerModel.getIdNotext());

        // One watcher instance serves all three edit fields.
        ConfirmMsgTextWatcher textWatcher = new ConfirmMsgTextWatcher(ConfirmMsgActivity.this);

        phoneedit.addTextChangedListener(textWatcher);
        xtext.addTextChangedListener(textWatcher);
        mtext.addTextChangedListener(textWatcher);

        radio_btn1.setOnCheckedChangeListener(new ConfirmMsgCheckListener(ConfirmMsgActivity.this));
        radio_btn2.setOnCheckedChangeListener(new ConfirmMsgSecondCheckListener(ConfirmMsgActivity.this));
    }

    @Override
    protected void setTitleText(TextView titleText) {
        titleText.setText("确认个人信息");
    }

    @OnClick({R.id.addresslay, R.id.peopleto, R.id.shurebtn, R.id.againgetbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addresslay:
                hideSoftKeyboard();
                if (cityPicker == null) {
                    cityPicker = CityPicker.create(this);
                    cityPicker.setAddressSelectListener(this);
                }
                cityPicker.show();

                break;
            case R.id.peopleto:


                // Marks the model before handing it to PeopleServiceActivity. This screen is not
                // finished, so it stays underneath.
                registerModel.setCardType("1");
                Intent intent = new Intent(ConfirmMsgActivity.this, PeopleServiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("registerModel", registerModel);
                intent.putExtras(bundle);
                startActivity(intent);


                break;
            case R.id.againgetbtn:
                finish();
                break;
            case R.id.shurebtn:

                // Drops a leading +86. For example, +86 followed by 11 digits is stored as those
                // 11 digits, and any other input is stored as typed after trimming.
                registerModel.setPhonetext(phoneedit.getEditableText().toString().trim().startsWith("+86") ? phoneedit.getEditableText().toString().trim().substring(3) : phoneedit.getEditableText().toString().trim());
                registerModel.setXnametext(xtext.getEditableText().toString().trim());
                registerModel.setMnametext(mtext.getEditableText().toString().trim());

                // A null force is sent as false, so only the code-2 result path sends true.
                submitRegister(null);


                break;
        }
    }

    private void submitRegister(String force) {
        HashMap<String, String> params = new HashMap<>();
        // Province and city come only from onAddressSelected, and updateSubmitState keeps submit
        // disabled until a city is set.
        params.put("province", registerModel.getCurrentProvince());
        params.put("city", registerModel.getCurrentCity());
        // firstName takes the mtext value and lastName takes the xtext value.
        params.put("firstName", registerModel.getMnametext());
        params.put("lastName", registerModel.getXnametext());
        params.put("idNumber", registerModel.getIdNotext());
        params.put("mobile", registerModel.getPhonetext());
        params.put("platform", AppInfoUtils.getPlatformName());
        params.put("system", AppInfoUtils.getSystemVersion());
        params.put("deviceId", AliasUtils.getDeviceId(this));


        if (force == null)
            params.put("force", "false");
        else
            params.put("force", force);

        // Both image paths must be set in the model, because the File constructor throws
        // NullPointerException on a null path.
        HashMap<String, File> files = new HashMap<>();
        files.put("frontFile", new File(registerModel.getFrontimgpath()));
        files.put("backFile", new File(registerModel.getBackimgpath()));


        ApiRequest.upload(AppConstants.baseUrl + "/app/register", params, files, this, new ConfirmMsgCallback(this, true, this));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 asks for camera permission through HiPermission, and ConfirmMsgPermissionCallback
        // receives the outcome.
        if (resultCode == 1) {
            List<PermissionItem> permissions = new ArrayList<>();
            permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
            HiPermission.create(this).title("权限请求").permissions(permissions).msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机权限，用于扫描二维码").animStyle(R.style.PermissionAnimScale).style(R.style.PermissionDefaultNormalStyle).checkMutiPermission(new ConfirmMsgPermissionCallback(this));
        } else if (resultCode == 2) {
            // Code 2 repeats the same upload with force set to true.
            submitRegister("true");


        }
    }


    @Override
    public void onCardTypeSelected(String card, int cardIndex) {
        xtext.setText(card);
        // Removes the card string's length from the front of the stored full name. For example, a
        // 3-character name with a 1-character card leaves a 2-character mtext value. A card longer
        // than the name makes substring throw.
        mtext.setText(registerModel.getNametext().substring(card.length()));
        registerModel.setXnametext(card);
        registerModel.setMnametext(registerModel.getNametext().substring(card.length()));

    }

    @Override
    public void onAddressSelected(String address, String code, String id) {
        addresstext.setText(address);
        addresstext.setTextColor(getResources().getColor(R.color.color333333));

        // The picker string must hold a province and a city separated by a space. With one word,
        // parts[1] throws.
        String[] parts = address.split(" ");
        registerModel.setCurrentProvince(parts[0]);
        registerModel.setCurrentCity(parts[1]);

        updateSubmitState();
    }


    final void updateSubmitState() {
        boolean phoneOk = false;
        boolean genderChosen = false;
        // Either radio button counts as a gender choice.
        if (radio_btn1.isChecked() || radio_btn2.isChecked())
            genderChosen = true;
        // Accepts +86 followed by 11 characters (length 14), or any entry of exactly 11
        // characters. Only the length is checked.
        if ((phoneedit.getEditableText().toString().trim().startsWith("+86") && phoneedit.getEditableText().toString().trim().length() == 14) || phoneedit.getEditableText().toString().trim().length() == 11)
            phoneOk = true;

        // All five conditions must hold together: xtext, mtext, a chosen city, a valid phone and a
        // gender. Otherwise the button is disabled again, so emptying a field locks it after it
        // was enabled.
        if (xtext.getEditableText().toString().trim().length() > 0 && mtext.getEditableText().toString().length() > 0 && registerModel.getCurrentCity() != null && phoneOk && genderChosen)
            shurebtn.setEnabled(true);
        else
            shurebtn.setEnabled(false);
    }

}

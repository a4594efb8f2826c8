/*
 * Collects the identity files for a registration and uploads them with the registration's sid. The
 * files are ID-card front and back or a passport image, a head photo, a head-with-card photo and a
 * video. onCreate reads a RegisterModel from the intent and uses its card type and takepicType to
 * hide the sections that are not needed and to preview ID-card images captured earlier. Each slot
 * click goes through a permission check, and a two-item popup then chooses between the camera
 * activity and the system image picker, with the static requestType acting as the request code.
 * onActivityResult resolves the returned path, previews it, stores it in the model field for that
 * slot and recomputes whether the next button is enabled. uploadCertificates then sends every
 * stored path as a file.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.CardTypePicker;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.ApiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArtiUploadAllCersActivity extends NewBaseActivity implements CardTypePicker.CardTypeSelectListener {
    /**
     * Slot being filled, decoded in onActivityResult as 1 front, 2 back, 3 head, 4 head with card,
     * 5 passport and 6 video. It is static, so every instance shares it, and it must hold the slot
     * before launchPicker runs because it becomes both the request code and the camera's filetype
     * extra.
     */
    static int requestType;
    @BindView(R.id.frontcardview)
    ImageView frontcardview;
    @BindView(R.id.backcardview)
    ImageView backcardview;
    @BindView(R.id.idcardlay)
    RelativeLayout idcardlay;
    @BindView(R.id.personheadview)
    ImageView personheadview;
    @BindView(R.id.personheadwithcardview)
    ImageView personheadwithcardview;
    @BindView(R.id.videoimgview)
    ImageView videoimgview;
    @BindView(R.id.vidioshowlay)
    RelativeLayout vidioshowlay;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.huzhaoview)
    ImageView huzhaoview;
    @BindView(R.id.huzhaolay)
    LinearLayout huzhaolay;
    /**
     * Holds the registration state for this screen. onCreate replaces it with the copy from the
     * intent, and every picked path is written into it, so refreshNextButton and
     * uploadCertificates read the same fields.
     */
    RegisterModel registerModel = null;
    @BindView(R.id.personlay)
    RelativeLayout personlay;
    @BindView(R.id.mainlay)
    LinearLayout mainlay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras with a RegisterModel under "registerModel". With no extras
        // getExtras() returns null and this line throws; a missing entry leaves the field null,
        // and the next line throws.
        this.registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
        // Card type is a string parsed as an int, so a non-numeric value throws
        // NumberFormatException. Type 1 keeps the ID-card section, and every other type hides it
        // and shows the passport section.
        if (Integer.parseInt(this.registerModel.getCardType()) == 1) {
            // takepicType 2 hides the ID-card images, and 3 hides them and the video section. Any
            // other value keeps both sections and previews the front and back captured earlier.
            if (this.registerModel.getTakepicType() == 2) {
                this.idcardlay.setVisibility(View.GONE);
            } else if (this.registerModel.getTakepicType() == 3) {
                this.vidioshowlay.setVisibility(View.GONE);
                this.idcardlay.setVisibility(View.GONE);
            } else {
                // Copies the earlier capture paths into the fields that the next-button check and
                // the upload read, so these two slots start filled.
                this.registerModel.setIdcardFrontpath(this.registerModel.getFrontimgpath());
                this.registerModel.setIdcardBackpath(this.registerModel.getBackimgpath());
                if (this.registerModel.getIdcardFrontpath() != null) {
                    RequestBuilder<Drawable> frontRequest = Glide.with(this).load(this.registerModel.getIdcardFrontpath());
                    // Disk and memory caching are both off because Glide keys its cache by the
                    // path. A new file written to the same path would otherwise show the old
                    // image.
                    frontRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    frontRequest.skipMemoryCache(true);
                    frontRequest.centerCrop();
                    frontRequest.into(this.frontcardview);
                    this.frontcardview.setVisibility(View.VISIBLE);
                }
                if (this.registerModel.getIdcardBackpath() != null) {
                    RequestBuilder<Drawable> backRequest = Glide.with(this).load(this.registerModel.getIdcardBackpath());
                    backRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    backRequest.skipMemoryCache(true);
                    backRequest.centerCrop();
                    backRequest.into(this.backcardview);
                    this.backcardview.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Other card types drop the earlier front and back capture paths and switch the
            // visible section to the passport one.
            this.registerModel.setFrontimgpath(null);
            this.registerModel.setBackimgpath(null);
            this.idcardlay.setVisibility(View.GONE);
            this.huzhaolay.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.dortara.sfrz_android.base.NewBaseActivity
    protected int getLayoutId() {
        return R.layout.activity_arti_upload_all_cers;
    }

    @Override // com.dortara.sfrz_android.base.NewBaseActivity
    protected void setTitleText(TextView titleView) {
        titleView.setText("证件上传");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path;
        super.onActivityResult(requestCode, resultCode, data);
        // Both resultCode 2 and RESULT_OK count as success. A null data on either code would throw
        // below.
        if (resultCode == 2 || resultCode == RESULT_OK) {
            // The path comes from the first source present: a saved image name resolved through
            // AppInfoUtils.getSaveFile, then a video path extra, then a gallery content URI
            // converted to a file path. With none of them the path is an empty string, which is
            // non-null and so counts as filled in refreshNextButton.
            if (data.getStringExtra("imagename") != null) {
                path = AppInfoUtils.getSaveFile(data.getStringExtra("imagename")).getAbsolutePath();
            } else if (data.getStringExtra("videopath") != null) {
                path = data.getStringExtra("videopath");
            } else if (data.getData() != null) {
                path = AppInfoUtils.getPathFromUri(this, data.getData());
            } else {
                path = "";
            }
            // The request code is the requestType used at launch. Each case previews the file in
            // its own image view and stores the path in the matching model field; an unknown code
            // changes neither.
            switch (requestCode) {
                case 1:
                    RequestBuilder<Drawable> frontRequest = Glide.with(this).load(path);
                    frontRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    frontRequest.skipMemoryCache(true);
                    frontRequest.centerCrop();
                    frontRequest.into(this.frontcardview);
                    this.frontcardview.setVisibility(View.VISIBLE);
                    this.registerModel.setIdcardFrontpath(path);
                    break;
                case 2:
                    RequestBuilder<Drawable> backRequest = Glide.with(this).load(path);
                    backRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    backRequest.skipMemoryCache(true);
                    backRequest.centerCrop();
                    backRequest.into(this.backcardview);
                    this.backcardview.setVisibility(View.VISIBLE);
                    this.registerModel.setIdcardBackpath(path);
                    break;
                case 3:
                    RequestBuilder<Drawable> headRequest = Glide.with(this).load(path);
                    headRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    headRequest.skipMemoryCache(true);
                    headRequest.centerCrop();
                    headRequest.into(this.personheadview);
                    this.personheadview.setVisibility(View.VISIBLE);
                    this.registerModel.setUserHeadpath(path);
                    break;
                case 4:
                    RequestBuilder<Drawable> headWithCardRequest = Glide.with(this).load(path);
                    headWithCardRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    headWithCardRequest.skipMemoryCache(true);
                    headWithCardRequest.centerCrop();
                    headWithCardRequest.into(this.personheadwithcardview);
                    this.personheadwithcardview.setVisibility(View.VISIBLE);
                    this.registerModel.setUserHeadWithCardpath(path);
                    break;
                case 5:
                    RequestBuilder<Drawable> passportRequest = Glide.with(this).load(path);
                    passportRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    passportRequest.skipMemoryCache(true);
                    passportRequest.centerCrop();
                    passportRequest.into(this.huzhaoview);
                    this.huzhaoview.setVisibility(View.VISIBLE);
                    this.registerModel.setUserHuZhaopath(path);
                    break;
                case 6:
                    // The video slot goes through the same Glide call as the photos, into
                    // videoimgview.
                    RequestBuilder<Drawable> videoRequest = Glide.with(this).load(path);
                    videoRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                    videoRequest.skipMemoryCache(true);
                    videoRequest.centerCrop();
                    videoRequest.into(this.videoimgview);
                    this.videoimgview.setVisibility(View.VISIBLE);
                    this.registerModel.setVideoZhenpath(path);
                    break;
            }
            // Runs after every successful result, including one with an unknown code. onCreate
            // does not call it, so the button keeps its layout state until the first result
            // arrives.
            refreshNextButton();
        }
    }

    /**
     * Enables the next button only when every path that the card type and takepicType require is
     * non-null. For card type 1, takepicType 1 needs all five paths, takepicType 2 needs head,
     * head with card and video, and any other value needs only the two head photos. Other card
     * types need passport, both head photos and video.
     */
    private void refreshNextButton() {
        if (Integer.parseInt(this.registerModel.getCardType()) == 1) {
            if (this.registerModel.getTakepicType() == 1) {
                if (this.registerModel.getIdcardFrontpath() == null || this.registerModel.getIdcardBackpath() == null || this.registerModel.getUserHeadpath() == null || this.registerModel.getUserHeadWithCardpath() == null || this.registerModel.getVideoZhenpath() == null) {
                    this.nextbtn.setEnabled(false);
                } else {
                    this.nextbtn.setEnabled(true);
                }
            } else if (this.registerModel.getTakepicType() == 2) {
                if (this.registerModel.getUserHeadpath() == null || this.registerModel.getUserHeadWithCardpath() == null || this.registerModel.getVideoZhenpath() == null) {
                    this.nextbtn.setEnabled(false);
                } else {
                    this.nextbtn.setEnabled(true);
                }
            } else if (this.registerModel.getUserHeadpath() == null || this.registerModel.getUserHeadWithCardpath() == null) {
                this.nextbtn.setEnabled(false);
            } else {
                this.nextbtn.setEnabled(true);
            }
        } else if (this.registerModel.getUserHuZhaopath() == null || this.registerModel.getUserHeadpath() == null || this.registerModel.getUserHeadWithCardpath() == null || this.registerModel.getVideoZhenpath() == null) {
            this.nextbtn.setEnabled(false);
        } else {
            this.nextbtn.setEnabled(true);
        }
    }

    /**
     * Position 0, the first popup item, opens CameraTakePickerActivity; any other position opens
     * the system content picker filtered to images. Both requests use requestType as the request
     * code so the result can be matched to its slot.
     */
    final void launchPicker(int position) {
        if (position == 0) {
            Intent intent = new Intent(this, CameraTakePickerActivity.class);
            intent.putExtra("filetype", requestType);
            startActivityForResult(intent, requestType);
            return;
        }
        Intent pickerIntent = new Intent();
        pickerIntent.setType("image/*");
        pickerIntent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(pickerIntent, requestType);
    }

    @OnClick({R.id.nextbtn, R.id.frontidcardlay, R.id.backidcardlay, R.id.personheadlay, R.id.personheadwithcardlay, R.id.videolay, R.id.huzhaolay})
    public void onViewClicked(final View view) {
        List<me.weyye.hipermission.PermissionItem> datas = new ArrayList<>();
        datas.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        datas.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_micro_phone));
        datas.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        datas.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));

        me.weyye.hipermission.HiPermission hiPermission = me.weyye.hipermission.HiPermission.create(this);
        hiPermission.title("权限请求");
        hiPermission.permissions(datas);
        hiPermission.msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机、录音、读写权限，用于公证身份审核资料上传");
        hiPermission.animStyle(R.style.PermissionAnimScale);
        hiPermission.style(R.style.PermissionDefaultNormalStyle);
        hiPermission.checkMutiPermission(new PermissionCallback(this, view));
    }

    /**
     * Item order matters, because launchPicker treats position 0 as the camera and any other
     * position as the gallery. The popup is shown over mainlay.
     */
    public void showPickerPopup() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("拍摄/上传");
        titles.add("从相册选择照片");
        CardTypePicker.CardTypePickerBuilder cardTypePickerBuilder = CardTypePicker.getBuilder();
        cardTypePickerBuilder.setItems(titles);
        cardTypePickerBuilder.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        cardTypePickerBuilder.setBackground(new BitmapDrawable());
        // The popup spans the full width and wraps its height.
        cardTypePickerBuilder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardTypePickerBuilder.setOnItemSelectedListener(this);
        cardTypePickerBuilder.setOutsideTouchable(true);
        // While the popup is open, the window behind it is dimmed by 0.7.
        cardTypePickerBuilder.setDimBackground(true).setDimAmount(0.7f);
        cardTypePickerBuilder.create(this).show(this.mainlay);
    }

    @Override // com.dortara.sfrz_android.publicview.CardTypePicker.CardTypeSelectListener
    public void onCardTypeSelected(String name, int position) {
        // the ID card sides show an example dialog before the picker opens
        if (requestType == 1 || requestType == 2) {
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_upload_example, null);
            AlertDialog alertDialog = DialogUtils.createDialog(this, layout, 275);
            layout.findViewById(R.id.tv_dialog_upload_example_i_see).setOnClickListener(new DialogDismissListener(this, alertDialog, position));
            return;
        }
        launchPicker(position);
    }

    /**
     * Sends sid as a parameter and one file for each non-null path, under the server's field
     * names. Nothing here checks for required paths; that gate is the next button's enabled state
     * set by refreshNextButton.
     */
    public void uploadCertificates() {
        HashMap param = new HashMap<>();
        param.put("sid", this.registerModel.getSid());
        HashMap files = new HashMap<>();
        if (this.registerModel.getIdcardFrontpath() != null) {
            files.put("frontFile", new File(this.registerModel.getIdcardFrontpath()));
        }
        if (this.registerModel.getIdcardBackpath() != null) {
            files.put("backFile", new File(this.registerModel.getIdcardBackpath()));
        }
        // the passport image is sent as the front file
        if (this.registerModel.getUserHuZhaopath() != null) {
            // It is put after frontFile, so it replaces the ID-card front when both paths are set.
            files.put("frontFile", new File(this.registerModel.getUserHuZhaopath()));
        }
        if (this.registerModel.getUserHeadpath() != null) {
            files.put("avatarFile", new File(this.registerModel.getUserHeadpath()));
        }
        if (this.registerModel.getUserHeadWithCardpath() != null) {
            files.put("handFile", new File(this.registerModel.getUserHeadWithCardpath()));
        }
        if (this.registerModel.getVideoZhenpath() != null) {
            files.put("videoFile", new File(this.registerModel.getVideoZhenpath()));
        }
        // The endpoint is appended to AppConstants.baseUrl, and the response goes to
        // ArtiUploadCallback.
        ApiRequest.upload(AppConstants.baseUrl + "/app/register/upload", param, files, this,
                new ArtiUploadCallback(this, true, this));
    }
}

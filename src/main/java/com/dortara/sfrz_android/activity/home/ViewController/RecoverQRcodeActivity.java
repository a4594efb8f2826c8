/*
 * Shows a recovery QR code that stays valid for one day. It formats an expiry one day ahead,
 * displays it, and encodes a "KZB:4:" string holding the encrypted expiry and the stored user's
 * encrypted private key. The type 4 branch of ScanNewQrCodeActivity reads this layout back: it
 * decrypts field 2 and passes field 3 on.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RecoverQRcodeActivity extends NewBaseActivity {

    @BindView(R.id.qrcodeimg)
    ImageView qrcodeimg;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.endtimelab)
    TextView endtimelab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_qrcode;
    }

    @Override
    protected void setTitleText(TextView txt) {
        txt.setText("恢复二维码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String endtime = formatExpireDate(1);
        endtimelab.setText("有效期至" + endtime);

        String codestring = "KZB:4:" + AesUtils.encrypt(endtime, "1111111111111111") +":";
        // Needs a stored user and the aeskey extra from the intent; a fixed suffix is appended to
        // that extra to form the key.
        codestring += AesUtils.encrypt(UserStore.getInstance(this).getUser().getPrikey(), getIntent().getStringExtra("aeskey") + "1111111111");

        Bitmap bmp = AppInfoUtils.createQrCode(codestring, 400, 400, null);
        qrcodeimg.setImageBitmap(bmp);

    }

    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds contractDay calendar days to now and drops the seconds. Called at 14:05 with 1, it
     * returns the next day at 14:05, rolling into the next month or year when needed.
     */
    public static String formatExpireDate(int contractDay) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date d = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, contractDay);
        return sd.format(calendar.getTime());
    }
}

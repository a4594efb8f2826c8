/*
 * Screen for exercising key operations by hand. The ID field is prefilled with a sample number.
 * nextbtn starts KeyGenTask on a new thread with the trimmed ID after showing a loading indicator.
 * testbtn starts LoginPollRunnable only once publicKey is non-empty. jiemibtn starts ScanLoopTask.
 * Those tasks receive the activity itself, so the algorithm, key, time fields and timeoutHandler
 * are shared state.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TestActivity extends NewBaseActivity {

    @Override
    protected void setTitleText(TextView textView) {

    }

    @BindView(R.id.idnumber)
    EditText idnumber;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.testbtn)
    Button testbtn;
    @BindView(R.id.errortext)
    TextView errortext;

    Algorithm algorithm;
    long startTime;
    /**
     * testbtn refuses to run until this holds at least one character.
     */
    String publicKey = "";
    String privateKey = "";
    long currentTime = 0;

    /**
     * The lint suppression only silences the warning about a Handler that refers to its activity.
     * The handler still gets this activity.
     */
    @SuppressLint("HandlerLeak")
    Handler timeoutHandler = new TestActivityTimeoutHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errortext.setMovementMethod(new ScrollingMovementMethod());
        algorithm = new Algorithm();
        idnumber.setText("123456199001011234");
    }

    @OnClick({R.id.nextbtn, R.id.testbtn, R.id.jiemibtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextbtn:
                // An ID of only whitespace counts as empty and gets a toast instead of key
                // generation.
                if (idnumber.getEditableText().toString().trim().length() == 0) {
                    DialogUtils.showToast(this, "身份证号不能为空");
                } else {
                    submitIdNumber();
                }
                break;
            case R.id.testbtn:
                if (publicKey.length() > 0) {
                    runTest();
                } else {
                    DialogUtils.showToast(this, "请先生成密钥");
                }
                break;
            case R.id.jiemibtn:
                // Each click starts another thread, and nothing stops a previous one first.
                new Thread(new ScanLoopTask(this)).start();
                break;
        }
    }

    /**
     * Returns "yyyy-MM-dd HH:mm:ss" followed by "(时间戳：<epoch millis>)". A new formatter is made on
     * each call, so no SimpleDateFormat instance is shared between calls from different threads.
     */
    public String formatTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate) + "(时间戳：" + System.currentTimeMillis() + ")";
    }

    public void runTest() {
        new Thread(new LoginPollRunnable(this)).start();
    }

    /**
     * showLoading is called here on the UI thread, before key generation moves off it.
     */
    public void submitIdNumber() {
        showLoading();
        String idNumber = idnumber.getEditableText().toString().trim();
        Thread keyGenTask = new Thread(new KeyGenTask(this, idNumber));
        keyGenTask.start();
    }
}

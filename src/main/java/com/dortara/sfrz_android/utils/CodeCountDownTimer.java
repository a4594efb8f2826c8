/*
 * Counts down on a text view used as a verification-code link: each tick disables it and shows the
 * seconds left in gray with the first two characters in red, and the finish re-enables it with the
 * given or default text in blue.
 */
package com.dortara.sfrz_android.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

public class CodeCountDownTimer extends CountDownTimer {

    private Context context = null;
    private String defaultText = null;
    private TextView textView = null;

    /**
     * @param context
     * @param textView TextView对象
     * @param millisInFuture 服务器返回验证码所需要的最大时间
     * @param countDownInterval 时间间隔
     * @param defaultText 默认的按钮文字 --- 传null 则显示“获取验证码”
     */
    public CodeCountDownTimer(Context context,TextView textView,
                              long millisInFuture, long countDownInterval, String defaultText) {
        super(millisInFuture, countDownInterval);

        this.context = context;
        this.defaultText = defaultText;
        this.textView = textView;    //当前类的TestView 引用，方便对按钮进行操作
    }

    // 结束
    @Override
    public void onFinish() {
        if(defaultText!=null){
            this.textView.setText(defaultText);
        }else{
            this.textView.setText("获取验证码");
        }
        textView.setTextColor(context.getResources().getColor(R.color.color32a5fe));
        textView.setClickable(true);
    }

    // 间隔操作
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // The plain text must be set before the span is built, since the span copies the view's
        // current text.
        textView.setText((millisUntilFinished/1000)+"秒后重新获取");
        textView.setTextColor(context.getResources().getColor(R.color.color999999));
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colors characters 0 and 1: with 59 seconds left that is the two digits, but at 9 seconds
        // it is the digit and the next character.
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}

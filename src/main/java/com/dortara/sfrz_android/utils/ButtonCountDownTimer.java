/*
 * Counts down on a button: each tick disables it and shows the whole seconds left, and the finish
 * re-enables it with retry text.
 */
package com.dortara.sfrz_android.utils;

import android.os.CountDownTimer;
import android.widget.Button;

public class ButtonCountDownTimer extends CountDownTimer {

    private Button button; // button

    /**
     *
     * @param button        Button对象
     * @param millisInFuture    服务器返回验证码所需要的最大时间
     * @param countDownInterval 时间间隔
     */
    public ButtonCountDownTimer(Button button,
                              long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;    //当前类的TestView 引用，方便对按钮进行操作
    }

    // 结束
    @Override
    public void onFinish() {
        button.setText("重新获取验证码");
        button.setClickable(true);
    }

    // 间隔操作
    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates: 59,500 ms left shows 59 seconds, and under one second left
        // shows 0.
        button.setText("没收到，" + (millisUntilFinished/1000)+"秒后重新获取");
    }
}

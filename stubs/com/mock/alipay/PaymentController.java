/*
 * Stand-in for the six-digit password keypad (com.mock.alipay.PaymentController, a dialog in the
 * style of a payment keypad; not served by any registry). A bottom dialog with one box per digit
 * and a 0-9 keypad with a delete key. When the set number of digits is in, input stops and the
 * listener gets onInputComplete(digits). showResult(false, msg) clears the digits so the user can
 * try again; setEnabled(true) marks the password as accepted and ends with the listener's
 * onClose(). Closing the keypad (x key, back) calls onCancel(). The names are those the
 * random-number screen uses; every caller uses this one set.
 */
package com.mock.alipay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Builds its whole view in code: a title bar, one grey box per digit, a red message line and a
 * 3-by-4 keypad whose blank key does nothing. Digits are taken until passwordLength is reached,
 * then input stops and they go to onInputComplete. setPasswordLength must come before the view is
 * created, because the box array is sized in onCreateView.
 */
public class PaymentController extends DialogFragment {
    private int passwordLength = 6;
    private PaymentCallback listener;
    private final StringBuilder input = new StringBuilder();
    private boolean inputEnabled = true;
    private TextView[] boxes;
    private TextView messageView;

    public void setPasswordLength(int passwordLength) {
        this.passwordLength = passwordLength;
    }

    public void setPasswordListener(PaymentCallback listener) {
        this.listener = listener;
    }

    public void showKeypad(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Failure clears the digits and shows the message; success is the same as setEnabled(true). */
    public void showResult(boolean success, String message) {
        if (success) {
            setEnabled(true);
            return;
        }
        input.setLength(0);
        inputEnabled = true;
        updateBoxes();
        if (messageView != null) {
            messageView.setText(message == null || message.isEmpty() ? "口令错误，请重新输入" : message);
        }
    }

    /** true: the entered password was accepted; the keypad says so and calls onClose(). */
    public void setEnabled(boolean accepted) {
        if (!accepted) {
            inputEnabled = false;
            return;
        }
        inputEnabled = false;
        if (messageView != null) {
            messageView.setText("验证成功");
        }
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(getContext());
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("×", 22);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        titleBar.addView(close, new LinearLayout.LayoutParams(dp(48), dp(48)));
        titleBar.addView(text("请输入口令", 17), new LinearLayout.LayoutParams(0, dp(48), 1));
        titleBar.addView(new View(getContext()), new LinearLayout.LayoutParams(dp(48), dp(48)));
        root.addView(titleBar);

        LinearLayout boxRow = new LinearLayout(getContext());
        boxes = new TextView[passwordLength];
        for (int index = 0; index < passwordLength; index++) {
            boxes[index] = text("", 20);
            boxes[index].setBackgroundColor(0xFFEEEEEE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), 1);
            lp.setMargins(dp(2), 0, dp(2), 0);
            boxRow.addView(boxes[index], lp);
        }
        root.addView(boxRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = text("", 14);
        messageView.setTextColor(0xFFFB544B);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int index = 0; index < keys.length; index++) {
            if (index % 3 == 0) {
                row = new LinearLayout(getContext());
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
            }
            final String key = keys[index];
            TextView keyView = text(key, 20);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
            row.addView(keyView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateBoxes();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onKey(String key) {
        if (!inputEnabled) {
            return;
        }
        if ("删除".equals(key)) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
        } else if (input.length() < passwordLength) {
            input.append(key);
            if (messageView != null) {
                messageView.setText("");
            }
        }
        updateBoxes();
        if (input.length() == passwordLength) {
            inputEnabled = false;
            if (listener != null) {
                listener.onInputComplete(input.toString());
            }
        }
    }

    private void updateBoxes() {
        if (boxes == null) {
            return;
        }
        for (int index = 0; index < boxes.length; index++) {
            boxes[index].setText(index < input.length() ? "●" : "");
        }
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Collects a twelve-box recovery phrase and passes the received extras on to PINActivity once
 * every box holds text. onCreate gives the grid adapter twelve empty strings, one per box, laid
 * out three per row. The boxes are expected to be registered in inputViews, which both the
 * completeness check and the focus-advance watcher read. Box tags act as positions: boxes tagged
 * up to 5 need two characters before focus moves on, later boxes need one.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the mnemonic: six two-character words, then six digits shown masked, in a three-column
 * grid (AuxiliaryInputAdapter). Next goes on to the PIN screen once every box is filled.
 */
public class AcctivateAuxiliariesActivity extends NewBaseActivity {
    TextView warnalert;
    RecyclerView recycler;
    GridLayoutManager screen;
    /**
     * Shared by onViewClicked and InputTextWatcher; a box missing from this list is neither
     * checked for text nor reachable by auto-advance.
     */
    List<EditText> inputViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acctivate_auxiliaries;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("输入助记词");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three columns over twelve items gives four rows.
        screen = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(screen);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            items.add("");
        }
        recycler.setAdapter(new AuxiliaryInputAdapter(this, R.layout.auxiliariex_grid_item, items));
    }

    public void onViewClicked(View view) {
        // Stops at the first blank box, where whitespace alone counts as blank, shows the warning
        // and does not navigate; an empty list passes straight through to the PIN screen.
        for (EditText input : inputViews) {
            if (input.getText().toString().trim().length() == 0) {
                warnalert.setText("请完整输入助记词");
                return;
            }
        }
        Intent intent = new Intent(this, PINActivity.class);
        // Copies every extra this screen received, so whatever the earlier activation steps passed
        // along reaches PINActivity unchanged.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    /**
     * Shows each digit as "*".
     */
    class DigitTransformation extends ReplacementTransformationMethod {
        @Override
        protected char[] getOriginal() {
            // Characters are replaced position by position, so this array and the replacement
            // array must stay the same length, ten each.
            return "0123456789".toCharArray();
        }

        @Override
        protected char[] getReplacement() {
            return "**********".toCharArray();
        }
    }

    /**
     * Moves the focus to the next box once this one is full.
     */
    class InputTextWatcher implements TextWatcher {
        final EditText editText;

        InputTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int index = (Integer) editText.getTag();
            // Example: tag 3 with one character returns early; tag 3 with two characters, or tag 8
            // with one, moves on. The tag must be an Integer or the cast throws.
            if (s.length() < (index <= 5 ? 2 : 1)) {
                return;
            }
            for (EditText input : inputViews) {
                // Compared by Integer value; the last box has no box tagged one higher, so focus
                // stays where it is.
                if (Integer.valueOf(index + 1).equals(input.getTag())) {
                    input.requestFocus();
                }
            }
        }
    }
}

/*
 * Shows twelve entries in a three-column grid, numbered from 1 for the user to copy: six distinct
 * words from the auxiliaries_words array followed by six random digits. The change button draws a
 * new set. The sure button opens a dialog whose back and have buttons go to
 * DismissDialogClickListener and ToPinClickListener. GridItemAdapter and refreshData share the
 * words list, so the list is refilled in place and the adapter is told to redraw.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.GridDividerDecoration;
import com.dortara.sfrz_android.utils.DialogUtils;

import java.util.ArrayList;

public class AuxiliariesActivity extends NewBaseActivity {
    Algorithm algorithm;
    GridItemAdapter adapter;
    GridLayoutManager layoutManager;
    RegisterModel registerModel;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * This same instance is handed to GridItemAdapter. Assigning a new list instead of clearing
     * this one would leave the grid on the old entries.
     */
    ArrayList<String> words = new ArrayList<>();

    @Override // com.dortara.sfrz_android.base.NewBaseActivity
    protected int getLayoutId() {
        return R.layout.activity_auxiliaries;
    }

    @Override // com.dortara.sfrz_android.base.NewBaseActivity
    protected void setTitleText(TextView titleView) {
        titleView.setText("选定并抄写您的助记词");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.algorithm = new Algorithm();
        this.layoutManager = new GridLayoutManager(this, 3);
        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recycler.setLayoutManager(this.layoutManager);
        this.recycler.addItemDecoration(new GridDividerDecoration(this, 1, R.color.color333333));
        // The adapter must exist before reloadWords, because refreshData calls
        // notifyDataSetChanged on it.
        this.adapter = new GridItemAdapter();
        this.recycler.setAdapter(this.adapter);
        this.registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
        reloadWords();
    }

    @OnClick({R.id.changebtn, R.id.shurebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changebtn:
                reloadWords();
                return;
            case R.id.shurebtn:
                showInputDialog();
                return;
            default:
                return;
        }
    }

    public class GridItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {
        public GridItemAdapter() {
            super(R.layout.auxiliariex_grid_item, AuxiliariesActivity.this.words);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
            // Height example: a grid 1080 pixels wide with 3 spans and a left padding of 30 gives
            // 1080 / 3 − 30 = 330.
            RelativeLayout relativeLayout1 = helper.getView(R.id.relativeLayout1);
            // square cells: item height follows the column width
            relativeLayout1.getLayoutParams().height = (AuxiliariesActivity.this.layoutManager.getWidth() / AuxiliariesActivity.this.layoutManager.getSpanCount()) - relativeLayout1.getPaddingLeft();
            EditText tv = helper.getView(R.id.textView_ItemText);
            TextView numlab = helper.getView(R.id.numlab);
            // Layout position plus one, so the grid is numbered 1 to 12.
            numlab.setText(""+(helper.getLayoutPosition()+1));
            // The EditText is disabled so that entries are shown and cannot be edited.
            tv.setEnabled(false);
            tv.setText(item);
        }
    }


    private void reloadWords(){
         refreshData();
    }

    /**
     * Six words from the word list and six digits, drawn anew each time.
     */
    private void refreshData() {
        String[] all = getResources().getStringArray(R.array.auxiliaries_words);
        java.security.SecureRandom random = new java.security.SecureRandom();
        // Picking from a copy and removing each pick keeps the six words distinct. The array needs
        // at least six entries, or nextInt(0) throws IllegalArgumentException.
        ArrayList<String> pool = new ArrayList<>(java.util.Arrays.asList(all));
        words.clear();
        for (int i = 0; i < 6; i++) {
            words.add(pool.remove(random.nextInt(pool.size())));
        }
        for (int i = 0; i < 6; i++) {
            // Each digit, 0 to 9, is drawn independently, so repeats are possible.
            words.add(String.valueOf(random.nextInt(10)));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Each call inflates a new dialog, and both button listeners receive it along with the
     * activity.
     */
    public void showInputDialog() {
        View layout = LayoutInflater.from(this).inflate(R.layout.auxiliariex_alert, null);
        AlertDialog alertDialog = DialogUtils.createDialog(this, layout, 320);
        layout.findViewById(R.id.backbtn).setOnClickListener(new DismissDialogClickListener(this,alertDialog));
        layout.findViewById(R.id.havebtn).setOnClickListener(new ToPinClickListener(this, alertDialog));
    }
}

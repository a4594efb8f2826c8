/*
 * Click listener for one picker row: it passes the clicked TextView's text and this row's position
 * to the builder's listener, then dismisses the static popup. The clicked view must be a TextView.
 */
package com.dortara.sfrz_android.publicview;

import android.view.View;
import android.widget.TextView;

class PopupItemClickListener implements View.OnClickListener {

    final CardTypePicker.CardTypePickerBuilder popup;
    final int position;

    PopupItemClickListener(CardTypePicker.CardTypePickerBuilder popup, int position ) {
        this.popup = popup;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        TextView textView=(TextView)v;
        this.popup.listener.onCardTypeSelected(textView.getText().toString(),position);
        CardTypePicker.popupWindow.dismiss();
    }
}

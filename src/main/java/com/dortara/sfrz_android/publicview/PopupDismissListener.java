/*
 * Click listener that closes the shared static CardTypePicker popup window when its view is
 * clicked.
 */
package com.dortara.sfrz_android.publicview;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

    final CardTypePicker.CardTypePickerBuilder popup;

    PopupDismissListener(CardTypePicker.CardTypePickerBuilder popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        CardTypePicker.popupWindow.dismiss();
    }
}

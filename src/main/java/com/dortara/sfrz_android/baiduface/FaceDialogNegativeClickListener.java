/*
 * Adapts a view click on the dialog's right button to the builder's negative DialogInterface
 * listener and passes the dialog along. create() attaches it only when that listener is non-null.
 */
package com.dortara.sfrz_android.baiduface;

import android.content.DialogInterface;
import android.view.View;

class FaceDialogNegativeClickListener implements View.OnClickListener {
    final FaceDialog.FaceDialogBuilder builder;
    final FaceDialog dialog;

    FaceDialogNegativeClickListener(FaceDialog.FaceDialogBuilder builder, FaceDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read when the click happens, not captured when the dialog is
        // built.
        this.builder.negativeListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
    }

}

/*
 * A themed dialog with a title, a message and up to two buttons, assembled by the nested builder
 * from the widget_face_dialog layout. Callers set texts and listeners on the builder and then call
 * create(), which inflates the layout, fills in or hides each view, and wraps the builder's
 * listeners in FaceDialogPositiveClickListener or FaceDialogNegativeClickListener. Those wrappers
 * read the builder's listener fields at click time, so the buttons' click handlers keep the
 * builder referenced.
 */
package com.dortara.sfrz_android.baiduface;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

public class FaceDialog extends Dialog {
    public FaceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only collects texts and listeners; nothing is inflated until create() is called.
     */
    public static class FaceDialogBuilder {
        private String message;
        private String title;
        private String positiveText;
        private String negativeText;
        /**
         * Package-visible so that the click wrappers can read the listeners when a button is
         * pressed.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        private Context context;

        public FaceDialogBuilder(Context context) {
            this.context = context;
        }

        public FaceDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FaceDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        public FaceDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public FaceDialog create() {
            // The string layout_inflater is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            FaceDialog dialog = new FaceDialog(this.context, R.style.dialog);
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            // The layout is added here and set again as the content at the end of create(), after
            // every view has been filled in.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(this.title);
            // The divider is only shown when both buttons are present
            if (this.positiveText != null && this.negativeText != null) {
                layout.findViewById(R.id.view_line_dialog).setVisibility(View.VISIBLE);
            }
            // A null positive text hides the left button; a text with a null listener leaves the
            // button visible but with no click handler.
            if (this.positiveText != null) {
                ((TextView) layout.findViewById(R.id.dialog_button)).setText(this.positiveText);
                if (this.positiveListener != null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(new FaceDialogPositiveClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // The right button follows the same rule, using negativeText and negativeListener.
            if (this.negativeText != null) {
                ((TextView) layout.findViewById(R.id.dialog_button_right)).setText(this.negativeText);
                if (this.negativeListener != null) {
                    layout.findViewById(R.id.dialog_button_right).setOnClickListener(new FaceDialogNegativeClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.dialog_button_right).setVisibility(View.GONE);
            }


            // A null message leaves the layout's own text in place.
            if (this.message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(this.message);
            }
            dialog.setContentView(layout);
            return dialog;
        }


    }
}

/*
 * A non-cancelable dialog fragment for fingerprint verification. onCreateDialog builds the dialog
 * once, wires the buttons and the back-key listener, and sets up a FingerprintHelper with compat
 * and legacy backends. Setting the auth callback there reports readiness at once, which starts
 * authentication with three attempts. onPause cancels authentication and onResume restarts it
 * while the dialog is showing. Results reach callers through the FingerCallback given to
 * setCallback.
 */
package com.tortelor.fingerlib;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

public class FingerprintDialog extends DialogFragment {

    /**
     * These views are found in onCreateDialog and read by the listeners and tasks in this package;
     * they are null before then.
     */
    TextView messageText;
    LinearLayout buttonBar;
    ImageView fingerIcon;
    Dialog dialog;

    DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);
    public FingerprintHelper helper;
    FingerCallback callback;
    /**
     * Marks that onPause cancelled authentication, so onResume restarts only after a real pause
     * and not on the first resume.
     */
    boolean paused;

    public FingerprintDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Later calls return the same dialog without building or wiring it again.
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.fingerprint_dialog);
            dialog.setContentView(R.layout.fragment_finger);
            dialog.setCanceledOnTouchOutside(false);
            // With both flags off and the back key intercepted, only the buttons or authentication
            // results close the dialog.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(keyListener);

            dialog.getWindow().setGravity(Gravity.CENTER);
            View decorView = dialog.getWindow().getDecorView();
            messageText = decorView.findViewById(R.id.tv_msg);
            buttonBar = decorView.findViewById(R.id.ll_btn);
            fingerIcon = decorView.findViewById(R.id.iv);

            decorView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
            decorView.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmClickListener(this));

            helper = new FingerprintHelper(getActivity());
            // The flags must be set before chooseAuthenticator, which reads them. setAuthCallback
            // comes last because it calls back immediately and may start listening or dismiss.
            helper.setSdkEnabled(false);
            helper.setErrorCallback(new IgnoreErrorCallback(this));
            helper.setLegacyEnabled(true);
            helper.setCompatEnabled(true);
            helper.chooseAuthenticator();
            helper.setAuthCallback(new DialogAuthCallback(this));
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.cancel();
        // Clearing the callback keeps pending lockout or error tasks from calling onUsePassword
        // after destruction.
        callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Authentication is cancelled on pause, and onResume starts it again.
        helper.cancel();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused && dialog != null && dialog.isShowing()) {
            startListening();
        }
        paused = false;
    }


    public void setCallback(FingerCallback callback) {
        this.callback = callback;
    }

    public void startListening() {
        // A new AttemptHandler is made on every start, allowing up to three attempts each time.
        this.helper.authenticate(3, new AttemptHandler(this));
    }

    void shakeView(View view) {
        Animation shakeAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        view.startAnimation(shakeAnim);
    }

    public interface FingerCallback{
        void onSuccess();
        void onUsePassword();
    }
}

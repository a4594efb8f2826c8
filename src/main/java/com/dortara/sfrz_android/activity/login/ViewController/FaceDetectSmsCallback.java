/*
 * Reacts to the result of the face-detect screen's SMS request by changing that activity's widgets
 * directly. On success it shows the registered phone number, enables the Go button, reveals the
 * send-again button and starts sendAgainTimer. On failure it toasts the server message and shows
 * the retry text instead of the send-again button.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.view.View;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.DialogUtils;

class FaceDetectSmsCallback extends LoadingRequestCallback {

    final FaceDetectActivity activity;
    FaceDetectSmsCallback(FaceDetectActivity activity, boolean isLoading, Context context) {
        super(isLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // The base handling runs first, and then the screen is updated.
        super.onSuccess(response);
        // The displayed number comes from the activity's registerModel, not from the response
        // body.
        activity.tvActivityFacePhone.setText(activity.registerModel.getPhonetext());
        activity.tvActivityFacePhoneRetry.setVisibility(View.GONE);
        activity.btnActivityFaceGo.setEnabled( true );
        activity.btnActivityFaceSendAgain.setVisibility(View.VISIBLE);
        activity.sendAgainTimer.start();
    }

    @Override
    public void onFailure(String errorCode, String messageLocalization, Integer httpErrorCode) {
        super.onFailure(errorCode, messageLocalization, httpErrorCode);
        DialogUtils.showToast( activity, messageLocalization );
        // Failure leaves btnActivityFaceGo's enabled state unchanged.
        activity.tvActivityFacePhoneRetry.setVisibility(View.VISIBLE);
        activity.btnActivityFaceSendAgain.setVisibility(View.GONE);
    }
}

/*
 * Clickable span in LoginActivity's text that opens WebViewPreview with the privacy policy
 * document path and its Chinese title. It is styled the same way as the user agreement span.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyPolicySpan extends ClickableSpan {
    final LoginActivity activity;

    PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewPreview.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", "https://docs.example/pdfh5/privacy-policy.pdf");
        bundle.putSerializable("title", "隐私条款");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first lets the colour and underline settings below replace the defaults it
        // sets.
        super.updateDrawState(ds);
        // The same blue as the agreement span, so both links look alike in one sentence.
        ds.setColor(Color.parseColor("#32a5fe"));
        ds.setUnderlineText(false);
    }


}

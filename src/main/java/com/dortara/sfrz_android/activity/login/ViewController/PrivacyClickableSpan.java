/*
 * Clickable span for the privacy-policy text. A tap opens WebViewPreview with a document path and
 * a title in the extras. The span is drawn in a blue colour without the default link underline.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivacyClickableSpan extends ClickableSpan {
    final android.app.Activity activity;

    PrivacyClickableSpan(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewPreview.class);
        Bundle bundle = new Bundle();
        // Both extras are put as Serializable strings, so the receiving screen has to read them
        // back under the keys path and title.
        bundle.putSerializable("path", "https://docs.sample-app.example/pdfh5/privacy.pdf");
        bundle.putSerializable("title", "隐私条款");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#32a5fe"));
        ds.setUnderlineText(false);
    }
}

/*
 * Clickable text span that opens WebViewPreview on the user agreement document. It passes the
 * document's address under "path" and a title under "title". The span is drawn in a fixed color
 * with no underline.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class UserAgreementSpan extends ClickableSpan {
    final android.app.Activity activity;
    UserAgreementSpan(android.app.Activity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intent intent = new Intent(this.activity, WebViewPreview.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", "https://docs.example/pdfh5/user-agreement.pdf");
        bundle.putSerializable("title", "用户服务协议");
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        // super sets the link color and underline first, and the two calls after it override both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#32a5fe"));
        ds.setUnderlineText(false);
    }

}

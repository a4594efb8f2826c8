/*
 * Clickable span in LoginActivity's text that opens WebViewPreview with the user agreement
 * document path and its Chinese title. It draws its text in blue with no underline.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class LoginUserAgreementSpan extends ClickableSpan {
    final LoginActivity activity;

    LoginUserAgreementSpan(LoginActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewPreview.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path", "https://docs.example/pdfh5/user-agreement.pdf");
        bundle.putSerializable("title", "用户服务协议");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first, so the two calls after it
        // override them.
        super.updateDrawState(ds);
        // parseColor reads "#32a5fe" as opaque RGB, and the underline that super turned on is then
        // removed.
        ds.setColor(Color.parseColor("#32a5fe"));
        ds.setUnderlineText(false);
    }
}

/*
 * Checks the privacy-consent dialog that LoginActivity shows on start, its two clickable links,
 * and the "agree" flag it keeps in the "agreeyinsi" preferences. Cancelling must store false and
 * bring the dialog back on the next launch. Confirming must store true, after which a further
 * launch must create no new dialog. The register and activate buttons are then checked for the
 * screens they start.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static butterknife.internal.Clicks.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login screen asks for the privacy consent until it is given, opens the agreements and leads to registration and activation. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void consentIsAskedUntilAgreedAndButtonsLeadOn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opened with the same name and mode 0, private, so these reads see what the activity
        // writes.
        SharedPreferences prefs = login.getSharedPreferences("agreeyinsi", 0);

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.content)).getText();
        // Spans are collected over the whole text, and exactly two links are expected.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The first link is invoked directly. It must open WebViewPreview with a "path" ending in
        // .pdf.
        links[0].onClick(consent.findViewById(R.id.content));
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewPreview.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("path").endsWith(".pdf"));

        consent.findViewById(R.id.cancelbtn).performClick();
        assertFalse(consent.isShowing());
        // The default is true, so reading false proves that false was actually written.
        assertFalse(prefs.getBoolean("agree", true));

        // refused: asked again on the next visit; agreed: not any more
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.shuerbtn).performClick();
        // The default is false, so reading true proves the confirm wrote it.
        assertTrue(prefs.getBoolean("agree", false));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Identity comparison: the third launch created no dialog, so the latest one is still the
        // old one.
        assertTrue(ShadowDialog.getLatestDialog() == consent);

        click(again.findViewById(R.id.registerbtn));
        assertEquals(RegisterIDCardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        click(again.findViewById(R.id.activatebtn));
        assertEquals(ActivateIDNumberActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

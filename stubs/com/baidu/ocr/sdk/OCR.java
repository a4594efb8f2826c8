/*
 * Stand-in for the Baidu OCR SDK entry com.baidu.ocr.sdk.OCR (served by no registry; the app named
 * it b.a.b.a.e_2). Every call needs an access token from initAccessToken, which the vendor grants
 * only to the app's licence; the stand-in grants none: initAccessToken reports an OCRError, the
 * licence is null, and recognizeIDCard reports an OCRError, so no card is ever recognised.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;

    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Asks for an access token with the app's licence; the stand-in refuses it. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        accessToken = null;
        listener.onError(new OCRError(OCRError.ACCESS_TOKEN_REFUSED, "OCR licence refused"));
    }

    /** The licence string for CameraNativeHelper.init; none without an access token. */
    public String getLicense() {
        return accessToken == null ? null : accessToken.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError(OCRError.ACCESS_TOKEN_REFUSED, "no access token"));
        }
    }
}

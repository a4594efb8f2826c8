/*
 * Stand-in for the Baidu OCR SDK error com.baidu.ocr.sdk.exception.OCRError (the app named it
 * b.a.b.a.a.a_2).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The stand-in's code for a refused licence or a missing access token. */
    public static final int ACCESS_TOKEN_REFUSED = 110;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

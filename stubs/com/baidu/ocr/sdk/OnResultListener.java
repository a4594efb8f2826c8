/*
 * Stand-in for the Baidu OCR SDK callback com.baidu.ocr.sdk.OnResultListener (the app named it
 * b.a.b.a.f_2, with onError as a).
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}

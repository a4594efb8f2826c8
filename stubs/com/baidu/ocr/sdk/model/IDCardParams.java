/*
 * Stand-in for the Baidu OCR SDK request com.baidu.ocr.sdk.model.IDCardParams: the photo and the
 * card side ("front" or "back"; CardOcrResultHandler compares the side with these constants by ==).
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }
}

/*
 * Stand-in for the Baidu OCR SDK result com.baidu.ocr.sdk.model.IDCardResult (the app named it
 * b.a.b.a.b.c_2). The app calls only its obfuscated getters, so they keep those names: a() the ID
 * number, b() the name (front side), c() a back-side field (issuing authority or expiry date; which
 * one cannot be told from the app). The values are the recognised words.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String idNumber;
    private final String name;
    private final String backSideText;

    public IDCardResult(String idNumber, String name, String backSideText) {
        this.idNumber = idNumber;
        this.name = name;
        this.backSideText = backSideText;
    }

    public String a() {
        return idNumber;
    }

    public String b() {
        return name;
    }

    public String c() {
        return backSideText;
    }
}

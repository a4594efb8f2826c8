/*
 * Stand-in for the Baidu OCR SDK token com.baidu.ocr.sdk.model.AccessToken (the app named it
 * b.a.b.a.b.a_2).
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

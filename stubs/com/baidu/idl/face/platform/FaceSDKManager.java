/*
 * Stand-in for the Baidu face SDK manager com.baidu.idl.face.platform.FaceSDKManager (face-platform,
 * served by no registry; the app named it b.a.a.b.a.c_2). Only the members the app calls. The SDK
 * works only under a licence issued for the app; this stand-in refuses every licence, so the face
 * UI activities never complete a detection with OK.
 */
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private boolean licenseValid;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Checks the licence id and the licence file in the assets; the stand-in accepts none. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
        licenseValid = false;
    }

    /** Whether initialize accepted the licence (the face UI activities ask before detecting). */
    public boolean isLicenseValid() {
        return licenseValid;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}

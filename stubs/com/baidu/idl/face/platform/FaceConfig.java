/*
 * Stand-in for the Baidu face SDK settings com.baidu.idl.face.platform.FaceConfig (the app named it
 * b.a.a.b.a.a_2). The app calls only obfuscated setters, whose real names are not certain for the
 * overloads, so they keep the names the app calls; the comments give the use the app makes of them.
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom = true;
    private float blurnessValue;
    private float brightnessValue;
    private int cropFaceValue;
    private int headPitchValue;
    private int headRollValue;
    private int headYawValue;
    private int minFaceSize;
    private float notFaceValue;
    private float occlusionValue;
    private boolean checkFaceQuality;
    private int faceDecodeNumberOfThreads;

    /** Liveness actions to ask for. */
    public void a(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    /** Random order of the actions. */
    public void b(boolean random) {
        livenessRandom = random;
    }

    /** Blur threshold. */
    public void a(float value) {
        blurnessValue = value;
    }

    /** Brightness threshold. */
    public void b(float value) {
        brightnessValue = value;
    }

    /** Size of the cropped face image. */
    public void a(int value) {
        cropFaceValue = value;
    }

    /** Head pitch limit. */
    public void c(int value) {
        headPitchValue = value;
    }

    /** Head roll limit. */
    public void d(int value) {
        headRollValue = value;
    }

    /** Head yaw limit. */
    public void e(int value) {
        headYawValue = value;
    }

    /** Smallest face size. */
    public void f(int value) {
        minFaceSize = value;
    }

    /** Not-a-face threshold. */
    public void c(float value) {
        notFaceValue = value;
    }

    /** Occlusion threshold. */
    public void d(float value) {
        occlusionValue = value;
    }

    /** Quality check on or off. */
    public void a(boolean check) {
        checkFaceQuality = check;
    }

    /** Decoder threads. */
    public void b(int threads) {
        faceDecodeNumberOfThreads = threads;
    }
}

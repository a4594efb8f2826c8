// Stand-in for OkGo 3's com.lzy.okgo.model.Progress: how far a download has got.
package com.lzy.okgo.model;

public class Progress {

    /** Share of the body received so far, 0..1. */
    public float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}

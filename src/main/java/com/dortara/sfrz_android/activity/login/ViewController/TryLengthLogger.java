/*
 * Appends "try", the index, "leng:" and the encoded text's length to TestActivity's errortext, for
 * example "try0leng:1024；" for index 0 and a 1024-character string.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

class TryLengthLogger implements Runnable {
    final ScanLoopTask outer;
    final String text;
    final int tryIndex;

    TryLengthLogger(ScanLoopTask scanLoopTask, int tryIndex, String text) {
        this.outer = scanLoopTask;
        this.tryIndex = tryIndex;
        this.text = text;
    }

    @Override
    public void run() {
        outer.activity.errortext.append("try" + tryIndex + "leng:" + text.length() + "；");
    }
}

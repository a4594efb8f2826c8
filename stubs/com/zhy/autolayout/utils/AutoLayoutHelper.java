/*
 * Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout.utils.AutoLayoutHelper; not served by Maven
 * Central): the helper a container keeps to scale its children (publicview/LineGridView holds one).
 */
package com.zhy.autolayout.utils;

import android.view.ViewGroup;

public class AutoLayoutHelper {
    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }
}

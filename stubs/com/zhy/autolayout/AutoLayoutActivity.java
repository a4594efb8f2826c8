/*
 * Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout.AutoLayoutActivity; not served by Maven
 * Central). The library swaps layout containers for ones that scale sizes written in design
 * pixels; the app's layouts are written in dp, so this activity is a plain AppCompatActivity.
 */
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}

/*
 * Holds the details of one app update as a Serializable bean: version name, numeric version code,
 * release note, release time, download URL, app name and a forced flag. It has no logic of its
 * own, so each value is whatever a caller or deserializer last set through the matching setter.
 */
package com.dortara.sfrz_android.mainmodel;

import java.io.Serializable;

/**
 * 软件更新实体类
 */

public class UpdateBean implements Serializable {
    private String androidversionName;

    /**
     * Defaults to false, so an update counts as not forced unless a source sets it.
     */
    private boolean androidForced;
    private String androidUrl;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int androidversionCode;
    private String androidversionNote;
    private String androidversionTime;

    private String appname;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getAndroidversionCode() {
        return androidversionCode;
    }

    public String getAndroidversionName() {
        return androidversionName;
    }

    public String getAndroidversionNote() {
        return androidversionNote;
    }

    public String getAndroidversionTime() {
        return androidversionTime;
    }

    public String getAppname() {
        return appname;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAndroidversionCode(int androidversionCode) {
        this.androidversionCode = androidversionCode;
    }

    public void setAndroidversionName(String androidversionName) {
        this.androidversionName = androidversionName;
    }

    public void setAndroidversionNote(String androidversionNote) {
        this.androidversionNote = androidversionNote;
    }

    public void setAndroidversionTime(String androidversionTime) {
        this.androidversionTime = androidversionTime;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public boolean isAndroidForced() {
        return androidForced;
    }

    public void setAndroidForced(boolean androidForced) {
        this.androidForced = androidForced;
    }
}

/*
 * Groups one user's account and session data in mutable fields: client and server key strings, ID
 * card number, phone, PIN password, login token, user name and two switches for PIN and face
 * checks. It has only the default constructor and no logic, so every String starts as null and
 * both switches as false until a setter is called.
 */
package com.dortara.sfrz_android.mainmodel;

public class UserData {
    private String prikey;
    private String pubkey;
    private String idcard;
    private String phone;
    private String pinpassword;
    private String serverprikey;
    private String serverpubkey;
    private boolean openpin;
    private boolean openface;
    private String token;
    private String uname;

    public String getIdcard() {
        return idcard;
    }

    public boolean getOpenface() {
        return openface;
    }

    /**
     * Returns the primitive field boxed as a Boolean, so the result is never null.
     */
    public Boolean getOpenpin() {
        return openpin;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinpassword() {
        return pinpassword;
    }

    public String getPrikey() {
        return prikey;
    }

    public String getPubkey() {
        return pubkey;
    }

    public String getServerprikey() {
        return serverprikey;
    }

    public String getServerpubkey() {
        return serverpubkey;
    }

    public String getToken() {
        return token;
    }

    public String getUname() {
        return uname;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setOpenface(boolean openface) {
        this.openface = openface;
    }

    /**
     * Unboxes the argument into the primitive field, so callers must pass a non-null Boolean.
     */
    public void setOpenpin(Boolean openpin) {
        this.openpin = openpin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPinpassword(String pinpassword) {
        this.pinpassword = pinpassword;
    }

    public void setPrikey(String prikey) {
        this.prikey = prikey;
    }

    public void setPubkey(String pubkey) {
        this.pubkey = pubkey;
    }

    public void setServerprikey(String serverprikey) {
        this.serverprikey = serverprikey;
    }

    public void setServerpubkey(String serverpubkey) {
        this.serverpubkey = serverpubkey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}

/*
 * Holds the data gathered while an account is registered or activated: local paths of captured
 * photos and video, upload hashes for some of them, the identity document's type, number, validity
 * and name parts, location, phone number, scene and capture type. Each getter and setter returns
 * or stores its value unchanged, with no checks. A field never set reads as null, or 0 for the two
 * ints. Because the class is Serializable and every field is a String or int, a whole instance can
 * be passed between screens, for example as an Intent extra.
 */
package com.dortara.sfrz_android.activity.login.Model;

import java.io.Serializable;

public class RegisterModel implements Serializable {

    /**
     * Session id; ActivateIDNumberActivity sends it as the "sid" form field with the uploaded face
     * photo, and a null value goes into that request's params map as is.
     */
    private String sid;
    private String userHeadpath;//注册流程中头像照片路径
    private String idcardFrontpath;//注册流程中身份证正面照片路径
    private String idcardBackpath;//注册流程中身份证反面照片路径
    private String userHeadWithCardpath;//注册流程中拿证照片照片路径
    private String videoZhenpath;//注册流程中视频路径
    private String userHuZhaopath;//注册流程中户照首页照片路径
    private String faceupfacepath;//注册流程中正面照片路径
    private String faceupleftpath;//注册流程中左摇照片路径
    private String faceuprightpath;//注册流程中右摇照片路径
    /**
     * Kept as a string code rather than an enum: ActivateIDNumberActivity sets "1" by default and
     * for the first picker item, "2" for any other item, and sends it as idType.
     */
    private String cardType;//证件类型
    /**
     * Set from the ID field trimmed of surrounding whitespace. Read for the activate and
     * public-key requests, and passed to the QR scan screen under "idnumber".
     */
    private String idNotext;//证件号码
    private String valid;//有效期
    private int scenetype;//场景
    private String mnametext ;//z姓名
    private String xnametext;//x姓名
    private String nametext;//姓名（证件上的全名）
    /**
     * Hash fields are separate from their matching path fields, so setting a path never updates
     * its hash. Callers must keep each pair in step themselves.
     */
    private String faceuplefthash;//左摇照片上传哈希
    private String faceuprighthash;//右摇照片上传哈希

    /**
     * This front/back pair is separate from idcardFrontpath and idcardBackpath above. Writing one
     * pair leaves the other unchanged.
     */
    private String frontimgpath;//证件正面照片路径
    private String frontimghash;//证件正面照片哈希
    private String backimgpath;//证件反面照片路径
    private String backimghash;//证件反面照片哈希

    private String faceupfacehash;//正面照片哈希

    private String currentProvince;//当前省份
    private String currentCity;//所在城市

    private String phonetext;//手机号

    /**
     * Defaults to 0 until setTakepicType is called.
     */
    private int takepicType;//拍照类型


    public int getTakepicType() {
        return takepicType;
    }

    public void setTakepicType(int takepicType) {
        this.takepicType = takepicType;
    }


    public String getPhonetext() {
        return phonetext;
    }

    public void setPhonetext(String phonetext) {
        this.phonetext = phonetext;
    }

    public String getMnametext() {
        return mnametext;
    }

    public void setMnametext(String mnametext) {
        this.mnametext = mnametext;
    }

    public String getNametext() {
        return nametext;
    }

    public void setNametext(String nametext) {
        this.nametext = nametext;
    }

    public String getXnametext() {
        return xnametext;
    }

    public void setXnametext(String xnametext) {
        this.xnametext = xnametext;
    }

    public String getIdNotext() {
        return idNotext;
    }

    public void setIdNotext(String idNotext) {
        this.idNotext = idNotext;
    }

    public String getFrontimghash() {
        return frontimghash;
    }

    public void setFrontimghash(String frontimghash) {
        this.frontimghash = frontimghash;
    }

    public String getBackimghash() {
        return backimghash;
    }

    public void setBackimghash(String backimghash) {
        this.backimghash = backimghash;
    }

    public String getFaceupfacehash() {
        return faceupfacehash;
    }

    public void setFaceupfacehash(String faceupfacehash) {
        this.faceupfacehash = faceupfacehash;
    }

    public String getFaceuplefthash() {
        return faceuplefthash;
    }

    public void setFaceuplefthash(String faceuplefthash) {
        this.faceuplefthash = faceuplefthash;
    }

    public String getFaceuprighthash() {
        return faceuprighthash;
    }

    public void setFaceuprighthash(String faceuprighthash) {
        this.faceuprighthash = faceuprighthash;
    }
    public String getFrontimgpath() {
        return frontimgpath;
    }

    public void setFrontimgpath(String frontimgpath) {
        this.frontimgpath = frontimgpath;
    }

    public String getBackimgpath() {
        return backimgpath;
    }

    public void setBackimgpath(String backimgpath) {
        this.backimgpath = backimgpath;
    }

    public String getFaceupfacepath() {
        return faceupfacepath;
    }

    public void setFaceupfacepath(String faceupfacepath) {
        this.faceupfacepath = faceupfacepath;
    }


    public String getCurrentProvince() {
        return currentProvince;
    }

    public void setCurrentProvince(String currentProvince) {
        this.currentProvince = currentProvince;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }


    public String getFaceuprightpath() {
        return faceuprightpath;
    }

    public void setFaceuprightpath(String faceuprightpath) {
        this.faceuprightpath = faceuprightpath;
    }

    public String getFaceupleftpath() {
        return faceupleftpath;
    }

    public void setFaceupleftpath(String faceupleftpath) {
        this.faceupleftpath = faceupleftpath;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public int getScenetype() {
        return scenetype;
    }

    public void setScenetype(int scenetype) {
        this.scenetype = scenetype;
    }

    public String getUserHuZhaopath() {
        return userHuZhaopath;
    }

    public void setUserHuZhaopath(String userHuZhaopath) {
        this.userHuZhaopath = userHuZhaopath;
    }

    public String getVideoZhenpath() {
        return videoZhenpath;
    }

    public void setVideoZhenpath(String videoZhenpath) {
        this.videoZhenpath = videoZhenpath;
    }

    /**
     * Null until setSid is called.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserHeadpath() {
        return userHeadpath;
    }

    public void setUserHeadpath(String userHeadpath) {
        this.userHeadpath = userHeadpath;
    }

    public String getIdcardFrontpath() {
        return idcardFrontpath;
    }

    public void setIdcardFrontpath(String idcardFrontpath) {
        this.idcardFrontpath = idcardFrontpath;
    }

    public String getIdcardBackpath() {
        return idcardBackpath;
    }

    public void setIdcardBackpath(String idcardBackpath) {
        this.idcardBackpath = idcardBackpath;
    }

    public String getUserHeadWithCardpath() {
        return userHeadWithCardpath;
    }

    public void setUserHeadWithCardpath(String userHeadWithCardpath) {
        this.userHeadWithCardpath = userHeadWithCardpath;
    }
}

/*
 * Serializable holder for twelve String fields covering a person, a company with its credit code,
 * legal and agent details, and an app. Being Serializable lets an instance be carried as an Intent
 * or Bundle extra; each field starts null and is returned unchanged by its getter.
 */
package com.dortara.sfrz_android.activity.home.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to read
 * back.
 */
public class QRBean implements Serializable{

    /**
     * authType is free text; nothing here restricts it to a fixed set of values.
     */
    private String authType;
    private String mobile;
    private String companyName;
    private String idNumber;
    private String creditCode;
    private String legal;
    private String appId;
    private String name;
    private String appName;
    private String agentName;
    /**
     * legalName and agentIdNumber are independent of legal and idNumber; setting one field never
     * fills the other.
     */
    private String legalName;
    private String agentIdNumber;

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getAgentIdNumber() {
        return agentIdNumber;
    }

    public void setAgentIdNumber(String agentIdNumber) {
        this.agentIdNumber = agentIdNumber;
    }
}

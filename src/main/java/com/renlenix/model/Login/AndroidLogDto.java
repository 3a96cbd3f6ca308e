package com.renlenix.model.Login;

import java.util.UUID;

public class AndroidLogDto {
    private String AppVer;
    private String BOARD;
    private String BRAND;
    private String BuildID;
    private String DEVICE;
    private String DeviceUniqueID;
    /**
     * Where a simple name could mean either one, Java reads Exception here as this field rather
     * than java.lang.Exception.
     */
    private String Exception;
    private String FINGERPRINT;
    /**
     * Gson's built-in adapter writes UUID fields in their standard string form.
     */
    private UUID FingerPrintKey;
    private String HOST;
    private String ID;
    private String INCREMENTAL_VERSION;
    private String Lang;
    private String MODEL;
    private String PRODUCT;
    private String RELEASE_VERSION;
    private String SERIAL;
    private String Sdk_VERSION;
    private UUID UID;
    private String USER;

    /**
     * Getters and setters pass values through unchecked, and every field starts null.
     */
    public String getAppVer() {
        return this.AppVer;
    }

    public String getBOARD() {
        return this.BOARD;
    }

    public String getBRAND() {
        return this.BRAND;
    }

    public String getBuildID() {
        return this.BuildID;
    }

    public String getDEVICE() {
        return this.DEVICE;
    }

    public String getDeviceUniqueID() {
        return this.DeviceUniqueID;
    }

    public String getException() {
        return this.Exception;
    }

    public String getFINGERPRINT() {
        return this.FINGERPRINT;
    }

    public UUID getFingerPrintKey() {
        return this.FingerPrintKey;
    }

    public String getHOST() {
        return this.HOST;
    }

    public String getID() {
        return this.ID;
    }

    public String getINCREMENTAL_VERSION() {
        return this.INCREMENTAL_VERSION;
    }

    public String getLang() {
        return this.Lang;
    }

    public String getMODEL() {
        return this.MODEL;
    }

    public String getPRODUCT() {
        return this.PRODUCT;
    }

    public String getRELEASE_VERSION() {
        return this.RELEASE_VERSION;
    }

    public String getSERIAL() {
        return this.SERIAL;
    }

    public String getSdk_VERSION() {
        return this.Sdk_VERSION;
    }

    public UUID getUID() {
        return this.UID;
    }

    public String getUSER() {
        return this.USER;
    }

    public void setAppVer(String str) {
        this.AppVer = str;
    }

    public void setBOARD(String str) {
        this.BOARD = str;
    }

    public void setBRAND(String str) {
        this.BRAND = str;
    }

    public void setBuildID(String str) {
        this.BuildID = str;
    }

    public void setDEVICE(String str) {
        this.DEVICE = str;
    }

    public void setDeviceUniqueID(String str) {
        this.DeviceUniqueID = str;
    }

    public void setException(String str) {
        this.Exception = str;
    }

    public void setFINGERPRINT(String str) {
        this.FINGERPRINT = str;
    }

    public void setFingerPrintKey(UUID uuid) {
        this.FingerPrintKey = uuid;
    }

    public void setHOST(String str) {
        this.HOST = str;
    }

    public void setID(String str) {
        this.ID = str;
    }

    public void setINCREMENTAL_VERSION(String str) {
        this.INCREMENTAL_VERSION = str;
    }

    public void setLang(String str) {
        this.Lang = str;
    }

    public void setMODEL(String str) {
        this.MODEL = str;
    }

    public void setPRODUCT(String str) {
        this.PRODUCT = str;
    }

    public void setRELEASE_VERSION(String str) {
        this.RELEASE_VERSION = str;
    }

    public void setSERIAL(String str) {
        this.SERIAL = str;
    }

    public void setSdk_VERSION(String str) {
        this.Sdk_VERSION = str;
    }

    public void setUID(UUID uuid) {
        this.UID = uuid;
    }

    public void setUSER(String str) {
        this.USER = str;
    }
}

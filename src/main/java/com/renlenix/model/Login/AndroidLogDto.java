/*
 * Plain data holder for a device and app description that request bodies carry in their Log field.
 * Every property is a private field with a getter and a setter that store and return the value as
 * given, with no checks, so any field may be null. The class has no serialization annotations, so
 * Gson names each JSON key after the field exactly as spelled here, including case and
 * underscores, and renaming a field changes the wire format.
 */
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
     * The field name matches java.lang.Exception, and where a simple name could mean either a
     * variable or a type Java picks the variable, so code in this class that uses the exception
     * type in such a spot must qualify it.
     */
    private String Exception;
    private String FINGERPRINT;
    /**
     * Held as a UUID, unlike the String FINGERPRINT field, so Gson writes it in the hyphenated
     * text form that UUID.toString gives.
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
    /**
     * Also a UUID rather than text; a null value is left out of Gson output unless serializeNulls
     * is enabled.
     */
    private UUID UID;
    private String USER;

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

    public void setAppVer(String appVer) {
        this.AppVer = appVer;
    }

    public void setBOARD(String board) {
        this.BOARD = board;
    }

    public void setBRAND(String brand) {
        this.BRAND = brand;
    }

    public void setBuildID(String buildId) {
        this.BuildID = buildId;
    }

    public void setDEVICE(String device) {
        this.DEVICE = device;
    }

    public void setDeviceUniqueID(String deviceUniqueId) {
        this.DeviceUniqueID = deviceUniqueId;
    }

    public void setException(String exception) {
        this.Exception = exception;
    }

    public void setFINGERPRINT(String fingerprint) {
        this.FINGERPRINT = fingerprint;
    }

    public void setFingerPrintKey(UUID fingerPrintKey) {
        this.FingerPrintKey = fingerPrintKey;
    }

    public void setHOST(String host) {
        this.HOST = host;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public void setINCREMENTAL_VERSION(String incrementalVersion) {
        this.INCREMENTAL_VERSION = incrementalVersion;
    }

    public void setLang(String lang) {
        this.Lang = lang;
    }

    public void setMODEL(String model) {
        this.MODEL = model;
    }

    public void setPRODUCT(String product) {
        this.PRODUCT = product;
    }

    public void setRELEASE_VERSION(String releaseVersion) {
        this.RELEASE_VERSION = releaseVersion;
    }

    public void setSERIAL(String serial) {
        this.SERIAL = serial;
    }

    public void setSdk_VERSION(String sdkVersion) {
        this.Sdk_VERSION = sdkVersion;
    }

    public void setUID(UUID uid) {
        this.UID = uid;
    }

    public void setUSER(String user) {
        this.USER = user;
    }
}

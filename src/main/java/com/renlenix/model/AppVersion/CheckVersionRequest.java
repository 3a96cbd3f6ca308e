/*
 * Plain holder for a version-check request: an int platform code plus app and OS version strings,
 * stored by setters and returned by getters without any validation.
 */
package com.renlenix.model.AppVersion;

public class CheckVersionRequest {
    private int Platform;
    private String APPVersion;
    private String OSVersion;


    public String getAPPVersion() {
        return APPVersion;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public int getPlatform() {
        return Platform;
    }

    public void setAPPVersion(String APPVersion) {
        this.APPVersion = APPVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public void setPlatform(int platform) {
        Platform = platform;
    }
}

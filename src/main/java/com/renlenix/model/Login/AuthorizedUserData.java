/*
 * Serializable holder for a user's identity, contact and account values, filled and read through
 * its accessors with no validation or conversion. Dates such as Birthdate, IDExpiryDate and
 * LastMyNumbersUpdate stay as raw strings, so any parsing happens in callers. No serialVersionUID
 * is declared, so Java derives one from the class shape; adding, removing or retyping a member
 * makes earlier serialized instances fail to read back with an InvalidClassException.
 */
package com.renlenix.model.Login;

import java.io.Serializable;
import java.util.UUID;

public class AuthorizedUserData implements Serializable {
    /**
     * These explicit initial values equal Java's defaults of 0, null and false; Token and
     * postComplaintsTypeURL get the same null implicitly.
     */
    private int AccessLevel = 0;
    private String Birthdate = null;
    /**
     * Boxed Long so the country can be null, unlike the primitive UserIDTypeID; unboxing a null
     * CountryID into a long throws NullPointerException.
     */
    private Long CountryID = null;
    private String Email = null;
    private String FullName = null;
    private String IDExpiryDate = null;
    private String IDNumber = null;
    private boolean IsMyNumberError = false;
    private String LastMyNumbersUpdate = null;
    private String Mobile = null;
    private int MyNumbersInquiryStatusID = 0;
    /**
     * Unlike every other accessor pair here, getPostComplaintsTypeURL and setPostComplaintsTypeURL
     * are not final, so only these two can be overridden in a subclass.
     */
    private String postComplaintsTypeURL;
    private UUID ReferenceGuid = null;
    private String ShortName = null;
    private boolean ShowLimitedAccountAlert = false;
    private String Token;
    /**
     * Primitive long, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private long UserIDTypeID = 0;

    public final int getAccessLevel() {
        return this.AccessLevel;
    }

    public final String getBirthdate() {
        return this.Birthdate;
    }

    public final Long getCountryID() {
        return this.CountryID;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final String getFullName() {
        return this.FullName;
    }

    public final String getIDExpiryDate() {
        return this.IDExpiryDate;
    }

    public final String getIDNumber() {
        return this.IDNumber;
    }

    /**
     * Uses the get prefix rather than is, so JavaBeans introspection reports the property as
     * isMyNumberError.
     */
    public final boolean getIsMyNumberError() {
        return this.IsMyNumberError;
    }

    public final String getLastMyNumbersUpdate() {
        return this.LastMyNumbersUpdate;
    }

    public final String getMobile() {
        return this.Mobile;
    }

    public final int getMyNumbersInquiryStatusID() {
        return this.MyNumbersInquiryStatusID;
    }

    public String getPostComplaintsTypeURL() {
        return this.postComplaintsTypeURL;
    }

    public final UUID getReferenceGuid() {
        return this.ReferenceGuid;
    }

    public final String getShortName() {
        return this.ShortName;
    }

    public final boolean getShowLimitedAccountAlert() {
        return this.ShowLimitedAccountAlert;
    }

    public final String getToken() {
        return this.Token;
    }

    public final long getUserIDTypeID() {
        return this.UserIDTypeID;
    }

    public final void setAccessLevel(int accessLevel) {
        this.AccessLevel = accessLevel;
    }

    public final void setBirthdate(String birthdate) {
        this.Birthdate = birthdate;
    }

    public final void setCountryID(Long countryId) {
        this.CountryID = countryId;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public final void setIDExpiryDate(String idExpiryDate) {
        this.IDExpiryDate = idExpiryDate;
    }

    public final void setIDNumber(String idNumber) {
        this.IDNumber = idNumber;
    }

    public final void setIsMyNumberError(boolean isMyNumberError) {
        this.IsMyNumberError = isMyNumberError;
    }

    public final void setLastMyNumbersUpdate(String lastMyNumbersUpdate) {
        this.LastMyNumbersUpdate = lastMyNumbersUpdate;
    }

    public final void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public final void setMyNumbersInquiryStatusID(int statusId) {
        this.MyNumbersInquiryStatusID = statusId;
    }

    public void setPostComplaintsTypeURL(String postComplaintsTypeUrl) {
        this.postComplaintsTypeURL = postComplaintsTypeUrl;
    }

    public final void setReferenceGuid(UUID referenceGuid) {
        this.ReferenceGuid = referenceGuid;
    }

    public final void setShortName(String shortName) {
        this.ShortName = shortName;
    }

    public final void setShowLimitedAccountAlert(boolean showLimitedAccountAlert) {
        this.ShowLimitedAccountAlert = showLimitedAccountAlert;
    }

    public final void setToken(String token) {
        this.Token = token;
    }

    public final void setUserIDTypeID(long userIdTypeId) {
        this.UserIDTypeID = userIdTypeId;
    }
}

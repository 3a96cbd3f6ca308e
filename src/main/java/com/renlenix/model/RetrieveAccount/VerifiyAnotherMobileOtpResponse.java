/*
 * Reports the outcome of verifying an alternate mobile number: an email, two boolean outcome
 * flags, a numeric status, a reference UUID and an AuthorizedUserData object. All accessors are
 * final except the pair for UserData, which subclasses can override.
 */
package com.renlenix.model.RetrieveAccount;

import com.renlenix.model.Login.AuthorizedUserData;

import java.util.UUID;

public class VerifiyAnotherMobileOtpResponse{

    private String EMail;
    /**
     * Both this flag and IsMatchedAndRetrieved default to false, so an object with neither setter
     * called reports no email sent and no match.
     */
    private boolean IsEmailOtpSent;
    private boolean IsMatchedAndRetrieved;
    private int MyNumbersStatus;
    private UUID ReferenceGuid;
    /**
     * Null unless setUserData is called; the setter stores the given reference without copying it.
     */
    private AuthorizedUserData UserData;

    public final String getEMail() {
        return EMail;
    }

    public final boolean getIsEmailOtpSent() {
        return IsEmailOtpSent;
    }

    public final boolean getIsMatchedAndRetrieved() {
        return IsMatchedAndRetrieved;
    }

    public final int getMyNumbersStatus() {
        return MyNumbersStatus;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public AuthorizedUserData getUserData() {
        return UserData;
    }

    public final void setEMail(String value) {

        this.EMail = value;
    }

    public final void setIsEmailOtpSent(boolean value) {

        this.IsEmailOtpSent = value;
    }

    public final void setIsMatchedAndRetrieved(boolean value) {

        this.IsMatchedAndRetrieved = value;
    }

    public final void setMyNumbersStatus(int value) {

        this.MyNumbersStatus = value;
    }

    public final void setReferenceGuid(UUID value) {

        this.ReferenceGuid = value;
    }

    public void setUserData(AuthorizedUserData userData){

        this.UserData = userData;
    }
}

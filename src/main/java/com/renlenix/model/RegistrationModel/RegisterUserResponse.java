/*
 * Serializable holder for the same five values as CreateUserResponse: access level, full name,
 * error flag, inquiry status ID and reference UUID. With no declared serialVersionUID, the runtime
 * computes one from the class shape, so changing the fields breaks compatibility with previously
 * serialized instances.
 */
package com.renlenix.model.RegistrationModel;

import java.io.Serializable;
import java.util.UUID;

public class RegisterUserResponse implements Serializable {

    private int AccessLevel;
    private String FullName;
    /**
     * Defaults to false until setIsMyNumberError is called.
     */
    private boolean IsMyNumberError;
    /**
     * Defaults to 0 when unset, which reads the same as an explicit status of 0.
     */
    private int MyNumbersInquiryStatusID;
    private UUID ReferenceGuid;


    public final int getAccessLevel() {
        return AccessLevel;
    }

    public final String getFullName() {
        return FullName;
    }

    public final boolean getIsMyNumberError() {
        return IsMyNumberError;
    }

    public final int getMyNumbersInquiryStatusID() {
        return MyNumbersInquiryStatusID;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public final void setAccessLevel(int AccessLevel) {
        this.AccessLevel = AccessLevel;
    }

    public final void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public final void setIsMyNumberError(boolean IsMyNumberError) {
        this.IsMyNumberError = IsMyNumberError;
    }

    public final void setMyNumbersInquiryStatusID(int MyNumbersInquiryStatusID) {
        this.MyNumbersInquiryStatusID = MyNumbersInquiryStatusID;
    }

    public final void setReferenceGuid(UUID ReferenceGuid) {
        this.ReferenceGuid = ReferenceGuid;
    }
}

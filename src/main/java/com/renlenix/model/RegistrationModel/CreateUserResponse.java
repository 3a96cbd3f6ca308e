/*
 * Serializable holder for an access level, a full name, an error flag, an inquiry status ID and a
 * reference UUID, each reached through final getters and setters. It declares no serialVersionUID,
 * so the runtime derives one from the class structure, and adding, removing or renaming a field
 * changes it.
 */
package com.renlenix.model.RegistrationModel;

import java.io.Serializable;
import java.util.UUID;

public class CreateUserResponse implements Serializable  {

    /**
     * Primitive int, so an unset level reads as 0 and cannot be told apart from a real level of 0.
     */
    private int AccessLevel;
    private String FullName;
    /**
     * Defaults to false; the getter keeps the Is prefix, giving getIsMyNumberError rather than
     * isMyNumberError.
     */
    private boolean IsMyNumberError;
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

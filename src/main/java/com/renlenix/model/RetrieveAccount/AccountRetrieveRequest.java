/*
 * Holds an alternate mobile number, an optional ID type and a user ID for an account lookup, all
 * through final accessors.
 */
package com.renlenix.model.RetrieveAccount;

public class AccountRetrieveRequest {

    private String AnotherMobileNumber;
    /**
     * Boxed Integer that starts null, so an unset type is distinct from 0; unboxing it into an int
     * while it is null throws NullPointerException.
     */
    private Integer IDType = null;

    private String UserId;

    public final String getAnotherMobileNumber() {
        return AnotherMobileNumber;
    }

    public final Integer getIDType() {
        return IDType;
    }

    public final String getUserId() {
        return UserId;
    }

    public final void setAnotherMobileNumber(String value) {
        this.AnotherMobileNumber = value;
    }

    public final void setIDType(Integer value) {
        this.IDType = value;
    }

    public final void setUserId(String value) {
        this.UserId = value;
    }
}

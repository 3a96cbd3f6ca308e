/*
 * Returns an email, a mobile number and a reference UUID from an account lookup. Each setter
 * assigns its value directly, so each field stays null until it is set.
 */
package com.renlenix.model.RetrieveAccount;

import java.util.UUID;

public class AccountRetrviveResponse {

    private String EMail;
    private String Mobile;
    private UUID ReferenceGuid;

    public final String getEMail() {
        return EMail;
    }

    public final String getMobile() {
        return Mobile;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public final void setEMail(String EMail) {

        this.EMail = EMail;
    }

    public final void setMobile(String Mobile) {

        this.Mobile = Mobile;
    }

    public final void setReferenceGuid(UUID ReferenceGuid) {

        this.ReferenceGuid = ReferenceGuid;
    }
}

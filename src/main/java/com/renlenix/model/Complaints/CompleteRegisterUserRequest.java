/*
 * A Gson-mapped pair of a reference UUID and an e-mail string, under the keys ReferenceGuid and
 * EMail. Equality, hash code and text form are all derived from those two fields.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.UUID;

public class CompleteRegisterUserRequest {

    @SerializedName("ReferenceGuid")
    private UUID referenceGuid = null;

    @SerializedName("EMail")
    private String eMail = null;

    /**
     * Reference GUID.
     * @return the reference GUID
     **/
    public UUID getReferenceGuid() {
        return referenceGuid;
    }

    public void setReferenceGuid(UUID referenceGuid) {
        this.referenceGuid = referenceGuid;
    }

    /**
     * E-mail address.
     * @return the e-mail address
     **/
    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }


    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a base instance.
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CompleteRegisterUserRequest request = (CompleteRegisterUserRequest) o;
        return Objects.equals(this.referenceGuid, request.referenceGuid) &&
                Objects.equals(this.eMail, request.eMail);
    }

    /**
     * Combines the same two fields that equals compares, with null counting as 0, so equal objects
     * share a hash. With both fields null the result is 31 * (31 * 17) = 16337.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (referenceGuid == null ? 0 : referenceGuid.hashCode());
        result = 31 * result + (eMail == null ? 0 : eMail.hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CompleteRegisterUserRequest {\n");

        sb.append("  referenceGuid: ").append(referenceGuid).append("\n");
        sb.append("  eMail: ").append(eMail).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

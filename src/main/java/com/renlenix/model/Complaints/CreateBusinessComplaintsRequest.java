/*
 * Holds the six values of a complaint-creation request as nullable fields, which Gson maps to and
 * from JSON under the capitalized keys in the @SerializedName annotations. Callers fill it through
 * plain setters that store values as given. equals and hashCode walk the same six fields in the
 * same order, so two requests that compare equal also hash equal. toString prints the fields one
 * per line.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class CreateBusinessComplaintsRequest {

    /**
     * Gson reads and writes this field under the JSON key "ComplaintKey", not under its Java name.
     * Renaming the field leaves the JSON unchanged, but editing the annotation string changes the
     * key the JSON must use.
     */
    @SerializedName("ComplaintKey")
    private UUID complaintKey = null;

    @SerializedName("ComplaintFormObj")
    private ComplaintFormObject complaintFormObj = null;

    @SerializedName("ComplainerInfoObj")
    private ComplainerInfoObject complainerInfoObj = null;

    /**
     * A boxed Boolean that starts as null, so an unset value stays distinct from false, both here
     * and in equals.
     */
    @SerializedName("SaveOnly")
    private Boolean saveOnly = null;

    @SerializedName("SPComplaintNo")
    private String sPComplaintNo = null;

    /**
     * Declared as UUID, so the JSON value under "SPComplaintId" has to be parsed into a UUID,
     * while the number beside it is kept as plain text.
     */
    @SerializedName("SPComplaintId")
    private UUID sPComplaintId = null;

    public ComplainerInfoObject getComplainerInfoObj() {
        return complainerInfoObj;
    }

    public void setComplainerInfoObj(ComplainerInfoObject complainerInfoObj) {
        this.complainerInfoObj = complainerInfoObj;
    }

    public ComplaintFormObject getComplaintFormObj() {
        return complaintFormObj;
    }

    public void setComplaintFormObj(ComplaintFormObject complaintFormObj) {
        this.complaintFormObj = complaintFormObj;
    }

    public UUID getComplaintKey() {
        return complaintKey;
    }

    public void setComplaintKey(UUID complaintKey) {
        this.complaintKey = complaintKey;
    }

    public UUID getSPComplaintId() {
        return sPComplaintId;
    }

    public void setSPComplaintId(UUID sPComplaintId) {
        this.sPComplaintId = sPComplaintId;
    }

    public String getSPComplaintNo() {
        return sPComplaintNo;
    }

    public void setSPComplaintNo(String sPComplaintNo) {
        this.sPComplaintNo = sPComplaintNo;
    }

    public Boolean getSaveOnly() {
        return saveOnly;
    }

    public void setSaveOnly(Boolean saveOnly) {
        this.saveOnly = saveOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateBusinessComplaintsRequest createBusinessComplaintsRequest = (CreateBusinessComplaintsRequest) o;
        // A field matches when both sides are null or when its own equals holds, and the chain
        // stops at the first field that differs. The nested form and complainer objects are
        // compared through their own equals methods.
        return (this.complaintKey == null ? createBusinessComplaintsRequest.complaintKey == null : this.complaintKey.equals(createBusinessComplaintsRequest.complaintKey)) &&
                (this.complaintFormObj == null ? createBusinessComplaintsRequest.complaintFormObj == null : this.complaintFormObj.equals(createBusinessComplaintsRequest.complaintFormObj)) &&
                (this.complainerInfoObj == null ? createBusinessComplaintsRequest.complainerInfoObj == null : this.complainerInfoObj.equals(createBusinessComplaintsRequest.complainerInfoObj)) &&
                (this.saveOnly == null ? createBusinessComplaintsRequest.saveOnly == null : this.saveOnly.equals(createBusinessComplaintsRequest.saveOnly)) &&
                (this.sPComplaintNo == null ? createBusinessComplaintsRequest.sPComplaintNo == null : this.sPComplaintNo.equals(createBusinessComplaintsRequest.sPComplaintNo)) &&
                (this.sPComplaintId == null ? createBusinessComplaintsRequest.sPComplaintId == null : this.sPComplaintId.equals(createBusinessComplaintsRequest.sPComplaintId));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as 31 * result + fieldHash, where a null field adds
        // 0 and int overflow simply wraps. With all six fields null the value is 17 * 31^6 wrapped
        // to an int, which is -2092306607.
        int result = 17;
        result = 31 * result + (this.complaintKey == null ? 0 : this.complaintKey.hashCode());
        result = 31 * result + (this.complaintFormObj == null ? 0 : this.complaintFormObj.hashCode());
        result = 31 * result + (this.complainerInfoObj == null ? 0 : this.complainerInfoObj.hashCode());
        result = 31 * result + (this.saveOnly == null ? 0 : this.saveOnly.hashCode());
        result = 31 * result + (this.sPComplaintNo == null ? 0 : this.sPComplaintNo.hashCode());
        result = 31 * result + (this.sPComplaintId == null ? 0 : this.sPComplaintId.hashCode());
        return result;
    }

    /**
     * Manifest the abstracted model as a string for easy debugging.
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateBusinessComplaintsRequest {\n");
        // Null fields print as the text "null", and nested objects print through their own
        // toString.
        sb.append("  complaintKey: ").append(complaintKey).append("\n");
        sb.append("  complaintFormObj: ").append(complaintFormObj).append("\n");
        sb.append("  complainerInfoObj: ").append(complainerInfoObj).append("\n");
        sb.append("  saveOnly: ").append(saveOnly).append("\n");
        sb.append("  sPComplaintNo: ").append(sPComplaintNo).append("\n");
        sb.append("  sPComplaintId: ").append(sPComplaintId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

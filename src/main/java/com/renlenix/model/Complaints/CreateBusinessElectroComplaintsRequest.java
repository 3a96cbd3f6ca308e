/*
 * Carries a complaint-creation request in which the form part is an ElectroComplaintFormObject,
 * alongside a key, complainer info, a save-only flag and the two SP identifiers. All six fields
 * are nullable, and Gson maps them to the capitalized JSON keys in the annotations. The setters
 * store values as given, with no checks. equals and hashCode cover the same six fields in the same
 * order, so equal requests always hash equal. toString lists the fields one per line.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class CreateBusinessElectroComplaintsRequest {

    @SerializedName("ComplaintKey")
    private UUID complaintKey = null;

    /**
     * The JSON under "ComplaintFormObj" is parsed into this field's type, so the same key yields
     * an ElectroComplaintFormObject here but a ComplaintFormObject in
     * CreateBusinessComplaintsRequest.
     */
    @SerializedName("ComplaintFormObj")
    private ElectroComplaintFormObject complaintFormObj = null;
    /**
     * Gson matches this field by the annotation string, so the key spelling must stay as it is for
     * existing JSON to keep reading into it.
     */
    @SerializedName("ComplainerInfoObj")
    private ComplainerInfoObject complainerInfoObj = null;

    @SerializedName("SaveOnly")
    private Boolean saveOnly = null;

    @SerializedName("SPComplaintNo")
    private String sPComplaintNo = null;

    /**
     * Declared as UUID, so Gson has to turn the JSON value into a UUID, while sPComplaintNo is
     * kept as free text.
     */
    @SerializedName("SPComplaintId")
    private UUID sPComplaintId = null;

    public ComplainerInfoObject getComplainerInfoObj() {
        return complainerInfoObj;
    }

    public void setComplainerInfoObj(ComplainerInfoObject complainerInfoObj) {
        this.complainerInfoObj = complainerInfoObj;
    }

    public ElectroComplaintFormObject getComplaintFormObj() {
        return complaintFormObj;
    }

    public void setComplaintFormObj(ElectroComplaintFormObject complaintFormObj) {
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
        // Because getClass is compared, a subclass instance with identical fields is still
        // reported unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateBusinessElectroComplaintsRequest createBusinessElectroComplaintsRequest = (CreateBusinessElectroComplaintsRequest) o;
        // Fields are matched one by one with null-safe checks: null equals only null, otherwise
        // the field's own equals decides. Evaluation stops at the first field that differs, so a
        // saveOnly of null is not equal to a saveOnly of false.
        return (this.complaintKey == null ? createBusinessElectroComplaintsRequest.complaintKey == null : this.complaintKey.equals(createBusinessElectroComplaintsRequest.complaintKey)) &&
                (this.complaintFormObj == null ? createBusinessElectroComplaintsRequest.complaintFormObj == null : this.complaintFormObj.equals(createBusinessElectroComplaintsRequest.complaintFormObj)) &&
                (this.complainerInfoObj == null ? createBusinessElectroComplaintsRequest.complainerInfoObj == null : this.complainerInfoObj.equals(createBusinessElectroComplaintsRequest.complainerInfoObj)) &&
                (this.saveOnly == null ? createBusinessElectroComplaintsRequest.saveOnly == null : this.saveOnly.equals(createBusinessElectroComplaintsRequest.saveOnly)) &&
                (this.sPComplaintNo == null ? createBusinessElectroComplaintsRequest.sPComplaintNo == null : this.sPComplaintNo.equals(createBusinessElectroComplaintsRequest.sPComplaintNo)) &&
                (this.sPComplaintId == null ? createBusinessElectroComplaintsRequest.sPComplaintId == null : this.sPComplaintId.equals(createBusinessElectroComplaintsRequest.sPComplaintId));
    }

    @Override
    public int hashCode() {
        // Seeds 17 and applies 31 * result + fieldHash once per field, in the same order equals
        // uses, with null adding 0. Example with only saveOnly = TRUE (hash 1231): the three null
        // steps give 506447, then 31 * 506447 + 1231 = 15701088, and two more null steps wrap to
        // -2091123616.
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
        // Builds a multi-line dump in which null fields appear as "null" and nested objects print
        // through their own toString, so the output also depends on those classes.
        StringBuilder sb = new StringBuilder();
        sb.append("class CreateBusinessElectroComplaintsRequest {\n");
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

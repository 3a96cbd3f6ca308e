/*
 * Carries the body of a request to create an electro complaint as Gson-mapped fields. Each field's
 * @SerializedName gives its JSON key, and Gson reads and writes the fields directly, so the
 * getters and setters serve only Java callers. The complaint itself travels in a nested
 * ElectroComplaintFormObject, and the procuration in a PersonProcurationObject. equals, hashCode
 * and toString all walk the same nine fields in declaration order, so a new field has to be added
 * to all three.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.UUID;

public class CreateElectroComplaintsRequest {

  @SerializedName("OTPCode")
  public String oTPCode = null;
  @SerializedName("ComplainerType")
  public Integer complainerType = null;
  @SerializedName("ComplaintKey")
  public UUID complaintKey = null;
  @SerializedName("ComplaintFormObj")
  public ElectroComplaintFormObject complaintFormObj = null;
  @SerializedName("IsHaveProcuration")
  public Boolean isHaveProcuration = null;
  @SerializedName("Procuration")
  public PersonProcurationObject procuration = null;
  @SerializedName("SaveOnly")
  public Boolean saveOnly = null;
  @SerializedName("SPComplaintNo")
  public String sPComplaintNo = null;
  @SerializedName("SPComplaintId")
  public UUID sPComplaintId = null;

  public String getOTPCode() {
    return oTPCode;
  }

  public void setOTPCode(String oTPCode) {
    this.oTPCode = oTPCode;
  }

  public Integer getComplainerType() {
    return complainerType;
  }

  public void setComplainerType(Integer complainerType) {
    this.complainerType = complainerType;
  }

  public UUID getComplaintKey() {
    return complaintKey;
  }

  public void setComplaintKey(UUID complaintKey) {
    this.complaintKey = complaintKey;
  }

  public ElectroComplaintFormObject getComplaintFormObj() {
    return complaintFormObj;
  }

  public void setComplaintFormObj(ElectroComplaintFormObject complaintFormObj) {
    this.complaintFormObj = complaintFormObj;
  }

  public Boolean getIsHaveProcuration() {
    return isHaveProcuration;
  }

  public void setIsHaveProcuration(Boolean isHaveProcuration) {
    this.isHaveProcuration = isHaveProcuration;
  }

  public PersonProcurationObject getProcuration() {
    return procuration;
  }

  public void setProcuration(PersonProcurationObject procuration) {
    this.procuration = procuration;
  }

  /**
   * Returns the boxed value, so unboxing it to boolean while it is unset throws
   * NullPointerException.
   */
  public Boolean getSaveOnly() {
    return saveOnly;
  }

  public void setSaveOnly(Boolean saveOnly) {
    this.saveOnly = saveOnly;
  }

  public String getSPComplaintNo() {
    return sPComplaintNo;
  }

  public void setSPComplaintNo(String SPComplaintNo) {
    this.sPComplaintNo = SPComplaintNo;
  }

  public UUID getSPComplaintId() {
    return sPComplaintId;
  }

  public void setSPComplaintId(UUID SPComplaintId) {
    this.sPComplaintId = SPComplaintId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof keeps equality symmetric: a subclass instance never
    // equals a plain request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateElectroComplaintsRequest createElectroComplaintsRequest = (CreateElectroComplaintsRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built requests with every field
    // unset are equal.
    return Objects.equals(this.oTPCode, createElectroComplaintsRequest.oTPCode) &&
        Objects.equals(this.complainerType, createElectroComplaintsRequest.complainerType) &&
        Objects.equals(this.complaintKey, createElectroComplaintsRequest.complaintKey) &&
        Objects.equals(this.complaintFormObj, createElectroComplaintsRequest.complaintFormObj) &&
        Objects.equals(this.isHaveProcuration, createElectroComplaintsRequest.isHaveProcuration) &&
        Objects.equals(this.procuration, createElectroComplaintsRequest.procuration) &&
        Objects.equals(this.saveOnly, createElectroComplaintsRequest.saveOnly) &&
        Objects.equals(this.sPComplaintNo, createElectroComplaintsRequest.sPComplaintNo) &&
        Objects.equals(this.sPComplaintId, createElectroComplaintsRequest.sPComplaintId);
  }

  @Override
  public int hashCode() {
    // Seed 17 and multiplier 31 fold the fields in order; Objects.hashCode gives 0 for null, and
    // int overflow wraps silently. The fields are public and mutable, so changing one after the
    // request has gone into a HashSet, or become a HashMap key, leaves it filed under the old
    // hash.
    int result = 17;
    result = 31 * result + Objects.hashCode(oTPCode);
    result = 31 * result + Objects.hashCode(complainerType);
    result = 31 * result + Objects.hashCode(complaintKey);
    result = 31 * result + Objects.hashCode(complaintFormObj);
    result = 31 * result + Objects.hashCode(isHaveProcuration);
    result = 31 * result + Objects.hashCode(procuration);
    result = 31 * result + Objects.hashCode(saveOnly);
    result = 31 * result + Objects.hashCode(sPComplaintNo);
    result = 31 * result + Objects.hashCode(sPComplaintId);
    return result;
  }


  @Override
  public String toString() {
    // Prints one line per field, with unset fields shown as the text null. The form object has no
    // toString of its own, so it prints as its class name and hash.
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateElectroComplaintsRequest {\n");

    sb.append("  oTPCode: ").append(oTPCode).append("\n");
    sb.append("  complainerType: ").append(complainerType).append("\n");
    sb.append("  complaintKey: ").append(complaintKey).append("\n");
    sb.append("  complaintFormObj: ").append(complaintFormObj).append("\n");
    sb.append("  isHaveProcuration: ").append(isHaveProcuration).append("\n");
    sb.append("  procuration: ").append(procuration).append("\n");
    sb.append("  saveOnly: ").append(saveOnly).append("\n");
    sb.append("  sPComplaintNo: ").append(sPComplaintNo).append("\n");
    sb.append("  sPComplaintId: ").append(sPComplaintId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * CreateComplaintsRequest
 */
public class CreateComplaintsRequest {
  /**
   * Unlike the business request classes, three fields start non-null: complainerType is 1, and
   * isHaveProcuration and saveOnly are false. Gson builds the object through the no-args
   * constructor, so keys missing from the JSON keep these values. These three fields are also
   * written out unless set to null.
   */
  @SerializedName("OTPCode")
  private String oTPCode = null;

  @SerializedName("ComplainerType")
  private Integer complainerType = 1;

  @SerializedName("ComplaintKey")
  private UUID complaintKey = null;

  @SerializedName("ComplaintFormObj")
  private ComplaintFormObject complaintFormObj = null;

  /**
   * Setting this flag does not set procuration, and setting procuration does not set the flag.
   * Nothing in this class keeps the two consistent.
   */
  @SerializedName("IsHaveProcuration")
  private Boolean isHaveProcuration = false;

  @SerializedName("Procuration")
  private PersonProcurationObject procuration = null;

  @SerializedName("SaveOnly")
  private Boolean saveOnly = false;

  @SerializedName("SPComplaintNo")
  private String sPComplaintNo = null;

  /**
   * This is a String here, while the business request classes hold "SPComplaintId" as a UUID.
   */
  @SerializedName("SPComplaintId")
  private String sPComplaintId = null;

  /**
   * Get OTP code
   * @return string - OTP code
   */
  public String getOTPCode() {
    return oTPCode;
  }

  /**
   * Set OTP code
   * @param oTPCode OTP code
   */
  public void setOTPCode(String oTPCode) {
    this.oTPCode = oTPCode;
  }

  /**
   * Get the complainer type
   * @return int - The complainer type
   */
  public Integer getComplainerType() {
    return complainerType;
  }

  /**
   * Set the complainer type
   * @param complainerType The complainer type (defaults to 1)
   */
  public void setComplainerType(Integer complainerType) {
    this.complainerType = complainerType;
  }

  /**
   * Get the complaint key
   * @return uuid - The complaint key
   */
  public UUID getComplaintKey() {
    return complaintKey;
  }

  /**
   * Set the complaint key
   * @param complaintKey The complaint key
   */
  public void setComplaintKey(UUID complaintKey) {
    this.complaintKey = complaintKey;
  }

  /**
   * Get complaint form object
   * @return obj - The complaint form object
   */
  public ComplaintFormObject getComplaintFormObj() {
    return complaintFormObj;
  }

  /**
   * Set complaint form object
   * @param complaintFormObj The complaint form object
   */
  public void setComplaintFormObj(ComplaintFormObject complaintFormObj) {
    this.complaintFormObj = complaintFormObj;
  }

  /**
   * Check if there is procuration included in the complaint
   * @return boolean - True: procuration exists
   */
  public Boolean getIsHaveProcuration() {
    return isHaveProcuration;
  }

  /**
   * Set the existence of procuration status
   * @param isHaveProcuration True: procuration exists
   */
  public void setIsHaveProcuration(Boolean isHaveProcuration) {
    this.isHaveProcuration = isHaveProcuration;
  }

  /**
   * Get the procuration person object stored in the complaint
   * @return obj - The procuration person object
   */
  public PersonProcurationObject getProcuration() {
    return procuration;
  }

  /**
   * Set the procuration person data
   * @param procuration The procuration person object
   */
  public void setProcuration(PersonProcurationObject procuration) {
    this.procuration = procuration;
  }

  /**
   * Get save only status
   * @return boolean - Save only
   */
  public Boolean getSaveOnly() {
    return saveOnly;
  }

  /**
   * Set save only status
   * @param saveOnly Save only
   */
  public void setSaveOnly(Boolean saveOnly) {
    this.saveOnly = saveOnly;
  }

  /**
   * Get SP complaint number
   * @return string - SP complaint number
   */
  public String getSPComplaintNo() {
    return sPComplaintNo;
  }

  /**
   * Set SP complaint number
   * @param sPComplaintNo SP complaint number
   */
  public void setSPComplaintNo(String sPComplaintNo) {
    this.sPComplaintNo = sPComplaintNo;
  }

  /**
   * Get SP complaint Id
   * @return string - SP complaint Id
   */
  public String getSPComplaintId() {
    return sPComplaintId;
  }

  /**
   * Set SP complaint Id
   * @param sPComplaintId SP Complaint Id
   */
  public void setSPComplaintId(String sPComplaintId) {
    this.sPComplaintId = sPComplaintId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateComplaintsRequest createComplaintsRequest = (CreateComplaintsRequest) o;
    // Compares nine fields, and two nulls count as a match. complainerType is compared with
    // Integer.equals rather than ==, so values outside the Integer cache still compare by value.
    return (this.oTPCode == null ? createComplaintsRequest.oTPCode == null : this.oTPCode.equals(createComplaintsRequest.oTPCode)) &&
        (this.complainerType == null ? createComplaintsRequest.complainerType == null : this.complainerType.equals(createComplaintsRequest.complainerType)) &&
        (this.complaintKey == null ? createComplaintsRequest.complaintKey == null : this.complaintKey.equals(createComplaintsRequest.complaintKey)) &&
        (this.complaintFormObj == null ? createComplaintsRequest.complaintFormObj == null : this.complaintFormObj.equals(createComplaintsRequest.complaintFormObj)) &&
        (this.isHaveProcuration == null ? createComplaintsRequest.isHaveProcuration == null : this.isHaveProcuration.equals(createComplaintsRequest.isHaveProcuration)) &&
        (this.procuration == null ? createComplaintsRequest.procuration == null : this.procuration.equals(createComplaintsRequest.procuration)) &&
        (this.saveOnly == null ? createComplaintsRequest.saveOnly == null : this.saveOnly.equals(createComplaintsRequest.saveOnly)) &&
        (this.sPComplaintNo == null ? createComplaintsRequest.sPComplaintNo == null : this.sPComplaintNo.equals(createComplaintsRequest.sPComplaintNo)) &&
        (this.sPComplaintId == null ? createComplaintsRequest.sPComplaintId == null : this.sPComplaintId.equals(createComplaintsRequest.sPComplaintId));
  }

  @Override
  public int hashCode() {
    // Same nine fields and order as equals, with null adding 0. On a default instance only
    // complainerType, isHaveProcuration and saveOnly contribute, with hash codes 1, 1237 and 1237.
    int result = 17;
    result = 31 * result + (this.oTPCode == null ? 0 : this.oTPCode.hashCode());
    result = 31 * result + (this.complainerType == null ? 0 : this.complainerType.hashCode());
    result = 31 * result + (this.complaintKey == null ? 0 : this.complaintKey.hashCode());
    result = 31 * result + (this.complaintFormObj == null ? 0 : this.complaintFormObj.hashCode());
    result = 31 * result + (this.isHaveProcuration == null ? 0 : this.isHaveProcuration.hashCode());
    result = 31 * result + (this.procuration == null ? 0 : this.procuration.hashCode());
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
    sb.append("class CreateComplaintsRequest {\n");

    // Every field is printed as stored, oTPCode included, and null prints as "null".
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

  /**
   * Sets the same values as the field initializers. This body runs after the initializers and
   * overrides them, so a default must be changed in both places.
   */
  public CreateComplaintsRequest(){
    oTPCode=null;
    complainerType=1;
    complaintKey=null;
    complaintFormObj=null;
    isHaveProcuration = false;
    procuration=null;
    saveOnly=false;
    sPComplaintNo=null;
    sPComplaintId=null;
  }
}

/*
 * Holds what comes back after submitting an action: the request id, complaint number and date, and
 * an IDNumber value, all filled by Gson. It overrides no equality methods, so instances compare by
 * identity.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class SubmitActionResponse {
	
  @SerializedName("RequestId")
  private Long requestId = null;

  @SerializedName("ComplaintNo")
  private String complaintNo = null;

  /**
   * The date stays a String, so Gson copies the JSON text as it is and does no date parsing.
   */
  @SerializedName("ComplaintDate")
  private String complaintDate = null;

  /**
   * The key "IDNumber" comes from the annotation, so the field's odd spelling does not affect the
   * JSON.
   */
  @SerializedName("IDNumber")
  private String iDNumber = null;

  public String getComplaintDate() {
    return complaintDate;
  }

  public String getComplaintNo() {
    return complaintNo;
  }

  public String getIDNumber() {
    return iDNumber;
  }

  public Long getRequestId() {
    return requestId;
  }


  public void setComplaintDate(String complaintDate) {
    this.complaintDate = complaintDate;
  }

  public void setComplaintNo(String complaintNo) {
    this.complaintNo = complaintNo;
  }

  public void setIDNumber(String iDNumber) {
    this.iDNumber = iDNumber;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

}

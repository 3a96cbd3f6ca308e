/*
 * Holds the reply to a rating submission: the request id, complaint number, complaint date and
 * IDNumber, mapped from JSON by Gson. Unlike the action response, the date here is a
 * java.util.Date, so Gson parses it. equals and hashCode cover all four fields.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SubmitRatingResponse {
	
  @SerializedName("RequestId")
  private Long requestId = null;

  @SerializedName("ComplaintNo")
  private String complaintNo = null;

  /**
   * Gson parses this from JSON text with its configured date format, and the JSON must match that
   * format to be read.
   */
  @SerializedName("ComplaintDate")
  private Date complaintDate = null;

  @SerializedName("IDNumber")
  private String iDNumber = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means only another SubmitRatingResponse, not a subclass, can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubmitRatingResponse submitRatingResponse = (SubmitRatingResponse) o;
    // Date equality compares millisecond instants, so two dates parsed from differently formatted
    // text for the same moment still match.
    return (this.requestId == null ? submitRatingResponse.requestId == null : this.requestId.equals(submitRatingResponse.requestId)) &&
        (this.complaintNo == null ? submitRatingResponse.complaintNo == null : this.complaintNo.equals(submitRatingResponse.complaintNo)) &&
        (this.complaintDate == null ? submitRatingResponse.complaintDate == null : this.complaintDate.equals(submitRatingResponse.complaintDate)) &&
        (this.iDNumber == null ? submitRatingResponse.iDNumber == null : this.iDNumber.equals(submitRatingResponse.iDNumber));
}

  public Date getComplaintDate() {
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


  @Override
  public int hashCode() {
    // The fields are combined in the same order as equals, with null adding 0; with all four null
    // the result is 17·31⁴ = 15699857.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.requestId == null ? 0 : this.requestId.hashCode());
    hashCode = 31 * hashCode + (this.complaintNo == null ? 0 : this.complaintNo.hashCode());
    hashCode = 31 * hashCode + (this.complaintDate == null ? 0 : this.complaintDate.hashCode());
    hashCode = 31 * hashCode + (this.iDNumber == null ? 0 : this.iDNumber.hashCode());
    return hashCode;
  }

  public void setComplaintDate(Date complaintDate) {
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


  @Override
  public String toString() {
    
    // The date prints via Date.toString, not in the JSON format it was parsed from.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubmitRatingResponse {\n");
    
    sb.append("  requestId: ").append(requestId).append("\n");
    sb.append("  complaintNo: ").append(complaintNo).append("\n");
    sb.append("  complaintDate: ").append(complaintDate).append("\n");
    sb.append("  iDNumber: ").append(iDNumber).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

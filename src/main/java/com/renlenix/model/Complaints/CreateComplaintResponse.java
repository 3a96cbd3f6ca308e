package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Result of creating a new complaint.
 */
public class CreateComplaintResponse {

  @SerializedName("RequestId")
  private Long requestId = null;

  @SerializedName("ComplaintNo")
  private String complaintNo = null;

  /**
   * How this Date is read and written depends on the date format of the Gson instance in use.
   */
  @SerializedName("ComplaintDate")
  private Date complaintDate = null;

  @SerializedName("IDNumber")
  private String iDNumber = null;

  /**
   * Get the request id
   * @return long - request id
   */
  public Long getRequestId() {
    return requestId;
  }

  /**
   * Set the request id
   * @param requestId the request id
   */
  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

  /**
   * Get complaint number
   * @return string - complaint number
   */
  public String getComplaintNo() {
    return complaintNo;
  }

  /**
   * Set complaint number
   * @param complaintNo Complaint number
   */
  public void setComplaintNo(String complaintNo) {
    this.complaintNo = complaintNo;
  }

  /**
   * Get complaint date
   * @return date - complaint date
   */
  public Date getComplaintDate() {
    // Returns the stored Date itself, not a copy. Changing it through this reference alters this
    // object's equals and hashCode results.
    return complaintDate;
  }

  /**
   * Set complaint date
   * @param complaintDate Complaint date
   */
  public void setComplaintDate(Date complaintDate) {
    this.complaintDate = complaintDate;
  }

  /**
   * Get the ID number
   * @return string - The ID number
   */
  public String getIDNumber() {
    return iDNumber;
  }

  /**
   * Set the ID number
   * @param iDNumber The ID number
   */
  public void setIDNumber(String iDNumber) {
    this.iDNumber = iDNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateComplaintResponse createComplaintResponse = (CreateComplaintResponse) o;
    // Two nulls count as a match. complaintDate is compared with Date.equals, which compares
    // millisecond values.
    return (this.requestId == null ? createComplaintResponse.requestId == null : this.requestId.equals(createComplaintResponse.requestId)) &&
        (this.complaintNo == null ? createComplaintResponse.complaintNo == null : this.complaintNo.equals(createComplaintResponse.complaintNo)) &&
        (this.complaintDate == null ? createComplaintResponse.complaintDate == null : this.complaintDate.equals(createComplaintResponse.complaintDate)) &&
        (this.iDNumber == null ? createComplaintResponse.iDNumber == null : this.iDNumber.equals(createComplaintResponse.iDNumber));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Same four fields and order as equals, with null adding 0.
    result = 31 * result + (this.requestId == null ? 0 : this.requestId.hashCode());
    result = 31 * result + (this.complaintNo == null ? 0 : this.complaintNo.hashCode());
    result = 31 * result + (this.complaintDate == null ? 0 : this.complaintDate.hashCode());
    result = 31 * result + (this.iDNumber == null ? 0 : this.iDNumber.hashCode());
    return result;
  }

  /**
   * Manifest the abstracted model as a string for easy debugging.
   * @return String
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateComplaintResponse {\n");

    sb.append("  requestId: ").append(requestId).append("\n");
    sb.append("  complaintNo: ").append(complaintNo).append("\n");
    sb.append("  complaintDate: ").append(complaintDate).append("\n");
    sb.append("  iDNumber: ").append(iDNumber).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

/*
 * Request body pairing a complaint number with an ID number, which Gson maps to "ComplaintNo" and
 * "IDNumber". Equals and hashCode use both fields, so two requests are equal only when both
 * strings match or are both null.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FollowUpVisitorRequest {
	@SerializedName("ComplaintNo")
	private String complaintNo = null;
	
	@SerializedName("IDNumber")
	private String iDNumber = null;
	
	
	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FollowUpVisitorRequest followUpVisitorRequest = (FollowUpVisitorRequest) o;
		return Objects.equals(this.complaintNo, followUpVisitorRequest.complaintNo) &&
				Objects.equals(this.iDNumber, followUpVisitorRequest.iDNumber);
	}
	
	
	/**
	 * Starts at 17 and, for each field, multiplies the result by 31 and adds the field's hash.
	 * With both fields null: 31 * 17 = 527, then 31 * 527 = 16337.
	 */
	@Override
	public int hashCode(){
		int result = 17;
		result = 31 * result + Objects.hashCode(complaintNo);
		result = 31 * result + Objects.hashCode(iDNumber);
		return result;
	}
	
  public String getComplaintNo() {
    return complaintNo;
  }

  public void setComplaintNo(String complaintNo) {
    this.complaintNo = complaintNo;
  }

  public String getIDNumber() {
    return iDNumber;
  }

  public void setIDNumber(String iDNumber) {
    this.iDNumber = iDNumber;
  }
	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class FollowUpVisitorRequest {\n");
		
		sb.append("  complaintNo: ").append(complaintNo).append("\n");
		sb.append("  iDNumber: ").append(iDNumber).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}

/*
 * Request body carrying only a complaint number, which Gson serializes under "ComplaintNo". Equals
 * and hashCode compare that one string, so two requests for the same number are equal.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FollowUpRequest {
	@SerializedName("ComplaintNo")
	private String complaintNo = null;
	
	
	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FollowUpRequest followUpRequest = (FollowUpRequest) o;
		return Objects.equals(this.complaintNo, followUpRequest.complaintNo);
	}
	
	
	@Override
	public int hashCode(){
		// The hash is 31 * 17 plus the string's hash, so a null number gives 527.
		return 31 * 17 + Objects.hashCode(complaintNo);
	}
	
  public String getComplaintNo() {
    return complaintNo;
  }

  public void setComplaintNo(String complaintNo) {
    this.complaintNo = complaintNo;
  }
	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class FollowUpRequest {\n");
		
		// An unset number prints as "complaintNo: null".
		sb.append("  complaintNo: ").append(complaintNo).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}

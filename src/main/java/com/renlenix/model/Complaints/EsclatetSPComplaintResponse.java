/*
 * Holds one UUID that Gson reads from or writes to the JSON key "SPComplaintKey". Equals, hashCode
 * and toString all depend on that field alone, so two instances with the same key, or both with a
 * null key, are interchangeable in sets and maps.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.UUID;

public class EsclatetSPComplaintResponse {
	@SerializedName("SPComplaintKey")
	private UUID sPComplaintKey = null;
	
	
	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EsclatetSPComplaintResponse esclatetSPComplaintResponse = (EsclatetSPComplaintResponse) o;
		return Objects.equals(this.sPComplaintKey, esclatetSPComplaintResponse.sPComplaintKey);
	}
	
	
	@Override
	public int hashCode(){
		// A null key hashes to 31 * 17 + 0 = 527, and equal keys always give equal hashes, which
		// matches equals.
		return 31 * 17 + Objects.hashCode(sPComplaintKey);
	}
	
  public UUID getSPComplaintKey() {
    return sPComplaintKey;
  }

  public void setSPComplaintKey(UUID sPComplaintKey) {
    this.sPComplaintKey = sPComplaintKey;
  }
	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class EsclatetSPComplaintResponse {\n");
		
		sb.append("  sPComplaintKey: ").append(sPComplaintKey).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}

/*
 * Request body holding one boxed Long request id under the JSON key "RequestId". The id stays null
 * until set, and equals, hashCode and toString depend on it alone.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HistoryRequest {
	@SerializedName("RequestId")
	private Long requestId = null;
	
	
	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		HistoryRequest historyRequest = (HistoryRequest) o;
		return Objects.equals(this.requestId, historyRequest.requestId);
	}
	
	
	@Override
	public int hashCode(){
		// A null id gives 527. For a set id, Long.hashCode folds the high and low 32 bits
		// together, so id 5 gives 527 + 5 = 532.
		return 31 * 17 + Objects.hashCode(requestId);
	}
	
  public Long getRequestId() {
    return requestId;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }
	
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class HistoryRequest {\n");
		
		sb.append("  requestId: ").append(requestId).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}

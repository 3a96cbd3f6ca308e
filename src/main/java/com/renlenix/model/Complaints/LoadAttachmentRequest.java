/*
 * Request body holding one boxed Long under the JSON key "RequestId", null until set. Equals,
 * hashCode and toString use only that field, so any two instances with the same id are equal.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LoadAttachmentRequest {
	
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
		LoadAttachmentRequest loadAttachmentRequest = (LoadAttachmentRequest) o;
		return Objects.equals(this.requestId, loadAttachmentRequest.requestId);
	}
	
	
	@Override
	public int hashCode(){
		// A null id hashes to 527, and id 10 gives 31 * 17 + 10 = 537.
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
		sb.append("class LoadAttachmentRequest {\n");
		
		sb.append("  requestId: ").append(requestId).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}

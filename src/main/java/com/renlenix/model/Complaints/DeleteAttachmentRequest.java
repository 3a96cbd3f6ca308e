/*
 * Identifies one attachment to delete by complaint key, request id and attachment id, each mapped
 * to a JSON key by Gson. All three fields are boxed and start null, and equals, hashCode and
 * toString handle them in the same order.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.UUID;

public class DeleteAttachmentRequest {
  @SerializedName("ComplaintKey")
  private UUID complaintKey = null;
  @SerializedName("RequestId")
  private Long requestId = null;
  /**
   * AttachmentId is a Long here, while DownloadAttachmentRequest carries it as a String, so the
   * same id needs converting between the two requests.
   */
  @SerializedName("AttachmentId")
  private Long attachmentId = null;

  public UUID getComplaintKey() {
    return complaintKey;
  }

  public void setComplaintKey(UUID complaintKey) {
    this.complaintKey = complaintKey;
  }

  public Long getRequestId() {
    return requestId;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

  public Long getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(Long attachmentId) {
    this.attachmentId = attachmentId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteAttachmentRequest deleteAttachmentRequest = (DeleteAttachmentRequest) o;
    // Two requests match only when all three ids match, with null matching null.
    return Objects.equals(this.complaintKey, deleteAttachmentRequest.complaintKey) &&
        Objects.equals(this.requestId, deleteAttachmentRequest.requestId) &&
        Objects.equals(this.attachmentId, deleteAttachmentRequest.attachmentId);
  }

  @Override
  public int hashCode() {
    // With every field null this gives 17 * 31 * 31 * 31 = 506447, the same value for any all-null
    // instance.
    int result = 17;
    result = 31 * result + Objects.hashCode(complaintKey);
    result = 31 * result + Objects.hashCode(requestId);
    result = 31 * result + Objects.hashCode(attachmentId);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteAttachmentRequest {\n");

    sb.append("  complaintKey: ").append(complaintKey).append("\n");
    sb.append("  requestId: ").append(requestId).append("\n");
    sb.append("  attachmentId: ").append(attachmentId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

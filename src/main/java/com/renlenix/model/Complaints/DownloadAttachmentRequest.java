/*
 * Names an attachment to fetch by request id and a text attachment id; with no equals override,
 * two instances are equal only when they are the same object.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class DownloadAttachmentRequest {

  public Long getRequestId() {
    return requestId;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

  public String getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(String attachmentId) {
    this.attachmentId = attachmentId;
  }

  @SerializedName("RequestId")
  private Long requestId = null;
  @SerializedName("AttachmentId")
  private String attachmentId = null;
}

/*
 * Holds a downloaded attachment as name, content and content type, each mapped from a JSON key by
 * Gson. The file content is carried as a String and the class does no decoding of it; equals,
 * hashCode and toString cover all three fields.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DownloadAttachmentResponse {
  public String getAttachmentName() {
    return attachmentName;
  }

  public void setAttachmentName(String attachmentName) {
    this.attachmentName = attachmentName;
  }

  public String getAttachmentFile() {
    return attachmentFile;
  }

  public void setAttachmentFile(String attachmentFile) {
    this.attachmentFile = attachmentFile;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  @SerializedName("AttachmentName")
  private String attachmentName = null;
  /**
   * Kept as text, not bytes, so any conversion into file data happens in the caller.
   */
  @SerializedName("AttachmentFile")
  private String attachmentFile = null;
  @SerializedName("ContentType")
  private String contentType = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DownloadAttachmentResponse downloadAttachmentResponse = (DownloadAttachmentResponse) o;
    return Objects.equals(this.attachmentName, downloadAttachmentResponse.attachmentName) &&
        Objects.equals(this.attachmentFile, downloadAttachmentResponse.attachmentFile) &&
        Objects.equals(this.contentType, downloadAttachmentResponse.contentType);
  }

  @Override
  public int hashCode() {
    // As in the other models, all-null fields give 17 * 31 * 31 * 31 = 506447.
    int result = 17;
    result = 31 * result + Objects.hashCode(attachmentName);
    result = 31 * result + Objects.hashCode(attachmentFile);
    result = 31 * result + Objects.hashCode(contentType);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DownloadAttachmentResponse {\n");

    sb.append("  attachmentName: ").append(attachmentName).append("\n");
    // The whole file content string is appended, so the output grows with the attachment's size.
    sb.append("  attachmentFile: ").append(attachmentFile).append("\n");
    sb.append("  contentType: ").append(contentType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

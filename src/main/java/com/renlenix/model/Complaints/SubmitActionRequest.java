/*
 * Carries the request id, chosen action id and name, a free-text comment and a list of attachment
 * ids for submitting an action, mapped to JSON keys by Gson. equals and hashCode both cover all
 * five fields, including the list. The setters store references as given, so the object shares any
 * list a caller passes in.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitActionRequest {
  @SerializedName("RequestId")
  private Long requestId = null;

  @SerializedName("ActionId")
  private Long actionId = null;

  @SerializedName("ActionName")
  private String actionName = null;

  @SerializedName("Comment")
  private String comment = null;

  /**
   * The setter keeps the caller's list itself, so adding to or removing from that list later
   * changes this object's equals result, hash and JSON output.
   */
  @SerializedName("AttachmentIds")
  private List<Long> attachmentIds = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof keeps a subclass from ever comparing equal, which
    // preserves symmetry.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubmitActionRequest submitActionRequest = (SubmitActionRequest) o;
    // The attachment ids are compared with List.equals, which needs the same elements in the same
    // order; [1, 2] and [2, 1] make the requests unequal.
    return (this.requestId == null ? submitActionRequest.requestId == null : this.requestId.equals(submitActionRequest.requestId)) &&
        (this.actionId == null ? submitActionRequest.actionId == null : this.actionId.equals(submitActionRequest.actionId)) &&
        (this.actionName == null ? submitActionRequest.actionName == null : this.actionName.equals(submitActionRequest.actionName)) &&
        (this.comment == null ? submitActionRequest.comment == null : this.comment.equals(submitActionRequest.comment)) &&
        (this.attachmentIds == null ? submitActionRequest.attachmentIds == null : this.attachmentIds.equals(submitActionRequest.attachmentIds));
}

  public Long getActionId() {
    return actionId;
  }

  public String getActionName() {
    return actionName;
  }

  public List<Long> getAttachmentIds() {
    return attachmentIds;
  }

  public String getComment() {
    return comment;
  }

  public Long getRequestId() {
    return requestId;
  }


  @Override
  public int hashCode() {
    // The list contributes List.hashCode, which depends on element order and values; with every
    // field null the hash is 17·31⁵ = 486695567.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.requestId == null ? 0 : this.requestId.hashCode());
    hashCode = 31 * hashCode + (this.actionId == null ? 0 : this.actionId.hashCode());
    hashCode = 31 * hashCode + (this.actionName == null ? 0 : this.actionName.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0 : this.comment.hashCode());
    // If the list is changed while the object sits in a HashSet or is a HashMap key, its hash
    // changes and lookups can miss it.
    hashCode = 31 * hashCode + (this.attachmentIds == null ? 0 : this.attachmentIds.hashCode());
    return hashCode;
  }

  public void setActionId(Long actionId) {
    this.actionId = actionId;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public void setAttachmentIds(List<Long> attachmentIds) {
    this.attachmentIds = attachmentIds;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class SubmitActionRequest {\n");
    
    sb.append("  requestId: ").append(requestId).append("\n");
    sb.append("  actionId: ").append(actionId).append("\n");
    sb.append("  actionName: ").append(actionName).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    // The list prints through its own toString, so ids appear in bracketed form such as [1, 2].
    sb.append("  attachmentIds: ").append(attachmentIds).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

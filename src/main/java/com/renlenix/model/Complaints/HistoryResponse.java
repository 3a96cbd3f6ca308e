/*
 * Describes one entry of a complaint's history, with From and To sides that each carry a key, a
 * name and an image path, plus a title, comment, creation date and attachments. Gson maps each
 * field from its capitalized JSON key. The class is Serializable, so it can sit inside
 * FollowUpResponse's History list. It defines no equals or hashCode, so FollowUpElectroResponse's
 * equals compares history entries by identity.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryResponse implements Serializable {
	@SerializedName("FromKey")
	private Integer fromKey = null;
	
	@SerializedName("From")
	private String from = null;
	
	@SerializedName("ToKey") 
	private Integer toKey = null;
	
	@SerializedName("To")
	private String to = null;
	
	/**
	 * Kept as the raw string from the payload. No date parsing or format check happens here.
	 */
	@SerializedName("CreationDate")
	private String creationDate = null;
	
	@SerializedName("Title")
	private String title = null;
	
	@SerializedName("Comment")
	private String comment = null;
	
	/**
	 * For Java serialization to succeed, the list held here and its elements must also be
	 * serializable.
	 */
	@SerializedName("Attachments")
	private List<AttachmentFile> attachments = null;

  /**
   * This field has no explicit initializer, but Java still defaults it to null like the fields
   * above.
   */
  @SerializedName("FromImagePath")
  private String fromImagePath;

  @SerializedName("ToImagePath")
  private String toImagePath;

  public String getFromImagePath() {
    return fromImagePath;
  }

  public void setFromImagePath(String fromImagePath) {
    this.fromImagePath = fromImagePath;
  }

  public String getToImagePath() {
    return toImagePath;
  }

  public void setToImagePath(String toImagePath) {
    this.toImagePath = toImagePath;
  }

  public Integer getFromKey() {
    return fromKey;
  }

  public void setFromKey(Integer fromKey) {
    this.fromKey = fromKey;
  }

  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public Integer getToKey() {
    return toKey;
  }

  public void setToKey(Integer toKey) {
    this.toKey = toKey;
  }

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public List<AttachmentFile> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<AttachmentFile> attachments) {
    this.attachments = attachments;
  }
}

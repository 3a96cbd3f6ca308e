/*
 * Holds one attachment for a complaint, keyed by complaint UUID and request ID, to be written as
 * JSON by Gson under the PascalCase keys in @SerializedName. The transient File is skipped. It
 * mirrors the action attachment request but names a complaint instead of an action, and every
 * field starts null until a setter fills it.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.UUID;

public class UploadAttachmentRequest {

	/**
	 * Gson's built-in UUID adapter writes this key as its standard dashed string form.
	 */
	@SerializedName("ComplaintKey")
	private UUID complaintKey = null;

	@SerializedName("RequestId")
	private Long requestId = null;

	@SerializedName("AttachmentName")
	private String attachmentName = null;

	@SerializedName("ContentType")
	private String contentType = null;

	@SerializedName("AttachmentTypeId")
	private Long attachmentTypeId = null;

	/**
	 * Content goes as this string and is not derived from the File, so the caller must set both.
	 */
	@SerializedName("AttachmentFile")
	private String attachmentFile = null;

	/** The file on the device, for the screen only: it is not sent. */
	private transient File file;

	public String getAttachmentFile() {
		return attachmentFile;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public Long getAttachmentTypeId() {
		return attachmentTypeId;
	}

	public UUID getComplaintKey() {
		return complaintKey;
	}

	public String getContentType() {
		return contentType;
	}

	public File getFile() {
		return file;
	}

	public Long getRequestId() {
		return requestId;
	}

	public void setAttachmentFile(String attachmentFile) {
		this.attachmentFile = attachmentFile;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setAttachmentTypeId(Long attachmentTypeId) {
		this.attachmentTypeId = attachmentTypeId;
	}

	public void setComplaintKey(UUID complaintKey) {
		this.complaintKey = complaintKey;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}
}

/*
 * Holds one attachment for an action on a request, to be turned into JSON by Gson. Each sent field
 * carries a @SerializedName giving its PascalCase JSON key, while the transient File stays on the
 * device. Every field starts as null, and callers fill them through the setters before sending.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UploadActionAttachmentRequest {
	@SerializedName("RequestId")
	private Long requestId = null;

	@SerializedName("ActionId")
	private Long actionId = null;

	@SerializedName("AttachmentName")
	private String attachmentName = null;

	@SerializedName("AttachmentTypeId")
	private Long attachmentTypeId = null;

	/**
	 * The attachment content travels as this string. Nothing in this class reads the File into it,
	 * so the caller must set both.
	 */
	@SerializedName("AttachmentFile")
	private String attachmentFile = null;

	@SerializedName("ContentType")
	private String contentType = null;

	/** The file on the device, for the screen only: it is not sent. */
	private transient File file;

	public Long getActionId() {
		return actionId;
	}

	public String getAttachmentFile() {
		return attachmentFile;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public Long getAttachmentTypeId() {
		return attachmentTypeId;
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

	public void setActionId(Long actionId) {
		this.actionId = actionId;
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

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Setting the file leaves the name, type and content strings unchanged.
	 */
	public void setFile(File file) {
		this.file = file;
	}

	public void setRequestId(Long requestId) {
		this.requestId = requestId;
	}
}

/*
 * Carries the server's reply to an action attachment upload: the new attachment's ID, its type ID
 * and the client file name. There is no @SerializedName, so a field-name mapper needs the JSON
 * keys spelled exactly as these PascalCase fields.
 */
package com.renlenix.model.Complaints;

public class UploadActionAttachmentResponse {
	private Long AttachmentId = null;

	public Long getAttachmentId() {
		return AttachmentId;
	}

	public Long getAttachmentTypeId() {
		return AttachmentTypeId;
	}

	public String getClientFileName() {
		return ClientFileName;
	}

	private Long AttachmentTypeId = null;

	private String ClientFileName = null;

	public void setAttachmentId(Long AttachmentId) {
		this.AttachmentId = AttachmentId;
	}

	public void setAttachmentTypeId(Long AttachmentTypeId) {
		this.AttachmentTypeId = AttachmentTypeId;
	}

	public void setClientFileName(String ClientFileName) {
		this.ClientFileName = ClientFileName;
	}
}

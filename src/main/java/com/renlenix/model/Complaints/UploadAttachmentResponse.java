/*
 * Wraps the ID the server returns for an uploaded complaint attachment, with value equality on
 * that ID.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UploadAttachmentResponse {
	@SerializedName("AttachmentId")
	private Long attachmentId = null;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing classes rather than using instanceof keeps subclasses from equalling this
		// type. Two null IDs count as equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UploadAttachmentResponse uploadAttachmentResponse = (UploadAttachmentResponse) o;
		return Objects.equals(this.attachmentId, uploadAttachmentResponse.attachmentId);
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	@Override
	public int hashCode() {
		// 527 is 17 times 31. An ID of 5 hashes to 532 and a null ID to 527, which agrees with
		// equals.
		return 527 + (attachmentId == null ? 0 : attachmentId.hashCode());
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	@Override
	public String toString() {

		return "class UploadAttachmentResponse {\n" + "  attachmentId: " + attachmentId + "\n" + "}\n";
	}
}

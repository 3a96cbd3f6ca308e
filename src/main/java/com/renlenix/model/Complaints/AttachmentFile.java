/*
 * Serializable description of a stored attachment as read from JSON: name, content type, id and a
 * type name, all strings that start as null and are passed through the accessors unchanged.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttachmentFile implements Serializable {
    @SerializedName("AttachmentName")
    private String attachmentName = null;

    @SerializedName("ContentType")
    private String contentType = null;

    /**
     * Kept as a String; Gson also accepts a numeric JSON value here and stores its text.
     */
    @SerializedName("AttachmentId")
    private String attachmentId = null;

    /**
     * Unlike its neighbours this field name is capitalised, so its setter assigns it without
     * this.; the JSON key is fixed by the annotation either way.
     */
    @SerializedName("AttachmentTypeNameAr")
    private String AttachmentTypeNameAr = null;

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentTypeNameAr() {
        return AttachmentTypeNameAr;
    }

    public String getContentType() {
        return contentType;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentTypeNameAr(String attachmentTypeNameAr) {
        AttachmentTypeNameAr = attachmentTypeNameAr;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

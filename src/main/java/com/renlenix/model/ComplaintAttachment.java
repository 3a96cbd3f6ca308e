/*
 * Pairs a local File with its lookup-typed attachment category; both are plain references with no
 * checks, so either can be null until its setter runs.
 */
package com.renlenix.model;

import com.renlenix.model.Lookups.LookupData;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class ComplaintAttachment {
    @SerializedName("attachmentType")
    private LookupData attachmentType;
    @SerializedName("file")
    private File file;


    public LookupData getAttachmentType() {
        return attachmentType;
    }

    public File getFile() {
        return file;
    }

    public void setAttachmentType(LookupData attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

package com.renlenix.model.Complaints;

import app.core.network.HttpClient;

public class ComplaintFieldMetaData {
    private String ApiID;
    private boolean AttachmentRequired;
    private String BusinessNote;
    private long ComplaintTypeID;
    private String ComplaintTypeName;
    private long ComplaintTypeSubID;
    private String ComplaintTypeSubName;
    private String FieldType;
    private boolean HasCustomAction;
    private String HintMessage;
    private boolean IsRequired;
    private boolean IsVisible;
    private String LableAr;
    private String LableEn;
    private int MaxLength;
    private String Note;
    private String Options;
    private String RequiredOption;
    private long ServiceType;
    private String ServiceTypeName;
    private long SubscriptionTypeID;
    private String SubscriptionTypeName;

    public final String getApiID() {
        return this.ApiID;
    }

    public final boolean getAttachmentRequired() {
        return this.AttachmentRequired;
    }

    public final String getBusinessNote() {
        return this.BusinessNote;
    }

    public final long getComplaintTypeID() {
        return this.ComplaintTypeID;
    }

    public final String getComplaintTypeName() {
        return this.ComplaintTypeName;
    }

    public final long getComplaintTypeSubID() {
        return this.ComplaintTypeSubID;
    }

    public final String getComplaintTypeSubName() {
        return this.ComplaintTypeSubName;
    }

    public final String getFieldType() {
        return this.FieldType;
    }

    public final boolean getHasCustomAction() {
        return this.HasCustomAction;
    }

    public final String getHintMessage() {
        return this.HintMessage;
    }

    public final boolean getIsRequired() {
        return this.IsRequired;
    }

    public final boolean getIsVisible() {
        return this.IsVisible;
    }

    // English label when the app language is English and one is set, else the Arabic one
    public final String getLable() {
        // An empty English label counts as unset. The Arabic label is returned as it is, even when
        // it is null or empty. The language check runs on every call, so the result follows the
        // current setting of HttpClient.
        return ((HttpClient.getInstance().isEnglish() && getLableEn() != null) && !getLableEn().isEmpty()) ? getLableEn() : this.LableAr;
    }

    public final String getLableAr() {
        return this.LableAr;
    }

    public final String getLableEn() {
        return this.LableEn;
    }

    public final int getMaxLength() {
        return this.MaxLength;
    }

    public final String getNote() {
        return this.Note;
    }

    public final String getOptions() {
        return this.Options;
    }

    public final String getRequiredOption() {
        return this.RequiredOption;
    }

    public final long getServiceType() {
        return this.ServiceType;
    }

    public final String getServiceTypeName() {
        return this.ServiceTypeName;
    }

    public final long getSubscriptionTypeID() {
        return this.SubscriptionTypeID;
    }

    public final String getSubscriptionTypeName() {
        return this.SubscriptionTypeName;
    }

    public final void setApiID(String str) {
        this.ApiID = str;
    }

    public final void setAttachmentRequired(boolean z) {
        this.AttachmentRequired = z;
    }

    public final void setBusinessNote(String str) {
        this.BusinessNote = str;
    }

    public final void setComplaintTypeID(long j) {
        this.ComplaintTypeID = j;
    }

    public final void setComplaintTypeName(String str) {
        this.ComplaintTypeName = str;
    }

    public final void setComplaintTypeSubID(long j) {
        this.ComplaintTypeSubID = j;
    }

    public final void setComplaintTypeSubName(String str) {
        this.ComplaintTypeSubName = str;
    }

    public final void setFieldType(String str) {
        this.FieldType = str;
    }

    public final void setHasCustomAction(boolean z) {
        this.HasCustomAction = z;
    }

    public final void setHintMessage(String str) {
        this.HintMessage = str;
    }

    public final void setIsRequired(boolean z) {
        this.IsRequired = z;
    }

    public final void setIsVisible(boolean z) {
        this.IsVisible = z;
    }

    public final void setLableAr(String str) {
        this.LableAr = str;
    }

    public final void setLableEn(String str) {
        this.LableEn = str;
    }

    public final void setMaxLength(int i) {
        this.MaxLength = i;
    }

    public final void setNote(String str) {
        this.Note = str;
    }

    public final void setOptions(String str) {
        this.Options = str;
    }

    public final void setRequiredOption(String str) {
        this.RequiredOption = str;
    }

    public final void setServiceType(long j) {
        this.ServiceType = j;
    }

    public final void setServiceTypeName(String str) {
        this.ServiceTypeName = str;
    }

    public final void setSubscriptionTypeID(long j) {
        this.SubscriptionTypeID = j;
    }

    public final void setSubscriptionTypeName(String str) {
        this.SubscriptionTypeName = str;
    }
}

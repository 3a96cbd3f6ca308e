/*
 * Holds metadata for one field as plain values: type, two-language labels, hint, notes, options,
 * length limit and several boolean flags, along with the complaint type, sub-type, service and
 * subscription IDs and names it is tied to. Every accessor is final, so subclasses cannot change
 * how values are read or written. Apart from getLable, each accessor only reads or writes one
 * field. getLable asks the shared HttpClient instance for the current language on every call, so
 * the same object can return different labels after a language switch.
 */
package com.renlenix.model.Complaints;

import app.core.network.HttpClient;

public class ComplaintFieldMetaData {
    private String ApiID;
    /**
     * The boolean flags are primitives, so they read false until set, and unset cannot be told
     * apart from false.
     */
    private boolean AttachmentRequired;
    private String BusinessNote;
    /**
     * The long IDs default to 0 until set, and nothing here rejects 0 or negative values.
     */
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
    /**
     * MaxLength defaults to 0 and is stored without any range check, so a negative value is kept
     * as given.
     */
    private int MaxLength;
    private String Note;
    /**
     * Options is held as one String; this class never splits or parses it.
     */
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
        // isEnglish is checked first, and the null test on LableEn guards the isEmpty call. For
        // example, English on with LableEn "" returns LableAr, and English off returns LableAr
        // even when LableEn is set. LableAr itself is never checked, so null can come back.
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

    /**
     * Setters take lower-camel parameters and assign them unchanged, so setMaxLength(-1) stores
     * -1.
     */
    public final void setApiID(String apiId) {
        this.ApiID = apiId;
    }

    public final void setAttachmentRequired(boolean attachmentRequired) {
        this.AttachmentRequired = attachmentRequired;
    }

    public final void setBusinessNote(String businessNote) {
        this.BusinessNote = businessNote;
    }

    public final void setComplaintTypeID(long complaintTypeId) {
        this.ComplaintTypeID = complaintTypeId;
    }

    public final void setComplaintTypeName(String complaintTypeName) {
        this.ComplaintTypeName = complaintTypeName;
    }

    public final void setComplaintTypeSubID(long complaintTypeSubId) {
        this.ComplaintTypeSubID = complaintTypeSubId;
    }

    public final void setComplaintTypeSubName(String complaintTypeSubName) {
        this.ComplaintTypeSubName = complaintTypeSubName;
    }

    public final void setFieldType(String fieldType) {
        this.FieldType = fieldType;
    }

    public final void setHasCustomAction(boolean hasCustomAction) {
        this.HasCustomAction = hasCustomAction;
    }

    public final void setHintMessage(String hintMessage) {
        this.HintMessage = hintMessage;
    }

    public final void setIsRequired(boolean isRequired) {
        this.IsRequired = isRequired;
    }

    public final void setIsVisible(boolean isVisible) {
        this.IsVisible = isVisible;
    }

    public final void setLableAr(String lableAr) {
        this.LableAr = lableAr;
    }

    public final void setLableEn(String lableEn) {
        this.LableEn = lableEn;
    }

    public final void setMaxLength(int maxLength) {
        this.MaxLength = maxLength;
    }

    public final void setNote(String note) {
        this.Note = note;
    }

    public final void setOptions(String options) {
        this.Options = options;
    }

    public final void setRequiredOption(String requiredOption) {
        this.RequiredOption = requiredOption;
    }

    public final void setServiceType(long serviceType) {
        this.ServiceType = serviceType;
    }

    public final void setServiceTypeName(String serviceTypeName) {
        this.ServiceTypeName = serviceTypeName;
    }

    public final void setSubscriptionTypeID(long subscriptionTypeId) {
        this.SubscriptionTypeID = subscriptionTypeId;
    }

    public final void setSubscriptionTypeName(String subscriptionTypeName) {
        this.SubscriptionTypeName = subscriptionTypeName;
    }
}

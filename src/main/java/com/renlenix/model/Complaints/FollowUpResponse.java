/*
 * Holds a complaint follow-up in plain Java fields with getters and setters, and implements
 * Serializable so instances can go through Java serialization. Unlike FollowUpElectroResponse, it
 * stores form and complainer details as lists of LabelValue pairs and adds ComplaintId and
 * RequestId. It defines no equals, hashCode or toString, so instances compare by identity and
 * print in the default Object form.
 */
package com.renlenix.model.Complaints;

import java.io.Serializable;
import java.util.ArrayList;

public class FollowUpResponse implements Serializable{
	/**
	 * When these fields hold objects, Java serialization of an instance succeeds only if those
	 * lists, their elements and RatingQuestionsObj are serializable too. Otherwise writeObject
	 * throws NotSerializableException.
	 */
	private ArrayList<ComplaintFollowUpDigaram> Stages ;
	/**
	 * Form details are kept as ordered label/value pairs rather than as a typed object.
	 */
	private ArrayList<LabelValue> ComplaintFormObj;
	private ArrayList<LabelValue> ComplainerInfoObj;
	private ArrayList<HistoryResponse> History; 
	private ArrayList<AttachmentFile> Attachments ;
	private ArrayList<Actions> Actions ;
	private RatingQuestionsObj RatingQuestions;
	/**
	 * These are primitives, so unset values read as 0 and false. A caller cannot tell an absent
	 * value from a real 0 or false, unlike with FollowUpElectroResponse's boxed fields.
	 */
	private int FormVersion ;
	private boolean AllowUpdate;
	private boolean AllowClose;
	private boolean AllowSubmit ;
	private boolean AllowRating;
	private boolean IsWebComplaint ;
	private String WebComplaintUrl ;
	private long ComplaintId;
	private long RequestId;

	/**
	 * These getters and setters are final, so subclasses cannot change how the fields are read or
	 * written. The getters return the stored list itself, not a copy.
	 */
	public final ArrayList<ComplaintFollowUpDigaram> getStages() {
		return Stages;
	}
	public final void setStages(ArrayList<ComplaintFollowUpDigaram> stages) {
		Stages = stages;
	}
	public final ArrayList<LabelValue> getComplaintFormObj() {
		return ComplaintFormObj;
	}
	public final void setComplaintFormObj(ArrayList<LabelValue> complaintFormObj) {
		ComplaintFormObj = complaintFormObj;
	}
	public final ArrayList<LabelValue> getComplainerInfoObj() {
		return ComplainerInfoObj;
	}
	public final void setComplainerInfoObj(ArrayList<LabelValue> complainerInfoObj) {
		ComplainerInfoObj = complainerInfoObj;
	}
	public final ArrayList<HistoryResponse> getHistory() {
		return History;
	}
	public final void setHistory(ArrayList<HistoryResponse> history) {
		History = history;
	}
	public final ArrayList<AttachmentFile> getAttachments() {
		return Attachments;
	}
	public final void setAttachments(ArrayList<AttachmentFile> attachments) {
		Attachments = attachments;
	}
	public final ArrayList<Actions> getActions() {
		return Actions;
	}
	public final void setActions(ArrayList<Actions> actions) {
		Actions = actions;
	}
	public final RatingQuestionsObj getRatingQuestions() {
		return RatingQuestions;
	}
	public final void setRatingQuestions(RatingQuestionsObj ratingQuestions) {
		RatingQuestions = ratingQuestions;
	}
	public final int getFormVersion() {
		return FormVersion;
	}
	public final void setFormVersion(int formVersion) {
		FormVersion = formVersion;
	}
	public final boolean getAllowUpdate() {
		return AllowUpdate;
	}
	public final void setAllowUpdate(boolean allowUpdate) {
		AllowUpdate = allowUpdate;
	}
	public final boolean getAllowClose() {
		return AllowClose;
	}
	public final void setAllowClose(boolean allowClose) {
		AllowClose = allowClose;
	}
	public final boolean getAllowSubmit() {
		return AllowSubmit;
	}
	public final void setAllowSubmit(boolean allowSubmit) {
		AllowSubmit = allowSubmit;
	}
	public final boolean getAllowRating() {
		return AllowRating;
	}
	public final void setAllowRating(boolean allowRating) {
		AllowRating = allowRating;
	}
	public final boolean getIsWebComplaint() {
		return IsWebComplaint;
	}
	public final void setIsWebComplaint(boolean isWebComplaint) {
		IsWebComplaint = isWebComplaint;
	}
	public final String getWebComplaintUrl() {
		return WebComplaintUrl;
	}
	public final void setWebComplaintUrl(String webComplaintUrl) {
		WebComplaintUrl = webComplaintUrl;
	}
	/**
	 * The two id accessors are not final, so a subclass may override them.
	 */
	public long getRequestId() {
		return RequestId;
	}
	public void setRequestId(long requestId) {
		RequestId = requestId;
	}
	public long getComplaintId() {
		return ComplaintId;
	}
	public void setComplaintId(long complaintId) {
		ComplaintId = complaintId;
	}
	

}

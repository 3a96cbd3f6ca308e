/*
 * Gathers the data a complaint follow-up needs into one Gson-mapped object: stages, form and
 * complainer details, history, attachments, actions, rating questions, a form version, permission
 * flags and a web link. Each field maps to a capitalized JSON key through @SerializedName and
 * starts null, so a key missing from the payload leaves its field null instead of a default.
 * Equals and hashCode cover all fourteen fields in the same order, and toString prints them one
 * per line.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class FollowUpElectroResponse  {
  /**
   * Kept as a List, so equals compares stages element by element and in order. A null list and an
   * empty list are not equal.
   */
  @SerializedName("Stages")
  private List<ComplaintFollowUpDigaram> stages = null;

  /**
   * This is a typed form object, whereas FollowUpResponse keeps the same data as a list of
   * label/value pairs.
   */
  @SerializedName("ComplaintFormObj")
  private ElectroComplaintFormObject complaintFormObj = null;

  @SerializedName("ComplainerInfoObj")
  private ComplainerInfoObject complainerInfoObj = null;

  @SerializedName("History")
  private List<HistoryResponse> history = null;

  @SerializedName("Attachments")
  private List<AttachmentFile> attachments = null;

  @SerializedName("Actions")
  private List<Actions> actions = null;

  @SerializedName("RatingQuestions")
  private RatingQuestionsObj ratingQuestions = null;

  /**
   * This is a boxed Integer, so an absent version stays null, and unboxing it to int would throw
   * NullPointerException.
   */
  @SerializedName("FormVersion")
  private Integer formVersion = null;

  /**
   * The four Allow flags and IsWebComplaint are boxed Booleans with three states: true, false, or
   * null when the payload omitted them. The getters return that null unchanged.
   */
  @SerializedName("AllowUpdate")
  private Boolean allowUpdate = null;

  @SerializedName("AllowClose")
  private Boolean allowClose = null;

  @SerializedName("AllowSubmit")
  private Boolean allowSubmit = null;

  @SerializedName("AllowRating")
  private Boolean allowRating = null;

  @SerializedName("IsWebComplaint")
  private Boolean isWebComplaint = null;

  /**
   * This is only a string. Nothing here checks its format or requires it to be set when
   * isWebComplaint is true.
   */
  @SerializedName("WebComplaintUrl")
  private String webComplaintUrl = null;

  
  
  /**
   * Uses getClass() rather than instanceof, so a subclass instance never equals a
   * FollowUpElectroResponse. Objects.equals treats two nulls as equal, and the && chain stops at
   * the first field that differs.
   */
  @Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		FollowUpElectroResponse followUpElectroResponse = (FollowUpElectroResponse) o;
		return Objects.equals(this.stages, followUpElectroResponse.stages) &&
				Objects.equals(this.complaintFormObj, followUpElectroResponse.complaintFormObj) &&
				Objects.equals(this.complainerInfoObj, followUpElectroResponse.complainerInfoObj) &&
				Objects.equals(this.history, followUpElectroResponse.history) &&
				Objects.equals(this.attachments, followUpElectroResponse.attachments) &&
				Objects.equals(this.actions, followUpElectroResponse.actions) &&
				Objects.equals(this.ratingQuestions, followUpElectroResponse.ratingQuestions) &&
				Objects.equals(this.formVersion, followUpElectroResponse.formVersion) &&
				Objects.equals(this.allowUpdate, followUpElectroResponse.allowUpdate) &&
				Objects.equals(this.allowClose, followUpElectroResponse.allowClose) &&
				Objects.equals(this.allowSubmit, followUpElectroResponse.allowSubmit) &&
				Objects.equals(this.allowRating, followUpElectroResponse.allowRating) &&
				Objects.equals(this.isWebComplaint, followUpElectroResponse.isWebComplaint) &&
				Objects.equals(this.webComplaintUrl, followUpElectroResponse.webComplaintUrl);
	}
	
	
	/**
	 * Folds each field's hash into the result in the same order that equals compares them. For
	 * example, with stages null the first step gives 31 * 17 + 0 = 527. A field added to equals
	 * must also be added here, or equal objects could hash differently.
	 */
	@Override
	public int hashCode(){
		int result = 17;
		result = 31 * result + Objects.hashCode(stages);
		result = 31 * result + Objects.hashCode(complaintFormObj);
		result = 31 * result + Objects.hashCode(complainerInfoObj);
		result = 31 * result + Objects.hashCode(history);
		result = 31 * result + Objects.hashCode(attachments);
		result = 31 * result + Objects.hashCode(actions);
		result = 31 * result + Objects.hashCode(ratingQuestions);
		result = 31 * result + Objects.hashCode(formVersion);
		result = 31 * result + Objects.hashCode(allowUpdate);
		result = 31 * result + Objects.hashCode(allowClose);
		result = 31 * result + Objects.hashCode(allowSubmit);
		result = 31 * result + Objects.hashCode(allowRating);
		result = 31 * result + Objects.hashCode(isWebComplaint);
		result = 31 * result + Objects.hashCode(webComplaintUrl);
		return result;
	}
	
  /**
   * Getters hand back the stored list reference itself, not a copy, so a caller that modifies the
   * list also changes this object's equality and hash code.
   */
  public List<ComplaintFollowUpDigaram> getStages() {
    return stages;
  }

  public void setStages(List<ComplaintFollowUpDigaram> stages) {
    this.stages = stages;
  }

  public ElectroComplaintFormObject getComplaintFormObj() {
    return complaintFormObj;
  }

  public void setComplaintFormObj(ElectroComplaintFormObject complaintFormObj) {
    this.complaintFormObj = complaintFormObj;
  }

  public ComplainerInfoObject getComplainerInfoObj() {
    return complainerInfoObj;
  }

  public void setComplainerInfoObj(ComplainerInfoObject complainerInfoObj) {
    this.complainerInfoObj = complainerInfoObj;
  }

  public List<HistoryResponse> getHistory() {
    return history;
  }

  public void setHistory(List<HistoryResponse> history) {
    this.history = history;
  }

  public List<AttachmentFile> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<AttachmentFile> attachments) {
    this.attachments = attachments;
  }

  public List<Actions> getActions() {
    return actions;
  }

  public void setActions(List<Actions> actions) {
    this.actions = actions;
  }

  public RatingQuestionsObj getRatingQuestions() {
    return ratingQuestions;
  }

  public void setRatingQuestions(RatingQuestionsObj ratingQuestions) {
    this.ratingQuestions = ratingQuestions;
  }

  public Integer getFormVersion() {
    return formVersion;
  }

  public void setFormVersion(Integer formVersion) {
    this.formVersion = formVersion;
  }

  public Boolean getAllowUpdate() {
    return allowUpdate;
  }

  public void setAllowUpdate(Boolean allowUpdate) {
    this.allowUpdate = allowUpdate;
  }

  public Boolean getAllowClose() {
    return allowClose;
  }

  public void setAllowClose(Boolean allowClose) {
    this.allowClose = allowClose;
  }

  public Boolean getAllowSubmit() {
    return allowSubmit;
  }

  public void setAllowSubmit(Boolean allowSubmit) {
    this.allowSubmit = allowSubmit;
  }

  public Boolean getAllowRating() {
    return allowRating;
  }

  public void setAllowRating(Boolean allowRating) {
    this.allowRating = allowRating;
  }

  public Boolean getIsWebComplaint() {
    return isWebComplaint;
  }

  public void setIsWebComplaint(Boolean isWebComplaint) {
    this.isWebComplaint = isWebComplaint;
  }

  public String getWebComplaintUrl() {
    return webComplaintUrl;
  }

  public void setWebComplaintUrl(String webComplaintUrl) {
    this.webComplaintUrl = webComplaintUrl;
  }

	
 
  /**
   * StringBuilder.append prints null fields as the text "null". Lists and nested objects print
   * through their own toString, so the output is only as detailed as those classes make it.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FollowUpElectroResponse {\n");
    
    sb.append("  stages: ").append(stages).append("\n");
    sb.append("  complaintFormObj: ").append(complaintFormObj).append("\n");
    sb.append("  complainerInfoObj: ").append(complainerInfoObj).append("\n");
    sb.append("  history: ").append(history).append("\n");
    sb.append("  attachments: ").append(attachments).append("\n");
    sb.append("  actions: ").append(actions).append("\n");
    sb.append("  ratingQuestions: ").append(ratingQuestions).append("\n");
    sb.append("  formVersion: ").append(formVersion).append("\n");
    sb.append("  allowUpdate: ").append(allowUpdate).append("\n");
    sb.append("  allowClose: ").append(allowClose).append("\n");
    sb.append("  allowSubmit: ").append(allowSubmit).append("\n");
    sb.append("  allowRating: ").append(allowRating).append("\n");
    sb.append("  isWebComplaint: ").append(isWebComplaint).append("\n");
    sb.append("  webComplaintUrl: ").append(webComplaintUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

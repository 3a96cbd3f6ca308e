/*
 * Bundles a complainer type, a complainer-info object, a complaint-form object and a save-only
 * flag into one request that Gson writes as nested JSON. equals and hashCode pass through to the
 * nested objects' own methods, so how two requests compare also depends on those classes. toString
 * embeds the nested objects' toString output.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class UpdateComplaintsRequest {
	
  @SerializedName("ComplainerType")
  private Integer complainerType = null;

  /**
   * This object is serialised as a nested JSON object under the annotated key, and the reference
   * is shared with whoever set it.
   */
  @SerializedName("ComplainerInfoObj")
  private ComplainerInfoObject complainerInfoObj = null;

  @SerializedName("ComplaintFormObj")
  private ComplaintFormObject complaintFormObj = null;

  /**
   * Because the flag is a boxed Boolean, null is distinct from false in equals, and by default
   * Gson leaves null fields out of the JSON it writes.
   */
  @SerializedName("SaveOnly")
  private Boolean saveOnly = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance never compares equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateComplaintsRequest updateComplaintsRequest = (UpdateComplaintsRequest) o;
    // The nested objects are compared through their own equals, so if those classes only check
    // identity, two requests built from separate but identical parts are unequal.
    return (this.complainerType == null ? updateComplaintsRequest.complainerType == null : this.complainerType.equals(updateComplaintsRequest.complainerType)) &&
        (this.complainerInfoObj == null ? updateComplaintsRequest.complainerInfoObj == null : this.complainerInfoObj.equals(updateComplaintsRequest.complainerInfoObj)) &&
        (this.complaintFormObj == null ? updateComplaintsRequest.complaintFormObj == null : this.complaintFormObj.equals(updateComplaintsRequest.complaintFormObj)) &&
        (this.saveOnly == null ? updateComplaintsRequest.saveOnly == null : this.saveOnly.equals(updateComplaintsRequest.saveOnly));
}

  public ComplainerInfoObject getComplainerInfoObj() {
    return complainerInfoObj;
  }

  public Integer getComplainerType() {
    return complainerType;
  }

  public ComplaintFormObject getComplaintFormObj() {
    return complaintFormObj;
  }

  public Boolean getSaveOnly() {
    return saveOnly;
  }


  @Override
  public int hashCode() {
    // Each field adds its own hashCode, using 0 for null, in the same order as equals; with all
    // four null the result is 17·31⁴ = 15699857.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.complainerType == null ? 0 : this.complainerType.hashCode());
    hashCode = 31 * hashCode + (this.complainerInfoObj == null ? 0 : this.complainerInfoObj.hashCode());
    hashCode = 31 * hashCode + (this.complaintFormObj == null ? 0 : this.complaintFormObj.hashCode());
    hashCode = 31 * hashCode + (this.saveOnly == null ? 0 : this.saveOnly.hashCode());
    return hashCode;
  }

  public void setComplainerInfoObj(ComplainerInfoObject complainerInfoObj) {
    this.complainerInfoObj = complainerInfoObj;
  }

  public void setComplainerType(Integer complainerType) {
    this.complainerType = complainerType;
  }

  public void setComplaintFormObj(ComplaintFormObject complaintFormObj) {
    this.complaintFormObj = complaintFormObj;
  }

  public void setSaveOnly(Boolean saveOnly) {
    this.saveOnly = saveOnly;
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateComplaintsRequest {\n");
    
    sb.append("  complainerType: ").append(complainerType).append("\n");
    // Appending a nested object calls its toString, so a multi-line nested value shows up inside
    // this output.
    sb.append("  complainerInfoObj: ").append(complainerInfoObj).append("\n");
    sb.append("  complaintFormObj: ").append(complaintFormObj).append("\n");
    sb.append("  saveOnly: ").append(saveOnly).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

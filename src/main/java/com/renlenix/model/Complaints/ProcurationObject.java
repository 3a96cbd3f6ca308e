/*
 * Holds one procuration record as five nullable fields that Gson maps to and from capitalised JSON
 * keys through the SerializedName annotations. The getters and setters only read and assign
 * fields, so nothing is validated or copied on the way in. equals and hashCode both cover all five
 * fields, which lets instances serve as set members or map keys. toString prints one field per
 * line for logging.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProcurationObject {
	
  /**
   * The annotation fixes the JSON key, so renaming the Java field does not change the wire format,
   * but editing the string does.
   */
  @SerializedName("ProcurationNo")
  private String procurationNo = null;

  /**
   * Gson converts this field between JSON and java.util.Date using the date format of the Gson
   * instance that reads or writes it.
   */
  @SerializedName("ProcurationDate")
  private Date procurationDate = null;

  @SerializedName("ProcurationFrom")
  private String procurationFrom = null;

  @SerializedName("SubscriberName")
  private String subscriberName = null;

  @SerializedName("SubscriberId")
  private String subscriberId = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ProcurationObject, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProcurationObject procurationObject = (ProcurationObject) o;
    // Each field matches when both sides are null or when its equals agrees; a null on one side
    // only makes the whole result false, and Date equality compares the millisecond instant.
    return (this.procurationNo == null ? procurationObject.procurationNo == null : this.procurationNo.equals(procurationObject.procurationNo)) &&
        (this.procurationDate == null ? procurationObject.procurationDate == null : this.procurationDate.equals(procurationObject.procurationDate)) &&
        (this.procurationFrom == null ? procurationObject.procurationFrom == null : this.procurationFrom.equals(procurationObject.procurationFrom)) &&
        (this.subscriberName == null ? procurationObject.subscriberName == null : this.subscriberName.equals(procurationObject.subscriberName)) &&
        (this.subscriberId == null ? procurationObject.subscriberId == null : this.subscriberId.equals(procurationObject.subscriberId));
}

  public Date getProcurationDate() {
    return procurationDate;
  }

  public String getProcurationFrom() {
    return procurationFrom;
  }

  public String getProcurationNo() {
    return procurationNo;
  }

  public String getSubscriberId() {
    return subscriberId;
  }

  public String getSubscriberName() {
    return subscriberName;
  }


  @Override
  public int hashCode() {
    // hashCode starts at 17 and, for each field, multiplies by 31 and adds that field's hash,
    // using 0 for null; it uses the same fields as equals, so equal objects hash alike. With every
    // field null the result is 17·31⁵ = 486695567.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.procurationNo == null ? 0 : this.procurationNo.hashCode());
    hashCode = 31 * hashCode + (this.procurationDate == null ? 0 : this.procurationDate.hashCode());
    hashCode = 31 * hashCode + (this.procurationFrom == null ? 0 : this.procurationFrom.hashCode());
    hashCode = 31 * hashCode + (this.subscriberName == null ? 0 : this.subscriberName.hashCode());
    hashCode = 31 * hashCode + (this.subscriberId == null ? 0 : this.subscriberId.hashCode());
    return hashCode;
  }

  public void setProcurationDate(Date procurationDate) {
    this.procurationDate = procurationDate;
  }

  public void setProcurationFrom(String procurationFrom) {
    this.procurationFrom = procurationFrom;
  }

  public void setProcurationNo(String procurationNo) {
    this.procurationNo = procurationNo;
  }

  public void setSubscriberId(String subscriberId) {
    this.subscriberId = subscriberId;
  }

  public void setSubscriberName(String subscriberName) {
    this.subscriberName = subscriberName;
  }


  @Override
  public String toString() {
    
    // StringBuilder.append writes a null field as the text "null", and the date appears in
    // Date.toString form.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcurationObject {\n");
    
    sb.append("  procurationNo: ").append(procurationNo).append("\n");
    sb.append("  procurationDate: ").append(procurationDate).append("\n");
    sb.append("  procurationFrom: ").append(procurationFrom).append("\n");
    sb.append("  subscriberName: ").append(subscriberName).append("\n");
    sb.append("  subscriberId: ").append(subscriberId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

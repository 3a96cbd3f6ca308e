/*
 * Holds a spam report's number, date and text, read from and written to JSON by Gson under the
 * annotated keys. equals and hashCode both use all three fields with null-safe checks, and
 * toString lists them one per line.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SpamerInfoObject {
	
  @SerializedName("SpamNo")
  private String spamNo = null;

  /**
   * Parsing and formatting of this Date follow the date settings of whichever Gson instance
   * handles the JSON.
   */
  @SerializedName("SpamDate")
  private Date spamDate = null;

  @SerializedName("SpamText")
  private String spamText = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check stops a subclass from being treated as equal, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SpamerInfoObject spamerInfoObject = (SpamerInfoObject) o;
    // Fields are compared in the order number, date, text, and the && stops at the first mismatch;
    // null only matches null.
    return (this.spamNo == null ? spamerInfoObject.spamNo == null : this.spamNo.equals(spamerInfoObject.spamNo)) &&
        (this.spamDate == null ? spamerInfoObject.spamDate == null : this.spamDate.equals(spamerInfoObject.spamDate)) &&
        (this.spamText == null ? spamerInfoObject.spamText == null : this.spamText.equals(spamerInfoObject.spamText));
}

  public Date getSpamDate() {
    return spamDate;
  }

  public String getSpamNo() {
    return spamNo;
  }

  public String getSpamText() {
    return spamText;
  }


  @Override
  public int hashCode() {
    // The fields are folded in the same order as equals; with all three null the result is 17·31³
    // = 506447.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.spamNo == null ? 0 : this.spamNo.hashCode());
    hashCode = 31 * hashCode + (this.spamDate == null ? 0 : this.spamDate.hashCode());
    hashCode = 31 * hashCode + (this.spamText == null ? 0 : this.spamText.hashCode());
    return hashCode;
  }

  public void setSpamDate(Date spamDate) {
    this.spamDate = spamDate;
  }

  public void setSpamNo(String spamNo) {
    this.spamNo = spamNo;
  }

  public void setSpamText(String spamText) {
    this.spamText = spamText;
  }


  @Override
  public String toString() {
    
    // Null fields print as "null" because StringBuilder.append writes that text for a null
    // reference.
    StringBuilder sb = new StringBuilder();
    sb.append("class SpamerInfoObject {\n");
    
    sb.append("  spamNo: ").append(spamNo).append("\n");
    sb.append("  spamDate: ").append(spamDate).append("\n");
    sb.append("  spamText: ").append(spamText).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

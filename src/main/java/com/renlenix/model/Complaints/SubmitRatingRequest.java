/*
 * Holds one submission of ratings: the request id, three integer scores and an optional comment,
 * sent as JSON through the annotated keys. equals and hashCode both use every field, and toString
 * prints them one per line.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class SubmitRatingRequest 
{
  @SerializedName("RequestId")
  private Long requestId = null;

  /**
   * Scores are boxed Integer values, so an unset score stays null and is told apart from 0; this
   * class applies no range check to them.
   */
  @SerializedName("Q1Rate")
  private Integer q1Rate = null;

  @SerializedName("Q2Rate")
  private Integer q2Rate = null;

  @SerializedName("Q3Rate")
  private Integer q3Rate = null;

  @SerializedName("Comment")
  private String comment = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps equality symmetric, because a subclass never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubmitRatingRequest submitRatingRequest = (SubmitRatingRequest) o;
    // Each field must be null on both sides or pass equals; for example, q1Rate 3 against a null
    // q1Rate makes the whole comparison false.
    return (this.requestId == null ? submitRatingRequest.requestId == null : this.requestId.equals(submitRatingRequest.requestId)) &&
        (this.q1Rate == null ? submitRatingRequest.q1Rate == null : this.q1Rate.equals(submitRatingRequest.q1Rate)) &&
        (this.q2Rate == null ? submitRatingRequest.q2Rate == null : this.q2Rate.equals(submitRatingRequest.q2Rate)) &&
        (this.q3Rate == null ? submitRatingRequest.q3Rate == null : this.q3Rate.equals(submitRatingRequest.q3Rate)) &&
        (this.comment == null ? submitRatingRequest.comment == null : this.comment.equals(submitRatingRequest.comment));
}

  public String getComment() {
    return comment;
  }

  public Integer getQ1Rate() {
    return q1Rate;
  }

  public Integer getQ2Rate() {
    return q2Rate;
  }

  public Integer getQ3Rate() {
    return q3Rate;
  }

  public Long getRequestId() {
    return requestId;
  }


  @Override
  public int hashCode() {
    // With requestId 10 and every other field null: 17·31 + 10 = 537, and then four more
    // multiplications by 31 give 537·923521 = 495930777.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.requestId == null ? 0 : this.requestId.hashCode());
    hashCode = 31 * hashCode + (this.q1Rate == null ? 0 : this.q1Rate.hashCode());
    hashCode = 31 * hashCode + (this.q2Rate == null ? 0 : this.q2Rate.hashCode());
    hashCode = 31 * hashCode + (this.q3Rate == null ? 0 : this.q3Rate.hashCode());
    hashCode = 31 * hashCode + (this.comment == null ? 0 : this.comment.hashCode());
    return hashCode;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setQ1Rate(Integer q1Rate) {
    this.q1Rate = q1Rate;
  }

  public void setQ2Rate(Integer q2Rate) {
    this.q2Rate = q2Rate;
  }

  public void setQ3Rate(Integer q3Rate) {
    this.q3Rate = q3Rate;
  }

  public void setRequestId(Long requestId) {
    this.requestId = requestId;
  }

  @Override
  public String toString() {
    
    // Null fields appear as "null", since StringBuilder.append writes that text for a null
    // reference.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubmitRatingRequest {\n");
    
    sb.append("  requestId: ").append(requestId).append("\n");
    sb.append("  q1Rate: ").append(q1Rate).append("\n");
    sb.append("  q2Rate: ").append(q2Rate).append("\n");
    sb.append("  q3Rate: ").append(q3Rate).append("\n");
    sb.append("  comment: ").append(comment).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

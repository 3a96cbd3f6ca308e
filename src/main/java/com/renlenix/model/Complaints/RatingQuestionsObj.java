/*
 * Carries a rating type id plus up to three numbered question id and text pairs, each filled from
 * its own JSON key by Gson and left null when the key is absent. It implements Serializable so it
 * can go through Java serialization, but it overrides neither equals nor hashCode, so two
 * instances compare by identity.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingQuestionsObj implements Serializable{
	
  /**
   * Fields are boxed types, so a missing JSON key leaves null rather than 0; callers unboxing them
   * must check for null first.
   */
  @SerializedName("RatingTypeId")
  private Integer ratingTypeId = null;

  /**
   * Question slots 1 to 3 are separate fixed fields rather than a list, so this type holds at most
   * three questions.
   */
  @SerializedName("Q1Id")
  private Long q1Id = null;

  @SerializedName("Q1Text")
  private String q1Text = null;

  @SerializedName("Q2Id")
  private Long q2Id = null;

  @SerializedName("Q2Text")
  private String q2Text = null;

  @SerializedName("Q3Id")
  private Long q3Id = null;

  @SerializedName("Q3Text")
  private String q3Text = null;

  public Long getQ1Id() {
    return q1Id;
  }

  public String getQ1Text() {
    return q1Text;
  }

  public Long getQ2Id() {
    return q2Id;
  }

  public String getQ2Text() {
    return q2Text;
  }

  public Long getQ3Id() {
    return q3Id;
  }

  public String getQ3Text() {
    return q3Text;
  }

  public Integer getRatingTypeId() {
    return ratingTypeId;
  }

  public void setQ1Id(Long q1Id) {
    this.q1Id = q1Id;
  }

  public void setQ1Text(String q1Text) {
    this.q1Text = q1Text;
  }

  public void setQ2Id(Long q2Id) {
    this.q2Id = q2Id;
  }

  public void setQ2Text(String q2Text) {
    this.q2Text = q2Text;
  }

  public void setQ3Id(Long q3Id) {
    this.q3Id = q3Id;
  }

  public void setQ3Text(String q3Text) {
    this.q3Text = q3Text;
  }

  public void setRatingTypeId(Integer ratingTypeId) {
    this.ratingTypeId = ratingTypeId;
  }

}

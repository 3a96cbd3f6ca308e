/*
 * Holds a delegation number and date as Gson-mapped private fields, with value equality over both
 * fields and a multi-line toString.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Delegation object including both its delegation no. and date.
 */
public class DelegationObject {
  @SerializedName("DelegationNo")
  private String delegationNo = null;
  @SerializedName("DelegationDate")
  private Date delegationDate = null;

  public String getDelegationNo() {
    return delegationNo;
  }

  public void setDelegationNo(String delegationNo) {
    this.delegationNo = delegationNo;
  }

  public Date getDelegationDate() {
    return delegationDate;
  }

  public void setDelegationDate(Date delegationDate) {
    this.delegationDate = delegationDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DelegationObject delegationObject = (DelegationObject) o;
    return Objects.equals(this.delegationNo, delegationObject.delegationNo) &&
        Objects.equals(this.delegationDate, delegationObject.delegationDate);
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 17 * 31 * 31 = 16337; at each step a non-null field adds
    // its own hash.
    int result = 17;
    result = 31 * result + Objects.hashCode(delegationNo);
    result = 31 * result + Objects.hashCode(delegationDate);
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DelegationObject {\n");

    sb.append("  delegationNo: ").append(delegationNo).append("\n");
    sb.append("  delegationDate: ").append(delegationDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

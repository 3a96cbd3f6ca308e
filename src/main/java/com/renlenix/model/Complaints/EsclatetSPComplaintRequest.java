/*
 * Carries a service provider id, a provider complaint number and a service number as Gson-mapped
 * fields; EsclatetComplaintParameters copies all three from it.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class EsclatetSPComplaintRequest {
  @SerializedName("ServiceProviderId")
  private Long serviceProviderId = null;
  @SerializedName("SPComplaintNo")
  private String sPComplaintNo = null;
  @SerializedName("ServiceNo")
  private String serviceNo = null;

  public String getSPComplaintNo() {
    return sPComplaintNo;
  }

  public void setSPComplaintNo(String sPComplaintNo) {
    this.sPComplaintNo = sPComplaintNo;
  }

  public String getServiceNo() {
    return serviceNo;
  }

  public void setServiceNo(String serviceNo) {
    this.serviceNo = serviceNo;
  }

  /**
   * Null while no provider ID is set, as after construction or a request without one.
   */
  public Long getServiceProviderId() {
    return serviceProviderId;
  }

  /**
   * Takes a primitive long, so this setter can never store null; passing a null Long auto-unboxes
   * and throws NullPointerException.
   */
  public void setServiceProviderId(long serviceProviderId) {
    this.serviceProviderId = serviceProviderId;
  }


}

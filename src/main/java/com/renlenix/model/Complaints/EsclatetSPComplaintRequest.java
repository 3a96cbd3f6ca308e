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
   * Unboxes to a primitive, so this throws NullPointerException while the provider ID is still
   * null, as it is after construction.
   */
  public long getServiceProviderId() {
    return serviceProviderId;
  }

  /**
   * Takes a primitive, so the field cannot be set back to null here.
   */
  public void setServiceProviderId(long serviceProviderId) {
    this.serviceProviderId = serviceProviderId;
  }


}

/*
 * Bundles a service provider id, a provider complaint number, a service number and a separate
 * provider complaint key into one Serializable value. It is either built empty and filled through
 * setters, or copied from an EsclatetSPComplaintRequest plus a key.
 */
package com.renlenix.model.Complaints;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing a field stops older serialized copies from reading back.
 */
public class EsclatetComplaintParameters implements Serializable {
  private Long ServiceProviderId = null;
  private String SPComplaintNo = null;
  private String ServiceNo = null;
  private String SPComplaintKey = null;

  public EsclatetComplaintParameters() { }

  /**
   * Copies three values from the request, a missing provider ID as null. A null request throws
   * NullPointerException.
   */
  public EsclatetComplaintParameters(EsclatetSPComplaintRequest eesclatetSPComplaintRequest, String SPComplaintKey) {
    this.ServiceProviderId = eesclatetSPComplaintRequest.getServiceProviderId();
    this.SPComplaintNo = eesclatetSPComplaintRequest.getSPComplaintNo();
    this.ServiceNo = eesclatetSPComplaintRequest.getServiceNo();
    // The key comes from the second argument because EsclatetSPComplaintRequest carries no such
    // value.
    this.SPComplaintKey = SPComplaintKey;
  }

  public String getSPComplaintKey() {
    return SPComplaintKey;
  }

  public void setSPComplaintKey(String SPComplaintKey) {
    this.SPComplaintKey = SPComplaintKey;
  }

  public String getSPComplaintNo() {
    return SPComplaintNo;
  }

  public void setSPComplaintNo(String SPComplaintNo) {
    this.SPComplaintNo = SPComplaintNo;
  }

  public String getServiceNo() {
    return ServiceNo;
  }

  public void setServiceNo(String serviceNo) {
    ServiceNo = serviceNo;
  }

  public Long getServiceProviderId() {
    return ServiceProviderId;
  }

  public void setServiceProviderId(Long serviceProviderId) {
    ServiceProviderId = serviceProviderId;
  }

}

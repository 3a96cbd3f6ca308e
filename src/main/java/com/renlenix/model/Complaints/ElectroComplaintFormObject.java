/*
 * Holds every value of one electro complaint as public Gson-mapped fields, each paired with a
 * getter and setter that read or write the field unchanged. It appears as the ComplaintFormObj
 * field of CreateElectroComplaintsRequest. No equals, hashCode or toString is declared, so
 * equality is object identity and printing gives the class name and hash. That is what
 * CreateElectroComplaintsRequest sees when it compares or prints its form.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

/**
 * Complaint request object, one object includes all complaint data.
 */
public class ElectroComplaintFormObject {
  /**
   * Ids are boxed Longs, so an unset id stays null and, with a default Gson instance, is left out
   * of the JSON rather than sent as 0.
   */
  @SerializedName("ComplaintID")
  public Long complaintID = null;
  @SerializedName("RequestID")
  public Long requestID = null;
  @SerializedName("TowerNo")
  public String towerNo = null;
  @SerializedName("TowerLocation")
  public String towerLocation = null;
  /**
   * The X and Y coordinates are kept as strings; nothing here parses or checks them, so a
   * malformed value passes through as is.
   */
  @SerializedName("TowerLocationX")
  public String towerLocationX = null;
  @SerializedName("TowerLocationY")
  public String towerLocationY = null;
  /**
   * Unlike the other fields, this Java name is capitalised. The JSON key comes from the
   * annotation, so renaming the field would not change what Gson reads or writes.
   */
  @SerializedName("LocationFull")
  public String LocationFull = null;
  @SerializedName("ComplaintDescription")
  public String complaintDescription = null;
  @SerializedName("ActorServiceProviderID")
  public Long actorServiceProviderID = null;
  /**
   * Governorate and region are plain Integers with no range check; null means unset.
   */
  @SerializedName("Governorate")
  public Integer governorate = null;
  @SerializedName("Region")
  public Integer region = null;
  /**
   * UUID values travel as their text form in JSON, through Gson's built-in UUID adapter.
   */
  @SerializedName("UserAccountID")
  public UUID userAccountID = null;
  @SerializedName("RequestNumber")
  public String requestNumber = null;
  @SerializedName("RequestTypeID")
  public Long requestTypeID = null;
  @SerializedName("ProcessInstanceID")
  public Long processInstanceID = null;
  /**
   * Dates are mutable java.util.Date objects, and the accessors hand back the stored instance, so
   * a caller that changes a returned date changes this form too. Their JSON text form depends on
   * how the Gson instance is configured.
   */
  @SerializedName("SubmissionDate")
  public Date submissionDate = null;
  @SerializedName("CreationDate")
  public Date creationDate = null;
  @SerializedName("ActivityCode")
  public Integer activityCode = null;
  /**
   * A nullable Boolean: unboxing getIsEmployeeOpenedComplaint() to boolean while it is null throws
   * NullPointerException.
   */
  @SerializedName("IsEmployeeOpenedComplaint")
  public Boolean isEmployeeOpenedComplaint = null;
  @SerializedName("ActorTypeID")
  public Long actorTypeID = null;
  /**
   * The name fields and the logo are plain strings stored as set. Nothing in this class derives
   * them from the id fields, so a name such as actorServiceProviderName can disagree with
   * actorServiceProviderID when the two are set separately.
   */
  @SerializedName("RequestStatusEServicesName")
  public String requestStatusEServicesName = null;
  @SerializedName("ActorServiceProviderName")
  public String actorServiceProviderName = null;
  @SerializedName("ConfigRegionName")
  public String configRegionName = null;
  @SerializedName("ConfigMainCityName")
  public String configMainCityName = null;
  @SerializedName("ServiceProviderLogo")
  public String serviceProviderLogo = null;

  public Long getComplaintID() {
    return complaintID;
  }

  public void setComplaintID(Long complaintID) {
    this.complaintID = complaintID;
  }

  public Long getRequestID() {
    return requestID;
  }

  public void setRequestID(Long requestID) {
    this.requestID = requestID;
  }

  public String getTowerNo() {
    return towerNo;
  }

  public void setTowerNo(String towerNo) {
    this.towerNo = towerNo;
  }

  public String getTowerLocation() {
    return towerLocation;
  }

  public void setTowerLocation(String towerLocation) {
    this.towerLocation = towerLocation;
  }

  public String getTowerLocationX() {
    return towerLocationX;
  }

  public void setTowerLocationX(String towerLocationX) {
    this.towerLocationX = towerLocationX;
  }

  public String getTowerLocationY() {
    return towerLocationY;
  }

  public void setTowerLocationY(String towerLocationY) {
    this.towerLocationY = towerLocationY;
  }

  /**
   * Returns the capitalised LocationFull field; the getter and setter follow the usual bean naming
   * even though the field does not.
   */
  public String getLocationFull() {
    return LocationFull;
  }

  /**
   * The parameter has the same name as the field, so the this. qualifier is what makes the
   * assignment reach the field.
   */
  public void setLocationFull(String LocationFull) {
    this.LocationFull = LocationFull;
  }

  public String getComplaintDescription() {
    return complaintDescription;
  }

  public void setComplaintDescription(String complaintDescription) {
    this.complaintDescription = complaintDescription;
  }

  public Long getActorServiceProviderID() {
    return actorServiceProviderID;
  }

  public void setActorServiceProviderID(Long actorServiceProviderID) {
    this.actorServiceProviderID = actorServiceProviderID;
  }

  public Integer getGovernorate() {
    return governorate;
  }

  public void setGovernorate(Integer governorate) {
    this.governorate = governorate;
  }

  public Integer getRegion() {
    return region;
  }

  public void setRegion(Integer region) {
    this.region = region;
  }

  public UUID getUserAccountID() {
    return userAccountID;
  }

  public void setUserAccountID(UUID userAccountID) {
    this.userAccountID = userAccountID;
  }

  public String getRequestNumber() {
    return requestNumber;
  }

  public void setRequestNumber(String requestNumber) {
    this.requestNumber = requestNumber;
  }

  public Long getRequestTypeID() {
    return requestTypeID;
  }

  public void setRequestTypeID(Long requestTypeID) {
    this.requestTypeID = requestTypeID;
  }

  public Long getProcessInstanceID() {
    return processInstanceID;
  }

  public void setProcessInstanceID(Long processInstanceID) {
    this.processInstanceID = processInstanceID;
  }

  public Date getSubmissionDate() {
    return submissionDate;
  }

  public void setSubmissionDate(Date submissionDate) {
    this.submissionDate = submissionDate;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Integer getActivityCode() {
    return activityCode;
  }

  public void setActivityCode(Integer activityCode) {
    this.activityCode = activityCode;
  }

  public Boolean getIsEmployeeOpenedComplaint() {
    return isEmployeeOpenedComplaint;
  }

  public void setIsEmployeeOpenedComplaint(Boolean isEmployeeOpenedComplaint) {
    this.isEmployeeOpenedComplaint = isEmployeeOpenedComplaint;
  }


  public Long getActorTypeID() {
    return actorTypeID;
  }

  public void setActorTypeID(Long actorTypeID) {
    this.actorTypeID = actorTypeID;
  }


  public String getRequestStatusEServicesName() {
    return requestStatusEServicesName;
  }

  public void setRequestStatusEServicesName(String requestStatusEServicesName) {
    this.requestStatusEServicesName = requestStatusEServicesName;
  }


  public String getActorServiceProviderName() {
    return actorServiceProviderName;
  }

  public void setActorServiceProviderName(String actorServiceProviderName) {
    this.actorServiceProviderName = actorServiceProviderName;
  }


  public String getConfigRegionName() {
    return configRegionName;
  }

  public void setConfigRegionName(String configRegionName) {
    this.configRegionName = configRegionName;
  }


  public String getConfigMainCityName() {
    return configMainCityName;
  }

  public void setConfigMainCityName(String configMainCityName) {
    this.configMainCityName = configMainCityName;
  }


  public String getServiceProviderLogo() {
    return serviceProviderLogo;
  }

  public void setServiceProviderLogo(String serviceProviderLogo) {
    this.serviceProviderLogo = serviceProviderLogo;
  }

}

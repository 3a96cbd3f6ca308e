/*
 * Carries one complaint form's values between Java code and JSON, with Gson mapping each field to
 * the PascalCase key named in its SerializedName annotation. Data comes in either by Gson filling
 * the fields reflectively or through the setters, and goes out through the getters or Gson
 * serialization. No method validates, converts or links values. Every field starts as null, so a
 * key missing from the JSON leaves its field null rather than zero, false or empty. Numeric codes
 * such as complaintType sit beside separate text fields such as complaintTypeName, and each is
 * stored on its own.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson reads and writes the fields directly, private ones included, so the accessors serve only
 * Java callers. Renaming a getter or setter leaves the JSON unchanged, but changing a
 * SerializedName value changes the key on the wire. Key matching is exact and case-sensitive: a
 * payload must spell Servicetype and Definingproblem with lowercase t and p to fill those fields,
 * and Gson ignores unknown keys by default. Under Gson's default settings, fields that are null
 * are left out when serializing, so an unset value sends no key at all.
 */
public class ComplaintFormObject {

    /**
     * The Complaint Id
     */
    @SerializedName("ComplaintId")
    public Long complaintId = null;

    /**
     * The RequestId
     */
    @SerializedName("RequestId")
    public Long requestId = null;

    /**
     * The service provider id
     */
    @SerializedName("ServiceProvider")
    public Integer serviceProvider = null;

    /**
     * The complaint subscription type id
     */
    @SerializedName("SubscriptionType")
    public Integer subscriptionType = null;

    /**
     * The complaint type id
     */
    @SerializedName("ComplaintType")
    public Integer complaintType = null;

    /**
     * The complaint sub type id
     */
    @SerializedName("ComplaintSubType")
    public Integer complaintSubType = null;

    /**
     * The incorrect amount value
     */
    @SerializedName("IncorrectAmount")
    public Double incorrectAmount = null;

    /**
     * The objection reason
     */
    @SerializedName("ObjectionReason")
    public String objectionReason = null;

    /**
     * The bill date
     */
    @SerializedName("BillDate")
    public Date billDate = null;

    /**
     * The SIMAH user status flag
     */
    @SerializedName("SIMAHUserStatus")
    public Boolean sIMAHUserStatus = null;

    /**
     * The selected payment method id
     */
    @SerializedName("PaymentMethod")
    public Long paymentMethod = null;

    /**
     * The payment date
     */
    @SerializedName("PaymentDate")
    public Date paymentDate = null;


    /**
     * The payment amount
     */
    @SerializedName("PaymentAmount")
    public Double paymentAmount = null;

    /**
     * The Amount To Be Returned Amount
     */
    @SerializedName("AmountToBeReturned")
    public Double amountToBeReturned = null;

    /**
     * The Amount Claiming Reason description
     */
    @SerializedName("AmountClaimingReason")
    public String amountClaimingReason = null;

    /**
     * The Deduction Amount
     */
    @SerializedName("DeductionAmount")
    public Double deductionAmount = null;

    /**
     * The Deduction Date
     */
    @SerializedName("DeductionDate")
    public Date deductionDate = null;

    /**
     * The Recharge Type
     */
    @SerializedName("RechargeType")
    public String rechargeType = null;

    /**
     * The Recharge Amount
     */
    @SerializedName("RechargeAmount")
    public Double rechargeAmount = null;

    /**
     * The Recharge Date
     */
    @SerializedName("RechargeDate")
    public Date rechargeDate = null;

    /**
     * Location as X-dimension
     */
    @SerializedName("LocationX")
    private String locationX = null;

    /**
     * Location as Y-dimension
     */
    @SerializedName("LocationY")
    private String locationY = null;

    /**
     * The selected Location
     */
    @SerializedName("LocationFull")
    public String LocationFull = null;


    /**
     * AccountNumber
     */
    @SerializedName("AccountNumber")
    public String accountNumber = null;

    /**
     * Not Requested Service
     */
    @SerializedName("NotRequestedService")
    public String notRequestedService = null;

    /**
     * Service Number
     */
    @SerializedName("ServiceNumber")
    public String serviceNumber = null;

    /**
     * Service type
     */
    @SerializedName("Servicetype")
    public Integer servicetype = null;

    /**
     * Defining problem
     */
    @SerializedName("Definingproblem")
    public Integer definingproblem = null;

    /**
     * Region
     */
    @SerializedName("Region")
    public Integer region = null;

    /**
     * Governorate
     */
    @SerializedName("Governorate")
    public Integer governorate = null;

    /**
     * Sub Governorate
     */
    @SerializedName("SubGovernorate")
    public Integer subGovernorate = null;

    /**
     * Neighbourhood
     */
    @SerializedName("Neighbourhood")
    public Integer neighbourhood = null;

    /**
     * Location Description
     */
    @SerializedName("LocationDescription")
    public String locationDescription = null;

    /**
     * Abuser Number
     */
    @SerializedName("AbuserNumber")
    public String abuserNumber = null;

    /**
     * Abuse Type
     */
    @SerializedName("AbuseType")
    public Integer abuseType = null;

    /**
     * From which date the abuse started
     */
    @SerializedName("AbuseDateFrom")
    public Date abuseDateFrom = null;

    /**
     * To which date abuse ended
     */
    @SerializedName("AbuseDateTo")
    public Date abuseDateTo = null;

    /**
     * SpamInfo
     */
    @SerializedName("SpamInfo")
    public List<SpamerInfoObject> spamInfo = null;

    /**
     * Tower Location
     */
    @SerializedName("TowerLocation")
    public String towerLocation = null;

    /**
     * Tower No
     */
    @SerializedName("TowerNo")
    public String towerNo = null;

    /**
     * Tower Service Provider Id
     */
    @SerializedName("TowerServiceProvider")
    public Integer towerServiceProvider = null;

    /**
     * The requested service type id
     */
    @SerializedName("RequestedServiceType")
    public Integer requestedServiceType = null;

    /**
     * The start date for service blackout
     */
    @SerializedName("ServiceBlackoutFrom")
    public Date serviceBlackoutFrom = null;

    /**
     * The end date for service blackout
     */
    @SerializedName("ServiceBlackoutTo")
    public Date serviceBlackoutTo = null;

    /**
     * The ServiceName
     */
    @SerializedName("ServiceName")
    public String serviceName = null;

    /**
     * The id of the complaint zone
     */
    @SerializedName("ComplaintZone")
    public Integer complaintZone = null;

    /**
     * Not Activated Service type
     */
    @SerializedName("NotActivatedServicetype")
    public String notActivatedServicetype = null;

    /**
     * Application Date
     */
    @SerializedName("ApplicationDate")
    public Date applicationDate = null;

    /**
     * Application Method
     */
    @SerializedName("ApplicationMethod")
    public Integer applicationMethod = null;

    /**
     * Not Provided Service
     */
    @SerializedName("NotProvidedService")
    public String notProvidedService = null;

    /**
     * Complaint Description
     */
    @SerializedName("ComplaintDescription")
    public String complaintDescription = null;

    /**
     * Expose Information Type
     */
    @SerializedName("ExposeInfoType")
    public Integer exposeInfoType = null;

    /**
     * Prove of exposing information
     */
    @SerializedName("ExposeInfoProve")
    public String exposeInfoProve = null;


    /**
     * The requestStatusEServicesName
     */
    @SerializedName("RequestStatusEServicesName")
    public String requestStatusEServicesName = null;
    /**
     * The ComplaintTypeName
     */
    @SerializedName("ComplaintTypeName")
    public String complaintTypeName = null;
    /**
     * The ComplaintTypeSubName
     */
    @SerializedName("ComplaintTypeSubName")
    public String complaintTypeSubName = null;
    /**
     * The ComplaintChannelName
     */
    @SerializedName("ComplaintChannelName")
    public String complaintChannelName = null;
    /**
     * The ActorServiceProviderName
     */
    @SerializedName("ActorServiceProviderName")
    public String actorServiceProviderName = null;
    /**
     * The ComplaintServiceTypeName
     */
    @SerializedName("ComplaintServiceTypeName")
    public String complaintServiceTypeName = null;
    /**
     * The ComplaintReasonName
     */
    @SerializedName("ComplaintReasonName")
    public String complaintReasonName = null;
    /**
     * The ComplaintObjectionTypeName
     */
    @SerializedName("ComplaintObjectionTypeName")
    public String complaintObjectionTypeName = null;
    /**
     * The ComplaintLocationTypeName
     */
    @SerializedName("ComplaintLocationTypeName")
    public String complaintLocationTypeName = null;
    /**
     * The ComplaintProblemTypeName
     */
    @SerializedName("ComplaintProblemTypeName")
    public String complaintProblemTypeName = null;
    /**
     * The ComplaintScopeName
     */
    @SerializedName("ComplaintScopeName")
    public String complaintScopeName = null;
    /**
     * The ComplaintCloseReasonName
     */
    @SerializedName("ComplaintCloseReasonName")
    public String complaintCloseReasonName = null;
    /**
     * The ConfigRegionName
     */
    @SerializedName("ConfigRegionName")
    public String configRegionName = null;
    /**
     * The ConfigMainCityName
     */
    @SerializedName("ConfigMainCityName")
    public String configMainCityName = null;
    /**
     * The ConfigMainTownName
     */
    @SerializedName("ConfigMainTownName")
    public String configMainTownName = null;
    /**
     * The ConfigMainLocalitiesName
     */
    @SerializedName("ConfigMainLocalitiesName")
    public String configMainLocalitiesName = null;
    /**
     * The ComplaintCloseReasonForComplainerName
     */
    @SerializedName("ComplaintCloseReasonForComplainerName")
    public String complaintCloseReasonForComplainerName = null;
    /**
     * The ComplaintServiceSubscriptionTypeName
     */
    @SerializedName("ComplaintServiceSubscriptionTypeName")
    public String complaintServiceSubscriptionTypeName = null;
    /**
     * The ComplaintPaymentMethodName
     */
    @SerializedName("ComplaintPaymentMethodName")
    public String complaintPaymentMethodName = null;
    /**
     * The Submission Date
     */
    @SerializedName("SubmissionDate")
    public Date submissionDate = null;
    /**
     * The Service Provider Logo
     */
    @SerializedName("ServiceProviderLogo")
    public String serviceProviderLogo = null;

    /**
     * Like LocationFull, NeighbourhoodOther and ApplicationMethodOther, this field name starts
     * with a capital letter. Its JSON key still comes only from the annotation, so the field
     * name's case has no effect on the wire format.
     */
    @SerializedName("ServiceTypeSub")
    public Integer ServiceTypeSub = null;

    /**
     * Stored apart from the Integer neighbourhood field. Neither setter touches the other field,
     * so a payload may carry both, one or neither of them.
     */
    @SerializedName("NeighbourhoodOther")
    public String NeighbourhoodOther = null;


    /**
     * Independent of the Integer applicationMethod. Gson fills it only when the JSON has exactly
     * the key ApplicationMethodOther; otherwise it stays null.
     */
    @SerializedName("ApplicationMethodOther")
    public String ApplicationMethodOther = null;

    /**
     * Returns the stored Date object itself, not a copy, so calling setTime on the result also
     * changes this object's abuseDateFrom.
     */
    public Date getAbuseDateFrom() {
        return abuseDateFrom;
    }

    /**
     * No ordering against abuseDateFrom is kept here. The two dates are read and written
     * separately, and either may be null while the other is set.
     */
    public Date getAbuseDateTo() {
        return abuseDateTo;
    }

    /**
     * Returns the boxed code, which is null when the AbuseType key was absent. Assigning the
     * result to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getAbuseType() {
        return abuseType;
    }

    /**
     * Held as a String, so a leading plus sign or leading zeros survive a round trip that a
     * numeric type would drop.
     */
    public String getAbuserNumber() {
        return abuserNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Text held apart from the numeric serviceProvider and towerServiceProvider ids; nothing in
     * this class keeps them in step.
     */
    public String getActorServiceProviderName() {
        return actorServiceProviderName;
    }

    public String getAmountClaimingReason() {
        return amountClaimingReason;
    }

    /**
     * A JSON value of 150.75 arrives as Double 150.75. With the key missing the result is null, so
     * check it before unboxing to a double.
     */
    public Double getAmountToBeReturned() {
        return amountToBeReturned;
    }

    public Date getApplicationDate() {
        return applicationDate;
    }

    public Integer getApplicationMethod() {
        return applicationMethod;
    }

    /**
     * Parsing from JSON follows the date handling configured on the Gson instance in use. A string
     * that it cannot read makes the whole deserialization throw, rather than leaving only this
     * field null.
     */
    public Date getBillDate() {
        return billDate;
    }

    public String getComplaintChannelName() {
        return complaintChannelName;
    }

    public String getComplaintCloseReasonForComplainerName() {
        return complaintCloseReasonForComplainerName;
    }

    public String getComplaintCloseReasonName() {
        return complaintCloseReasonName;
    }

    public String getComplaintDescription() {
        return complaintDescription;
    }

    /**
     * As a Long, it reads null for an object with no id, which is distinct from 0. It also holds
     * ids beyond the int range, such as 3000000000.
     */
    public Long getComplaintId() {
        return complaintId;
    }

    public String getComplaintLocationTypeName() {
        return complaintLocationTypeName;
    }

    public String getComplaintObjectionTypeName() {
        return complaintObjectionTypeName;
    }

    public String getComplaintPaymentMethodName() {
        return complaintPaymentMethodName;
    }

    public String getComplaintProblemTypeName() {
        return complaintProblemTypeName;
    }

    public String getComplaintReasonName() {
        return complaintReasonName;
    }

    public String getComplaintScopeName() {
        return complaintScopeName;
    }

    public String getComplaintServiceSubscriptionTypeName() {
        return complaintServiceSubscriptionTypeName;
    }

    public String getComplaintServiceTypeName() {
        return complaintServiceTypeName;
    }

    /**
     * Stored independently of complaintType; nothing here checks that the sub-type belongs to the
     * chosen type.
     */
    public Integer getComplaintSubType() {
        return complaintSubType;
    }

    public Integer getComplaintType() {
        return complaintType;
    }

    /**
     * Text separate from the numeric complaintType. Changing the id through setComplaintType
     * leaves this name as it was.
     */
    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public String getComplaintTypeSubName() {
        return complaintTypeSubName;
    }

    public Integer getComplaintZone() {
        return complaintZone;
    }

    public String getConfigMainCityName() {
        return configMainCityName;
    }

    public String getConfigMainLocalitiesName() {
        return configMainLocalitiesName;
    }

    public String getConfigMainTownName() {
        return configMainTownName;
    }

    public String getConfigRegionName() {
        return configRegionName;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Date getDeductionDate() {
        return deductionDate;
    }

    /**
     * Filled only from the JSON key Definingproblem, spelled exactly with a lowercase p. A key
     * written DefiningProblem is ignored, and this stays null.
     */
    public Integer getDefiningproblem() {
        return definingproblem;
    }

    public String getExposeInfoProve() {
        return exposeInfoProve;
    }

    public Integer getExposeInfoType() {
        return exposeInfoType;
    }

    public Integer getGovernorate() {
        return governorate;
    }

    /**
     * Held as a binary Double, so decimal amounts are approximations. For example, adding 0.1 and
     * 0.2 gives 0.30000000000000004.
     */
    public Double getIncorrectAmount() {
        return incorrectAmount;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    /**
     * Separate from locationX and locationY. No method builds this string from them or splits it
     * into them.
     */
    public String getLocationFull() {
        return LocationFull;
    }

    /**
     * The only way for code outside this class to read locationX, since that field is private.
     * Gson still fills the field reflectively from the LocationX key.
     */
    public String getLocationX() {
        return locationX;
    }

    /**
     * Kept as a String, so coordinate text passes through unparsed. Turning it into a number is
     * left to callers and can throw on text that is not numeric.
     */
    public String getLocationY() {
        return locationY;
    }

    public Integer getNeighbourhood() {
        return neighbourhood;
    }

    public String getNeighbourhoodOther() {
        return NeighbourhoodOther;
    }

    public String getNotActivatedServicetype() {
        return notActivatedServicetype;
    }

    public String getNotProvidedService() {
        return notProvidedService;
    }

    public String getNotRequestedService() {
        return notRequestedService;
    }

    public String getObjectionReason() {
        return objectionReason;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Returns a Long id, unlike the Integer codes around it. Its text form is held separately in
     * complaintPaymentMethodName.
     */
    public Long getPaymentMethod() {
        return paymentMethod;
    }

    public Double getRechargeAmount() {
        return rechargeAmount;
    }

    public Date getRechargeDate() {
        return rechargeDate;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public Integer getRegion() {
        return region;
    }

    public Long getRequestId() {
        return requestId;
    }

    public String getRequestStatusEServicesName() {
        return requestStatusEServicesName;
    }

    public Integer getRequestedServiceType() {
        return requestedServiceType;
    }


    /**
     * Has three states: true, false, or null when the SIMAHUserStatus key was absent. Writing if
     * (getSIMAHUserStatus()) throws NullPointerException in the null case.
     */
    public Boolean getSIMAHUserStatus() {
        return sIMAHUserStatus;
    }

    public Date getServiceBlackoutFrom() {
        return serviceBlackoutFrom;
    }

    public Date getServiceBlackoutTo() {
        return serviceBlackoutTo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public Integer getServiceProvider() {
        return serviceProvider;
    }

    public String getServiceProviderLogo() {
        return serviceProviderLogo;
    }

    /**
     * Reads the capitalised field ServiceTypeSub, whose JSON key is distinct from Servicetype, the
     * key that feeds servicetype.
     */
    public Integer getServiceTypeSub() {
        return ServiceTypeSub;
    }

    public Integer getServicetype() {
        return servicetype;
    }

    /**
     * Returns the list itself: null when the key was absent, empty when the JSON held an empty
     * array. Adding to the result changes this object's list. Gson builds each element as a
     * SpamerInfoObject from the field's declared generic type.
     */
    public List<SpamerInfoObject> getSpamInfo() {
        return spamInfo;
    }

    public Integer getSubGovernorate() {
        return subGovernorate;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public Integer getSubscriptionType() {
        return subscriptionType;
    }

    public String getTowerLocation() {
        return towerLocation;
    }

    public String getTowerNo() {
        return towerNo;
    }

    public Integer getTowerServiceProvider() {
        return towerServiceProvider;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show
     * through getAbuseDateFrom.
     */
    public void setAbuseDateFrom(Date abuseDateFrom) {
        this.abuseDateFrom = abuseDateFrom;
    }

    public void setAbuseDateTo(Date abuseDateTo) {
        this.abuseDateTo = abuseDateTo;
    }

    /**
     * Accepts null, which clears the value. Under default Gson settings the AbuseType key is then
     * left out of serialized output.
     */
    public void setAbuseType(Integer abuseType) {
        this.abuseType = abuseType;
    }

    public void setAbuserNumber(String abuserNumber) {
        this.abuserNumber = abuserNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActorServiceProviderName(String actorServiceProviderName) {
        this.actorServiceProviderName = actorServiceProviderName;
    }

    public void setAmountClaimingReason(String amountClaimingReason) {
        this.amountClaimingReason = amountClaimingReason;
    }

    public void setAmountToBeReturned(Double amountToBeReturned) {
        this.amountToBeReturned = amountToBeReturned;
    }

    public void setApplicationDate(Date applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setApplicationMethod(Integer applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public void setComplaintChannelName(String complaintChannelName) {
        this.complaintChannelName = complaintChannelName;
    }

    public void setComplaintCloseReasonForComplainerName(String complaintCloseReasonForComplainerName) {
        this.complaintCloseReasonForComplainerName = complaintCloseReasonForComplainerName;
    }

    public void setComplaintCloseReasonName(String complaintCloseReasonName) {
        this.complaintCloseReasonName = complaintCloseReasonName;
    }

    public void setComplaintDescription(String complaintDescription) {
        this.complaintDescription = complaintDescription;
    }

    /**
     * No range or uniqueness check is made; any Long, including zero or a negative value, is
     * stored as given.
     */
    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintLocationTypeName(String complaintLocationTypeName) {
        this.complaintLocationTypeName = complaintLocationTypeName;
    }

    public void setComplaintObjectionTypeName(String complaintObjectionTypeName) {
        this.complaintObjectionTypeName = complaintObjectionTypeName;
    }

    public void setComplaintPaymentMethodName(String complaintPaymentMethodName) {
        this.complaintPaymentMethodName = complaintPaymentMethodName;
    }

    public void setComplaintProblemTypeName(String complaintProblemTypeName) {
        this.complaintProblemTypeName = complaintProblemTypeName;
    }

    public void setComplaintReasonName(String complaintReasonName) {
        this.complaintReasonName = complaintReasonName;
    }

    public void setComplaintScopeName(String complaintScopeName) {
        this.complaintScopeName = complaintScopeName;
    }

    public void setComplaintServiceSubscriptionTypeName(String complaintServiceSubscriptionTypeName) {
        this.complaintServiceSubscriptionTypeName = complaintServiceSubscriptionTypeName;
    }

    public void setComplaintServiceTypeName(String complaintServiceTypeName) {
        this.complaintServiceTypeName = complaintServiceTypeName;
    }

    public void setComplaintSubType(Integer complaintSubType) {
        this.complaintSubType = complaintSubType;
    }

    /**
     * Changes only the numeric id; complaintTypeName and complaintSubType keep their current
     * values.
     */
    public void setComplaintType(Integer complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    public void setComplaintTypeSubName(String complaintTypeSubName) {
        this.complaintTypeSubName = complaintTypeSubName;
    }

    public void setComplaintZone(Integer complaintZone) {
        this.complaintZone = complaintZone;
    }

    public void setConfigMainCityName(String configMainCityName) {
        this.configMainCityName = configMainCityName;
    }

    public void setConfigMainLocalitiesName(String configMainLocalitiesName) {
        this.configMainLocalitiesName = configMainLocalitiesName;
    }

    public void setConfigMainTownName(String configMainTownName) {
        this.configMainTownName = configMainTownName;
    }

    public void setConfigRegionName(String configRegionName) {
        this.configRegionName = configRegionName;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDeductionDate(Date deductionDate) {
        this.deductionDate = deductionDate;
    }

    public void setDefiningproblem(Integer definingproblem) {
        this.definingproblem = definingproblem;
    }

    public void setExposeInfoProve(String exposeInfoProve) {
        this.exposeInfoProve = exposeInfoProve;
    }

    public void setExposeInfoType(Integer exposeInfoType) {
        this.exposeInfoType = exposeInfoType;
    }

    public void setGovernorate(Integer governorate) {
        this.governorate = governorate;
    }

    public void setIncorrectAmount(Double incorrectAmount) {
        this.incorrectAmount = incorrectAmount;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    /**
     * Assigns without this because the parameter locationFull differs in case from the field
     * LocationFull, so the two names do not clash.
     */
    public void setLocationFull(String locationFull) {
        LocationFull = locationFull;
    }

    /**
     * The only outside write path to the private locationX; the string is stored unparsed and
     * unchecked.
     */
    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public void setNeighbourhood(Integer neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public void setNeighbourhoodOther(String neighbourhoodOther) {
        NeighbourhoodOther = neighbourhoodOther;
    }

    public void setNotActivatedServicetype(String notActivatedServicetype) {
        this.notActivatedServicetype = notActivatedServicetype;
    }

    public void setNotProvidedService(String notProvidedService) {
        this.notProvidedService = notProvidedService;
    }

    public void setNotRequestedService(String notRequestedService) {
        this.notRequestedService = notRequestedService;
    }

    public void setObjectionReason(String objectionReason) {
        this.objectionReason = objectionReason;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(Long paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRechargeAmount(Double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeDate(Date rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRegion(Integer region) {
        this.region = region;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setRequestStatusEServicesName(String requestStatusEServicesName) {
        this.requestStatusEServicesName = requestStatusEServicesName;
    }

    public void setRequestedServiceType(Integer requestedServiceType) {
        this.requestedServiceType = requestedServiceType;
    }

    /**
     * Passing null rather than false makes the value unknown again. By default, that also drops
     * the key from Gson output.
     */
    public void setSIMAHUserStatus(Boolean sIMAHUserStatus) {
        this.sIMAHUserStatus = sIMAHUserStatus;
    }

    public void setServiceBlackoutFrom(Date serviceBlackoutFrom) {
        this.serviceBlackoutFrom = serviceBlackoutFrom;
    }

    public void setServiceBlackoutTo(Date serviceBlackoutTo) {
        this.serviceBlackoutTo = serviceBlackoutTo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setServiceProvider(Integer serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setServiceProviderLogo(String serviceProviderLogo) {
        this.serviceProviderLogo = serviceProviderLogo;
    }

    /**
     * Writes the capitalised field without this, for the same case reason as setLocationFull.
     * servicetype is left untouched.
     */
    public void setServiceTypeSub(Integer serviceTypeSub) {
        ServiceTypeSub = serviceTypeSub;
    }

    public void setServicetype(Integer servicetype) {
        this.servicetype = servicetype;
    }

    /**
     * Stores the given list without copying it. An empty list serializes as an empty array, while
     * null omits the key under default Gson settings.
     */
    public void setSpamInfo(List<SpamerInfoObject> spamInfo) {
        this.spamInfo = spamInfo;
    }

    public void setSubGovernorate(Integer subGovernorate) {
        this.subGovernorate = subGovernorate;
    }

    public void setSubmissionDate(Date submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setSubscriptionType(Integer subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setTowerLocation(String towerLocation) {
        this.towerLocation = towerLocation;
    }

    public void setTowerNo(String towerNo) {
        this.towerNo = towerNo;
    }

    public void setTowerServiceProvider(Integer towerServiceProvider) {
        this.towerServiceProvider = towerServiceProvider;
    }

    /**
     * Stays null unless the ApplicationMethodOther key was present in the JSON or the setter below
     * was called.
     */
    public String getApplicationMethodOther() {
        return ApplicationMethodOther;
    }

    /**
     * The lower-case parameter cannot shadow the capitalised field, so the plain assignment
     * reaches the field; applicationMethod is not changed.
     */
    public void setApplicationMethodOther(String applicationMethodOther) {
        ApplicationMethodOther = applicationMethodOther;
    }
}

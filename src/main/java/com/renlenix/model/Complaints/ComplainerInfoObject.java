/*
 * Holds the complainer section of a complaint as a Gson-mapped data object. Each field is bound
 * through @SerializedName to a capitalized JSON key, and all seventeen fields are reference types,
 * so any value never supplied stays null. Nested person, business, procuration and delegation
 * objects sit beside Boolean flags, a numeric city and several name strings. Getters and setters
 * only read and write fields, with no checks. equals, hashCode and toString walk the same
 * seventeen fields in the same order, so a field added to the class must be added to all three, or
 * equal objects could hash differently.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class ComplainerInfoObject {

    @SerializedName("PersonComplainerInfo")
    private PersonComplainerObject personComplainerInfo = null;

    @SerializedName("BusinesComplainersInfo")
    private BusinesComplainersObject businesComplainersInfo = null;

    /**
     * City is held as a nullable Integer, while every other place value in this class is a plain
     * String.
     */
    @SerializedName("City")
    private Integer city = null;

    /**
     * A Boolean wrapper gives three states: true, false, or null when no value was supplied, and
     * equals treats null as equal only to null.
     */
    @SerializedName("IsHaveProcuration")
    private Boolean isHaveProcuration = null;

    /**
     * Nothing in this class ties this object to the isHaveProcuration flag, so a true flag with
     * null info, or the reverse, is stored and compared exactly as given.
     */
    @SerializedName("ProcurationInfo")
    private ProcurationObject procurationInfo = null;

    @SerializedName("IsHaveDelegation")
    private Boolean isHaveDelegation = null;

    /**
     * As with procuration, the delegation flag and this object are independent fields with no
     * consistency check between them.
     */
    @SerializedName("DelegationInfo")
    private DelegationObject delegationInfo = null;

    @SerializedName("IsCompanyOwner")
    private Boolean isCompanyOwner = null;

    /**
     * The name strings from here down are stored verbatim: no trimming, parsing or validation, and
     * equals compares them case-sensitively.
     */
    @SerializedName("ActorSourceName")
    private String actorSourceName;

    @SerializedName("ActorTypeName")
    private String actorTypeName;

    @SerializedName("ActorServiceProviderName")
    private String actorServiceProviderName;

    @SerializedName("ActorGovernmentName")
    private String actorGovernmentName;

    @SerializedName("ActorGovernmentSectorName")
    private String actorGovernmentSectorName;

    @SerializedName("ActorIDTypeName")
    private String actorIDTypeName;

    @SerializedName("ActorCountryName")
    private String actorCountryName;

    @SerializedName("ActorMainCityName")
    private String actorMainCityName;

    @SerializedName("CompanyCountryName")
    private String companyCountryName;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a
        // ComplainerInfoObject, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplainerInfoObject complainerInfo = (ComplainerInfoObject) o;
        // Each clause matches null only with null and otherwise defers to the field's own equals,
        // so nested objects compare by whatever equals they define, and && stops at the first
        // mismatch. For example, city 5 against 5 is true through Integer.equals, and city null
        // against 5 is false.
        return ((this.personComplainerInfo == null) ? complainerInfo.personComplainerInfo == null : this.personComplainerInfo.equals(complainerInfo.personComplainerInfo)) &&
               ((this.businesComplainersInfo == null) ? complainerInfo.businesComplainersInfo == null : this.businesComplainersInfo.equals(complainerInfo.businesComplainersInfo)) &&
               ((this.city == null) ? complainerInfo.city == null : this.city.equals(complainerInfo.city)) &&
               ((this.isHaveProcuration == null) ? complainerInfo.isHaveProcuration == null : this.isHaveProcuration.equals(complainerInfo.isHaveProcuration)) &&
               ((this.procurationInfo == null) ? complainerInfo.procurationInfo == null : this.procurationInfo.equals(complainerInfo.procurationInfo)) &&
               ((this.isHaveDelegation == null) ? complainerInfo.isHaveDelegation == null : this.isHaveDelegation.equals(complainerInfo.isHaveDelegation)) &&
               ((this.delegationInfo == null) ? complainerInfo.delegationInfo == null : this.delegationInfo.equals(complainerInfo.delegationInfo)) &&
               ((this.isCompanyOwner == null) ? complainerInfo.isCompanyOwner == null : this.isCompanyOwner.equals(complainerInfo.isCompanyOwner)) &&
               ((this.actorSourceName == null) ? complainerInfo.actorSourceName == null : this.actorSourceName.equals(complainerInfo.actorSourceName)) &&
               ((this.actorTypeName == null) ? complainerInfo.actorTypeName == null : this.actorTypeName.equals(complainerInfo.actorTypeName)) &&
               ((this.actorServiceProviderName == null) ? complainerInfo.actorServiceProviderName == null : this.actorServiceProviderName.equals(complainerInfo.actorServiceProviderName)) &&
               ((this.actorGovernmentName == null) ? complainerInfo.actorGovernmentName == null : this.actorGovernmentName.equals(complainerInfo.actorGovernmentName)) &&
               ((this.actorGovernmentSectorName == null) ? complainerInfo.actorGovernmentSectorName == null : this.actorGovernmentSectorName.equals(complainerInfo.actorGovernmentSectorName)) &&
               ((this.actorIDTypeName == null) ? complainerInfo.actorIDTypeName == null : this.actorIDTypeName.equals(complainerInfo.actorIDTypeName)) &&
               ((this.actorCountryName == null) ? complainerInfo.actorCountryName == null : this.actorCountryName.equals(complainerInfo.actorCountryName)) &&
               ((this.actorMainCityName == null) ? complainerInfo.actorMainCityName == null : this.actorMainCityName.equals(complainerInfo.actorMainCityName)) &&
               ((this.companyCountryName == null) ? complainerInfo.companyCountryName == null : this.companyCountryName.equals(complainerInfo.companyCountryName));
    }

    public String getActorCountryName() {
        return actorCountryName;
    }

    public String getActorGovernmentName() {
        return actorGovernmentName;
    }

    public String getActorGovernmentSectorName() {
        return actorGovernmentSectorName;
    }

    public String getActorIDTypeName() {
        return actorIDTypeName;
    }

    public String getActorMainCityName() {
        return actorMainCityName;
    }

    public String getActorServiceProviderName() {
        return actorServiceProviderName;
    }

    public String getActorSourceName() {
        return actorSourceName;
    }

    public String getActorTypeName() {
        return actorTypeName;
    }

    public BusinesComplainersObject getBusinesComplainersInfo() {
        return this.businesComplainersInfo;
    }

    public Integer getCity() {
        return this.city;
    }

    public String getCompanyCountryName() {
        return companyCountryName;
    }

    public DelegationObject getDelegationInfo() {
        return delegationInfo;
    }

    /**
     * The flag getters return the wrapper as stored, so a caller that unboxes the result into a
     * primitive boolean gets a NullPointerException whenever the value is null.
     */
    public Boolean getIsCompanyOwner() {
        return isCompanyOwner;
    }

    public Boolean getIsHaveDelegation() {
        return isHaveDelegation;
    }

    public Boolean getIsHaveProcuration() {
        return this.isHaveProcuration;
    }

    public PersonComplainerObject getPersonComplainerInfo() {
        return this.personComplainerInfo;
    }

    public ProcurationObject getProcurationInfo() {
        return this.procurationInfo;
    }

    @Override
    public int hashCode() {
        // Seed 17, then each field multiplies the running value by 31 and adds that field's hash,
        // or 0 for null, so field order changes the result. With the first two fields null: 17*31
        // = 527, then 527*31 = 16337, and later steps overflow and wrap silently in int
        // arithmetic.
        int result = 17;
        result = (result * 31) + (this.personComplainerInfo == null ? 0 : this.personComplainerInfo.hashCode());
        result = (result * 31) + (this.businesComplainersInfo == null ? 0 : this.businesComplainersInfo.hashCode());
        result = (result * 31) + (this.city == null ? 0 : this.city.hashCode());
        result = (result * 31) + (this.isHaveProcuration == null ? 0 : this.isHaveProcuration.hashCode());
        result = (result * 31) + (this.procurationInfo == null ? 0 : this.procurationInfo.hashCode());
        result = (result * 31) + (this.isHaveDelegation == null ? 0 : this.isHaveDelegation.hashCode());
        result = (result * 31) + (this.delegationInfo == null ? 0 : this.delegationInfo.hashCode());
        result = (result * 31) + (this.isCompanyOwner == null ? 0 : this.isCompanyOwner.hashCode());
        result = (result * 31) + (this.actorSourceName == null ? 0 : this.actorSourceName.hashCode());
        result = (result * 31) + (this.actorTypeName == null ? 0 : this.actorTypeName.hashCode());
        result = (result * 31) + (this.actorServiceProviderName == null ? 0 : this.actorServiceProviderName.hashCode());
        result = (result * 31) + (this.actorGovernmentName == null ? 0 : this.actorGovernmentName.hashCode());
        result = (result * 31) + (this.actorGovernmentSectorName == null ? 0 : this.actorGovernmentSectorName.hashCode());
        result = (result * 31) + (this.actorIDTypeName == null ? 0 : this.actorIDTypeName.hashCode());
        result = (result * 31) + (this.actorCountryName == null ? 0 : this.actorCountryName.hashCode());
        result = (result * 31) + (this.actorMainCityName == null ? 0 : this.actorMainCityName.hashCode());
        result = (result * 31) + (this.companyCountryName == null ? 0 : this.companyCountryName.hashCode());
        return result;
    }

    /**
     * Setters assign the given reference directly, with no copy or check. Since equals and
     * hashCode read these fields, changing one while the object is a key in a hash-based set or
     * map leaves it stored under its old hash.
     */
    public void setActorCountryName(String actorCountryName) {
        this.actorCountryName = actorCountryName;
    }

    public void setActorGovernmentName(String actorGovernmentName) {
        this.actorGovernmentName = actorGovernmentName;
    }

    public void setActorGovernmentSectorName(String actorGovernmentSectorName) {
        this.actorGovernmentSectorName = actorGovernmentSectorName;
    }

    public void setActorIDTypeName(String actorIDTypeName) {
        this.actorIDTypeName = actorIDTypeName;
    }

    public void setActorMainCityName(String actorMainCityName) {
        this.actorMainCityName = actorMainCityName;
    }

    public void setActorServiceProviderName(String actorServiceProviderName) {
        this.actorServiceProviderName = actorServiceProviderName;
    }

    public void setActorSourceName(String actorSourceName) {
        this.actorSourceName = actorSourceName;
    }

    public void setActorTypeName(String actorTypeName) {
        this.actorTypeName = actorTypeName;
    }

    /**
     * The caller's object is kept by reference, so later changes made through that reference also
     * show up here and in equals and hashCode.
     */
    public void setBusinesComplainersInfo(BusinesComplainersObject businesComplainersInfo) {
        this.businesComplainersInfo = businesComplainersInfo;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public void setCompanyCountryName(String companyCountryName) {
        this.companyCountryName = companyCountryName;
    }

    public void setDelegationInfo(DelegationObject delegationInfo) {
        this.delegationInfo = delegationInfo;
    }

    public void setIsCompanyOwner(Boolean isCompanyOwner) {
        this.isCompanyOwner = isCompanyOwner;
    }

    public void setIsHaveDelegation(Boolean isHaveDelegation) {
        this.isHaveDelegation = isHaveDelegation;
    }

    public void setIsHaveProcuration(Boolean isHaveProcuration) {
        this.isHaveProcuration = isHaveProcuration;
    }

    public void setPersonComplainerInfo(PersonComplainerObject personComplainerInfo) {
        this.personComplainerInfo = personComplainerInfo;
    }

    public void setProcurationInfo(ProcurationObject procurationInfo) {
        this.procurationInfo = procurationInfo;
    }

    @Override
    public String toString() {
        // Builds a multi-line block with each field on its own two-space-indented line.
        // StringBuilder.append prints null fields as the text null, and nested objects are
        // inserted through their own toString, unindented. The result ends with a newline after
        // the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplainerInfoObject {\n");

        sb.append("  personComplainerInfo: ").append(this.personComplainerInfo).append("\n");
        sb.append("  businesComplainersInfo: ").append(this.businesComplainersInfo).append("\n");
        sb.append("  city: ").append(this.city).append("\n");
        sb.append("  isHaveProcuration: ").append(this.isHaveProcuration).append("\n");
        sb.append("  procurationInfo: ").append(this.procurationInfo).append("\n");
        sb.append("  isHaveDelegation: ").append(this.isHaveDelegation).append("\n");
        sb.append("  delegationInfo: ").append(this.delegationInfo).append("\n");
        sb.append("  isCompanyOwner: ").append(this.isCompanyOwner).append("\n");
        sb.append("  actorSourceName: ").append(this.actorSourceName).append("\n");
        sb.append("  actorTypeName: ").append(this.actorTypeName).append("\n");
        sb.append("  actorServiceProviderName: ").append(this.actorServiceProviderName).append("\n");
        sb.append("  actorGovernmentName: ").append(this.actorGovernmentName).append("\n");
        sb.append("  actorGovernmentSectorName: ").append(this.actorGovernmentSectorName).append("\n");
        sb.append("  actorIDTypeName: ").append(this.actorIDTypeName).append("\n");
        sb.append("  actorCountryName: ").append(this.actorCountryName).append("\n");
        sb.append("  actorMainCityName: ").append(this.actorMainCityName).append("\n");
        sb.append("  companyCountryName: ").append(this.companyCountryName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

/*
 * Represents one number record with parallel English and Arabic texts and turns it into lookup
 * items for display. ConvertToLookup and ConvertToLookupObject both parse Number as the item ID,
 * so Number must be decimal digits (optionally signed) that fit in a long; otherwise
 * Long.parseLong throws NumberFormatException, including when Number is null. The language is read
 * from the HttpClient singleton on each call, so the same record yields different titles after the
 * language switches.
 */
package com.renlenix.model.MyNumbers;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Lookups.LookupDataObject;

import common.helper.ApiHelper;

import app.core.network.HttpClient;

public class MyNumberMultilingualResponse {
    /**
     * Kept as text, so leading zeros survive in the titles set below even though the numeric item
     * ID drops them.
     */
    private String Number;

    /**
     * Numeric codes kept as long; of these, only ServiceProvider is used by the conversions in
     * this class.
     */
    private long ServiceProvider ;
    private long ServiceType ;
    private long SubscriptionType ;
    private long StatusCode;

    /**
     * Status name and description are stored in both languages; this class only stores and returns
     * them and never picks one by language.
     */
    private String StatusCodeNameEn;
    private String StatusCodeNameAr;
    private String StatusCodeDescriptionEn;
    private String StatusCodeDescriptionAr;

    private String TypeEn;
    private String TypeAr;

    private boolean IsFingerPrinted;
    private boolean IsActivated;

    public MyNumberMultilingualResponse() {
    }

    public final LookupData ConvertToLookup(){
        LookupData lookup = new LookupData();
        // Example: Number "0501234567" gives item ID 501234567, while both names keep
        // "0501234567".
        lookup.setItemID(Long.parseLong(this.Number));
        lookup.setNameAr(this.Number);
        lookup.setNameEn(this.Number);
        return lookup;
    }
    public final LookupDataObject ConvertToLookupObject(){
        LookupDataObject lookup = new LookupDataObject();
        lookup.setItemID(Long.parseLong(this.Number));
        lookup.setMainTitle(this.Number);
        // Picks TypeAr only when isArabic() is true, and TypeEn in every other case.
        lookup.setSubTitle(HttpClient.getInstance().isArabic() ? this.TypeAr : this.TypeEn);
        // The long is narrowed to int before the logo lookup; values outside int range wrap, e.g.
        // 4294967297 becomes 1.
        lookup.setDrawableLogo(ApiHelper.getServiceProviderLogo((int)this.ServiceProvider));
        return lookup;
    }

    public final String getFullType() {
        // Returns TypeEn only when isEnglish() is true, and TypeAr in every other case; either may
        // be null if never set.
        return HttpClient.getInstance().isEnglish() ? getTypeEn() : getTypeAr();
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public long getServiceProvider() {
        return ServiceProvider;
    }

    /**
     * Same lookup and int narrowing as ConvertToLookupObject, for callers that need only the logo
     * value.
     */
    public final int getServiceProviderDrawableLogo(){
        return ApiHelper.getServiceProviderLogo((int)this.ServiceProvider);
    }

    public void setServiceProvider(long serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    public long getServiceType() {
        return ServiceType;
    }

    public void setServiceType(long serviceType) {
        ServiceType = serviceType;
    }

    public long getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(long statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusCodeNameEn() {
        return StatusCodeNameEn;
    }

    public void setStatusCodeNameEn(String statusCodeNameEn) {
        StatusCodeNameEn = statusCodeNameEn;
    }

    public String getStatusCodeNameAr() {
        return StatusCodeNameAr;
    }

    public void setStatusCodeNameAr(String statusCodeNameAr) {
        StatusCodeNameAr = statusCodeNameAr;
    }

    public String getStatusCodeDescriptionEn() {
        return StatusCodeDescriptionEn;
    }

    public void setStatusCodeDescriptionEn(String statusCodeDescriptionEn) {
        StatusCodeDescriptionEn = statusCodeDescriptionEn;
    }

    public String getStatusCodeDescriptionAr() {
        return StatusCodeDescriptionAr;
    }

    public void setStatusCodeDescriptionAr(String statusCodeDescriptionAr) {
        StatusCodeDescriptionAr = statusCodeDescriptionAr;
    }

    public String getTypeEn() {
        return TypeEn;
    }

    public void setTypeEn(String typeEn) {
        TypeEn = typeEn;
    }

    public String getTypeAr() {
        return TypeAr;
    }

    public void setTypeAr(String typeAr) {
        TypeAr = typeAr;
    }

    public boolean isFingerPrinted() {
        return IsFingerPrinted;
    }

    public void setFingerPrinted(boolean fingerPrinted) {
        IsFingerPrinted = fingerPrinted;
    }

    public boolean isActivated() {
        return IsActivated;
    }

    public void setActivated(boolean activated) {
        IsActivated = activated;
    }

    public long getSubscriptionType() {
        return SubscriptionType;
    }

    public void setSubscriptionType(long subscriptionType) {
        SubscriptionType = subscriptionType;
    }
}

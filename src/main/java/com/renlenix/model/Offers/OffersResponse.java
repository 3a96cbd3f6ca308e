/*
 * Holds one offer record: names, limits, speeds, minutes and fees kept as strings, boolean Has
 * flags, and three long ids. No constructor is declared, so a new instance has null strings, false
 * flags and zero ids until its fields are filled. Boolean getters use a get prefix rather than is,
 * and every accessor except the PackagePeriod pair is final.
 */
package com.renlenix.model.Offers;

public class OffersResponse {


    /**
     * Kept as a display name, separate from the numeric ServiceProvider id below; nothing here
     * ties the two together.
     */
    private String ActorServiceProviderName;
    /**
     * DataLimit is text, so comparing or summing limits needs parsing by the caller.
     */
    private String DataLimit;
    /**
     * Speed values and their unit names are stored apart, e.g. "100" and a unit name, leaving the
     * caller to join them for display.
     */
    private String DownloadSpeed;
    private String DownloadSpeedUnitName;

    /**
     * Fees are held as preformatted strings rather than numbers; this class has no numeric fee
     * field.
     */
    private String EstablishmentFeesString;
    private String FreeInternationalMinutes;
    private String FreeMinutesIn;
    private String FreeMinutesOut;
    /**
     * Each Has flag is stored independently of its matching string; a flag can be true while the
     * string is null, since nothing here links them.
     */
    private boolean HasDetails;
    private boolean HasFreeData;
    private boolean HasFreeInternationalMinutes;
    private boolean HasFreeMinutesIn;
    private boolean HasFreeMinutesOut;
    private boolean HasLocalMintues;
    /**
     * Unlike the Has flags, IncludeDevice has no matching string field.
     */
    private boolean IncludeDevice;
    private String LocalMintues;

    /**
     * OfferId and PricingPackageId are primitive longs, so an unset value reads as 0, not null.
     */
    private long OfferId;
    private String OfferName;

    /**
     * The data unit name is kept apart from DataLimit, like the speed and unit pairs.
     */
    private String PackageDataUnitName;

    /**
     * PackagePeriod, PackagePeriodLimit and PackagePeriodName are three separate strings; none is
     * derived from another.
     */
    private String PackagePeriod;
    private String PackagePeriodLimit;

    private String PackagePeriodName;
    private String PackageTargetName;
    private String PackageTypeName;
    private String PaymentType;
    private long PricingPackageId;
    private String ReferenceNumber;
    private String ServiceDetailType;
    /**
     * Numeric provider id, distinct from ActorServiceProviderName above.
     */
    private long ServiceProvider;
    /**
     * ServiceType is a string here, unlike the numeric ids in the request classes.
     */
    private String ServiceType;


    private String SubscriptionFeesString;
    private String UploadSpeed;
    private String UploadSpeedUnitName;

    public final String getActorServiceProviderName() {
        return ActorServiceProviderName;
    }

    public final String getDataLimit() {
        return DataLimit;
    }

    public final String getDownloadSpeed() {
        return DownloadSpeed;
    }

    public final String getDownloadSpeedUnitName() {
        return DownloadSpeedUnitName;
    }

    public final String getEstablishmentFeesString() {
        return EstablishmentFeesString;
    }

    public final String getFreeInternationalMinutes() {
        return FreeInternationalMinutes;
    }

    public final String getFreeMinutesIn() {
        return FreeMinutesIn;
    }

    public final String getFreeMinutesOut() {
        return FreeMinutesOut;
    }

    public final boolean getHasDetails() {
        return HasDetails;
    }

    public final boolean getHasFreeData() {
        return HasFreeData;
    }

    public final boolean getHasFreeInternationalMinutes() {
        return HasFreeInternationalMinutes;
    }

    public final boolean getHasFreeMinutesIn() {
        return HasFreeMinutesIn;
    }

    public final boolean getHasFreeMinutesOut() {
        return HasFreeMinutesOut;
    }

    public final boolean getHasLocalMintues() {
        return HasLocalMintues;
    }

    public final boolean getIncludeDevice() {
        return IncludeDevice;
    }

    public final String getLocalMintues() {
        return LocalMintues;
    }

    /**
     * Returns 0 when no id was set, since the field is a primitive long.
     */
    public final long getOfferId() {
        return OfferId;
    }

    public final String getOfferName() {
        return OfferName;
    }

    public final String getPackageDataUnitName() {
        return PackageDataUnitName;
    }

    /**
     * Not final, unlike the other accessors, so a subclass can override this getter and its setter
     * below.
     */
    public String getPackagePeriod() {
        return PackagePeriod;
    }

    public final String getPackagePeriodLimit() {
        return PackagePeriodLimit;
    }

    public final String getPackagePeriodName() {
        return PackagePeriodName;
    }

    public final String getPackageTargetName() {
        return PackageTargetName;
    }

    public final String getPackageTypeName() {
        return PackageTypeName;
    }

    public final String getPaymentType() {
        return PaymentType;
    }

    public final long getPricingPackageId() {
        return PricingPackageId;
    }

    public final String getReferenceNumber() {
        return ReferenceNumber;
    }

    public final String getServiceDetailType() {
        return ServiceDetailType;
    }

    /**
     * Returns the raw long, with no narrowing or lookup.
     */
    public final long getServiceProvider() {
        return ServiceProvider;
    }

    public final String getServiceType() {
        return ServiceType;
    }

    public final String getSubscriptionFeesString() {
        return SubscriptionFeesString;
    }

    public final String getUploadSpeed() {
        return UploadSpeed;
    }

    public final String getUploadSpeedUnitName() {
        return UploadSpeedUnitName;
    }

    /**
     * Setters store the value as given, with no trimming or null check, so an empty string stays
     * distinct from null.
     */
    public final void setActorServiceProviderName(String actorServiceProviderName) {
        ActorServiceProviderName = actorServiceProviderName;
    }

    public final void setDataLimit(String dataLimit) {
        DataLimit = dataLimit;
    }

    public final void setDownloadSpeed(String downloadSpeed) {
        DownloadSpeed = downloadSpeed;
    }

    public final void setDownloadSpeedUnitName(String downloadSpeedUnitName) {
        DownloadSpeedUnitName = downloadSpeedUnitName;
    }

    public final void setEstablishmentFeesString(String establishmentFeesString) {
        EstablishmentFeesString = establishmentFeesString;
    }

    public final void setFreeInternationalMinutes(String freeInternationalMinutes) {
        FreeInternationalMinutes = freeInternationalMinutes;
    }

    public final void setFreeMinutesIn(String freeMinutesIn) {
        FreeMinutesIn = freeMinutesIn;
    }

    public final void setFreeMinutesOut(String freeMinutesOut) {
        FreeMinutesOut = freeMinutesOut;
    }

    public final void setHasDetails(boolean hasDetails) {
        HasDetails = hasDetails;
    }

    public final void setHasFreeData(boolean hasFreeData) {
        HasFreeData = hasFreeData;
    }

    public final void setHasFreeInternationalMinutes(boolean hasFreeInternationalMinutes) {
        HasFreeInternationalMinutes = hasFreeInternationalMinutes;
    }

    public final void setHasFreeMinutesIn(boolean hasFreeMinutesIn) {
        HasFreeMinutesIn = hasFreeMinutesIn;
    }

    public final void setHasFreeMinutesOut(boolean hasFreeMinutesOut) {
        HasFreeMinutesOut = hasFreeMinutesOut;
    }

    public final void setHasLocalMintues(boolean hasLocalMintues) {
        HasLocalMintues = hasLocalMintues;
    }

    public final void setIncludeDevice(boolean includeDevice) {
        IncludeDevice = includeDevice;
    }

    public final void setLocalMintues(String localMintues) {
        LocalMintues = localMintues;
    }

    /**
     * Any long is accepted, including 0 or negative values.
     */
    public final void setOfferId(long offerId) {
        OfferId = offerId;
    }

    public final void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public final void setPackageDataUnitName(String packageDataUnitName) {
        PackageDataUnitName = packageDataUnitName;
    }

    /**
     * Also not final; overriding one without the other would let the stored and returned period
     * differ.
     */
    public void setPackagePeriod(String packagePeriod) {
        PackagePeriod = packagePeriod;
    }

    public final void setPackagePeriodLimit(String packagePeriodLimit) {
        PackagePeriodLimit = packagePeriodLimit;
    }

    public final void setPackagePeriodName(String packagePeriodName) {
        PackagePeriodName = packagePeriodName;
    }

    public final void setPackageTargetName(String packageTargetName) {
        PackageTargetName = packageTargetName;
    }

    public final void setPackageTypeName(String packageTypeName) {
        PackageTypeName = packageTypeName;
    }

    public final void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public final void setPricingPackageId(long pricingPackageId) {
        PricingPackageId = pricingPackageId;
    }

    public final void setReferenceNumber(String referenceNumber) {
        ReferenceNumber = referenceNumber;
    }

    public final void setServiceDetailType(String serviceDetailType) {
        ServiceDetailType = serviceDetailType;
    }

    public final void setServiceProvider(long serviceProvider) {
        ServiceProvider = serviceProvider;
    }

    public final void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    /**
     * Stored verbatim; how the fee text is formatted is left to whoever builds it.
     */
    public final void setSubscriptionFeesString(String subscriptionFeesString) {
        SubscriptionFeesString = subscriptionFeesString;
    }

    public final void setUploadSpeed(String uploadSpeed) {
        UploadSpeed = uploadSpeed;
    }

    /**
     * The unit name is stored separately from UploadSpeed, matching the download pair.
     */
    public final void setUploadSpeedUnitName(String uploadSpeedUnitName) {
        UploadSpeedUnitName = uploadSpeedUnitName;
    }
}

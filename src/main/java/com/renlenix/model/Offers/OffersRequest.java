/*
 * Carries the criteria for an offer query: optional ids and a fee range held as boxed or
 * BigDecimal values that can be null, a package name and reference number, and a page index and
 * size. All accessors are final and only read or assign their field.
 */
package com.renlenix.model.Offers;

import java.math.BigDecimal;

public class OffersRequest{
    /**
     * Boxed Long, so the field can be null, which stays distinct from an id of 0.
     */
    private Long PackagePaymentTypeId;
    private String PackageReferenceNumber;
    private  Long PackageServiceTypeId;
    private  Long PackageTargetGroupId ;
    private  Long PackageTypeId ;
    private String PackageName;
    /**
     * Primitive ints default to 0 because the constructor does not set them.
     */
    private  int PageIndex;
    private  int PageSize;
    private Long ServiceProviderId;

    /**
     * BigDecimal keeps fee amounts exact in decimal, e.g. 0.10 stays 0.10, unlike a float.
     */
    private BigDecimal SubscriptionFeesFrom;
    private BigDecimal SubscriptionFeesTo;

    /**
     * Sets the boxed filters to null explicitly; Java already defaults them to null, so the effect
     * is the same as not assigning them. PackageName and PackageReferenceNumber are left null the
     * same way.
     */
    public OffersRequest() {
        this.PackagePaymentTypeId = null;
        this.PackageServiceTypeId = null;

        this.ServiceProviderId = null;

        this.PackageTypeId = null;
        this.PackageTargetGroupId = null;

        this.SubscriptionFeesFrom = null;
        this.SubscriptionFeesTo = null;

    }

    public final String getPackageName() {
        return PackageName;
    }

    public final Long getPackagePaymentTypeId() {
        return PackagePaymentTypeId;
    }

    public final String getPackageReferenceNumber() {
        return PackageReferenceNumber;
    }

    public final Long getPackageServiceTypeId() {
        return PackageServiceTypeId;
    }

    public final Long getPackageTargetGroupId() {
        return PackageTargetGroupId;
    }

    public final Long getPackageTypeId() {
        return PackageTypeId;
    }

    public final int getPageIndex() {
        return PageIndex;
    }

    public final int getPageSize() {
        return PageSize;
    }

    public final Long getServiceProviderId() {
        return ServiceProviderId;
    }

    public final BigDecimal getSubscriptionFeesFrom() {
        return SubscriptionFeesFrom;
    }

    public final BigDecimal getSubscriptionFeesTo() {
        return SubscriptionFeesTo;
    }

    public final void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public final void setPackagePaymentTypeId(Long packagePaymentTypeId) {
        PackagePaymentTypeId = packagePaymentTypeId;
    }

    public final void setPackageReferenceNumber(String packageReferenceNumber) {
        PackageReferenceNumber = packageReferenceNumber;
    }

    public final void setPackageServiceTypeId(Long packageServiceTypeId) {
        PackageServiceTypeId = packageServiceTypeId;
    }

    public final void setPackageTargetGroupId(Long packageTargetGroupId) {
        PackageTargetGroupId = packageTargetGroupId;
    }

    public final void setPackageTypeId(Long packageTypeId) {
        PackageTypeId = packageTypeId;
    }

    public final void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    /**
     * Stored as given; a size of 0 or a negative size is not rejected here.
     */
    public final void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public final void setServiceProviderId(Long serviceProviderId) {
        ServiceProviderId = serviceProviderId;
    }

    /**
     * No check that the lower fee bound is at most the upper one; both may also stay null.
     */
    public final void setSubscriptionFeesFrom(BigDecimal subscriptionFeesFrom) {
        SubscriptionFeesFrom = subscriptionFeesFrom;
    }

    public final void setSubscriptionFeesTo(BigDecimal subscriptionFeesTo) {
        SubscriptionFeesTo = subscriptionFeesTo;
    }
}

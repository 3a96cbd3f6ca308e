/*
 * Describes one complaint in a short list: its number, submission date, service and provider, the
 * two activity name variants, and the response limit and remaining days. It is Serializable, and
 * getCopy builds an independent duplicate field by field.
 */
package com.renlenix.model.Complaints;

import java.io.Serializable;

public class UserShortComplaintsDto implements Serializable {
	private String ActivityNameAr;

	private String ActivityNameEn;

	private String ComplaintNumber;

	/**
	 * This is a boxed Integer, so a missing value stays null rather than 0. Unboxing a null into
	 * an int throws NullPointerException.
	 */
	private Integer RemainingDays = null;

	private Integer ResponseLimit = null;

	private String ServiceNo;

	private Long ServiceProviderID = null;

	private String ServiceProviderLogo;

	/**
	 * Kept as the raw string received; no date parsing happens here.
	 */
	private String SubmissionDate;

	public final String getActivityNameAr() {
		return ActivityNameAr;
	}

	public final String getActivityNameEn() {
		return ActivityNameEn;
	}

	public final String getComplaintNumber() {
		return ComplaintNumber;
	}

	/**
	 * Copies all nine fields through the setters. Each is a String, Integer or Long, which are
	 * immutable, so the copy shares no changeable state with this object. A field added to the
	 * class must also be added here, or copies will leave it null.
	 */
	public UserShortComplaintsDto getCopy() {

		UserShortComplaintsDto dto = new UserShortComplaintsDto();
		dto.setComplaintNumber(this.getComplaintNumber());
		dto.setSubmissionDate(this.getSubmissionDate());
		dto.setServiceProviderID(this.getServiceProviderID());
		dto.setServiceNo(this.getServiceNo());
		dto.setActivityNameAr(this.getActivityNameAr());
		dto.setActivityNameEn(this.getActivityNameEn());
		dto.setResponseLimit(this.getResponseLimit());
		dto.setRemainingDays(this.getRemainingDays());
		dto.setServiceProviderLogo(this.getServiceProviderLogo());

		return dto;

	}

	public final Integer getRemainingDays() {
		return RemainingDays;
	}

	public final Integer getResponseLimit() {
		return ResponseLimit;
	}

	public final String getServiceNo() {
		return ServiceNo;
	}

	public final Long getServiceProviderID() {
		return ServiceProviderID;
	}

	public final String getServiceProviderLogo() {
		return ServiceProviderLogo;
	}

	public final String getSubmissionDate() {
		return SubmissionDate;
	}

	public final void setActivityNameAr(String value) {
		ActivityNameAr = value;

	}

	public final void setActivityNameEn(String value) {
		ActivityNameEn = value;

	}

	public final void setComplaintNumber(String value) {
		ComplaintNumber = value;

	}

	public final void setRemainingDays(Integer value) {
		RemainingDays = value;
	}

	public final void setResponseLimit(Integer value) {
		ResponseLimit = value;
	}

	public final void setServiceNo(String value) {
		ServiceNo = value;
	}

	public final void setServiceProviderID(Long value) {
		ServiceProviderID = value;

	}

	public final void setServiceProviderLogo(String value) {
		ServiceProviderLogo = value;

	}

	public final void setSubmissionDate(String value) {
		SubmissionDate = value;
	}
}

/*
 * Gathers what is recorded about one error in the mobile app: app version, language, device and
 * build strings, where the error happened (class, method, file, line), its message and exception
 * text, a UUID and the Throwable itself. Every field is set by its own setter, and nothing here
 * fills or checks any of them, so the caller assembles the record before it is sent or stored.
 */
package com.renlenix.model.ExceptionLog;

import java.io.Serializable;
import java.util.UUID;

public class MobileErrorLogDto implements Serializable {

	private String AppVer;
	private String Lang;
	private String BRAND;
	private String DEVICE;
	private String PRODUCT;
	private String MODEL;

	private String RELEASE_VERSION;

	private String Sdk_VERSION;

	private String INCREMENTAL_VERSION;
	private String BuildID;

	private String ClassName;

	private String MethodName;
	private String FileName;

	/**
	 * This is a primitive long, so an unset line number reads as 0 and cannot be told apart from a
	 * real 0.
	 */
	private long LineNumber;

	private String Message;
	/**
	 * The exception text is stored separately from the Throwable below. Neither is derived from
	 * the other here, so the two can disagree if only one is set.
	 */
	private String Exception;

	/**
	 * Stays null until setUID is called; no ID is generated here.
	 */
	private UUID UID;
	/**
	 * This field is not transient, so Java serialization of this object also writes the Throwable
	 * with its message, stack trace and cause.
	 */
	private Throwable throwable;

	public String getAppVer() {
		return AppVer;
	}

	public final String getBRAND() {
		return BRAND;
	}

	public final String getBuildID() {
		return BuildID;
	}

	public final String getClassName() {
		return ClassName;
	}

	public final String getDEVICE() {
		return DEVICE;
	}

	public final String getException() {
		return Exception;
	}

	public final String getFileName() {
		return FileName;
	}

	public final String getINCREMENTAL_VERSION() {
		return INCREMENTAL_VERSION;
	}

	public String getLang() {
		return Lang;
	}

	public final long getLineNumber() {
		return LineNumber;
	}

	public final String getMODEL() {
		return MODEL;
	}

	public final String getMessage() {
		return Message;
	}

	public final String getMethodName() {
		return MethodName;
	}

	public final String getPRODUCT() {
		return PRODUCT;
	}

	public final String getRELEASE_VERSION() {
		return RELEASE_VERSION;
	}

	public final String getSdk_VERSION() {
		return Sdk_VERSION;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public UUID getUID() {
		return UID;
	}

	public void setAppVer(String appVer) {
		AppVer = appVer;
	}

	public final void setBRAND(String value) {
		BRAND = value;

	}

	public final void setBuildID(String value) {
		BuildID = value;

	}

	public final void setClassName(String value) {
		ClassName = value;

	}

	public final void setDEVICE(String value) {
		DEVICE = value;

	}

	public final void setException(String value) {
		Exception = value;

	}

	public final void setFileName(String value) {
		FileName = value;

	}

	public final void setINCREMENTAL_VERSION(String value) {
		INCREMENTAL_VERSION = value;

	}

	public void setLang(String lang) {
		Lang = lang;
	}

	public final void setLineNumber(long value) {
		LineNumber = value;

	}

	public final void setMODEL(String value) {
		MODEL = value;

	}

	public final void setMessage(String value) {
		Message = value;

	}

	public final void setMethodName(String value) {
		MethodName = value;

	}

	public final void setPRODUCT(String value) {
		PRODUCT = value;

	}

	public final void setRELEASE_VERSION(String value) {
		RELEASE_VERSION = value;

	}

	public final void setSdk_VERSION(String value) {
		Sdk_VERSION = value;

	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	public void setUID(UUID UID) {
		this.UID = UID;
	}

}

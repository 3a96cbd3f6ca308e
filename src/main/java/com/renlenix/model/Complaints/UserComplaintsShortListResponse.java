/*
 * Groups a user's short complaint entries into four separate lists: CitcList, ProvidersList,
 * DraftList and Notifications.
 */
package com.renlenix.model.Complaints;

import java.util.ArrayList;

public class UserComplaintsShortListResponse {
	private ArrayList<UserShortComplaintsDto> CitcList;
	private ArrayList<UserShortComplaintsDto> ProvidersList;
	private ArrayList<UserShortComplaintsDto> DraftList;
	private ArrayList<UserShortComplaintsDto> Notifications;
	public final ArrayList<UserShortComplaintsDto> getCitcList() {
		return CitcList;
	}

	public final ArrayList<UserShortComplaintsDto> getDraftList() {
		return DraftList;
	}

	public ArrayList<UserShortComplaintsDto> getNotifications() {
		return Notifications;
	}

	public final ArrayList<UserShortComplaintsDto> getProvidersList() {
		return ProvidersList;
	}

	/**
	 * Starting every list empty means a fresh object never returns null from a getter. A mapper
	 * that calls this constructor and finds no key for a list leaves that list empty.
	 */
	public UserComplaintsShortListResponse() {
		setCitcList(new ArrayList<>());
		setProvidersList(new ArrayList<>());
		setDraftList(new ArrayList<>());
		setNotifications(new ArrayList<>());
	}

	/**
	 * Setters keep the given list itself, not a copy, and accept null. Getters hand back that same
	 * list, so changes a caller makes show up here.
	 */
	public final void setCitcList(ArrayList<UserShortComplaintsDto> value) {
		CitcList = value;
	}

	public final void setDraftList(ArrayList<UserShortComplaintsDto> value) {
		DraftList = value;
	}

	public void setNotifications(ArrayList<UserShortComplaintsDto> notifications) {
		Notifications = notifications;
	}

	public final void setProvidersList(ArrayList<UserShortComplaintsDto> value) {
		ProvidersList = value;
	}
}

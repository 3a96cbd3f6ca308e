/*
 * Pairs a UserShortComplaintsDto with a FollowUpResponse in one Serializable holder; the getters
 * and setters read or replace each reference with no checks.
 */
package com.renlenix.model.Complaints;

import java.io.Serializable;

public class ComplaintDetailsExtra implements Serializable {

    private UserShortComplaintsDto userShortComplaintsDto;
    private FollowUpResponse followUpResponse;

    /**
     * With no no-arg constructor, instances come only from here; neither argument is checked, so
     * either may be null.
     */
    public ComplaintDetailsExtra(UserShortComplaintsDto userShortComplaintsDto, FollowUpResponse followUpResponse) {
        this.userShortComplaintsDto = userShortComplaintsDto;
        this.followUpResponse = followUpResponse;
    }

    public FollowUpResponse getFollowUpResponse() {
        return followUpResponse;
    }

    public UserShortComplaintsDto getUserShortComplaintsDto() {
        return userShortComplaintsDto;
    }

    public void setFollowUpResponse(FollowUpResponse followUpResponse) {
        this.followUpResponse = followUpResponse;
    }

    public void setUserShortComplaintsDto(UserShortComplaintsDto userShortComplaintsDto) {
        this.userShortComplaintsDto = userShortComplaintsDto;
    }
}

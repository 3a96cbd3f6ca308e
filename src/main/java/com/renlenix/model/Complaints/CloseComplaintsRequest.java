/*
 * Request body naming a complaint and a request by id, both Long so that null can mean an unset
 * id; Gson writes them under ComplaintId and RequestId and, by default, omits null ones. equals
 * and hashCode agree on both fields, so the object behaves as a value.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class CloseComplaintsRequest {
    @SerializedName("ComplaintId")
    private Long complaintId = null;
    @SerializedName("RequestId")
    private Long requestId = null;

    public Long getComplaintId() {
        return complaintId;
    }

    public Long getRequestId() {
        return requestId;
    }

    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CloseComplaintsRequest closeComplaintsRequest = (CloseComplaintsRequest) o;
        // Long.equals compares numeric values, not references, so two requests built from equal
        // ids match even for ids outside the boxed cache.
        return (complaintId == null ? closeComplaintsRequest.complaintId == null : complaintId.equals(closeComplaintsRequest.complaintId)) && (requestId == null ?
                closeComplaintsRequest.requestId == null : requestId.equals(closeComplaintsRequest.requestId));
    }

    @Override
    public int hashCode() {
        // A Long hashes as (int)(v ^ (v >>> 32)); for complaintId 5 and requestId null this gives
        // (17·31+5)·31 = 16492.
        int result = 17;
        result = 31 * result + (complaintId == null ? 0 : complaintId.hashCode());
        result = 31 * result + (requestId == null ? 0 : requestId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Debug text in a one-field-per-line layout; null ids print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class CloseComplaintsRequest {\n");
        sb.append("  complaintId: ").append(complaintId).append("\n");
        sb.append("  requestId: ").append(requestId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

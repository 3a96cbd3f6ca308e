/*
 * Lookup entry whose ComplaintSubtype list is kept apart from the inherited Children, so code
 * reading getChilds sees none of these items.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class ComplaintTypeLookup extends LookupData {
    private ArrayList<LookupData> ComplaintSubtype;

    public final ArrayList<LookupData> getComplaintSubtype() {
        return this.ComplaintSubtype;
    }

    public final void setComplaintSubtype(ArrayList<LookupData> complaintSubtype) {
        this.ComplaintSubtype = complaintSubtype;
    }
}

/*
 * Lookup entry carrying a ServiceSubTypes list separate from the inherited Children;
 * LookupData.copy neither reads nor writes it, so it must be copied by hand.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class ComplaintServiceTypeLookup extends LookupData {
    private ArrayList<LookupData> ServiceSubTypes;

    public final ArrayList<LookupData> getServiceSubTypes() {
        return this.ServiceSubTypes;
    }

    public final void setServiceSubTypes(ArrayList<LookupData> serviceSubTypes) {
        this.ServiceSubTypes = serviceSubTypes;
    }
}

/*
 * Town entry whose Localitis list holds plain LookupData items, the lowest level below
 * RegionLookup and CityLookup; LookupData.copy leaves it unchanged.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class TownLookup extends LookupData {
    private ArrayList<LookupData> Localitis;

    public final ArrayList<LookupData> getLocalitis() {
        return this.Localitis;
    }

    public final void setLocalitis(ArrayList<LookupData> localitis) {
        this.Localitis = localitis;
    }
}

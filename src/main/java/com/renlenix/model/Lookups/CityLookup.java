/*
 * City entry holding its Towns as TownLookup items; LookupData.copy leaves this list unchanged.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class CityLookup extends LookupData {
    private ArrayList<TownLookup> Towns;

    public final ArrayList<TownLookup> getTowns() {
        return this.Towns;
    }

    public final void setTowns(ArrayList<TownLookup> towns) {
        this.Towns = towns;
    }
}

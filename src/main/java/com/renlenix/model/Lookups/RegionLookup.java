/*
 * Region entry holding its Cities as CityLookup items, each holding towns, which gives a region,
 * city, town, Localitis chain outside the inherited Children.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class RegionLookup extends LookupData {
    private ArrayList<CityLookup> Cities;

    public final ArrayList<CityLookup> getCities() {
        return this.Cities;
    }

    public final void setCities(ArrayList<CityLookup> cities) {
        this.Cities = cities;
    }
}

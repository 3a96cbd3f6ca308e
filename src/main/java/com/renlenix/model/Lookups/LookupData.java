/*
 * Base lookup item with a numeric id, NameAr and NameEn names and an optional child list, extended
 * by subclasses with typed nested lists. Items can be filled from another LookupData or a
 * LookupDataObject, and toString reads the shared HttpClient language setting, so the same item
 * may render differently as that setting changes.
 */
package com.renlenix.model.Lookups;

import app.core.network.HttpClient;

import java.util.ArrayList;

public class LookupData {
    public ArrayList<LookupData> Children;
    private long ItemID;
    private String NameAr;
    private String NameEn;

    public LookupData() {
        this.Children = null;
    }

    public LookupData(long itemId, String nameAr, String nameEn) {
        this.Children = null;
        this.ItemID = itemId;
        this.NameAr = nameAr;
        this.NameEn = nameEn;
    }

    public LookupData(long itemId, String nameAr, String nameEn, ArrayList<LookupData> children) {
        this.Children = null;
        this.ItemID = itemId;
        this.NameAr = nameAr;
        this.NameEn = nameEn;
        this.Children = children;
    }

    /**
     * Copies the id and both names, then the child list only when the source has one; with a null
     * source list the target keeps its own. ArrayList.clone gives a new list holding the same
     * child objects, so adding to one list leaves the other alone but editing a child shows in
     * both.
     */
    public void copy(LookupData lookupData) {
        this.ItemID = lookupData.ItemID;
        this.NameAr = lookupData.NameAr;
        this.NameEn = lookupData.NameEn;
        if (lookupData.Children != null) {
            this.Children = (ArrayList) lookupData.Children.clone();
        }
    }

    /**
     * Puts mainTitle into both NameAr and NameEn, ignores subTitle and the logos, and leaves
     * Children as it was.
     */
    public void copy(LookupDataObject lookupDataObject) {
        this.ItemID = lookupDataObject.ItemID;
        this.NameAr = lookupDataObject.mainTitle;
        this.NameEn = lookupDataObject.mainTitle;
    }

    public ArrayList<LookupData> getChilds() {
        return this.Children;
    }

    public final long getItemID() {
        return this.ItemID;
    }

    public final String getNameAr() {
        return this.NameAr;
    }

    public final String getNameEn() {
        return this.NameEn;
    }

    public void setChilds(ArrayList<LookupData> children) {
        this.Children = children;
    }

    public final void setItemID(long itemId) {
        this.ItemID = itemId;
    }

    public final void setNameAr(String nameAr) {
        this.NameAr = nameAr;
    }

    public final void setNameEn(String nameEn) {
        this.NameEn = nameEn;
    }

    // Uses the English name when the app language is English and one is set
    @Override
    public String toString() {
        if (!HttpClient.getInstance().isEnglish()) {
            return this.NameAr;
        }
        return (this.NameEn == null || this.NameEn.isEmpty()) ? this.NameAr : this.NameEn;
    }
}

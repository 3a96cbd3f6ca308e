/*
 * Display item with an id, a main title, a subtitle, a logo string and an int drawable logo, set
 * through the constructor, the setters or copy. LookupData.copy reads only ItemID and mainTitle
 * from it.
 */
package com.renlenix.model.Lookups;

public class LookupDataObject {
    public long ItemID;
    public String logo;
    public int drawableLogo;
    public String mainTitle;
    public String subTitle;

    /**
     * Leaves ItemID and drawableLogo at 0 and the string fields null.
     */
    public LookupDataObject() {
    }

    public LookupDataObject(long itemId, String mainTitle, String subTitle, String logo, int drawableLogo) {
        this.ItemID = itemId;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.logo = logo;
        this.drawableLogo = drawableLogo;
    }

    /**
     * Overwrites all five fields from the source, sharing its string references; a null source
     * throws NullPointerException.
     */
    public void copy(LookupDataObject lookupDataObject) {
        this.ItemID = lookupDataObject.ItemID;
        this.mainTitle = lookupDataObject.mainTitle;
        this.subTitle = lookupDataObject.subTitle;
        this.logo = lookupDataObject.logo;
        this.drawableLogo = lookupDataObject.drawableLogo;
    }

    public int getDrawableLogo() {
        return this.drawableLogo;
    }

    public long getItemID() {
        return this.ItemID;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getMainTitle() {
        return this.mainTitle;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setDrawableLogo(int drawableLogo) {
        this.drawableLogo = drawableLogo;
    }

    public void setItemID(long itemId) {
        this.ItemID = itemId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        // Returns mainTitle as is, so a null title makes toString return null rather than text.
        return this.mainTitle;
    }
}

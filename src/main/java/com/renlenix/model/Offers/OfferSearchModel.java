/*
 * Holds the offers returned by a search together with the filter settings used to narrow them: a
 * cost range and boolean include flags. Every field is public, and every field except offers and
 * isOfferExisted also has a getter and setter, so direct access and accessors read and write the
 * same state. The flags start false, the cost bounds 0.0f, the counts 0 and the offers list null.
 */
package com.renlenix.model.Offers;

import java.util.List;

public class OfferSearchModel {
    public OfferSearchModel() {
    }

    /**
     * Result page; stays null until assigned directly, since no setter exists.
     */
    public List<OffersResponse> offers;
    /**
     * total_count and filtered_count are set independently of offers; nothing here derives them
     * from the list.
     */
    public int total_count;
    public int filtered_count;

    /**
     * Cost bounds are floats, so fractional amounts are approximated in binary, e.g. 0.1f is not
     * exactly one tenth; nothing here checks that Cost_From does not exceed Cost_To.
     */
    public float Cost_From;
    public float Cost_To;
    /**
     * Six include flags set apart by blank lines as their own group, as are the groups of four,
     * one, three and four flags that follow; each defaults to false.
     */
    public  boolean Include_STC = false;
    public  boolean Include_Mobily= false;
    public  boolean Include_Go= false;
    public  boolean Include_Libara= false;
    public  boolean Include_Zain= false;
    public  boolean Include_Albayanat= false;

    public  boolean Include_Vergin= false;
    public  boolean Include_Motakamilah= false;
    public  boolean Include_Permenant= false;
    public  boolean Include_Tempurary= false;

    public  boolean Include_Prepaid= false;

    public  boolean Include_Bell= false;
    public  boolean Include_Dailup= false;
    public  boolean Include_Wireless= false;

    public  boolean Include_Givens= false;
    public  boolean Include_Individual = false;
    public  boolean Include_Business= false;
    public  boolean Include_Individual_business= false;

    /**
     * Boxed Boolean, unlike the flags above, so it can also hold null; code that unboxes it, as in
     * if (isOfferExisted), throws NullPointerException when it is null.
     */
    public Boolean isOfferExisted = false;

    /**
     * The getters and setters below only read or assign the matching public field, adding no
     * checks.
     */
    public float getCost_From() {
        return Cost_From;
    }

    public float getCost_To() {
        return Cost_To;
    }

    public int getFiltered_count() {
        return filtered_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public boolean isInclude_Albayanat() {
        return Include_Albayanat;
    }

    public boolean isInclude_Bell() {
        return Include_Bell;
    }

    public boolean isInclude_Business() {
        return Include_Business;
    }

    public boolean isInclude_Dailup() {
        return Include_Dailup;
    }

    public boolean isInclude_Givens() {
        return Include_Givens;
    }

    public boolean isInclude_Go() {
        return Include_Go;
    }

    public boolean isInclude_Individual() {
        return Include_Individual;
    }

    public boolean isInclude_Individual_business() {
        return Include_Individual_business;
    }

    public boolean isInclude_Libara() {
        return Include_Libara;
    }

    public boolean isInclude_Mobily() {
        return Include_Mobily;
    }

    public boolean isInclude_Motakamilah() {
        return Include_Motakamilah;
    }

    public boolean isInclude_Permenant() {
        return Include_Permenant;
    }

    public boolean isInclude_Prepaid() {
        return Include_Prepaid;
    }

    public boolean isInclude_STC() {
        return Include_STC;
    }

    public boolean isInclude_Tempurary() {
        return Include_Tempurary;
    }

    public boolean isInclude_Vergin() {
        return Include_Vergin;
    }

    public boolean isInclude_Wireless() {
        return Include_Wireless;
    }

    public boolean isInclude_Zain() {
        return Include_Zain;
    }

    /**
     * Stores the lower bound as given; negative or inverted ranges are accepted.
     */
    public void setCost_From(float cost_From) {
        Cost_From = cost_From;
    }

    public void setCost_To(float cost_To) {
        Cost_To = cost_To;
    }

    public void setFiltered_count(int filtered_count) {
        this.filtered_count = filtered_count;
    }

    public void setInclude_Albayanat(boolean include_Albayanat) {
        Include_Albayanat = include_Albayanat;
    }

    public void setInclude_Bell(boolean include_Bell) {
        Include_Bell = include_Bell;
    }

    public void setInclude_Business(boolean include_Business) {
        Include_Business = include_Business;
    }

    public void setInclude_Dailup(boolean include_Dailup) {
        Include_Dailup = include_Dailup;
    }

    public void setInclude_Givens(boolean include_Givens) {
        Include_Givens = include_Givens;
    }

    public void setInclude_Go(boolean include_Go) {
        Include_Go = include_Go;
    }

    public void setInclude_Individual(boolean include_Individual) {
        Include_Individual = include_Individual;
    }

    public void setInclude_Individual_business(boolean include_Individual_business) {
        Include_Individual_business = include_Individual_business;
    }

    public void setInclude_Libara(boolean include_Libara) {
        Include_Libara = include_Libara;
    }

    public void setInclude_Mobily(boolean include_Mobily) {
        Include_Mobily = include_Mobily;
    }

    public void setInclude_Motakamilah(boolean include_Motakamilah) {
        Include_Motakamilah = include_Motakamilah;
    }

    public void setInclude_Permenant(boolean include_Permenant) {
        Include_Permenant = include_Permenant;
    }

    public void setInclude_Prepaid(boolean include_Prepaid) {
        Include_Prepaid = include_Prepaid;
    }

    /**
     * Each include setter changes one flag without touching the others in its group, so several
     * flags can be true at once.
     */
    public void setInclude_STC(boolean include_STC) {
        Include_STC = include_STC;
    }

    public void setInclude_Tempurary(boolean include_Tempurary) {
        Include_Tempurary = include_Tempurary;
    }

    public void setInclude_Vergin(boolean include_Vergin) {
        Include_Vergin = include_Vergin;
    }

    public void setInclude_Wireless(boolean include_Wireless) {
        Include_Wireless = include_Wireless;
    }

    public void setInclude_Zain(boolean include_Zain) {
        Include_Zain = include_Zain;
    }

    /**
     * Sets the total count independently of filtered_count; no relation between them is enforced.
     */
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}

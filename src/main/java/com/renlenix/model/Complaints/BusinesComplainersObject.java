/*
 * Value object for a business complainant: unit name, registration number and date, and address,
 * mapped from JSON by Gson. equals, hashCode and toString all cover the same four fields, treating
 * a null field as equal only to null. Because the fields are mutable, an instance used as a key in
 * a hash-based collection must not be changed while it is stored there, or lookups will miss it.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BusinesComplainersObject {
    @SerializedName("UnitName")
    private String unitName = null;

    @SerializedName("CRNumber")
    private String cRNumber = null;

    @SerializedName("CRDate")
    private Date cRDate = null;

    @SerializedName("Address")
    private String address = null;

    public String getAddress() {
        return address;
    }

    public Date getCRDate() {
        return cRDate;
    }

    public String getCRNumber() {
        return cRNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCRDate(Date cRDate) {
        this.cRDate = cRDate;
    }

    public void setCRNumber(String cRNumber) {
        this.cRNumber = cRNumber;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BusinesComplainersObject businesComplainersObject = (BusinesComplainersObject) o;
        // Each field is compared null-safely: two nulls match, a null and a non-null never do, and
        // otherwise the field's own equals decides; for the Date this compares the millisecond
        // value.
        return (unitName == null ? businesComplainersObject.unitName == null : unitName.equals(businesComplainersObject.unitName))
                &&
                (cRNumber == null ? businesComplainersObject.cRNumber == null : cRNumber.equals(businesComplainersObject.cRNumber))
                &&
                (cRDate == null ? businesComplainersObject.cRDate == null : cRDate.equals(businesComplainersObject.cRDate))
                &&
                (address == null ? businesComplainersObject.address == null : address.equals(businesComplainersObject.address));
    }

    @Override
    public int hashCode() {
        // Standard 17/31 hash chain over the same four fields in the same order, with null
        // counting as 0; with every field null the result is 17·31⁴ = 15699857.
        int result = 17;
        result = 31 * result + (unitName == null ? 0 : unitName.hashCode());
        result = 31 * result + (cRNumber == null ? 0 : cRNumber.hashCode());
        result = 31 * result + (cRDate == null ? 0 : cRDate.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Multi-line dump with one field per line; null fields print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class BusinesComplainersObject {\n");
        sb.append("  unitName: ").append(unitName).append("\n");
        sb.append("  cRNumber: ").append(cRNumber).append("\n");
        sb.append("  cRDate: ").append(cRDate).append("\n");
        sb.append("  address: ").append(address).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

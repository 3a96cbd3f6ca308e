/*
 * Carries one submitted form field as id, label and value strings; the annotations map Id to a
 * capitalised JSON key but label and value to lower-case ones.
 */
package com.renlenix.model;

import com.google.gson.annotations.SerializedName;

public class DynamicField_Submit {
    @SerializedName("Id")
    private String Id;
    @SerializedName("label")
    private String Label;
    @SerializedName("value")
    private String value;

    public String getId() {
        return Id;
    }

    public String getLabel() {
        return Label;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Serializable holder for one action entry read by Gson: an id, a name and a label, each null
 * until the JSON or a setter supplies it.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Actions
 */

public class Actions implements Serializable {
    @SerializedName("ActionId")
    private Long actionId = null;

    @SerializedName("ActionName")
    private String actionName = null;

    /**
     * Gson fills this field only from a key spelled exactly ActionLable, so changing the
     * annotation value changes which JSON key is read.
     */
    @SerializedName("ActionLable")
    private String actionLable = null;

    public Long getActionId() {
        return actionId;
    }

    public String getActionLable() {
        return actionLable;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }

    public void setActionLable(String actionLable) {
        this.actionLable = actionLable;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}

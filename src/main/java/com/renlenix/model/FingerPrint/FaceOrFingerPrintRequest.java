/*
 * Request body pairing a device log with a UUID key; Gson writes the log under "Log" and the
 * unannotated private Key under its own field name.
 */
package com.renlenix.model.FingerPrint;

import com.renlenix.model.Login.AndroidLogDto;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class FaceOrFingerPrintRequest {
    @SerializedName("Log")
    public AndroidLogDto Log;
    private UUID Key;

    public final UUID getKey() {
        return this.Key;
    }

    public final void setKey(UUID value) {
        this.Key = value;
    }

    public void setLog(AndroidLogDto log) {
        this.Log = log;
    }
}

/*
 * Lookup entry that adds its own ActorGovernment list beside the inherited Children;
 * LookupData.copy leaves this list unchanged on the target.
 */
package com.renlenix.model.Lookups;

import java.util.ArrayList;

public class ActorGovernmentSectorLookup extends LookupData {
    private ArrayList<LookupData> ActorGovernment;

    public final ArrayList<LookupData> getActorGovernment() {
        return this.ActorGovernment;
    }

    public final void setActorGovernment(ArrayList<LookupData> actorGovernment) {
        this.ActorGovernment = actorGovernment;
    }
}

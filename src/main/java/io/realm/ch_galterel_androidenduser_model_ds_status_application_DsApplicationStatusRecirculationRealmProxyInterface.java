/*
 * Getter and setter pairs for the recirculation application status object: compositeId, id, a
 * level string and two nullable Boolean flags. Unlike most application status types shown, it has
 * no status string.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public interface ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * This is getter only. The zone status objects are returned as a RealmResults query result and
     * cannot be assigned here.
     */
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
    public String realmGet$level();
    public void realmSet$level(String value);
    public Boolean realmGet$serviceRequired();
    public void realmSet$serviceRequired(Boolean value);
    public Boolean realmGet$malfunction();
    public void realmSet$malfunction(Boolean value);
}

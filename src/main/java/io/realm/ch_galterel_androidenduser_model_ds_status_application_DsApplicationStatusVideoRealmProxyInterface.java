/*
 * Getter and setter pairs for the video application status object: compositeId, id and status
 * strings.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public interface ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * This is read-only because no setter is declared. The DsZoneStatus objects come back as a
     * RealmResults query result.
     */
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
}

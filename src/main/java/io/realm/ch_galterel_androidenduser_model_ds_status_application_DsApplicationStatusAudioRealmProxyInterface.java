/*
 * Getter and setter pairs for the audio application status object: compositeId, id and status
 * strings, a muted flag and a Float loudness.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public interface ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * parentZoneStatus has a getter only. It returns a Realm query result of DsZoneStatus objects
     * rather than a stored field, so it cannot be assigned through this interface.
     */
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
    public Boolean realmGet$muted();
    public void realmSet$muted(Boolean value);
    public Float realmGet$loudness();
    public void realmSet$loudness(Float value);
}

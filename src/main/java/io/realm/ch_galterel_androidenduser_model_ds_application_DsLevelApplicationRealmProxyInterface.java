/*
 * Declares the paired getters and setters through which Realm reads and writes a level application
 * record.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.application.DsSetPoint;

public interface ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The setpoints are linked DsSetPoint objects, while the levels and the zone are held as
     * strings.
     */
    public RealmList<DsSetPoint> realmGet$setpoints();
    public void realmSet$setpoints(RealmList<DsSetPoint> value);
    public RealmList<String> realmGet$availableLevels();
    public void realmSet$availableLevels(RealmList<String> value);
    public String realmGet$zone();
    public void realmSet$zone(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}

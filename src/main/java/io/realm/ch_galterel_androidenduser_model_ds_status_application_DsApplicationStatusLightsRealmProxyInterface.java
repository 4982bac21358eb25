/*
 * Getter and setter pairs for the lights application status object. It has compositeId, id and
 * status strings, a getter-only parentZoneStatus result and four area strings.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public interface ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
    /**
     * area1 to area4 are separate nullable Strings. This interface sets no rule on their values or
     * on how they relate to status.
     */
    public String realmGet$area1();
    public void realmSet$area1(String value);
    public String realmGet$area2();
    public void realmSet$area2(String value);
    public String realmGet$area3();
    public void realmSet$area3(String value);
    public String realmGet$area4();
    public void realmSet$area4(String value);
}

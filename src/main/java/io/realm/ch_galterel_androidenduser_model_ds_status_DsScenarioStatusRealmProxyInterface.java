/*
 * Declares the getter and setter pairs through which Realm reads and writes a scenario status.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Getter only, because RealmResults is a query result of zone statuses rather than a list this
     * object stores.
     */
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Boxed Double and Date, so completion and end time may both be null.
     */
    public Double realmGet$completed();
    public void realmSet$completed(Double value);
    public Date realmGet$terminatesAt();
    public void realmSet$terminatesAt(Date value);
}

/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored set point.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;

public interface ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Getter only, because RealmResults is a query result of level applications rather than a list
     * this object stores.
     */
    public RealmResults<DsLevelApplication> realmGet$parentLevelApplication();
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public Double realmGet$value();
    public void realmSet$value(Double value);
}

/*
 * Getter and setter pairs for a device state: compositeId, id, status and value strings.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

public interface ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * This is getter only. It returns DsDeviceStatus objects as a RealmResults query result.
     */
    public RealmResults<DsDeviceStatus> realmGet$parentDeviceStatus();
    /**
     * value is a String held apart from status, and either may be null.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
}

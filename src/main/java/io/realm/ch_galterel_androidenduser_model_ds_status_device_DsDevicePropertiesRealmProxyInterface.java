/*
 * Getter and setter pairs for device properties: compositeId, id and status strings.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

public interface ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * parentDeviceStatus has a getter only. It returns DsDeviceStatus objects as a RealmResults
     * query result.
     */
    public RealmResults<DsDeviceStatus> realmGet$parentDeviceStatus();
}

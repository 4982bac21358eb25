/*
 * Declares the paired Realm get/set accessors for a sensor input status record: id, composite id,
 * status text and a numeric value.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;

public interface ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
    /**
     * Getter only; the parent function block statuses come back as RealmResults and have no setter
     * here.
     */
    public RealmResults<DsDeviceFunctionBlockStatus> realmGet$parentFunctionBlock();
}

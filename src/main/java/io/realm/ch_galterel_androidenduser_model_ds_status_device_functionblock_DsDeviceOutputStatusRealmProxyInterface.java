/*
 * Declares the paired Realm get/set accessors for an output status record's stored fields: id,
 * composite id, status text, target value, level and value.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;

public interface ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public double realmGet$targetValue();
    public void realmSet$targetValue(double value);
    public float realmGet$level();
    public void realmSet$level(float value);
    public double realmGet$value();
    public void realmSet$value(double value);
    /**
     * Has only a getter, so the parent function block statuses are read as RealmResults and cannot
     * be assigned through this interface.
     */
    public RealmResults<DsDeviceFunctionBlockStatus> realmGet$parentFunctionBlock();
}

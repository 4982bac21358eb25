/*
 * Getter and setter pairs for a device function block status. It has three to-many lists of
 * output, sensor input and state input status objects, an id, and a getter-only
 * parentFunctionBlock result.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus;

public interface ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface {
    /**
     * Each list holds objects of one function block status class only. A setter takes a whole
     * RealmList for its field.
     */
    public RealmList<DsDeviceOutputStatus> realmGet$outputs();
    public void realmSet$outputs(RealmList<DsDeviceOutputStatus> value);
    public RealmList<DsDeviceSensorInputStatus> realmGet$sensorInputs();
    public void realmSet$sensorInputs(RealmList<DsDeviceSensorInputStatus> value);
    public RealmList<DsDeviceStateInputStatus> realmGet$stateInputs();
    public void realmSet$stateInputs(RealmList<DsDeviceStateInputStatus> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * parentFunctionBlock yields DsDeviceStatus objects as a RealmResults query result. No setter
     * is declared for it, so it can only be read.
     */
    public RealmResults<DsDeviceStatus> realmGet$parentFunctionBlock();
}

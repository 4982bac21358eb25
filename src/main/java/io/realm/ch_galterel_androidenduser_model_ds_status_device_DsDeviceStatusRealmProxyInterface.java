/*
 * Getter and setter pairs for a device status record. It has four to-many lists of function block,
 * property, state and submodule objects, an id, a type string and a lastChanged timestamp.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceState;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface {
    /**
     * Each RealmList setter assigns the whole list for that field. Several of these element types
     * declare a getter-only backlink returning DsDeviceStatus results.
     */
    public RealmList<DsDeviceFunctionBlockStatus> realmGet$functionBlocks();
    public void realmSet$functionBlocks(RealmList<DsDeviceFunctionBlockStatus> value);
    public RealmList<DsDeviceProperties> realmGet$properties();
    public void realmSet$properties(RealmList<DsDeviceProperties> value);
    public RealmList<DsDeviceState> realmGet$states();
    public void realmSet$states(RealmList<DsDeviceState> value);
    public RealmList<DsDeviceSubmoduleStatus> realmGet$submodules();
    public void realmSet$submodules(RealmList<DsDeviceSubmoduleStatus> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * lastChanged is a java.util.Date marking a point in time, and it may be null.
     */
    public Date realmGet$lastChanged();
    public void realmSet$lastChanged(Date value);
}

/*
 * Declares the getter and setter pairs through which Realm reads and writes a function block. It
 * carries string ids for its zone, submodule and device adapter, and holds its channels as four
 * separate typed lists.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel;
import ch.galterel.androidenduser.model.ds.device.DsStateInputChannel;

public interface ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$zoneId();
    public void realmSet$zoneId(String value);
    public String realmGet$submoduleId();
    public void realmSet$submoduleId(String value);
    public String realmGet$deviceAdapterId();
    public void realmSet$deviceAdapterId(String value);
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Group numbers are a list of Integer values stored by value rather than as linked objects.
     */
    public RealmList<Integer> realmGet$group();
    public void realmSet$group(RealmList<Integer> value);
    /**
     * Output, state, sensor and button channels sit in separate lists, each typed to its own
     * channel class.
     */
    public RealmList<DsOutputChannel> realmGet$outputs();
    public void realmSet$outputs(RealmList<DsOutputChannel> value);
    public RealmList<DsStateInputChannel> realmGet$stateInputs();
    public void realmSet$stateInputs(RealmList<DsStateInputChannel> value);
    public RealmList<DsSensorMeasurementChannel> realmGet$sensorInputs();
    public void realmSet$sensorInputs(RealmList<DsSensorMeasurementChannel> value);
    public RealmList<DsButtonInputChannel> realmGet$buttonInputs();
    public void realmSet$buttonInputs(RealmList<DsButtonInputChannel> value);
    /**
     * Boxed Boolean, so unlike the primitive flags in the other interfaces this one may be null.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
}

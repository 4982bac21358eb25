/*
 * Getter and setter pairs for the temperature application status object. It has identifying
 * strings, a getter-only parentZoneStatus result, mode and lastCalledScene as text, two Double
 * values and three nullable Boolean flags.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public interface ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface {
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * There is no setter for parentZoneStatus. It yields DsZoneStatus objects as a RealmResults
     * query result.
     */
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus();
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public Boolean realmGet$setbackRequested();
    public void realmSet$setbackRequested(Boolean value);
    public String realmGet$lastCalledScene();
    public void realmSet$lastCalledScene(String value);
    /**
     * setPoint and controlValue are boxed Doubles, so null is distinct from 0.0. Arithmetic on
     * them must check for null before unboxing, or it throws NullPointerException.
     */
    public Double realmGet$setPoint();
    public void realmSet$setPoint(Double value);
    public Double realmGet$controlValue();
    public void realmSet$controlValue(Double value);
    /**
     * passiveCooling and ecoPreferred are boxed Booleans and may be null.
     */
    public Boolean realmGet$passiveCooling();
    public void realmSet$passiveCooling(Boolean value);
    public Boolean realmGet$ecoPreferred();
    public void realmSet$ecoPreferred(Boolean value);
}

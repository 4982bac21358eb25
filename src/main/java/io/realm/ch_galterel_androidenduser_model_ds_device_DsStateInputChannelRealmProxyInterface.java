package io.realm;

/**
 * Declares the getter and setter pairs through which Realm reads and writes a state input channel:
 * string descriptors, a mode and two delay values.
 */
public interface ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Both delays are primitive doubles, so they cannot be null and read as 0 when unset.
     */
    public double realmGet$turnOnDelay();
    public void realmSet$turnOnDelay(double value);
    public double realmGet$turnOffDelay();
    public void realmSet$turnOffDelay(double value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
}

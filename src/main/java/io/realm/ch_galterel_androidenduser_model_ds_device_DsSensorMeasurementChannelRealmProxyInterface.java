package io.realm;

/**
 * Declares the getter and setter pairs through which Realm reads and writes a sensor measurement
 * channel: string descriptors plus a numeric range and resolution.
 */
public interface ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$usage();
    public void realmSet$usage(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Primitive doubles, so min, max and resolution cannot be null and read as 0 when unset.
     */
    public double realmGet$min();
    public void realmSet$min(double value);
    public double realmGet$max();
    public void realmSet$max(double value);
    public double realmGet$resolution();
    public void realmSet$resolution(double value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
}

/*
 * Declares the getter and setter pairs through which Realm reads and writes a button input
 * channel; every field is a String except the channel number.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxyInterface {
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Primitive int, so the channel number cannot be null and reads as 0 when unset.
     */
    public int realmGet$channel();
    public void realmSet$channel(int value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
}

package io.realm;

/**
 * Declares the getter and setter pairs through which Realm reads and writes a device's shade
 * attributes, three strings and an int.
 */
public interface ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface {
    public String realmGet$shadeType();
    public void realmSet$shadeType(String value);
    public String realmGet$protectionClass();
    public void realmSet$protectionClass(String value);
    public String realmGet$mountOrientation();
    public void realmSet$mountOrientation(String value);
    /**
     * Primitive int, so computedId cannot be null.
     */
    public int realmGet$computedId();
    public void realmSet$computedId(int value);
}

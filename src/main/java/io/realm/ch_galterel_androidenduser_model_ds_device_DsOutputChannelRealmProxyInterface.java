package io.realm;

/**
 * Declares the getter and setter pairs through which Realm reads and writes an output channel:
 * string descriptors, a numeric range with a resolution, and a list of group numbers.
 */
public interface ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public String realmGet$function();
    public void realmSet$function(String value);
    /**
     * min, max and resolution are primitive doubles, so each cannot be null and reads as 0 when
     * unset.
     */
    public double realmGet$min();
    public void realmSet$min(double value);
    public double realmGet$max();
    public void realmSet$max(double value);
    public double realmGet$resolution();
    public void realmSet$resolution(double value);
    /**
     * Group numbers are stored as a list of Integer values rather than as links.
     */
    public RealmList<Integer> realmGet$groups();
    public void realmSet$groups(RealmList<Integer> value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
}

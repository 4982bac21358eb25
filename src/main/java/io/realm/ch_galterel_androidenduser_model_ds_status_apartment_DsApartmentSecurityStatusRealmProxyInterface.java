/*
 * Declares the getter and setter pairs that Realm uses to read and write each persisted field of
 * the apartment security status object. It has an id string and eleven Boolean alarm flags.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Every flag is a boxed Boolean, so null is a third possible value besides true and false.
     * Unboxing a null flag throws NullPointerException, so check for null first.
     */
    public Boolean realmGet$alarm1();
    public void realmSet$alarm1(Boolean value);
    public Boolean realmGet$alarm2();
    public void realmSet$alarm2(Boolean value);
    public Boolean realmGet$alarm3();
    public void realmSet$alarm3(Boolean value);
    public Boolean realmGet$alarm4();
    public void realmSet$alarm4(Boolean value);
    public Boolean realmGet$burglaryAlarm();
    public void realmSet$burglaryAlarm(Boolean value);
    public Boolean realmGet$burglaryAttempt();
    public void realmSet$burglaryAttempt(Boolean value);
    public Boolean realmGet$fire();
    public void realmSet$fire(Boolean value);
    public Boolean realmGet$smoke();
    public void realmSet$smoke(Boolean value);
    public Boolean realmGet$pollution();
    public void realmSet$pollution(Boolean value);
    public Boolean realmGet$gas();
    public void realmSet$gas(Boolean value);
    public Boolean realmGet$panic();
    public void realmSet$panic(Boolean value);
}

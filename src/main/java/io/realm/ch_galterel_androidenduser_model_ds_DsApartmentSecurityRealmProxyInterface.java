/*
 * Declares String getter and setter pairs for an apartment security record: an id plus four alarm
 * fields, alarm1 to alarm4, each read and written separately.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$alarm1();
    public void realmSet$alarm1(String value);
    public String realmGet$alarm2();
    public void realmSet$alarm2(String value);
    public String realmGet$alarm3();
    public void realmSet$alarm3(String value);
    public String realmGet$alarm4();
    public void realmSet$alarm4(String value);
}

/*
 * Getter and setter pairs for the apartment user status object: an id plus two nullable Boolean
 * flags, sleeping and holiday.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$sleeping();
    public void realmSet$sleeping(Boolean value);
    public Boolean realmGet$holiday();
    public void realmSet$holiday(Boolean value);
}

/*
 * Getter and setter pairs for the apartment temperature status object: an id, a mode string and a
 * nullable Boolean ecoPreferred flag.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$mode();
    public void realmSet$mode(String value);
    public Boolean realmGet$ecoPreferred();
    public void realmSet$ecoPreferred(Boolean value);
}

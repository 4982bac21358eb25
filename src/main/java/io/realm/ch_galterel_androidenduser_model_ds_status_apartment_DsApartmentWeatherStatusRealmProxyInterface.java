/*
 * Getter and setter pairs for the apartment weather status object. It has an id, an Integer
 * condition, dayNight and icon strings, and four nullable Boolean flags for frost, wind, hail and
 * rain.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * condition is a boxed Integer, so null is distinct from every numeric value. Unboxing it
     * without a null check throws NullPointerException.
     */
    public Integer realmGet$condition();
    public void realmSet$condition(Integer value);
    public String realmGet$dayNight();
    public void realmSet$dayNight(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public Boolean realmGet$frost();
    public void realmSet$frost(Boolean value);
    public Boolean realmGet$wind();
    public void realmSet$wind(Boolean value);
    public Boolean realmGet$hail();
    public void realmSet$hail(Boolean value);
    public Boolean realmGet$rain();
    public void realmSet$rain(Boolean value);
}

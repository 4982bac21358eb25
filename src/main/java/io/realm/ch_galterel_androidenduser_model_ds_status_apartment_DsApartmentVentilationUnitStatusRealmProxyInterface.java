/*
 * Getter and setter pairs for the apartment ventilation unit status object.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxyInterface {
    /**
     * compositeId and id are both Strings, and level is also text. malfunction and serviceRequired
     * are boxed Booleans that may be null, so check them before unboxing.
     */
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    public Boolean realmGet$malfunction();
    public void realmSet$malfunction(Boolean value);
    public Boolean realmGet$serviceRequired();
    public void realmSet$serviceRequired(Boolean value);
}

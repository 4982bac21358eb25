/*
 * Declares the paired getters and setters through which Realm reads and writes each stored field
 * of a zone record. Scalar settings and string lists sit beside three links to level application
 * objects.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;

public interface ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface {
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$name(String value);
    public void realmSet$id(String value);
    public RealmList<String> realmGet$applicationTypes();
    public void realmSet$applicationTypes(RealmList<String> value);
    /**
     * The floor is referenced through a string id rather than an object link.
     */
    public String realmGet$floorId();
    public void realmSet$floorId(String value);
    public RealmList<String> realmGet$subModulesIds();
    public void realmSet$subModulesIds(RealmList<String> value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);

    public String realmGet$apartmentId();
    public void realmSet$apartmentId(String value);

    /**
     * Unlike the string lists above, these three accessors return DsLevelApplication objects. Each
     * zone can thus link to separate temperature, ventilation and recirculation applications, and
     * any of them may be absent.
     */
    public DsLevelApplication realmGet$temperatureApplication();
    public void realmSet$temperatureApplication(DsLevelApplication value);
    public DsLevelApplication realmGet$ventilationApplication();
    public void realmSet$ventilationApplication(DsLevelApplication value);
    public DsLevelApplication realmGet$recirculationApplication();
    public void realmSet$recirculationApplication(DsLevelApplication value);
}

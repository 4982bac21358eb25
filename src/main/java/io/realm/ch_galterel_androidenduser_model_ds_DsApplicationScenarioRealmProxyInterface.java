/*
 * Declares the getter and setter pairs for an application scenario record, mostly String fields
 * plus a string list of sub-modules, an int sort order and two boolean flags. The apartment, zone
 * and application are held as String values, not as links to other objects.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$apartmentId();
    public void realmSet$apartmentId(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$zone();
    public void realmSet$zone(String value);
    public String realmGet$application();
    public void realmSet$application(String value);
    public RealmList<String> realmGet$subModules();
    public void realmSet$subModules(RealmList<String> value);
    /**
     * sortOrder, showOnDashboard and showAlertDialog use primitive types, so unlike the String
     * fields they can never be null.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$actionId();
    public void realmSet$actionId(String value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
}

/*
 * Declares the paired getters and setters through which Realm reads and writes each stored field
 * of a user scenario record. Each realmGet$ and realmSet$ pair covers one field.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$name(String value);
    public void realmSet$id(String value);
    /**
     * These four list fields hold plain strings. Related application types, zones, sub-modules and
     * devices are therefore kept as string values, not as links to other Realm objects.
     */
    public RealmList<String> realmGet$applicationTypes();
    public void realmSet$applicationTypes(RealmList<String> value);
    public RealmList<String> realmGet$zones();
    public void realmSet$zones(RealmList<String> value);
    public RealmList<String> realmGet$subModules();
    public void realmSet$subModules(RealmList<String> value);
    public RealmList<String> realmGet$dsDevices();
    public void realmSet$dsDevices(RealmList<String> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$actionId();
    public void realmSet$actionId(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    /**
     * sortOrder and the two boolean flags are primitives, so they always hold a value and never
     * null.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
    public String realmGet$apartmentId();
    public void realmSet$apartmentId(String value);
}

/*
 * Declares the paired getters and setters through which Realm reads and writes each stored field
 * of a user-defined state record, covering its identity, names, type and display settings.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public void realmSet$name(String value);
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$setName();
    public void realmSet$setName(String value);
    public String realmGet$resetName();
    public void realmSet$resetName(String value);

    public String realmGet$className();
    public void realmSet$className(String value);
    /**
     * The int and boolean accessors map to primitive fields that cannot be null, unlike the String
     * ones.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public boolean realmGet$visibleForUsers();
    public void realmSet$visibleForUsers(boolean value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
}

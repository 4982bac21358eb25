/*
 * Declares the paired Realm get/set accessors for a stored user setting: id, sort order, dashboard
 * flag, type, compound key, context and an alert-dialog flag.
 */
package io.realm;

public interface ch_galterel_androidenduser_model_user_UserSettingRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    /**
     * The boolean accessors keep the field's own is prefix after realmGet$ and realmSet$.
     */
    public boolean realmGet$isOnDashboard();
    public void realmSet$isOnDashboard(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public boolean realmGet$requiresAlertDialog();
    public void realmSet$requiresAlertDialog(boolean value);
}

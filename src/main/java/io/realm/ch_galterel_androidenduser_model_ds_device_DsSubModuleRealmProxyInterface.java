package io.realm;

import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;

/**
 * Declares the getter and setter pairs through which Realm reads and writes a submodule, including
 * display flags, a sort order and a list of linked function blocks.
 */
public interface ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$technicalName();
    public void realmSet$technicalName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$applicationType();
    public void realmSet$applicationType(String value);
    /**
     * deviceId and zoneId are stored as plain strings, not as links to those objects.
     */
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$zoneId();
    public void realmSet$zoneId(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
    /**
     * Links to function blocks; the setter takes a whole list rather than single items.
     */
    public RealmList<DsFunctionBlock> realmGet$functionBlocks();
    public void realmSet$functionBlocks(RealmList<DsFunctionBlock> value);
}

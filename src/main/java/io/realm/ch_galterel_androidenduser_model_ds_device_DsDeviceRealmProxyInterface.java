/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored device,
 * covering its identifiers, display flags, zone, type details and links to other stored objects.
 * Model code goes through these accessors rather than the fields, so reads and writes on a managed
 * object reach the database.
 */
package io.realm;

import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$dsid();
    public void realmSet$dsid(String value);
    public String realmGet$displayId();
    public void realmSet$displayId(String value);
    /**
     * RealmList of linked device-state objects; the setter takes a whole list rather than single
     * items.
     */
    public RealmList<DsSingleDeviceState> realmGet$singleDeviceStates();
    public void realmSet$singleDeviceStates(RealmList<DsSingleDeviceState> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The boolean flags here are primitives, so they cannot be null and read as false when unset.
     */
    public boolean realmGet$present();
    public void realmSet$present(boolean value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$zoneId();
    public void realmSet$zoneId(String value);
    /**
     * Scenarios are kept as a list of plain strings stored by value, unlike the object lists in
     * this interface.
     */
    public RealmList<String> realmGet$scenarios();
    public void realmSet$scenarios(RealmList<String> value);
    /**
     * Single link to one shade-attributes object, which may be null when none is set.
     */
    public DsShadeAttributes realmGet$shadeAttributes();
    public void realmSet$shadeAttributes(DsShadeAttributes value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$gtin();
    public void realmSet$gtin(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public TranslationCollection realmGet$translationCollection();
    public void realmSet$translationCollection(TranslationCollection value);
    public RealmList<DsSubModule> realmGet$submodules();
    public void realmSet$submodules(RealmList<DsSubModule> value);
    /**
     * Date is an object type, so the last-change time may be null.
     */
    public Date realmGet$lastChanged();
    public void realmSet$lastChanged(Date value);
    /**
     * Primitive int, so the sort order is never null and reads as 0 when unset.
     */
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
}

/*
 * Describes how Realm reads and writes one zone status object: Realm's proxy for that model
 * implements this interface. Most stored fields appear as a realmGet$/realmSet$ pair that reads or
 * writes the database row. The members mix plain scalar values, nullable sensor readings, typed
 * to-many lists and one read-only backlink to the apartment level.
 */
package io.realm;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxyInterface {
    /**
     * The id, the change time and the class name are reference types, so these setters can receive
     * null, unlike the primitive members below.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastChanged();
    public void realmSet$lastChanged(Date value);
    public String realmGet$className();
    public void realmSet$className(String value);
    /**
     * The primitive boolean flags and the int sortOrder can never be null, and an unset value
     * reads as false or 0. A sortOrder of 0 therefore looks the same whether it was set or not.
     */
    public boolean realmGet$showAlertDialog();
    public void realmSet$showAlertDialog(boolean value);
    public boolean realmGet$showOnDashboard();
    public void realmSet$showOnDashboard(boolean value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    /**
     * Readings use boxed Double and Boolean, so a missing measurement can be held as null. Callers
     * must check for null before unboxing, because unboxing null into a double or boolean throws
     * NullPointerException.
     */
    public Double realmGet$temperature();
    public void realmSet$temperature(Double value);
    public Double realmGet$brightness();
    public void realmSet$brightness(Double value);
    public Double realmGet$soundPressure();
    public void realmSet$soundPressure(Double value);
    public Double realmGet$carbonDioxide();
    public void realmSet$carbonDioxide(Double value);
    public Double realmGet$humidity();
    public void realmSet$humidity(Double value);
    public Boolean realmGet$motion();
    public void realmSet$motion(Boolean value);
    public Boolean realmGet$presence();
    public void realmSet$presence(Boolean value);
    public Boolean realmGet$openWindowDoor();
    public void realmSet$openWindowDoor(Boolean value);
    /**
     * Each application kind has its own typed RealmList, so a zone holds zero or more entries per
     * kind. These setters take a whole list rather than a single element.
     */
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights> realmGet$applicationStatusLights();
    public void realmSet$applicationStatusLights(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades> realmGet$applicationStatusShades();
    public void realmSet$applicationStatusShades(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings> realmGet$applicationStatusAwnings();
    public void realmSet$applicationStatusAwnings(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio> realmGet$applicationStatusAudio();
    public void realmSet$applicationStatusAudio(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo> realmGet$applicationStatusVideo();
    public void realmSet$applicationStatusVideo(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation> realmGet$applicationStatusVentilation();
    public void realmSet$applicationStatusVentilation(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature> realmGet$applicationStatusTemperature();
    public void realmSet$applicationStatusTemperature(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation> realmGet$applicationStatusRecirculation();
    public void realmSet$applicationStatusRecirculation(RealmList<ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation> value);
    public RealmList<ch.galterel.androidenduser.model.ds.status.DsScenarioStatus> realmGet$scenarios();
    public void realmSet$scenarios(RealmList<ch.galterel.androidenduser.model.ds.status.DsScenarioStatus> value);
    /**
     * This member has only a getter. As a RealmResults it is a Realm backlink, made up of the
     * apartment status objects that link to this zone. It can't be assigned, and Realm keeps it
     * current as those links change.
     */
    public RealmResults<ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus> realmGet$parentApartmentStatus();
}

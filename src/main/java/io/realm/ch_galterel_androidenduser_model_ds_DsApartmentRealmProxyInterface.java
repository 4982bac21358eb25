/*
 * Declares the getter and setter pairs for each stored field of an apartment record, one
 * realmGet$/realmSet$ pair per field, in the io.realm package. Scalar fields use boxed Double and
 * Date types, so each can be null. Links to many records are RealmList values, while single links
 * such as the ventilation unit and the security record are plain object references. An
 * implementing class supplies the storage; the interface fixes only the names and types.
 */
package io.realm;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Longitude and latitude are boxed Double rather than double, so a missing coordinate can be
     * null instead of a 0.0 that would read as a real position.
     */
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Date realmGet$lastChanged();
    public void realmSet$lastChanged(Date value);
    public String realmGet$deviceRoot();
    public void realmSet$deviceRoot(String value);
    /**
     * clusterIds holds cluster ids as plain strings, separate from the clusters list of linked
     * objects below; nothing here keeps the two in step.
     */
    public RealmList<String> realmGet$clusterIds();
    public void realmSet$clusterIds(RealmList<String> value);
    /**
     * This is a link to one object, so the setter takes a single reference, not a list.
     */
    public ch.galterel.androidenduser.model.ds.application.DsLevelApplication realmGet$ventilationUnit();
    public void realmSet$ventilationUnit(ch.galterel.androidenduser.model.ds.application.DsLevelApplication value);
    public RealmList<ch.galterel.androidenduser.model.ds.DsCluster> realmGet$clusters();
    public void realmSet$clusters(RealmList<ch.galterel.androidenduser.model.ds.DsCluster> value);
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsDevice> realmGet$devices();
    public void realmSet$devices(RealmList<ch.galterel.androidenduser.model.ds.device.DsDevice> value);
    /**
     * Sub-modules are a list apart from devices, although both types come from the same device
     * package.
     */
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsSubModule> realmGet$submodules();
    public void realmSet$submodules(RealmList<ch.galterel.androidenduser.model.ds.device.DsSubModule> value);
    public RealmList<ch.galterel.androidenduser.model.ds.DsZone> realmGet$zones();
    public void realmSet$zones(RealmList<ch.galterel.androidenduser.model.ds.DsZone> value);
    public RealmList<ch.galterel.androidenduser.model.ds.DsFloor> realmGet$floors();
    public void realmSet$floors(RealmList<ch.galterel.androidenduser.model.ds.DsFloor> value);
    public RealmList<ch.galterel.androidenduser.model.ds.DsController> realmGet$controllers();
    public void realmSet$controllers(RealmList<ch.galterel.androidenduser.model.ds.DsController> value);
    public ch.galterel.androidenduser.model.ds.DsApartmentSecurity realmGet$apartmentSecurity();
    public void realmSet$apartmentSecurity(ch.galterel.androidenduser.model.ds.DsApartmentSecurity value);
    public RealmList<ch.galterel.androidenduser.model.ds.DsUserDefinedState> realmGet$userDefinedStates();
    public void realmSet$userDefinedStates(RealmList<ch.galterel.androidenduser.model.ds.DsUserDefinedState> value);
}

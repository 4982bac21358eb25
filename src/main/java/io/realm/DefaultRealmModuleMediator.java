/*
 * Routes Realm's copy-or-update requests to the proxy class that knows each model's columns. A
 * static block builds a fixed set of 56 model classes once, and copyOrUpdate has one branch for
 * each of those classes, in the same order. On each call it first reduces the object to its model
 * class. It then looks up that class's ColumnInfo in the Realm schema and passes the object, the
 * update flag, the cache and the import flags to the matching proxy's static copyOrUpdate, casting
 * the result back. Any other class ends in an exception built by the base mediator, and nothing
 * here checks that the set and the branches name the same classes.
 */
package io.realm;

import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.TranslationEntity;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsApartmentSecurity;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsCluster;
import ch.galterel.androidenduser.model.ds.DsController;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import ch.galterel.androidenduser.model.ds.DsSingleDeviceOption;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.application.DsSetPoint;
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel;
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;
import ch.galterel.androidenduser.model.ds.device.DsStateInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceState;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus;
import ch.galterel.androidenduser.model.user.UsedColor;
import ch.galterel.androidenduser.model.user.UserSetting;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends RealmProxyMediator, so Realm reaches the per-class proxies through this dispatcher. It
 * has no instance fields, and its only state is the static class set, which is never written after
 * the static block finishes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes handled by this module.
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 56 equals the number of add calls that follow. A model added to or
        // removed from this list also needs a matching change to that number and to the branches
        // in copyOrUpdate.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(56);
        // Insertion order has no effect on a HashSet, but this list follows the same order as the
        // branches in copyOrUpdate, so the two can be compared entry by entry when a model is
        // added. Adding the same class twice would be silently ignored by the set.
        modelClasses.add(TranslationEntity.class);
        modelClasses.add(UserSetting.class);
        modelClasses.add(UsedColor.class);
        modelClasses.add(DsSingleDeviceState.class);
        modelClasses.add(DsFloor.class);
        // DsApartmentSecurity here, from model.ds, and DsApartmentSecurityStatus, added further
        // down from model.ds.status.apartment, are separate classes. Class equality is identity,
        // so the set keeps both, and each needs its own entry.
        modelClasses.add(DsApartmentSecurity.class);
        modelClasses.add(TranslationCollection.class);
        // DsZoneStatus is imported directly from ds.status, one package level above the
        // application, apartment and device status classes that follow. The package each class
        // comes from is what its proxy name spells out in copyOrUpdate.
        modelClasses.add(DsZoneStatus.class);
        modelClasses.add(DsApplicationStatusRecirculation.class);
        modelClasses.add(DsApplicationStatusAudio.class);
        modelClasses.add(DsApplicationStatusAwnings.class);
        modelClasses.add(DsApplicationStatusVentilation.class);
        modelClasses.add(DsApplicationStatusLights.class);
        modelClasses.add(DsApplicationStatusVideo.class);
        modelClasses.add(DsApplicationStatusShades.class);
        modelClasses.add(DsApplicationStatusTemperature.class);
        modelClasses.add(DsApartmentWeatherStatus.class);
        modelClasses.add(DsApartmentStatus.class);
        modelClasses.add(DsApartmentAccessStatus.class);
        modelClasses.add(DsApartmentEnvironmentStatus.class);
        modelClasses.add(DsApartmentClusterStatus.class);
        modelClasses.add(DsApartmentUserStatus.class);
        modelClasses.add(DsApartmentMeasurementStatus.class);
        modelClasses.add(DsApartmentSecurityStatus.class);
        modelClasses.add(DsApartmentTemperatureStatus.class);
        modelClasses.add(DsApartmentVentilationUnitStatus.class);
        modelClasses.add(DsDeviceFunctionBlockStatus.class);
        modelClasses.add(DsDeviceStateInputStatus.class);
        modelClasses.add(DsDeviceOutputStatus.class);
        modelClasses.add(DsDeviceSensorInputStatus.class);
        modelClasses.add(DsDeviceSubmoduleStatus.class);
        modelClasses.add(DsDeviceState.class);
        modelClasses.add(DsDeviceProperties.class);
        modelClasses.add(DsDeviceStatus.class);
        modelClasses.add(DsScenarioStatus.class);
        modelClasses.add(DsUserDefinedStateStatus.class);
        modelClasses.add(DsSetPoint.class);
        modelClasses.add(DsLevelApplication.class);
        modelClasses.add(DsDeviceScenario.class);
        modelClasses.add(DsApartment.class);
        modelClasses.add(DsCluster.class);
        modelClasses.add(DsSingleDeviceOption.class);
        modelClasses.add(DsUserScenario.class);
        modelClasses.add(DsUserDefinedState.class);
        modelClasses.add(DsApplicationScenario.class);
        modelClasses.add(DsProductInfo.class);
        modelClasses.add(DsSubModule.class);
        modelClasses.add(DsShadeAttributes.class);
        modelClasses.add(DsFunctionBlock.class);
        modelClasses.add(DsButtonInputChannel.class);
        modelClasses.add(DsOutputChannel.class);
        modelClasses.add(DsStateInputChannel.class);
        modelClasses.add(DsSensorMeasurementChannel.class);
        modelClasses.add(DsDevice.class);
        modelClasses.add(DsZone.class);
        modelClasses.add(DsController.class);
        // The read-only wrapper stops anything reading MODEL_CLASSES from adding or removing
        // classes. The wrapped local set is referenced nowhere else, so it cannot change
        // underneath the wrapper either.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * clazz is a Class<?>, so clazz.cast returns a wildcard type and each branch narrows it to E
     * with an unchecked cast, which this annotation silences. Each result passes two checks.
     * clazz.cast verifies at run time that the proxy's result is an instance of the model class,
     * and (E) hands it back in the caller's type. obj must not be null, because getClass is called
     * on it before any branch is tested.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses; their superclass is the model class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses equals on Class objects, so only an exact model class reaches a branch. A
        // plain subclass of TranslationEntity that is not a proxy keeps its own class from
        // getClass, matches nothing and falls through to the final throw. The branches are tested
        // in order, so DsController, the last of the 56, is reached only after 55 failed
        // comparisons.
        if (clazz.equals(TranslationEntity.class)) {
            // getColumnInfo is asked for the same class the branch tested, and its result is cast
            // to this proxy's own ColumnInfo subtype. If the class literal and the ColumnInfo type
            // were mismatched, the code would still compile, because that cast is checked only
            // when it runs.
            return (E) clazz.cast(ch_galterel_androidenduser_model_TranslationEntityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_TranslationEntityRealmProxy.TranslationEntityColumnInfo) realm.getSchema().getColumnInfo(TranslationEntity.class), (TranslationEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserSetting.class)) {
            // The (UserSetting) obj cast cannot fail here. clazz equals UserSetting.class, so obj
            // is either a UserSetting itself or a proxy whose superclass is UserSetting. update
            // and flags pass through unchanged, so how they are applied is decided inside the
            // proxy.
            return (E) clazz.cast(ch_galterel_androidenduser_model_user_UserSettingRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_user_UserSettingRealmProxy.UserSettingColumnInfo) realm.getSchema().getColumnInfo(UserSetting.class), (UserSetting) obj, update, cache, flags));
        } else if (clazz.equals(UsedColor.class)) {
            // The cache map is passed by reference and not copied, so any entries the proxy adds
            // are visible to the caller after this method returns. The same holds for the flags
            // set.
            return (E) clazz.cast(ch_galterel_androidenduser_model_user_UsedColorRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_user_UsedColorRealmProxy.UsedColorColumnInfo) realm.getSchema().getColumnInfo(UsedColor.class), (UsedColor) obj, update, cache, flags));
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState is imported from the top model package, not model.ds. Its proxy
            // path therefore has no ds segment, unlike the other Ds classes, and that segment must
            // be adjusted when a neighbouring branch is copied as a template.
            return (E) clazz.cast(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.DsSingleDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceState.class), (DsSingleDeviceState) obj, update, cache, flags));
        } else if (clazz.equals(DsFloor.class)) {
            // Worked case: for an unmanaged DsFloor, clazz is DsFloor.class and the four branches
            // above fail before this one matches. A managed DsFloor reaches the same branch
            // through its proxy's superclass, so both kinds of object use one proxy and one
            // ColumnInfo.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.DsFloorColumnInfo) realm.getSchema().getColumnInfo(DsFloor.class), (DsFloor) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            // Exact class matching keeps this branch and the DsApartmentSecurityStatus branch
            // apart, even though the names differ only by a suffix. Each branch pairs its own
            // proxy with its own ColumnInfo.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.DsApartmentSecurityColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurity.class), (DsApartmentSecurity) obj, update, cache, flags));
        } else if (clazz.equals(TranslationCollection.class)) {
            // TranslationCollection has no Ds prefix but lives in model.ds, so its proxy path
            // carries the ds segment. TranslationEntity in the first branch comes from the top
            // model package and has no ds segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.TranslationCollectionColumnInfo) realm.getSchema().getColumnInfo(TranslationCollection.class), (TranslationCollection) obj, update, cache, flags));
        } else if (clazz.equals(DsZoneStatus.class)) {
            // DsZoneStatus is a different class from DsZone, which is handled near the end. Its
            // path holds only the ds_status segment, unlike the application and apartment status
            // branches that follow.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.DsZoneStatusColumnInfo) realm.getSchema().getColumnInfo(DsZoneStatus.class), (DsZoneStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            // This branch starts the eight classes from model.ds.status.application, running
            // through DsApplicationStatusTemperature. All of them share the ds_status_application
            // segment in their proxy names.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.DsApplicationStatusRecirculationColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusRecirculation.class), (DsApplicationStatusRecirculation) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.DsApplicationStatusAudioColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusAudio.class), (DsApplicationStatusAudio) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.DsApplicationStatusAwningsColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusAwnings.class), (DsApplicationStatusAwnings) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            // DsApplicationStatusVentilation, in status.application, and
            // DsApartmentVentilationUnitStatus, in status.apartment, are unrelated classes with
            // separate branches. Exact matching means an object of one never reaches the other's
            // proxy.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.DsApplicationStatusVentilationColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusVentilation.class), (DsApplicationStatusVentilation) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.DsApplicationStatusLightsColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusLights.class), (DsApplicationStatusLights) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.DsApplicationStatusVideoColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusVideo.class), (DsApplicationStatusVideo) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.DsApplicationStatusShadesColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusShades.class), (DsApplicationStatusShades) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            // DsApplicationStatusTemperature should not be confused with
            // DsApartmentTemperatureStatus further down. The words are in a different order and
            // the packages differ, so each name must be kept exactly as it stands when editing
            // either branch.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class), (DsApplicationStatusTemperature) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            // The ten classes from model.ds.status.apartment begin here and run through
            // DsApartmentVentilationUnitStatus. Each proxy name carries the ds_status_apartment
            // segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class), (DsApartmentWeatherStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // DsApartmentStatus and the model DsApartment, handled later from model.ds, are
            // distinct classes. Each must be looked up with its own class literal, or the
            // ColumnInfo cast will not match its proxy.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.DsApartmentStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentStatus.class), (DsApartmentStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.DsApartmentAccessStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentAccessStatus.class), (DsApartmentAccessStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.DsApartmentEnvironmentStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentEnvironmentStatus.class), (DsApartmentEnvironmentStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.DsApartmentClusterStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentClusterStatus.class), (DsApartmentClusterStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.DsApartmentUserStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentUserStatus.class), (DsApartmentUserStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class), (DsApartmentMeasurementStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class), (DsApartmentSecurityStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.DsApartmentTemperatureStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentTemperatureStatus.class), (DsApartmentTemperatureStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            // DsApartmentVentilationUnitStatus is the last of the apartment status group. From the
            // next branch on, the classes come from model.ds.status.device and its subpackage.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.DsApartmentVentilationUnitStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentVentilationUnitStatus.class), (DsApartmentVentilationUnitStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            // DsDeviceFunctionBlockStatus sits directly in status.device. The three classes that
            // follow, DsDeviceStateInputStatus, DsDeviceOutputStatus and
            // DsDeviceSensorInputStatus, are one level deeper in status.device.functionblock.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class), (DsDeviceFunctionBlockStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            // Proxy names spell the model's full package with underscores, followed by the simple
            // name and RealmProxy. For example,
            // ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus
            // becomes
            // ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.
            // Both the proxy and its ColumnInfo type are named by this full path, so if the model
            // moves package, this branch must follow it.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.DsDeviceStateInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStateInputStatus.class), (DsDeviceStateInputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            // The lowercase functionblock segment must appear in both the proxy name and the
            // ColumnInfo name here. DsDeviceOutputStatus is a different class from DsOutputChannel
            // in model.ds.device.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.DsDeviceOutputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceOutputStatus.class), (DsDeviceOutputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.DsDeviceSensorInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSensorInputStatus.class), (DsDeviceSensorInputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            // DsDeviceSubmoduleStatus, spelled with a lowercase m, is back in status.device.
            // DsSubModule, with a capital M, lives in model.ds.device, and because Java names are
            // case-sensitive each spelling must be kept exactly.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.DsDeviceSubmoduleStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSubmoduleStatus.class), (DsDeviceSubmoduleStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceState.class)) {
            // DsDeviceState, DsSingleDeviceState from the top model package, and DsDeviceStatus in
            // the next branch are three separate classes. Exact matching sends each one only to
            // its own proxy.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.DsDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsDeviceState.class), (DsDeviceState) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceProperties.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.DsDevicePropertiesColumnInfo) realm.getSchema().getColumnInfo(DsDeviceProperties.class), (DsDeviceProperties) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStatus.class), (DsDeviceStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsScenarioStatus.class)) {
            // DsScenarioStatus and DsUserDefinedStateStatus sit directly in ds.status like
            // DsZoneStatus, so their paths end in ds_status without a further package segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.DsScenarioStatusColumnInfo) realm.getSchema().getColumnInfo(DsScenarioStatus.class), (DsScenarioStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.DsUserDefinedStateStatusColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedStateStatus.class), (DsUserDefinedStateStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint comes from model.ds.application, whose segment is ds_application. This
            // differs from the ds_status_application segment of the application status classes
            // above.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.DsSetPointColumnInfo) realm.getSchema().getColumnInfo(DsSetPoint.class), (DsSetPoint) obj, update, cache, flags));
        } else if (clazz.equals(DsLevelApplication.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), (DsLevelApplication) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.DsDeviceScenarioColumnInfo) realm.getSchema().getColumnInfo(DsDeviceScenario.class), (DsDeviceScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsApartment.class)) {
            // From here through DsProductInfo, the models come straight from model.ds. Their proxy
            // names use only the ds segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class), (DsApartment) obj, update, cache, flags));
        } else if (clazz.equals(DsCluster.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.DsClusterColumnInfo) realm.getSchema().getColumnInfo(DsCluster.class), (DsCluster) obj, update, cache, flags));
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.DsSingleDeviceOptionColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceOption.class), (DsSingleDeviceOption) obj, update, cache, flags));
        } else if (clazz.equals(DsUserScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class), (DsUserScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsUserDefinedState.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.DsUserDefinedStateColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedState.class), (DsUserDefinedState) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.DsApplicationScenarioColumnInfo) realm.getSchema().getColumnInfo(DsApplicationScenario.class), (DsApplicationScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsProductInfo.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.DsProductInfoColumnInfo) realm.getSchema().getColumnInfo(DsProductInfo.class), (DsProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(DsSubModule.class)) {
            // This branch starts the eight classes from model.ds.device, running through DsDevice.
            // Each proxy name carries the ds_device segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.DsSubModuleColumnInfo) realm.getSchema().getColumnInfo(DsSubModule.class), (DsSubModule) obj, update, cache, flags));
        } else if (clazz.equals(DsShadeAttributes.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class), (DsShadeAttributes) obj, update, cache, flags));
        } else if (clazz.equals(DsFunctionBlock.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(DsFunctionBlock.class), (DsFunctionBlock) obj, update, cache, flags));
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.DsButtonInputChannelColumnInfo) realm.getSchema().getColumnInfo(DsButtonInputChannel.class), (DsButtonInputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsOutputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.DsOutputChannelColumnInfo) realm.getSchema().getColumnInfo(DsOutputChannel.class), (DsOutputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsStateInputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.DsStateInputChannelColumnInfo) realm.getSchema().getColumnInfo(DsStateInputChannel.class), (DsStateInputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            // DsSensorMeasurementChannel is one of several channel classes in model.ds.device,
            // alongside DsButtonInputChannel, DsOutputChannel and DsStateInputChannel. Each has
            // its own branch and its own ColumnInfo type.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.DsSensorMeasurementChannelColumnInfo) realm.getSchema().getColumnInfo(DsSensorMeasurementChannel.class), (DsSensorMeasurementChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsDevice.class)) {
            // DsDevice is the last model.ds.device class. It is reached only after the other seven
            // device classes fail their equals checks.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class), (DsDevice) obj, update, cache, flags));
        } else if (clazz.equals(DsZone.class)) {
            // DsZone is a different class from DsZoneStatus, which is handled near the top. It
            // comes from model.ds, so its proxy path has no status segment.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class), (DsZone) obj, update, cache, flags));
        } else if (clazz.equals(DsController.class)) {
            // This is the final branch. A model listed in MODEL_CLASSES but given no branch here
            // would pass this point and throw, even though the module lists it.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.DsControllerColumnInfo) realm.getSchema().getColumnInfo(DsController.class), (DsController) obj, update, cache, flags));
        } else {
            // getMissingProxyClassException, inherited from RealmProxyMediator, returns an
            // exception object, which this line throws. It is reached for any class outside the 56
            // above, including a plain subclass of one of them.
            throw getMissingProxyClassException(clazz);
        }
    }

}

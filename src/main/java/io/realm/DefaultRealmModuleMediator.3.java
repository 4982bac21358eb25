/*
 * Dispatches Realm's detached-copy request to the generated proxy class for each model type in
 * this module. The single method reads the model class from the superclass of the incoming object
 * and walks an if/else chain of exact class comparisons. The matching proxy's static
 * createDetachedCopy receives the object, a starting depth of 0, the caller's depth limit and the
 * shared cache. The result comes back typed as RealmObject and is cast to the caller's type
 * through the Class object; a class with no branch ends in the exception the base mediator builds.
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
import java.util.Map;

/**
 * Mediator that maps Realm model classes to their proxy classes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Makes a detached copy of a model object by choosing the matching proxy from the model's superclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed Realm objects are instances of generated proxy subclasses, so the superclass is
        // the model class itself; for a managed DsZone this yields DsZone.class, which the chain
        // below matches. The unchecked cast only retypes the Class object and checks nothing at
        // runtime. The code relies on realmObject being such a proxy instance; for any other
        // object the superclass lookup names a different class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Left without an initializer because every branch below either assigns it or throws,
        // which satisfies Java's definite-assignment rule before the return. It is typed as
        // RealmObject, so every model class routed here must extend RealmObject for the
        // assignments to compile.
        RealmObject unmanagedObject;

        // Each test uses equals on Class objects, an exact match, so a subclass of a listed model
        // does not match its parent's branch. Because the tests are exact, their order does not
        // change which branch is taken, only how many comparisons run first; the last of the 56
        // branches, DsController, is reached after 55 failed tests.
        if (clazz.equals(TranslationEntity.class)) {
            // Every call passes 0 as the current depth, marking this object as the root of the
            // copy, and forwards maxDepth and cache unchanged. The downcast of realmObject cannot
            // fail, since the branch runs only when the object's superclass equals the target
            // class.
            unmanagedObject = ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createDetachedCopy((TranslationEntity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(UserSetting.class)) {
            // Each model has its own proxy, named by joining the model's package and class name
            // with underscores and adding RealmProxy, so UserSetting and UsedColor go to different
            // copy routines despite sharing a package.
            unmanagedObject = ch_galterel_androidenduser_model_user_UserSettingRealmProxy.createDetachedCopy((UserSetting) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(UsedColor.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_user_UsedColorRealmProxy.createDetachedCopy((UsedColor) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState sits in the top-level model package, apart from the ds packages;
            // only its Class identity decides the branch, not where it lives.
            unmanagedObject = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createDetachedCopy((DsSingleDeviceState) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsFloor.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createDetachedCopy((DsFloor) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createDetachedCopy((DsApartmentSecurity) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(TranslationCollection.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createDetachedCopy((TranslationCollection) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsZoneStatus.class)) {
            // Status classes start here. The same cache map reaches each proxy; Realm's proxies
            // key it by source object, so an object reached again within the depth limit during
            // one copy gets the existing copy back instead of a second one.
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createDetachedCopy((DsZoneStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createDetachedCopy((DsApplicationStatusRecirculation) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createDetachedCopy((DsApplicationStatusAudio) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createDetachedCopy((DsApplicationStatusAwnings) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createDetachedCopy((DsApplicationStatusVentilation) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createDetachedCopy((DsApplicationStatusLights) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createDetachedCopy((DsApplicationStatusVideo) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createDetachedCopy((DsApplicationStatusShades) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createDetachedCopy((DsApplicationStatusTemperature) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            // With depth counting starting at 0 for the root, a maxDepth of 0 asks for this object
            // alone, while a maxDepth of 2 lets Realm's proxy copy linked objects up to two
            // reference levels below it; links deeper than that are left null in the copy.
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createDetachedCopy((DsApartmentWeatherStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createDetachedCopy((DsApartmentStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createDetachedCopy((DsApartmentAccessStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createDetachedCopy((DsApartmentEnvironmentStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createDetachedCopy((DsApartmentClusterStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createDetachedCopy((DsApartmentUserStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createDetachedCopy((DsApartmentMeasurementStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createDetachedCopy((DsApartmentSecurityStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createDetachedCopy((DsApartmentTemperatureStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createDetachedCopy((DsApartmentVentilationUnitStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            // The exact equals test routes each device status type to its own proxy, so each
            // class's field copying lives in that proxy; this dispatcher holds no field logic and
            // needs no change when a listed model gains a field.
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createDetachedCopy((DsDeviceFunctionBlockStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createDetachedCopy((DsDeviceStateInputStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createDetachedCopy((DsDeviceOutputStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createDetachedCopy((DsDeviceSensorInputStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createDetachedCopy((DsDeviceSubmoduleStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceState.class)) {
            // DsDeviceState is tested separately from DsSingleDeviceState near the top; similar
            // names make no difference, since only the Class object decides the branch.
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createDetachedCopy((DsDeviceState) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceProperties.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createDetachedCopy((DsDeviceProperties) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createDetachedCopy((DsDeviceStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsScenarioStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createDetachedCopy((DsScenarioStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createDetachedCopy((DsUserDefinedStateStatus) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsSetPoint.class)) {
            // Application types follow. Adding a model class to this module requires a new branch
            // with its proxy here; without one, copies of that class fall through to the exception
            // at the end of the chain.
            unmanagedObject = ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createDetachedCopy((DsSetPoint) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsLevelApplication.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy((DsLevelApplication) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDeviceScenario.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createDetachedCopy((DsDeviceScenario) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApartment.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createDetachedCopy((DsApartment) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsCluster.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createDetachedCopy((DsCluster) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createDetachedCopy((DsSingleDeviceOption) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsUserScenario.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createDetachedCopy((DsUserScenario) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsUserDefinedState.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createDetachedCopy((DsUserDefinedState) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsApplicationScenario.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createDetachedCopy((DsApplicationScenario) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsProductInfo.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createDetachedCopy((DsProductInfo) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsSubModule.class)) {
            // Device parts follow, ending with DsDevice itself. Each proxy returns an unmanaged
            // object, so the copy can be read and changed outside a Realm transaction without
            // those changes reaching the database.
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createDetachedCopy((DsSubModule) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsShadeAttributes.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createDetachedCopy((DsShadeAttributes) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsFunctionBlock.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createDetachedCopy((DsFunctionBlock) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createDetachedCopy((DsButtonInputChannel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsOutputChannel.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createDetachedCopy((DsOutputChannel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsStateInputChannel.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createDetachedCopy((DsStateInputChannel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createDetachedCopy((DsSensorMeasurementChannel) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsDevice.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createDetachedCopy((DsDevice) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsZone.class)) {
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createDetachedCopy((DsZone) realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(DsController.class)) {
            // This is the last listed class; a managed object whose model class matches none of
            // the tests above reaches the else branch below.
            unmanagedObject = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createDetachedCopy((DsController) realmObject, 0, maxDepth, cache);
        } else {
            // getMissingProxyClassException comes from RealmProxyMediator and only builds the
            // exception; throwing it ends the method, so the one path that leaves unmanagedObject
            // unassigned never reaches the return.
            throw getMissingProxyClassException(clazz);
        }
        // Class.cast checks at runtime that the copy is an instance of the model class and returns
        // it typed as E, rather than using an unchecked generic cast. For a DsZone input the
        // proxy's DsZone copy passes, so the caller receives an unmanaged DsZone.
        return clazz.cast(unmanagedObject);
    }

}

/*
 * Produces a standalone copy of a Realm model object by sending it to the generated proxy class
 * that matches its model class. createDetachedCopy gets the model class from the object's
 * superclass and tests it against a fixed chain of 54 model classes. On a match, it passes the
 * object, a starting depth of zero, the caller's depth limit and the caller's cache map to that
 * proxy's static copier. The result is checked with Class.cast before it is returned. A class
 * outside the chain ends in the exception built by the inherited getMissingProxyClassException.
 * The mediator holds no fields, so the cache map is the only state that travels through a call.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marks the mediator as a Realm module. The branches below are the complete set of model classes
 * it can copy, so a model class without a branch here always reaches the exception at the end of
 * the method.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * The "cast" warning is suppressed because every branch applies (E) to the result of
     * clazz.cast, which already has type E. E is recovered from the runtime class of the argument
     * rather than from a Class parameter, so the caller never names the model type. A null
     * realmObject fails with NullPointerException at getClass, before any branch is tested.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The given object is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Class.equals compares Class objects by identity, so each test matches exactly one model
        // class, and a subclass of a listed class passes none of them. For example, a managed
        // TranslationCollection arrives as its proxy, getSuperclass yields
        // TranslationCollection.class, this first test succeeds and no later test runs.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            // Depth 0 marks the given object as the root of the copy, while maxDepth and cache go
            // through unchanged so the proxy works with the caller's own map. clazz.cast then
            // verifies at run time that the copier returned a TranslationCollection, raising
            // ClassCastException otherwise; the outer (E) only satisfies the compiler.
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.TranslationCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.TranslationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsShadeAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsSubModule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsOutputChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsDevice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.DsScenarioStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.DsZoneStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsApartment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsUserScenario) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsSingleDeviceOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsApplicationScenario) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsZone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsUserDefinedState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsProductInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsFloor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsApartmentSecurity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsController) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsDeviceScenario) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.DsCluster) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.application.DsLevelApplication) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.ds.application.DsSetPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            return (E) clazz.cast(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createDetachedCopy((ch.galterel.androidenduser.model.DsSingleDeviceState) realmObject, 0, maxDepth, cache));
        } else {
            // getMissingProxyClassException only builds the exception from clazz, and the throw
            // here ends the call. No copier has run by this point, so nothing is returned and this
            // method has written nothing to the cache.
            throw getMissingProxyClassException(clazz);
        }
    }

}

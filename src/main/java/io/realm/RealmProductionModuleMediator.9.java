/*
 * Writes one model object to a Realm by passing it to the insertOrUpdate routine for its own model
 * class, so callers can store any of this module's types through a single entry point. The method
 * first finds the object's model class, whether or not the object is a proxy. It then compares
 * that class against each known model class in turn and hands the realm, the object and the
 * caller's cache to the first routine that matches. A class with no branch ends in a thrown
 * exception rather than being skipped. The realm and cache are only passed along here and are
 * never inspected.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The annotation marks this mediator as a Realm module, grouping the model classes it knows into
 * one schema; the dispatch chain below has to cover every one of them.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Realm requires an open write transaction on realm for insertOrUpdate. The cache map belongs
     * to the caller, and this method passes the same instance on to the chosen proxy routine. The
     * method returns nothing, so its only effects are what that routine does, or the exception
     * when no class matches. Exactly one routine runs per call.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Objects read from a Realm are instances of a proxy subclass of their model class, so the
        // superclass is taken to get back the model class the branches test; a plain model object
        // keeps its own class. For example, a managed DsZone and an unmanaged DsZone both give
        // DsZone.class. A null object fails here with a NullPointerException, because the
        // instanceof test is false and getClass is then called on null. Only one level of
        // subclassing is removed.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Branches are tested from top to bottom and the first equal class wins. Each class
        // appears only once, so the order only decides how many comparisons run: one for this
        // branch and 54 for the last.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            // This cast cannot fail, because the test above matched either the object's own class
            // or the direct superclass of its proxy.
            ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsLevelApplication) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            // Matching uses equals on Class objects, not instanceof, so a subclass of DsZoneStatus
            // that is not its proxy is not caught here and falls through to the exception.
            ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsZoneStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsSingleDeviceOption) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsProductInfo) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            // DsApartment is the ninth test, so an apartment object passes eight failed
            // comparisons before its routine is called.
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartment) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            // This tests the class declared directly in the model package. TranslationCollection,
            // in the ds package further down, has a separate branch because the comparison is
            // exact.
            ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.TranslationEntity) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsOutputChannel) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            // Worked trace: for a DsZone object, the eleven tests above all fail and this twelfth
            // one matches, so the DsZone routine receives the same realm, object and cache that
            // the caller passed.
            ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsZone) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsSetPoint) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsController) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            // Each routine's name is the model class's full package path with dots replaced by
            // underscores, followed by RealmProxy. Adding a model type therefore needs both a
            // class test and a call to its matching routine, or its objects reach the exception.
            ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSubModule) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsDeviceScenario) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            // DsDevice shares the device package with DsSubModule, DsOutputChannel and the input
            // channel classes, but each one is dispatched by its own branch, and the chain does
            // not keep packages together.
            ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsDevice) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.TranslationCollection) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            // DsDeviceState, DsDeviceStatus and DsDeviceProperties are separate classes with
            // separate branches. Because the comparison is exact, a match on one never handles
            // objects of the others.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsCluster) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsFloor) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            // This DsSingleDeviceState is the one in the model package itself, while
            // DsSingleDeviceOption, tested near the top, is in the ds package.
            ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.DsSingleDeviceState) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsScenarioStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            // DsDeviceSubmoduleStatus and the function-block status classes in the functionblock
            // subpackage are each matched on their own; a parent status branch does not cover
            // them.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartmentSecurity) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserDefinedState) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            // Each application status class, such as recirculation, awnings, audio, temperature,
            // lights, shades, ventilation and video, has its own branch and routine, even though
            // they all share one package.
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserScenario) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsShadeAttributes) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApplicationScenario) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            // The cast and the routine always name the same class as the test just above. If the
            // test and the call named different classes, the cast would throw a ClassCastException
            // at run time.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus) object, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            // DsApartmentStatus is the 54th and final test, so its objects pass through 53 failed
            // comparisons before reaching their routine.
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus) object, cache);
        } else {
            // Reached by any RealmModel class that no branch above lists, for example an unlisted
            // model type or a plain subclass of a listed one. The exception comes from the
            // inherited mediator helper and is thrown, so the write stops instead of quietly
            // leaving the object out.
            throw getMissingProxyClassException(clazz);
        }
    }

}

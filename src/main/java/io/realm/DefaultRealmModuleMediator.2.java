/*
 * Returns the column metadata for one model class by handing the schema to that class's proxy.
 * createColumnInfo validates the class with checkClass, then walks a fixed chain of exact-class
 * equality tests over 56 model classes and returns whatever the first matching proxy's static
 * createColumnInfo builds from the given OsSchemaInfo. No state is kept between calls, and the
 * schema argument is passed on unchanged. A class absent from the chain, including a subclass of a
 * listed model, ends in the exception from getMissingProxyClassException rather than a null
 * result.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
   Module mediator: maps each model class to its generated proxy, e.g. for the proxy's column metadata.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the mediator hook that the Realm library calls with a model class and the schema
     * info it has loaded. The result always comes from exactly one proxy, the one whose model
     * class is equal to clazz. For example, DsZone.class fails the first 54 comparisons and
     * matches the 55th branch, so the caller gets the DsZone proxy's ColumnInfo for schemaInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation must run before the chain because every branch calls clazz.equals; without it
        // a null clazz would fail on the first comparison instead of in the inherited check.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass or
        // another proxy type is not equal to any listed class and falls through to the final else.
        // Each class appears once in the chain, so the order of branches changes how many
        // comparisons run, not which proxy is picked.
        if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            // Each branch pairs a model class with the proxy named after its full package path,
            // with dots turned into underscores. A new model class needs its own branch here, or
            // this method throws for it.
            return ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
            return ch_galterel_androidenduser_model_user_UserSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
            return ch_galterel_androidenduser_model_user_UsedColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            return ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            return ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            return ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            return ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            return ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            return ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            return ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            return ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            return ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            return ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            return ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            return ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            return ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception object is built by the inherited helper and thrown here, so the method
            // never returns null. The caller sees a failure naming a class this mediator cannot
            // serve.
            throw getMissingProxyClassException(clazz);
        }
    }

}

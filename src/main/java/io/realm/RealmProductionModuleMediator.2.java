/*
 * Resolves a Realm model class to the column information built by its generated proxy.
 * createColumnInfo checks the requested class, compares it against each model class in turn, and
 * passes the caller's schema info unchanged to the static createColumnInfo of the matching proxy.
 * Nothing is stored between calls; each call performs the lookup again and returns whatever the
 * proxy builds. A class with no branch ends in an exception from the base mediator, never in a
 * null result.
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

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/*
 * Maps each model class to its generated Realm proxy. createColumnInfo returns the
 * column information for a given model class by delegating to that class's proxy.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Matching uses exact Class equality, so a subclass of a listed model, or any class not
     * listed, matches no branch and reaches the throw at the end. The order of branches changes
     * only how many comparisons run, not the result, because each class can equal at most one
     * listed class. Every branch returns directly, so at most one proxy is asked to build column
     * info per call.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before the first comparison, so any class it refuses never
        // reaches the chain. The chain itself calls clazz.equals, so a null clazz that got past
        // this point would end in a NullPointerException rather than the missing-proxy exception
        // at the end.
        checkClass(clazz);
        
        // The chain is a linear search. DsLevelApplication costs one comparison, while a class
        // near the bottom, such as DsApartmentStatus, is compared against every class listed above
        // it before it matches.
        if (clazz.equals(DsLevelApplication.class)) {
            // Each proxy is named after the model's fully qualified name with dots replaced by
            // underscores and "RealmProxy" appended. For example,
            // ch.galterel.androidenduser.model.ds.application.DsLevelApplication becomes
            // ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy. If
            // a model moves to another package, both the import and this name must change
            // together.
            return ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsZoneStatus.class)) {
            // DsZoneStatus is imported from model.ds.status, so its proxy name carries the extra
            // status_ segment. DsZone, further down, is imported from model.ds and maps to a
            // separate proxy without that segment, even though the two names share a prefix.
            return ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            // DsSingleDeviceOption comes from model.ds, while DsSingleDeviceState is imported from
            // model itself, so their proxy names differ in the ds_ segment even though the class
            // names look alike.
            return ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            // The status.application package turns into the status_application_ segment, giving
            // ch_galterel_androidenduser_model_ds_status_application_ as the prefix shared by all
            // the DsApplicationStatus proxies.
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsProductInfo.class)) {
            return ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            // Apartment status classes come from model.ds.status.apartment, so their proxies all
            // start with ch_galterel_androidenduser_model_ds_status_apartment_ followed by the
            // simple class name and RealmProxy.
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartment.class)) {
            return ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TranslationEntity.class)) {
            // TranslationEntity is imported from ch.galterel.androidenduser.model directly, so its
            // proxy name has no ds_ segment:
            // ch_galterel_androidenduser_model_TranslationEntityRealmProxy.
            return ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsOutputChannel.class)) {
            // Device classes from model.ds.device map to the device_ segment, for example
            // DsOutputChannel to
            // ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.
            return ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsZone.class)) {
            return ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint shares the model.ds.application package with DsLevelApplication, so both
            // proxies use the same ds_application_ prefix.
            return ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsController.class)) {
            return ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            // Function block status classes sit deepest, in model.ds.status.device.functionblock,
            // so every one of those package parts becomes its own underscore-separated segment in
            // front of DsDeviceSensorInputStatusRealmProxy.
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsSubModule.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDevice.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TranslationCollection.class)) {
            return ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceProperties.class)) {
            // DsDeviceProperties is in model.ds.status.device, one level above the functionblock
            // classes, so its proxy name stops at status_device_.
            return ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceState.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsCluster.class)) {
            return ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsFloor.class)) {
            return ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // Like TranslationEntity, DsSingleDeviceState is imported from the model package
            // itself, which is why its proxy name goes straight from model_ to the class name.
            return ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsScenarioStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsStateInputChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            // DsApartmentSecurity from model.ds and DsApartmentSecurityStatus from
            // model.ds.status.apartment are separate models with separate branches. Each resolves
            // only to its own proxy, and neither can satisfy the other's equality test.
            return ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsUserDefinedState.class)) {
            return ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsFunctionBlock.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsUserScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsShadeAttributes.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationScenario.class)) {
            return ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            return ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            return ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // Adding a model class needs its own import and branch. The branch can go anywhere in
            // the chain because order does not decide which proxy is chosen, but without it the
            // class would reach the throw below.
            return ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is reached only when no branch matched. The base mediator builds the exception and
        // it is thrown here, so a caller either gets column info from exactly one proxy or gets an
        // exception, never null.
        throw getMissingProxyClassException(clazz);
    }

}

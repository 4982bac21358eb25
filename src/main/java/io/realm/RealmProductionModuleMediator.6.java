/*
 * Tells the Realm runtime which model classes make up this schema and how to reach each class's
 * generated proxy. getExpectedObjectSchemaInfoMap pairs each model class with the schema
 * description its proxy reports. getModelClasses hands back the shared static class set, and
 * getSimpleClassNameImpl maps a class to a fixed name string. The two per-class methods cover the
 * same 54 classes in the same order, so adding or removing a model class means editing both, along
 * with its import. The only state shared between calls is the static class set.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this class as a Realm module. The overrides below fill in per-class lookups
 * that the base type declares, so each supported model class needs an entry in every one of them.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Static, final and shared by every instance of the mediator. getModelClasses returns this
     * reference itself, not a copy, so every caller sees the same set object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on each call, so a caller can change the returned map without affecting
     * later callers. Each value comes from the static getExpectedObjectSchemaInfo of the matching
     * generated proxy. The proxy's name is the model class's full package path with dots turned
     * into underscores, followed by "RealmProxy": DsZone in the model.ds package gives
     * ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 54 equals the number of put calls below. A HashMap keeps no
        // insertion order, so code that iterates the result cannot rely on the order written here.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(54);
        // Each key is the exact model Class object, and Class equality is identity. Looking up a
        // subclass, or any class not listed, therefore returns null rather than a related entry.
        // Putting the same class twice would silently keep only the second value.
        infoMap.put(DsDeviceState.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TranslationEntity.class, ch_galterel_androidenduser_model_TranslationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsSubModule.class, ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsSensorMeasurementChannel.class, ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsUserDefinedState.class, ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentVentilationUnitStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsZoneStatus.class, ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentAccessStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsSetPoint.class, ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceSensorInputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationScenario.class, ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceStateInputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceOutputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsScenarioStatus.class, ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceSubmoduleStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceProperties.class, ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusAudio.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsStateInputChannel.class, ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentClusterStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusVentilation.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsFunctionBlock.class, ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsShadeAttributes.class, ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TranslationCollection.class, ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusTemperature.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsFloor.class, ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentTemperatureStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsUserScenario.class, ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceScenario.class, ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentUserStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusVideo.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsSingleDeviceOption.class, ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusRecirculation.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDeviceFunctionBlockStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsUserDefinedStateStatus.class, ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsProductInfo.class, ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentEnvironmentStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsLevelApplication.class, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusAwnings.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsController.class, ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.getExpectedObjectSchemaInfo());
        // DsSingleDeviceState and TranslationEntity sit directly in the model package rather than
        // under model.ds, so their proxy names lack the "_ds" segment. Moving a model class to
        // another package changes the proxy name this line has to use.
        infoMap.put(DsSingleDeviceState.class, ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsDevice.class, ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentWeatherStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentSecurity.class, ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentMeasurementStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsButtonInputChannel.class, ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsOutputChannel.class, ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartment.class, ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsZone.class, ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusLights.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsCluster.class, ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApplicationStatusShades.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DsApartmentSecurityStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds one entry per put above, 54 in all, because no key in the list
        // repeats.
        return infoMap;
    }

    /**
     * Unlike the schema map, no new collection is made here; the static set is handed out as it
     * is.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves a model class to its name by testing it against each known class in turn and
     * returning a string literal, not by calling getSimpleName. The text therefore stays fixed if
     * a class is renamed and has to be edited by hand to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison, so whatever it rejects never reaches the chain
        // below. The chain only ever sees classes that pass it.
        checkClass(clazz);

        // The comparison uses equals on Class objects, which holds only for the very same class,
        // so a subclass of DsDeviceState matches no branch and falls through to the exception at
        // the end. Each class can match at most one branch, so the branch order changes only how
        // many comparisons a class costs. DsApartmentSecurityStatus, the last branch, takes 54
        // comparisons.
        if (clazz.equals(DsDeviceState.class)) {
            return "DsDeviceState";
        } else if (clazz.equals(TranslationEntity.class)) {
            return "TranslationEntity";
        } else if (clazz.equals(DsSubModule.class)) {
            return "DsSubModule";
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            return "DsSensorMeasurementChannel";
        } else if (clazz.equals(DsUserDefinedState.class)) {
            return "DsUserDefinedState";
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            return "DsApartmentVentilationUnitStatus";
        } else if (clazz.equals(DsZoneStatus.class)) {
            return "DsZoneStatus";
        } else if (clazz.equals(DsApartmentStatus.class)) {
            return "DsApartmentStatus";
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            return "DsApartmentAccessStatus";
        } else if (clazz.equals(DsSetPoint.class)) {
            return "DsSetPoint";
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            return "DsDeviceSensorInputStatus";
        } else if (clazz.equals(DsApplicationScenario.class)) {
            return "DsApplicationScenario";
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            return "DsDeviceStateInputStatus";
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            return "DsDeviceOutputStatus";
        } else if (clazz.equals(DsScenarioStatus.class)) {
            return "DsScenarioStatus";
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            return "DsDeviceSubmoduleStatus";
        } else if (clazz.equals(DsDeviceProperties.class)) {
            return "DsDeviceProperties";
        } else if (clazz.equals(DsDeviceStatus.class)) {
            return "DsDeviceStatus";
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            return "DsApplicationStatusAudio";
        } else if (clazz.equals(DsStateInputChannel.class)) {
            return "DsStateInputChannel";
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            return "DsApartmentClusterStatus";
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            return "DsApplicationStatusVentilation";
        } else if (clazz.equals(DsFunctionBlock.class)) {
            return "DsFunctionBlock";
        } else if (clazz.equals(DsShadeAttributes.class)) {
            return "DsShadeAttributes";
        } else if (clazz.equals(TranslationCollection.class)) {
            return "TranslationCollection";
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            return "DsApplicationStatusTemperature";
        } else if (clazz.equals(DsFloor.class)) {
            return "DsFloor";
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            return "DsApartmentTemperatureStatus";
        } else if (clazz.equals(DsUserScenario.class)) {
            return "DsUserScenario";
        } else if (clazz.equals(DsDeviceScenario.class)) {
            return "DsDeviceScenario";
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            return "DsApartmentUserStatus";
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            return "DsApplicationStatusVideo";
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            return "DsSingleDeviceOption";
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            return "DsApplicationStatusRecirculation";
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            return "DsDeviceFunctionBlockStatus";
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            return "DsUserDefinedStateStatus";
        } else if (clazz.equals(DsProductInfo.class)) {
            return "DsProductInfo";
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            return "DsApartmentEnvironmentStatus";
        } else if (clazz.equals(DsLevelApplication.class)) {
            return "DsLevelApplication";
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            return "DsApplicationStatusAwnings";
        } else if (clazz.equals(DsController.class)) {
            return "DsController";
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            return "DsSingleDeviceState";
        } else if (clazz.equals(DsDevice.class)) {
            return "DsDevice";
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            return "DsApartmentWeatherStatus";
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            return "DsApartmentSecurity";
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            return "DsApartmentMeasurementStatus";
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            return "DsButtonInputChannel";
        } else if (clazz.equals(DsOutputChannel.class)) {
            return "DsOutputChannel";
        } else if (clazz.equals(DsApartment.class)) {
            return "DsApartment";
        } else if (clazz.equals(DsZone.class)) {
            return "DsZone";
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            return "DsApplicationStatusLights";
        } else if (clazz.equals(DsCluster.class)) {
            return "DsCluster";
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            return "DsApplicationStatusShades";
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            return "DsApartmentSecurityStatus";
        } else {
            // Reached by any class that passes the check but has no branch above, such as a model
            // class added to the project without a new branch here. The method throws instead of
            // returning null, so a caller never receives a missing name.
            throw getMissingProxyClassException(clazz);
        }
    }

}

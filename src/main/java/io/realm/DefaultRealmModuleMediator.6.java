/*
 * Reports the schema and naming data for a fixed set of model classes through three overrides of
 * RealmProxyMediator. getExpectedObjectSchemaInfoMap builds a fresh map from each model class to
 * the schema info returned by that model's generated proxy. getModelClasses hands out one shared
 * static set. getSimpleClassNameImpl first calls the inherited checkClass, then compares the class
 * against the same 56 classes in the same order, returning a hard-coded simple name or throwing
 * the inherited missing-proxy exception. No method here writes instance state, so the three can be
 * called in any order.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this mediator as a module; its three overrides together
 * describe 56 model classes drawn from several subpackages. Both the schema map and the name chain
 * list those 56 classes. A class in one list but not the other would get a schema entry yet throw
 * on name lookup, or the reverse.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * A static final set, so every call to getModelClasses returns this same instance rather than
     * a copy. Its generic bound limits its members to RealmModel subtypes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Rebuilds the map on every call instead of caching it, so each caller gets its own HashMap
     * that it may change without affecting later calls. The cost is one
     * getExpectedObjectSchemaInfo call per model, 56 in all, per invocation.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity argument of 56 equals the number of put calls below. Iteration order of a
        // HashMap does not follow insertion order, so callers cannot rely on the order of these
        // lines.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(56);
        // Each value comes from a static method on a proxy class whose name is the key's fully
        // qualified name with dots turned into underscores and "RealmProxy" appended. This entry
        // is for the model at the root of the model package.
        infoMap.put(ch.galterel.androidenduser.model.TranslationEntity.class, ch_galterel_androidenduser_model_TranslationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.user.UserSetting.class, ch_galterel_androidenduser_model_user_UserSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.user.UsedColor.class, ch_galterel_androidenduser_model_user_UsedColorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.DsSingleDeviceState.class, ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsFloor.class, ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class, ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.TranslationCollection.class, ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.getExpectedObjectSchemaInfo());
        // The keys from here through the user-defined state status entry come from the status
        // subpackages: application, apartment, device and device.functionblock. Package alone does
        // not affect the key; only the Class object does.
        infoMap.put(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class, ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.getExpectedObjectSchemaInfo());
        // DsApartmentStatus and the other apartment status classes are separate keys from
        // DsApartment further down, despite the shared prefix. Each has its own proxy and schema
        // entry.
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.getExpectedObjectSchemaInfo());
        // The function-block status classes live one package deeper than the other device status
        // classes. Their proxy names carry the extra "functionblock" segment in the same
        // underscore form.
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class, ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class, ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class, ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class, ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class, ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class, ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class, ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.getExpectedObjectSchemaInfo());
        // Map.put replaces any earlier value for an equal key. A repeated class would silently
        // keep only its last schema info and leave the map with fewer than 56 entries.
        infoMap.put(ch.galterel.androidenduser.model.ds.DsApartment.class, ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsCluster.class, ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class, ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsUserScenario.class, ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class, ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class, ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsProductInfo.class, ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsSubModule.class, ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class, ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class, ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class, ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class, ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class, ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class, ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.device.DsDevice.class, ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ch.galterel.androidenduser.model.ds.DsZone.class, ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.getExpectedObjectSchemaInfo());
        // Last insertion; the key classes are all distinct, so after this line the map holds 56
        // entries.
        infoMap.put(ch.galterel.androidenduser.model.ds.DsController.class, ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the newly built map itself; nothing else keeps a reference to it after the
        // method ends.
        return infoMap;
    }

    /**
     * Returns the stored static set directly, with no null check or copy made in this method.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the plain name string hard-coded in its branch, using a linear chain
     * of equality tests in the same order as the schema map. Cost grows with the position of the
     * class in the chain.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so whatever checkClass enforces on its argument applies
        // ahead of the chain.
        checkClass(clazz);

        // Class.equals compares by identity. Only the exact listed Class object matches, and a
        // subclass of a listed model falls through every branch to the exception.
        if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            return "TranslationEntity";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
            return "UserSetting";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
            return "UsedColor";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            return "DsSingleDeviceState";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            return "DsFloor";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            return "DsApartmentSecurity";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            return "TranslationCollection";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            return "DsZoneStatus";
        }
        // The returned strings drop the package. A class in status.application comes back as just
        // "DsApplicationStatusRecirculation", with no dotted prefix.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            return "DsApplicationStatusRecirculation";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            return "DsApplicationStatusAudio";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            return "DsApplicationStatusAwnings";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            return "DsApplicationStatusVentilation";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            return "DsApplicationStatusLights";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            return "DsApplicationStatusVideo";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            return "DsApplicationStatusShades";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            return "DsApplicationStatusTemperature";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            return "DsApartmentWeatherStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            return "DsApartmentStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            return "DsApartmentAccessStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            return "DsApartmentEnvironmentStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            return "DsApartmentClusterStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            return "DsApartmentUserStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            return "DsApartmentMeasurementStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            return "DsApartmentSecurityStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            return "DsApartmentTemperatureStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            return "DsApartmentVentilationUnitStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            return "DsDeviceFunctionBlockStatus";
        }
        // The name returned here is "DsDeviceStateInputStatus". It is a different string from
        // "DsStateInputChannel" lower down, even though the two names share words.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            return "DsDeviceStateInputStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            return "DsDeviceOutputStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            return "DsDeviceSensorInputStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            return "DsDeviceSubmoduleStatus";
        }
        // "DsDeviceState" from ds.status.device and "DsSingleDeviceState" from the model root are
        // different strings. The 56 returned names are pairwise distinct, so no two listed classes
        // share a simple name.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            return "DsDeviceState";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            return "DsDeviceProperties";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            return "DsDeviceStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            return "DsScenarioStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            return "DsUserDefinedStateStatus";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            return "DsSetPoint";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            return "DsLevelApplication";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            return "DsDeviceScenario";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            return "DsApartment";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            return "DsCluster";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            return "DsSingleDeviceOption";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            return "DsUserScenario";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            return "DsUserDefinedState";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            return "DsApplicationScenario";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            return "DsProductInfo";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            return "DsSubModule";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            return "DsShadeAttributes";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            return "DsFunctionBlock";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            return "DsButtonInputChannel";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            return "DsOutputChannel";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            return "DsStateInputChannel";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            return "DsSensorMeasurementChannel";
        }
        // Worked example: for DsDevice the chain fails 53 comparisons before this 54th branch
        // returns "DsDevice". For DsZone it fails 54 before the next branch matches.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            return "DsDevice";
        }
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            return "DsZone";
        }
        // Final branch, reached only after 55 failed comparisons. A class that is not listed makes
        // all 56 comparisons and then reaches the throw below.
        if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            return "DsController";
        }
        // getMissingProxyClassException returns an exception built from clazz, and this method
        // throws it. The method therefore either returns one of the 56 names or ends with that
        // exception, never with null.
        throw getMissingProxyClassException(clazz);
    }

}

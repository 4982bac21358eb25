/*
 * Builds Realm proxy objects for the app's model classes: newInstance takes a model class plus the
 * realm, row, column info, default-value flag and excluded field names, and returns a new proxy
 * typed as that class. It first stores these values in the object context taken from
 * BaseRealm.objectContext, then calls checkClass, then walks an if/else chain that compares clazz
 * with each imported model class and builds the matching proxy with a no-argument constructor. An
 * unmatched class ends in the exception from getMissingProxyClassException, and the context is
 * cleared in a finally block whether a proxy is returned or an exception escapes.
 * transformerApplied reports a constant true.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The mediator keeps no fields of its own; the only state newInstance touches is the object
 * context reached through BaseRealm.objectContext, which it fills and then clears within a single
 * call.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Example: newInstance(DsFloor.class, realm, row, info, false, fields) fills the context,
     * passes checkClass, fails the first four comparisons, matches DsFloor on the fifth, builds a
     * DsFloorRealmProxy, returns it as a DsFloor and clears the context on the way out. Passing a
     * class with no branch, for instance a subclass of a model class, goes through every
     * comparison and throws instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block, so the finally block can always reach it;
        // if this call itself threw, the context would never have been filled and there would be
        // nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can fail after the context is fetched, including the cast of baseRealm,
        // checkClass, a proxy constructor and the final exception, sits inside this try, so the
        // context never keeps this call's realm, row and column info after the method ends.
        try {
            // The proxy constructors below take no arguments, so the realm, row, column info,
            // default-value flag and excluded fields reach the new object only through this
            // context; it must therefore be filled before any constructor runs. baseRealm is
            // declared as Object and cast here, so a value that is not a BaseRealm fails with
            // ClassCastException inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but before any comparison; whatever it
            // throws still passes through the finally block below.
            checkClass(clazz);

            // Matching uses equals on Class objects, so only the exact model class selects a
            // branch; the order of branches does not change the result because each class appears
            // in just one of them. clazz.cast returns the proxy as E without an unchecked cast and
            // would throw ClassCastException if the proxy were not an instance of clazz.
            if (clazz.equals(TranslationEntity.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_TranslationEntityRealmProxy());
            } else if (clazz.equals(UserSetting.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_user_UserSettingRealmProxy());
            } else if (clazz.equals(UsedColor.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_user_UsedColorRealmProxy());
            } else if (clazz.equals(DsSingleDeviceState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy());
            } else if (clazz.equals(DsFloor.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsFloorRealmProxy());
            } else if (clazz.equals(DsApartmentSecurity.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy());
            } else if (clazz.equals(TranslationCollection.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy());
            } else if (clazz.equals(DsZoneStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy());
            } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy());
            } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy());
            } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy());
            } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy());
            } else if (clazz.equals(DsApplicationStatusLights.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy());
            } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy());
            } else if (clazz.equals(DsApplicationStatusShades.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy());
            } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy());
            } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy());
            } else if (clazz.equals(DsApartmentStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy());
            } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy());
            } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy());
            } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy());
            } else if (clazz.equals(DsApartmentUserStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy());
            } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy());
            } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy());
            } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy());
            } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy());
            } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy());
            } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy());
            } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy());
            } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy());
            } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy());
            } else if (clazz.equals(DsDeviceState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy());
            } else if (clazz.equals(DsDeviceProperties.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy());
            } else if (clazz.equals(DsDeviceStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy());
            } else if (clazz.equals(DsScenarioStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy());
            } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy());
            } else if (clazz.equals(DsSetPoint.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy());
            } else if (clazz.equals(DsLevelApplication.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy());
            } else if (clazz.equals(DsDeviceScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy());
            } else if (clazz.equals(DsApartment.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy());
            } else if (clazz.equals(DsCluster.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsClusterRealmProxy());
            } else if (clazz.equals(DsSingleDeviceOption.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy());
            } else if (clazz.equals(DsUserScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy());
            } else if (clazz.equals(DsUserDefinedState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy());
            } else if (clazz.equals(DsApplicationScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy());
            } else if (clazz.equals(DsProductInfo.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy());
            } else if (clazz.equals(DsSubModule.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy());
            } else if (clazz.equals(DsShadeAttributes.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy());
            } else if (clazz.equals(DsFunctionBlock.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy());
            } else if (clazz.equals(DsButtonInputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy());
            } else if (clazz.equals(DsOutputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy());
            } else if (clazz.equals(DsStateInputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy());
            } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy());
            } else if (clazz.equals(DsDevice.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy());
            } else if (clazz.equals(DsZone.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsZoneRealmProxy());
            } else if (clazz.equals(DsController.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsControllerRealmProxy());
            } else {
                // Throwing here still runs the finally block, so an unknown class leaves no stale
                // context behind for the next call.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing prevents a later newInstance call, or other code reading the same context,
            // from seeing this call's realm, row or column info once this method has returned.
            objectContext.clear();
        }
    }

    /**
     * Takes no arguments and reads no state, so every call gives the same answer.
     */
    @Override
    public boolean transformerApplied() {
        // The value is a constant; nothing in this class ever changes it between calls.
        return true;
    }

}

/*
 * Turns a JSON stream into a stored Realm object for whichever model class the caller names, by
 * matching that class against a fixed list and handing the work to the one generated proxy written
 * for it. The single method first runs the inherited class check, then walks an if-else chain of
 * exact Class comparisons. The first match calls that proxy's static createUsingJsonStream with
 * the same realm and reader, and the result is cast back to the requested type. The class has no
 * fields, so nothing carries over from one call to the next. A class outside the list ends in the
 * exception the base mediator builds, never in a null result from the chain.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes the model class to build, the realm to write into and a reader whose next value the
     * chosen proxy will consume. The realm and reader are passed on untouched, so all reading,
     * parsing and writing happen inside that proxy. Any IOException from the reader propagates out
     * of this method unchanged. The type parameter ties the returned object to clazz at compile
     * time.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The inherited check runs before any comparison. If it throws, no proxy is called and
        // nothing is read from the reader.
        checkClass(clazz);

        // Every branch that does not throw assigns this variable, so by the final cast it holds
        // whatever the matched proxy returned.
        Object obj = null;
        // Class.equals is an identity test, so only the exact model class matches. A subclass, or
        // a proxy class passed in its place, fails every test here and falls through to the
        // exception. No two branches name the same class, so order only changes how many
        // comparisons run. This first branch costs one comparison; DsController, the last of the
        // fifty-six, costs all of them.
        if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            obj = ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
            obj =
                ch_galterel_androidenduser_model_user_UserSettingRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
            obj = ch_galterel_androidenduser_model_user_UsedColorRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            obj =
                ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            obj =
                ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            // The apartment status types are matched one by one like every other model. Their
            // order among themselves has no effect on the result, only on how many equals calls
            // run before a match.
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            obj = ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            obj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores plus "RealmProxy". For example,
            // ch.galterel.androidenduser.model.ds.DsZone pairs with
            // ch_galterel_androidenduser_model_ds_DsZoneRealmProxy. A new model needs its own
            // branch following this pattern, or it is reported as missing.
            obj = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            // This is the last branch, so a request for DsController is compared against every
            // listed class before its proxy is called.
            obj = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createUsingJsonStream(realm, reader);
        } else {
            // This is reached for any class not named above, including one that passed the
            // inherited check. The base mediator creates the exception and it is thrown here. No
            // proxy has run on this path, so nothing has been read from the reader.
            throw getMissingProxyClassException(clazz);
        }
        // Class.cast throws ClassCastException if the proxy's result is not an instance of the
        // requested class, and lets a null result through as null. For example, a DsZone request
        // returns the DsZone proxy's object typed as DsZone to the caller.
        return (E) clazz.cast(obj);
    }

}

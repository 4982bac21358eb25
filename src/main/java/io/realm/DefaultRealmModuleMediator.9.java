/*
 * Persists a model object by finding the generated proxy class for its type. insertOrUpdate first
 * works out the model class behind the object, then tests it against a fixed chain of 56 model
 * classes, one after another. On a match it passes the realm, the object cast to that model type,
 * and the caller's cache map to that proxy's static insertOrUpdate. The mediator keeps no state of
 * its own, and it never reads or writes the cache map itself, so any use of that map belongs to
 * the proxy methods. A type with no branch here is never persisted silently; the call ends with an
 * exception.
 */
package io.realm;

import java.util.Map;

// Routes an insert-or-update request for a model object to the generated proxy class
// matching that model's type.
@io.realm.annotations.RealmModule
public class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Control goes to at most one proxy call: the first class that equals the resolved model class
     * wins, and the method returns once that call ends. A null obj never reaches the chain,
     * because the getClass() call on the next line throws NullPointerException. Any exception
     * thrown by the chosen proxy's insertOrUpdate passes straight to the caller, because nothing
     * here catches it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a generated subclass that implements
        // RealmObjectProxy, so its own class would match no branch. Stepping up one level with
        // getSuperclass() gives back the model class the branches test against. Example: a managed
        // DsZone has a proxy class, its superclass is DsZone, and that matches the DsZone branch.
        // An unmanaged DsZone is not a RealmObjectProxy, so getClass() already yields DsZone.
        // getSuperclass() returns a type with no RealmModel bound, so the cast restores the bound
        // the comparisons use.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Each test uses equals on Class objects rather than instanceof, so only an exact class
        // match counts. If a model class extends a listed model but has no branch of its own, it
        // does not borrow the parent's proxy; it falls through to the exception at the end. Since
        // at most one test can be true for a given class, changing the order of the branches does
        // not change which proxy is chosen.
        if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
            // The cast cannot fail here. Either obj's own class equals the tested class, or obj is
            // a proxy whose direct superclass equals it, and in both cases obj is an instance of
            // that model type. The cache argument reaches the proxy as the same reference the
            // caller passed in.
            ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.TranslationEntity) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
            // Each branch follows the same pattern: one equals test, one cast to the same model
            // type, and one call to the proxy whose name is the model's full package path with
            // dots turned into underscores, plus RealmProxy.
            ch_galterel_androidenduser_model_user_UserSettingRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.user.UserSetting) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
            ch_galterel_androidenduser_model_user_UsedColorRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.user.UsedColor) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
            ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.DsSingleDeviceState) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
            ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsFloor) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
            ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartmentSecurity) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
            // Classes are matched by their full Class identity, not by simple name. Two models
            // whose simple names are alike, but which sit in different packages, still get
            // separate branches and separate proxies.
            ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.TranslationCollection) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsZoneStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
            // The long run of status classes that starts here follows the same pattern. A model in
            // a nested package needs no special handling; only the flattened package prefix of its
            // proxy name gets longer.
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
            // DsApartmentStatus and the other apartment status types each have their own branch.
            // Being related by name does not let them share one proxy, because the match is by
            // exact class.
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
            // The functionblock status types sit one package below the device status types, yet
            // they are tested in the same flat chain as every other model class.
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
            // DsDeviceState here and DsSingleDeviceState near the top are different classes, so
            // each one reaches only its own proxy. Passing either object never triggers the
            // other's branch.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsScenarioStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
            ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsSetPoint) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
            ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsLevelApplication) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsDeviceScenario) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
            // The cast target always matches the class in the test just above it. If a branch were
            // copied and only one of the two were changed, the cast would throw ClassCastException
            // for objects that match the test.
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartment) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
            ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsCluster) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
            ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsSingleDeviceOption) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserScenario) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
            ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserDefinedState) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApplicationScenario) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
            ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsProductInfo) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
            ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSubModule) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
            ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsShadeAttributes) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
            // The device-related classes in this stretch are listed in no particular dependency
            // order. That is harmless, because only the single matching branch runs for each call.
            ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsOutputChannel) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
            // DsDevice is matched only by its own exact class. The DsDevice-prefixed status
            // classes earlier in the chain never catch a DsDevice object, even though they come
            // first.
            ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsDevice) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
            // The chain is a linear scan, so the cost of dispatch grows with a branch's position.
            // A DsZone object passes 54 failed equals tests before its proxy is called.
            ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsZone) obj, cache);
        } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
            // DsController is the last of the 56 branches, so a DsController object costs 56 class
            // comparisons before its proxy runs. Any class tested after this point would hit the
            // exception instead.
            ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsController) obj, cache);
        } else {
            // Reached when the resolved class matches none of the 56 branches. An example is a
            // RealmModel class that has no generated proxy in this chain.
            // getMissingProxyClassException builds the exception from that class, and it is thrown
            // here, so the unknown object is never written and the cache map is not handed on.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}

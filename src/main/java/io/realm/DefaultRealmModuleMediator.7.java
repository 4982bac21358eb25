/*
 * Routes a single insert of a Realm model object to the generated proxy class for that object's
 * model type. The single method first works out the plain model class, stepping from a managed
 * proxy instance up to its superclass, then tests it against each known model class in one if-else
 * chain. The first exact match casts the object and calls that proxy's static insert with the same
 * realm and cache. A class with no branch ends in the exception that RealmProxyMediator supplies,
 * so nothing is written for it.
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
 * The RealmModule annotation marks this mediator as a Realm module, and RealmProxyMediator
 * supplies the missing-proxy exception used at the end of insert.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Finds the proxy class for the model's type and hands the model to it.
    @Override
    public void insert(Realm realm, RealmModel realmObject, Map<RealmModel,Long> cache) {
        // A managed object is an instance of the generated proxy, which implements
        // RealmObjectProxy and extends the model class, so its superclass is the model. For
        // example, a managed DsZone is a DsZoneRealmProxy whose superclass is DsZone, while an
        // unmanaged DsZone is its own class already. Without this step, managed objects would
        // match no branch and would reach the exception. A null realmObject gets past instanceof
        // as false and then throws NullPointerException on getClass.
        Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        // Each test uses equals, not instanceof, so a class matches only the branch naming it
        // exactly. No two branches can match the same class, and the order of the chain never
        // changes which branch runs. It only changes how many comparisons come before the match.
        if (clazz.equals(TranslationEntity.class)) {
            // After a match, the object goes to that proxy's static insert with realm and cache
            // passed through unchanged; the mediator adds no logic of its own and returns nothing.
            ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insert(realm, (TranslationEntity) realmObject, cache);
        } else if (clazz.equals(UserSetting.class)) {
            // The cast compiles unchecked but cannot fail here, because clazz is exactly
            // UserSetting, either as the object's own class or as its proxy's superclass.
            ch_galterel_androidenduser_model_user_UserSettingRealmProxy.insert(realm, (UserSetting) realmObject, cache);
        } else if (clazz.equals(UsedColor.class)) {
            // UsedColor and UserSetting live in the model.user package, so their proxy names carry
            // a user segment: ch_galterel_androidenduser_model_user_UsedColorRealmProxy.
            ch_galterel_androidenduser_model_user_UsedColorRealmProxy.insert(realm, (UsedColor) realmObject, cache);
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState sits directly in the model package, so its proxy name has no
            // subpackage segment, unlike the ds classes that follow.
            ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insert(realm, (DsSingleDeviceState) realmObject, cache);
        } else if (clazz.equals(DsFloor.class)) {
            ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insert(realm, (DsFloor) realmObject, cache);
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insert(realm, (DsApartmentSecurity) realmObject, cache);
        } else if (clazz.equals(TranslationCollection.class)) {
            ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insert(realm, (TranslationCollection) realmObject, cache);
        } else if (clazz.equals(DsZoneStatus.class)) {
            // A subclass of DsZoneStatus that is not itself a generated proxy would not equal
            // DsZoneStatus.class and would pass through every branch to the exception.
            ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insert(realm, (DsZoneStatus) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            // The two package levels status.application become status_application in the proxy
            // name, so a model moved to another package needs this reference renamed too.
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insert(realm, (DsApplicationStatusRecirculation) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insert(realm, (DsApplicationStatusAudio) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insert(realm, (DsApplicationStatusAwnings) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insert(realm, (DsApplicationStatusVentilation) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insert(realm, (DsApplicationStatusLights) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insert(realm, (DsApplicationStatusVideo) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insert(realm, (DsApplicationStatusShades) realmObject, cache);
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insert(realm, (DsApplicationStatusTemperature) realmObject, cache);
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insert(realm, (DsApartmentWeatherStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // DsApartmentStatus comes after DsApartmentWeatherStatus and before the other
            // apartment statuses. Because matching is exact, that placement is harmless, and a
            // shared name prefix never causes a wrong match.
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insert(realm, (DsApartmentStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insert(realm, (DsApartmentAccessStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insert(realm, (DsApartmentEnvironmentStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insert(realm, (DsApartmentClusterStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insert(realm, (DsApartmentUserStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insert(realm, (DsApartmentMeasurementStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insert(realm, (DsApartmentSecurityStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insert(realm, (DsApartmentTemperatureStatus) realmObject, cache);
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insert(realm, (DsApartmentVentilationUnitStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            // DsDeviceFunctionBlockStatus is in status.device, while the three classes after it
            // are in status.device.functionblock. Each proxy name follows its own package even
            // though the classes are grouped together.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insert(realm, (DsDeviceFunctionBlockStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            // This proxy name has the deepest package path in the chain,
            // status_device_functionblock. It shows the naming rule holding for any depth of
            // package.
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insert(realm, (DsDeviceStateInputStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insert(realm, (DsDeviceOutputStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insert(realm, (DsDeviceSensorInputStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insert(realm, (DsDeviceSubmoduleStatus) realmObject, cache);
        } else if (clazz.equals(DsDeviceState.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insert(realm, (DsDeviceState) realmObject, cache);
        } else if (clazz.equals(DsDeviceProperties.class)) {
            ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insert(realm, (DsDeviceProperties) realmObject, cache);
        } else if (clazz.equals(DsDeviceStatus.class)) {
            // DsDeviceStatus is checked after the related DsDeviceState and DsDeviceProperties;
            // these are separate classes, and each has its own proxy call.
            ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insert(realm, (DsDeviceStatus) realmObject, cache);
        } else if (clazz.equals(DsScenarioStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insert(realm, (DsScenarioStatus) realmObject, cache);
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insert(realm, (DsUserDefinedStateStatus) realmObject, cache);
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint and DsLevelApplication come from model.ds.application, which is a
            // different package from status.application above, so their proxy names have no status
            // segment.
            ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insert(realm, (DsSetPoint) realmObject, cache);
        } else if (clazz.equals(DsLevelApplication.class)) {
            ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, (DsLevelApplication) realmObject, cache);
        } else if (clazz.equals(DsDeviceScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insert(realm, (DsDeviceScenario) realmObject, cache);
        } else if (clazz.equals(DsApartment.class)) {
            // DsApartment is checked well after DsApartmentSecurity and every DsApartment status
            // class. Exact matching keeps each of these on its own proxy whatever their position.
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insert(realm, (DsApartment) realmObject, cache);
        } else if (clazz.equals(DsCluster.class)) {
            ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insert(realm, (DsCluster) realmObject, cache);
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insert(realm, (DsSingleDeviceOption) realmObject, cache);
        } else if (clazz.equals(DsUserScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insert(realm, (DsUserScenario) realmObject, cache);
        } else if (clazz.equals(DsUserDefinedState.class)) {
            ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insert(realm, (DsUserDefinedState) realmObject, cache);
        } else if (clazz.equals(DsApplicationScenario.class)) {
            ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insert(realm, (DsApplicationScenario) realmObject, cache);
        } else if (clazz.equals(DsProductInfo.class)) {
            ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insert(realm, (DsProductInfo) realmObject, cache);
        } else if (clazz.equals(DsSubModule.class)) {
            ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, (DsSubModule) realmObject, cache);
        } else if (clazz.equals(DsShadeAttributes.class)) {
            ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insert(realm, (DsShadeAttributes) realmObject, cache);
        } else if (clazz.equals(DsFunctionBlock.class)) {
            // DsFunctionBlock in model.ds.device is unrelated, as far as this chain is concerned,
            // to DsDeviceFunctionBlockStatus higher up; each needs its own branch and its own
            // proxy.
            ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insert(realm, (DsFunctionBlock) realmObject, cache);
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insert(realm, (DsButtonInputChannel) realmObject, cache);
        } else if (clazz.equals(DsOutputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insert(realm, (DsOutputChannel) realmObject, cache);
        } else if (clazz.equals(DsStateInputChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insert(realm, (DsStateInputChannel) realmObject, cache);
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insert(realm, (DsSensorMeasurementChannel) realmObject, cache);
        } else if (clazz.equals(DsDevice.class)) {
            // DsDevice comes after its channel and submodule classes, and each of those is
            // inserted only when passed in directly here.
            ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insert(realm, (DsDevice) realmObject, cache);
        } else if (clazz.equals(DsZone.class)) {
            // Proxy names are the model's fully qualified name with dots turned into underscores
            // and RealmProxy appended. For example, ch.galterel.androidenduser.model.ds.DsZone
            // maps to ch_galterel_androidenduser_model_ds_DsZoneRealmProxy. A new branch must
            // name its proxy the same way.
            ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insert(realm, (DsZone) realmObject, cache);
        } else if (clazz.equals(DsController.class)) {
            // DsController is the last branch, so a DsController object is cast and inserted only
            // after every earlier equals test has failed.
            ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insert(realm, (DsController) realmObject, cache);
        } else {
            // This is reached for any class without a branch, including a new model with no branch
            // added here. The call builds the exception from clazz, and throwing it stops the
            // insert so the object is never silently dropped.
            throw getMissingProxyClassException(clazz);
        }
    }
}

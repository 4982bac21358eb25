/*
 * Turns a JSON object into a stored Realm object of a requested model type. It does this by
 * passing the realm, the JSON and the update flag to the static method of the matching generated
 * proxy. The caller supplies the model class, which the method compares in turn against each known
 * model class. It returns the proxy's result cast back to that class. The mediator has no fields
 * and keeps nothing between calls, so calls need no particular order.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes generic Realm calls, keyed by model class, to the static methods of that class's proxy.
 * Each proxy name is the model's fully qualified name with dots turned into underscores plus
 * "RealmProxy". For example, ch.galterel.androidenduser.model.ds.DsZone maps to
 * ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of type clazz inside realm from json and returns it typed as
     * E. The proxy does the actual work, and this method only picks which proxy runs. The update
     * flag is handed over untouched, and any JSONException raised while the proxy reads the JSON
     * passes straight up. Callers therefore handle that checked exception just as if they had
     * called the proxy directly.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base class's check on clazz before any comparison, so a class it rejects stops
        // here and never reaches the branch chain or the closing exception.
        checkClass(clazz);
        // Classes are matched with equals, an exact test on the Class object rather than
        // isAssignableFrom. A subclass of a listed model therefore matches no branch and ends in
        // the exception at the bottom. Branches are tried top to bottom, and the first match
        // returns.
        if (clazz.equals(TranslationEntity.class)) {
            // clazz.cast turns the proxy's result into the generic E without an unchecked cast. If
            // the object returned were not an instance of clazz, Class.cast would throw
            // ClassCastException instead of handing back a mistyped value.
            return clazz.cast(ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSetting.class)) {
            // UserSetting and UsedColor, the two classes from the user package, follow the same
            // pattern as every branch here. Only the proxy class changes from branch to branch,
            // and realm, json and update are always passed in the same order.
            return clazz.cast(ch_galterel_androidenduser_model_user_UserSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UsedColor.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_user_UsedColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState sits in the top model package rather than under ds, so its proxy
            // name has no ds segment. A proxy name with the wrong segments would fail to compile
            // rather than fall through at run time.
            return clazz.cast(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsFloor.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            // DsApartmentSecurity is a plain ds model, separate from DsApartmentSecurityStatus in
            // the status.apartment package further down. Each has its own branch and its own
            // proxy.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TranslationCollection.class)) {
            // TranslationCollection lives in the ds package, unlike TranslationEntity above, so
            // the two use different proxy prefixes even though both names start with Translation.
            return clazz.cast(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsZoneStatus.class)) {
            // The status classes begin here. Their proxy names carry every package segment, such
            // as status and application, which is why these identifiers are the longest in the
            // method.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            // These are the apartment-level status classes. Each maps to a proxy whose name
            // includes the apartment segment of its package.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            // DsDeviceFunctionBlockStatus is in status.device, while the three classes after it
            // are in status.device.functionblock. That extra segment has to appear in their proxy
            // names, as the next three branches show.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            // The remaining device status classes go back to the status.device package and its
            // shorter proxy prefix.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceState.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceProperties.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceStatus.class)) {
            // DsDeviceStatus gets its own branch even though several classes above share its name
            // prefix. Matching is by Class, not by name, so similar names cannot collide.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsScenarioStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint and DsLevelApplication come from the ds.application package, which is
            // separate from the status.application package used by the application status branches
            // above.
            return clazz.cast(ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsLevelApplication.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDeviceScenario.class)) {
            // Back in the plain ds package, the remaining ds models follow, each mapped to a proxy
            // with the ds prefix alone.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApartment.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsCluster.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsUserScenario.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsUserDefinedState.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsApplicationScenario.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsProductInfo.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsSubModule.class)) {
            // Classes from the ds.device package start here, and their proxies use the ds_device
            // prefix.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsShadeAttributes.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsFunctionBlock.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsOutputChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsStateInputChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsDevice.class)) {
            // DsDevice comes after the block and channel classes. Because every test is an exact
            // match, this order changes only how many comparisons run, not which proxy is chosen.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsZone.class)) {
            // A worked example of the cost: for clazz equal to DsZone.class, the equals tests of
            // the 54 branches above all fail and this 55th test matches. Lookup cost grows with
            // how far down a class is listed.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DsController.class)) {
            // DsController is the last class tested, so a call for it runs all 56 equals
            // comparisons before its proxy is reached.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only when clazz equals none of the listed model classes, so an unknown class
            // ends in the base class's exception instead of a result. A new model class needs a
            // branch above, or calls for it land here.
            throw getMissingProxyClassException(clazz);
        }
    }

}

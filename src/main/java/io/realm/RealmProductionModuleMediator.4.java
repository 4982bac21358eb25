/*
 * Builds or updates a stored model object from a JSON object by handing the request to the
 * generated proxy class for the requested model type. The single method first passes the class
 * argument through the inherited checkClass. It then walks an if-else chain that compares the
 * class with each imported model type and calls the matching proxy's static
 * createOrUpdateUsingJsonObject with the same Realm, JSON object and update flag. The proxy's
 * result is held as a RealmObject and narrowed to the caller's type with Class.cast. A class with
 * no branch ends in the exception that getMissingProxyClassException returns, and no state is kept
 * between calls.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation takes no arguments here, so its default settings apply; the class itself declares
 * no fields and relies on the parent mediator for everything except the method below.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the abstract JSON entry point of RealmProxyMediator. This method never reads the
     * Realm, the JSON object or the update flag itself; it only picks the proxy and forwards them
     * unchanged. Any JSONException therefore comes from the chosen proxy and propagates to the
     * caller, because nothing here catches it. The caller gets back the proxy's object typed as E,
     * or an exception when the class is rejected, unmatched or mismatched.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before the chain so the argument goes through the parent mediator's check before
        // clazz.equals is called on it.
        checkClass(clazz);

        // Typed as RealmObject so that one variable can hold whichever proxy result a branch
        // produces; each assignment below compiles only because every proxy call returns a
        // RealmObject subtype.
        RealmObject obj = null;
        // Matching uses Class.equals, which is exact identity of the class object, not an
        // instanceof test. A subclass of DsZone, for example, equals neither DsZone.class nor any
        // other listed class, so it skips every branch and reaches the exception at the end.
        if (clazz.equals(DsLevelApplication.class)) {
            // Each proxy name is the model's package and class name with dots replaced by
            // underscores, plus "RealmProxy". For example, ...ds.application.DsLevelApplication
            // maps to
            // ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.
            // Pairing a model with another model's proxy would still compile, but the cast below
            // would then fail.
            obj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsZoneStatus.class)) {
            // Status models sit one package deeper, so their proxy names gain a status_ segment:
            // DsZoneStatus in ds.status maps to
            // ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy, not to the DsZone
            // proxy used further down.
            obj = ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsProductInfo.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartment.class)) {
            // Branch order has no effect on which proxy runs, because the classes tested are all
            // distinct and at most one can equal clazz. Order only sets how many comparisons a
            // lookup costs: DsApartment, the ninth test, takes nine equals calls before its proxy
            // is invoked.
            obj = ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TranslationEntity.class)) {
            // TranslationEntity lives directly in the model package rather than in model.ds, so
            // its proxy name has no ds_ segment; copying the name pattern from a neighbouring
            // branch would point at a class that does not exist.
            obj = ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsOutputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsZone.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsSetPoint.class)) {
            obj = ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsController.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            // Function-block status types are two packages below status, so the proxy name carries
            // both the device_ and functionblock_ segments.
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsSubModule.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDevice.class)) {
            // DsDevice, DsDeviceStatus, DsDeviceState and DsDeviceProperties are four separate
            // models with four separate proxies. Sending device JSON through the wrong one would
            // parse it against another schema.
            obj = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(TranslationCollection.class)) {
            // Unlike TranslationEntity above, TranslationCollection sits in model.ds, so its proxy
            // name does include the ds_ segment.
            obj = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceProperties.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceState.class)) {
            // DsDeviceState here belongs to status.device, while DsSingleDeviceState further down
            // belongs to the top-level model package. They are different classes with different
            // proxies despite the similar names.
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsCluster.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsFloor.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // Same rule as TranslationEntity: a class in the model package maps to a proxy
            // prefixed only with ch_galterel_androidenduser_model_.
            obj = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsScenarioStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsStateInputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            // DsApartmentSecurity in model.ds and DsApartmentSecurityStatus in status.apartment
            // are tested separately. Merging or reordering these two lines would not change
            // results, but dropping either one sends that class to the exception.
            obj = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsUserDefinedState.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsFunctionBlock.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsUserScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsShadeAttributes.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            // DsDeviceFunctionBlockStatus is in status.device, while the output, sensor-input and
            // state-input statuses are in status.device.functionblock. The container status and
            // its parts therefore use proxies from different packages.
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            // Each proxy call receives the same update flag the caller passed. Whether an existing
            // row is replaced or a new one is created is decided inside the proxy, not by anything
            // in this chain.
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            // DsButtonInputChannel is the model-side channel in ds.device, distinct from the
            // status classes around it; its proxy follows the ds_device_ pattern.
            obj = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // Last of the tests, so a DsApartmentStatus lookup makes one equals call per branch
            // before matching. A newly added model needs both an import and a branch of its own;
            // without the branch it falls through to the else below even if its proxy class
            // exists.
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else {
            // getMissingProxyClassException only builds the exception for the unmatched class; the
            // throw here is what leaves the method, so the cast below is never reached on this
            // path.
            throw getMissingProxyClassException(clazz);
        }
        // Class.cast returns obj typed as E when it is an instance of clazz or null, and throws
        // ClassCastException otherwise. A correctly paired branch always passes this step.
        return clazz.cast(obj);
    }

}

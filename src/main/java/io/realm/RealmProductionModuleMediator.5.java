/*
 * Turns a JSON stream into an instance of a requested Realm model class by routing the call to
 * that class's proxy. The one override shown first lets the base class's checkClass vet the class.
 * It then compares the class against each imported model class in an if/else chain, and the
 * matching branch passes the realm and reader unchanged to that proxy's static
 * createUsingJsonStream. No state is kept between calls: the result goes through one local
 * variable and is either cast back to the caller's type parameter or returned as null, while a
 * class matching no branch ends in an exception.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the proxy for exactly clazz builds from reader. An IOException raised while
     * the proxy reads the stream propagates unchanged, since nothing here catches it. This method
     * never reads from reader itself, so how far the stream advances is up to the chosen proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Runs before any comparison, so if checkClass throws, no proxy has read from the reader
        // yet.
        RealmProxyMediator.checkClass(clazz);
        // Declared as RealmObject, so every proxy's return type must be assignable to it. It can
        // still be null at the check below only if the chosen proxy returned null, because every
        // path that assigns nothing throws instead.
        RealmObject obj = null;

        // Dispatch to the generated proxy of the requested model class.
        if (clazz.equals(DsLevelApplication.class)) {
            // Each test is equals on Class objects, which is an exact match: a subclass of
            // DsLevelApplication does not satisfy it and falls through toward the final else. The
            // listed classes are distinct, so at most one branch can match, and reordering the
            // branches would not change which proxy is called.
            obj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsZoneStatus.class)) {
            // Supporting another model means adding its import and one branch like this. Without
            // the branch, a request for that class ends in the exception at the bottom of the
            // chain.
            obj = ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsProductInfo.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartment.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TranslationEntity.class)) {
            // TranslationEntity sits directly in the model package, so its proxy name has no ds
            // segment, unlike most of its neighbours here.
            obj = ch_galterel_androidenduser_model_TranslationEntityRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsOutputChannel.class)) {
            // Classes from the device subpackage, such as DsOutputChannel, map to proxies whose
            // names carry ds_device. Those under status/device carry status_device instead, as in
            // the DsDeviceStatus branch below.
            obj = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsZone.class)) {
            // For example, ch.galterel.androidenduser.model.ds.DsZone maps to
            // ch_galterel_androidenduser_model_ds_DsZoneRealmProxy. Moving a model to another
            // package changes the proxy name that must be called here.
            obj = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint lives in the application subpackage, so its proxy name carries
            // ds_application, the same segment as DsLevelApplication at the top of the chain.
            obj = ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsController.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            // Classes two levels under status, in device/functionblock, give the longest proxy
            // names. Every package segment appears joined by underscores before the simple class
            // name.
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsSubModule.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDevice.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(TranslationCollection.class)) {
            // TranslationCollection is imported from the ds package rather than from model, so its
            // proxy name keeps the ds segment that the TranslationEntity proxy lacks.
            obj = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceProperties.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceState.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsCluster.class)) {
            // DsCluster and DsApartmentClusterStatus are separate classes with their own branches.
            // Exact Class equality keeps them apart regardless of the name parts they share.
            obj = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsFloor.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState is the other class imported straight from the model package, so,
            // like TranslationEntity, its proxy name skips the ds segment.
            obj = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsScenarioStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsStateInputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsUserDefinedState.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsFunctionBlock.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsUserScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsShadeAttributes.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationScenario.class)) {
            obj = ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            obj = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // DsApartmentStatus is tested last, so a request for it is matched only after every
            // earlier equals check has failed.
            obj = ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.createUsingJsonStream(realm, reader);
        } else {
            // Reached for any class that equals none of the listed models, including subclasses of
            // them. The exception comes from the base class's getMissingProxyClassException and is
            // thrown here, so nothing is returned and obj is never read.
            throw getMissingProxyClassException(clazz);
        }

        // At this point obj holds the chosen proxy's result. clazz.cast checks at run time that
        // obj is an instance of clazz and throws ClassCastException if it is not. For example,
        // with clazz equal to DsZone.class, the DsZone proxy's result is returned typed as DsZone
        // once that check passes.
        if (obj != null) {
            return clazz.cast(obj);
        }

        // A null proxy result is passed back as null rather than turned into an exception, so
        // callers must check for it.
        return null;
    }
}

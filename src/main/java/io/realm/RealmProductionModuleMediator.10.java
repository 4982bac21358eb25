/*
 * Routes a bulk insert-or-update of Realm model objects to the generated proxy class for their
 * model type. The method takes the first element and works out its model class, stepping up past
 * the proxy subclass when the element is already a proxy. It writes that element through the
 * matching proxy's single-object insertOrUpdate. It then hands the same iterator, now past the
 * first element, to that proxy's iterator overload for the rest. One map, created per call and
 * sized from the collection, is passed through both calls, and a class with no branch raises the
 * exception built by getMissingProxyClassException.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Marked as a Realm module and extending RealmProxyMediator, the Realm base class that maps model
 * classes to their generated proxy classes. The routing below is what ties each model class listed
 * in the imports to its own proxy.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {


    /**
     * Makes one routing decision from the first element and applies it to the whole collection. An
     * empty collection returns with no proxy call and no write, though the cache map is still
     * allocated. A null collection fails at objects.iterator() with a NullPointerException. Later
     * elements are never inspected here, so every element is expected to have the first element's
     * model class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. next() below consumes the first element, and the batch
        // call further down continues from wherever this iterator stands. Creating a fresh
        // iterator in between would hand the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case it is never read, because
        // every use sits inside the hasNext branch.
        RealmModel object = null;
        // The same map instance goes to the single-object call and then to the batch call, so
        // anything the first call puts in it is visible to the second. The element count is only
        // an initial capacity hint: 40 objects request room for 40 entries, and the HashMap still
        // resizes as its load factor requires.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Proxy instances are subclasses of their model class. A managed DsZone whose runtime
            // class is the DsZone proxy therefore yields DsZone.class through getSuperclass(), and
            // a plain unmanaged DsZone yields DsZone.class directly. A subclass of a model that is
            // not a RealmObjectProxy keeps its own class, matches no branch and ends at the throw.
            // A null first element fails here with a NullPointerException, because instanceof is
            // false for null and getClass() is then called on it.
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

            // Class.equals matches only the exact model class, never a subclass or superclass of
            // it. The first equal branch wins and the chain stops there. Every class in this chain
            // is listed once, so branch order changes only how many comparisons run, not which
            // proxy is chosen.
            if (clazz.equals(DsLevelApplication.class)) {
                // Proxy class names are the model's full package path with dots turned into
                // underscores, followed by RealmProxy. For example,
                // ch.galterel.androidenduser.model.ds.application.DsLevelApplication maps to
                // ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.
                // The cast cannot fail, since the object is either this class or its proxy
                // subclass.
                ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, (DsLevelApplication) object, cache);
            } else if (clazz.equals(DsZoneStatus.class)) {
                // DsZoneStatus comes from the ds.status package, which is why its proxy name
                // carries the extra status segment. It is a separate class from DsZone, which is
                // matched further down, and exact matching keeps the two apart.
                ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, (DsZoneStatus) object, cache);
            } else if (clazz.equals(DsSingleDeviceOption.class)) {
                // DsSingleDeviceOption and DsSingleDeviceState share a prefix but live in
                // different packages, and each has its own branch and proxy.
                ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, (DsSingleDeviceOption) object, cache);
            } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, (DsApplicationStatusRecirculation) object, cache);
            } else if (clazz.equals(DsProductInfo.class)) {
                ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, (DsProductInfo) object, cache);
            } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, (DsApartmentTemperatureStatus) object, cache);
            } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, (DsApartmentWeatherStatus) object, cache);
            } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, (DsApartmentClusterStatus) object, cache);
            } else if (clazz.equals(DsApartment.class)) {
                // Only DsApartment itself matches here. DsApartmentSecurity and the apartment
                // status classes share the name prefix, but they are distinct classes with their
                // own branches further down.
                ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, (DsApartment) object, cache);
            } else if (clazz.equals(TranslationEntity.class)) {
                // TranslationEntity sits directly in the model package, outside ds, so its proxy
                // name has no ds segment. DsSingleDeviceState is the one other imported model
                // class placed there.
                ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, (TranslationEntity) object, cache);
            } else if (clazz.equals(DsOutputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, (DsOutputChannel) object, cache);
            } else if (clazz.equals(DsZone.class)) {
                ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, (DsZone) object, cache);
            } else if (clazz.equals(DsSetPoint.class)) {
                // DsSetPoint and DsLevelApplication both come from ds.application and share that
                // segment in their proxy names, but each is routed to its own proxy.
                ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, (DsSetPoint) object, cache);
            } else if (clazz.equals(DsController.class)) {
                ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, (DsController) object, cache);
            } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, (DsApplicationStatusAwnings) object, cache);
            } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, (DsApartmentVentilationUnitStatus) object, cache);
            } else if (clazz.equals(DsDeviceStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, (DsDeviceStatus) object, cache);
            } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                // Classes from the functionblock subpackage get one more segment after
                // status_device in their proxy names. DsDeviceStateInputStatus and
                // DsDeviceOutputStatus follow the same pattern.
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, (DsDeviceSensorInputStatus) object, cache);
            } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, (DsDeviceStateInputStatus) object, cache);
            } else if (clazz.equals(DsSubModule.class)) {
                // The proxy name keeps the class name's own capitalisation. DsSubModule here and
                // DsDeviceSubmoduleStatus further down differ in both name and package and are
                // matched separately.
                ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, (DsSubModule) object, cache);
            } else if (clazz.equals(DsDeviceScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, (DsDeviceScenario) object, cache);
            } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, (DsApplicationStatusAudio) object, cache);
            } else if (clazz.equals(DsDevice.class)) {
                // Only DsDevice from ds.device is matched here. DsDeviceStatus, DsDeviceState and
                // DsDeviceProperties come from ds.status.device and have their own proxies and
                // branches.
                ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, (DsDevice) object, cache);
            } else if (clazz.equals(TranslationCollection.class)) {
                ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, (TranslationCollection) object, cache);
            } else if (clazz.equals(DsDeviceProperties.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, (DsDeviceProperties) object, cache);
            } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, (DsApartmentSecurityStatus) object, cache);
            } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, (DsApartmentMeasurementStatus) object, cache);
            } else if (clazz.equals(DsDeviceState.class)) {
                // DsDeviceState here and DsSingleDeviceState further down are different classes in
                // different packages, each routed to its own proxy.
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, (DsDeviceState) object, cache);
            } else if (clazz.equals(DsCluster.class)) {
                ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, (DsCluster) object, cache);
            } else if (clazz.equals(DsFloor.class)) {
                ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, (DsFloor) object, cache);
            } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, (DsApplicationStatusTemperature) object, cache);
            } else if (clazz.equals(DsApplicationStatusLights.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, (DsApplicationStatusLights) object, cache);
            } else if (clazz.equals(DsSingleDeviceState.class)) {
                ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, (DsSingleDeviceState) object, cache);
            } else if (clazz.equals(DsScenarioStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, (DsScenarioStatus) object, cache);
            } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, (DsSensorMeasurementChannel) object, cache);
            } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, (DsDeviceSubmoduleStatus) object, cache);
            } else if (clazz.equals(DsStateInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, (DsStateInputChannel) object, cache);
            } else if (clazz.equals(DsApartmentSecurity.class)) {
                ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, (DsApartmentSecurity) object, cache);
            } else if (clazz.equals(DsApplicationStatusShades.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, (DsApplicationStatusShades) object, cache);
            } else if (clazz.equals(DsUserDefinedState.class)) {
                // DsUserDefinedState here and DsUserDefinedStateStatus further down are different
                // classes. Exact matching sends each one only to its own proxy.
                ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, (DsUserDefinedState) object, cache);
            } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, (DsApartmentAccessStatus) object, cache);
            } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, (DsApartmentEnvironmentStatus) object, cache);
            } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, (DsApplicationStatusVentilation) object, cache);
            } else if (clazz.equals(DsFunctionBlock.class)) {
                // DsFunctionBlock is matched only exactly, so DsDeviceFunctionBlockStatus from
                // ds.status.device goes to its own branch further down.
                ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, (DsFunctionBlock) object, cache);
            } else if (clazz.equals(DsUserScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, (DsUserScenario) object, cache);
            } else if (clazz.equals(DsShadeAttributes.class)) {
                ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, (DsShadeAttributes) object, cache);
            } else if (clazz.equals(DsApplicationScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, (DsApplicationScenario) object, cache);
            } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, (DsUserDefinedStateStatus) object, cache);
            } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, (DsDeviceFunctionBlockStatus) object, cache);
            } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, (DsDeviceOutputStatus) object, cache);
            } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, (DsApplicationStatusVideo) object, cache);
            } else if (clazz.equals(DsButtonInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, (DsButtonInputChannel) object, cache);
            } else if (clazz.equals(DsApartmentUserStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, (DsApartmentUserStatus) object, cache);
            } else if (clazz.equals(DsApartmentStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, (DsApartmentStatus) object, cache);
            } else {
                // Thrown before anything is written, so an unmatched first element leaves this
                // call with no writes at all. The exception object is built by the inherited
                // helper from clazz.
                throw getMissingProxyClassException(clazz);
            }

            // the rest of the elements share the first element's class and go in one batch
            if (iterator.hasNext()) {
                // clazz is reused exactly as computed from the first element and is not derived
                // again for later elements. Each class must also appear in both chains. If a class
                // were added only to the chain above, its first element would be written and the
                // call would then reach the throw below, after that write.
                if (clazz.equals(DsLevelApplication.class)) {
                    // Unlike the single-object calls, no cast is made here. The proxy receives the
                    // iterator positioned after the first element, reads each remaining element
                    // itself, and shares the cache that the first element's call used.
                    ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsZoneStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsSingleDeviceOption.class)) {
                    ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsProductInfo.class)) {
                    ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartment.class)) {
                    ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TranslationEntity.class)) {
                    ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsOutputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsZone.class)) {
                    ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsSetPoint.class)) {
                    ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsController.class)) {
                    ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsSubModule.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDevice.class)) {
                    // For a three-element list of DsDevice objects, the single-object call above
                    // wrote element one. This call receives the iterator holding elements two and
                    // three.
                    ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TranslationCollection.class)) {
                    ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceProperties.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceState.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsCluster.class)) {
                    ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsFloor.class)) {
                    ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusLights.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsSingleDeviceState.class)) {
                    ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsScenarioStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsStateInputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentSecurity.class)) {
                    ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusShades.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsUserDefinedState.class)) {
                    ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsFunctionBlock.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsUserScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsShadeAttributes.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsButtonInputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentUserStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DsApartmentStatus.class)) {
                    // DsApartmentStatus is tried only after every other class test in this chain
                    // has failed. Its position affects only the number of comparisons, not the
                    // proxy chosen.
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached from the batch phase only after the first element has already been
                    // written. Both chains list the same classes in the same order, which keeps
                    // the two routing decisions in step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}

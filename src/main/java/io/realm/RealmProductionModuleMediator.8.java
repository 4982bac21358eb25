/*
 * Bulk-inserts a collection of Realm model objects by finding the model class of the first element
 * and handing the work to that class's generated proxy. The first element goes through the proxy's
 * single-object insert. The same iterator, now past that element, then goes to the proxy's
 * iterator-based insert, so each element is passed on once. One HashMap cache is created per call
 * and shared by both proxy calls. An empty collection writes nothing, and a model class with no
 * branch causes the exception from getMissingProxyClassException to be thrown before anything is
 * inserted.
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

/**
 * Realm module mediator, which routes model objects to their generated proxy classes.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Picks the right proxy for the first model in a collection and then inserts
     * the rest of the collection through the same proxy type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is read in two phases: one next() call here for the first element, then the
        // same iterator is handed on. Creating a fresh iterator for the second phase would send
        // the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case it is never read, because
        // every use sits inside the hasNext() branch below.
        RealmModel object = null;
        // The size is only an initial capacity, not a limit; HashMap grows past it if the proxies
        // add more entries. For example, with 10 objects HashMap rounds the capacity up to 16,
        // with a resize threshold of 12. The single cache is passed to both the single-object and
        // the iterator insert, so entries made for the first element are still present when the
        // rest are inserted.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection this whole block is skipped and the method returns normally. No
        // class is resolved, so even an unknown model type raises no exception.
        if (iterator.hasNext()) {
            //  the first object decides which proxy handles the whole collection
            object = iterator.next();
            // Every branch in both chains below compares against this one value. Each chain
            // therefore resolves to the same proxy.
            Class<?> clazz;
            // Objects already managed by a Realm are instances of a generated proxy subclass
            // rather than of the model class itself. Comparing the proxy's own class against the
            // model classes below would match none of them and end in the missing-proxy exception.
            if (object instanceof RealmObjectProxy) {
                // Going up one level turns the proxy subclass back into the model class. For
                // example, a managed DsZone arrives as its proxy subclass, and getSuperclass()
                // yields DsZone.class, which selects the DsZone branch.
                clazz = object.getClass().getSuperclass();
            } else {
                // A plain, unmanaged object is already of its model class. The tests below use
                // equals, not instanceof, so a user-made subclass of a model class that is not a
                // RealmObjectProxy would match no branch.
                clazz = object.getClass();
            }
            // Exactly one branch can match a given Class value, so the order of branches affects
            // only how many comparisons run. DsLevelApplication, listed first, needs one
            // comparison. DsApartmentStatus, listed last, needs 54 in this chain and 54 more in
            // the second chain, 108 per call no matter how large the collection is.
            if (clazz.equals(DsLevelApplication.class)) {
                // The cast cannot fail here, because clazz equals DsLevelApplication.class, either
                // directly or as the superclass of a proxy. This is the single-object overload;
                // the cache passed in is the same map that the iterator overload receives later.
                ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, (DsLevelApplication) object, cache);
            } else if (clazz.equals(DsZoneStatus.class)) {
                // Like every branch in this chain, it inserts only the first element. The
                // remaining DsZoneStatus objects, if any, are inserted in the matching branch of
                // the second chain.
                ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insert(realm, (DsZoneStatus) object, cache);
            } else if (clazz.equals(DsSingleDeviceOption.class)) {
                ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insert(realm, (DsSingleDeviceOption) object, cache);
            } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insert(realm, (DsApplicationStatusRecirculation) object, cache);
            } else if (clazz.equals(DsProductInfo.class)) {
                ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insert(realm, (DsProductInfo) object, cache);
            } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insert(realm, (DsApartmentTemperatureStatus) object, cache);
            } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insert(realm, (DsApartmentWeatherStatus) object, cache);
            } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insert(realm, (DsApartmentClusterStatus) object, cache);
            } else if (clazz.equals(DsApartment.class)) {
                // The cast is to the model type even when the object is a managed proxy. The proxy
                // is a subclass of DsApartment, so the cast holds for both managed and unmanaged
                // inputs.
                ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insert(realm, (DsApartment) object, cache);
            } else if (clazz.equals(TranslationEntity.class)) {
                // TranslationEntity comes from a different package than most models here. Its
                // proxy class name reflects that package, so a renamed or moved model class needs
                // the proxy reference updated in both chains.
                ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insert(realm, (TranslationEntity) object, cache);
            } else if (clazz.equals(DsOutputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insert(realm, (DsOutputChannel) object, cache);
            } else if (clazz.equals(DsZone.class)) {
                // The first DsZone goes through the single-object overload here. The same proxy
                // class serves the rest of the collection in the second chain, so a DsZone
                // collection never mixes proxy types.
                ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insert(realm, (DsZone) object, cache);
            } else if (clazz.equals(DsSetPoint.class)) {
                ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insert(realm, (DsSetPoint) object, cache);
            } else if (clazz.equals(DsController.class)) {
                ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insert(realm, (DsController) object, cache);
            } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insert(realm, (DsApplicationStatusAwnings) object, cache);
            } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insert(realm, (DsApartmentVentilationUnitStatus) object, cache);
            } else if (clazz.equals(DsDeviceStatus.class)) {
                // Inserts only the first DsDeviceStatus, using the shared cache created at the top
                // of the method.
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insert(realm, (DsDeviceStatus) object, cache);
            } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insert(realm, (DsDeviceSensorInputStatus) object, cache);
            } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insert(realm, (DsDeviceStateInputStatus) object, cache);
            } else if (clazz.equals(DsSubModule.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, (DsSubModule) object, cache);
            } else if (clazz.equals(DsDeviceScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insert(realm, (DsDeviceScenario) object, cache);
            } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insert(realm, (DsApplicationStatusAudio) object, cache);
            } else if (clazz.equals(DsDevice.class)) {
                // DsDevice sits in the middle of the chain and costs 23 comparisons to reach.
                // Moving it would change only that cost, not which proxy is chosen.
                ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insert(realm, (DsDevice) object, cache);
            } else if (clazz.equals(TranslationCollection.class)) {
                // TranslationCollection is matched by exact class, so the singular
                // TranslationEntity above is a separate branch with its own proxy.
                ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insert(realm, (TranslationCollection) object, cache);
            } else if (clazz.equals(DsDeviceProperties.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insert(realm, (DsDeviceProperties) object, cache);
            } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insert(realm, (DsApartmentSecurityStatus) object, cache);
            } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insert(realm, (DsApartmentMeasurementStatus) object, cache);
            } else if (clazz.equals(DsDeviceState.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insert(realm, (DsDeviceState) object, cache);
            } else if (clazz.equals(DsCluster.class)) {
                ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insert(realm, (DsCluster) object, cache);
            } else if (clazz.equals(DsFloor.class)) {
                ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insert(realm, (DsFloor) object, cache);
            } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insert(realm, (DsApplicationStatusTemperature) object, cache);
            } else if (clazz.equals(DsApplicationStatusLights.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insert(realm, (DsApplicationStatusLights) object, cache);
            } else if (clazz.equals(DsSingleDeviceState.class)) {
                // DsSingleDeviceState shares the package of TranslationEntity rather than the ds
                // packages. It still follows the same single-object insert and then iterator
                // insert pattern as every other branch.
                ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insert(realm, (DsSingleDeviceState) object, cache);
            } else if (clazz.equals(DsScenarioStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insert(realm, (DsScenarioStatus) object, cache);
            } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insert(realm, (DsSensorMeasurementChannel) object, cache);
            } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insert(realm, (DsDeviceSubmoduleStatus) object, cache);
            } else if (clazz.equals(DsStateInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insert(realm, (DsStateInputChannel) object, cache);
            } else if (clazz.equals(DsApartmentSecurity.class)) {
                ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insert(realm, (DsApartmentSecurity) object, cache);
            } else if (clazz.equals(DsApplicationStatusShades.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insert(realm, (DsApplicationStatusShades) object, cache);
            } else if (clazz.equals(DsUserDefinedState.class)) {
                ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insert(realm, (DsUserDefinedState) object, cache);
            } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insert(realm, (DsApartmentAccessStatus) object, cache);
            } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insert(realm, (DsApartmentEnvironmentStatus) object, cache);
            } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insert(realm, (DsApplicationStatusVentilation) object, cache);
            } else if (clazz.equals(DsFunctionBlock.class)) {
                ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insert(realm, (DsFunctionBlock) object, cache);
            } else if (clazz.equals(DsUserScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insert(realm, (DsUserScenario) object, cache);
            } else if (clazz.equals(DsShadeAttributes.class)) {
                ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insert(realm, (DsShadeAttributes) object, cache);
            } else if (clazz.equals(DsApplicationScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insert(realm, (DsApplicationScenario) object, cache);
            } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insert(realm, (DsUserDefinedStateStatus) object, cache);
            } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insert(realm, (DsDeviceFunctionBlockStatus) object, cache);
            } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insert(realm, (DsDeviceOutputStatus) object, cache);
            } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insert(realm, (DsApplicationStatusVideo) object, cache);
            } else if (clazz.equals(DsButtonInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insert(realm, (DsButtonInputChannel) object, cache);
            } else if (clazz.equals(DsApartmentUserStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insert(realm, (DsApartmentUserStatus) object, cache);
            } else if (clazz.equals(DsApartmentStatus.class)) {
                // The last known model in this chain. Reaching it costs the full 54 comparisons,
                // and a DsApartmentStatus collection pays that again in the second chain.
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insert(realm, (DsApartmentStatus) object, cache);
            } else {
                // No insert has run in this method when this throws, so an unknown first element
                // leaves nothing written. The exception object comes from the inherited
                // getMissingProxyClassException and is thrown directly, not returned.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here, after its only object is inserted, so the
            // iterator overload is never called with nothing left to read.
            if (!iterator.hasNext()) {
                // The cache is local to this call and is dropped on return, so no cache entries
                // carry over between separate insert calls.
                return;
            }
            // This chain must list the same classes mapped to the same proxies as the first chain.
            // If they differ, the first element would be written by one proxy and the rest by
            // another, or the method would throw after the first element was already inserted.
            // Later elements are not type-checked here; they are all handed to the proxy chosen
            // from the first element.
            if (clazz.equals(DsLevelApplication.class)) {
                // The iterator is already past the first element, so this call sees elements two
                // onward. It receives the cache that the single-object call just used.
                ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsZoneStatus.class)) {
                // A collection whose first element is a DsZoneStatus sends every remaining element
                // to this proxy too. Such collections are expected to hold only DsZoneStatus
                // objects, since nothing here checks the later ones.
                ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsSingleDeviceOption.class)) {
                ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsProductInfo.class)) {
                ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartment.class)) {
                // Pairs with the DsApartment single-object branch in the first chain. Both
                // reference the same proxy class, so the first apartment and the rest are written
                // the same way.
                ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TranslationEntity.class)) {
                ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsOutputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsZone.class)) {
                ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsSetPoint.class)) {
                ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsController.class)) {
                ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsSubModule.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDevice.class)) {
                // The iterator-based DsDevice insert is called only when at least one more element
                // follows the first, because the hasNext() check above returns early otherwise.
                ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TranslationCollection.class)) {
                ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceProperties.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceState.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsCluster.class)) {
                ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsFloor.class)) {
                ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusLights.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsSingleDeviceState.class)) {
                // Because this call receives the iterator and not the collection, the collection's
                // size is no longer known here. Only the initial capacity of the shared cache was
                // based on it.
                ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsScenarioStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsStateInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentSecurity.class)) {
                ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusShades.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsUserDefinedState.class)) {
                ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsFunctionBlock.class)) {
                ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsUserScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsShadeAttributes.class)) {
                ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsButtonInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentUserStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DsApartmentStatus.class)) {
                // The last branch, matching the last branch of the first chain. Adding a new model
                // means adding a branch to both chains with the same proxy class.
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insert(realm, iterator, cache);
            } else {
                // Reached only if the first chain matched a class that this chain lacks. The two
                // chains currently list the same 54 classes, so an unknown class is already
                // rejected by the throw in the first chain, before any insert.
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}

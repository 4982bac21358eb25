/*
 * Routes a bulk insert-or-update of Realm model objects to the per-class proxy that writes them.
 * The method takes the model class from the first element of the collection, and a proxy instance
 * resolves to the model class it extends. It then walks a fixed chain of class comparisons twice.
 * The first pass hands that first element to the class's proxy. The second pass hands the same
 * partly consumed iterator, which holds the remaining elements, to the same proxy. One HashMap
 * from model object to Long is created per call and shared by both proxy calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Marks the class as a Realm module and supplies the RealmProxyMediator override that maps each
 * listed model class to its proxy. The two comparison chains must list the same classes. If a
 * class is added to only the second chain, its first element is rejected by the first chain. If it
 * is added to only the first chain, its first element is written and any further elements hit the
 * missing-proxy exception.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects through static proxy methods, choosing the proxy once from
     * the first element. objects must be non-null, since iterator() and size() are called on it
     * directly. Later elements are never re-examined here, so all of them go to the first
     * element's proxy. An empty collection returns without any proxy call and without throwing,
     * even though no class is checked. Example: a list of three DsZone objects gives one call with
     * the first DsZone and one call with an iterator still holding two.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. next() below consumes the first element, and
        // this same object is later passed to the proxy, so the proxy receives it already
        // positioned at the second element. A fresh iterator for the second call would start again
        // at the first element and send it to the proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to the collection so it rarely has to grow. HashMap rounds the
        // requested capacity up to a power of two and resizes at three quarters of it, so for 100
        // objects the table starts at 128 slots and first grows after 96 entries. Keys are
        // compared with the models' own equals and hashCode. Both proxy calls receive this one
        // map, so whatever the first call stores is visible while the rest are written.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Guards the empty case. Without this check, next() on an empty collection would throw
        // NoSuchElementException; with it, an empty collection is a no-op that never reaches the
        // class checks or the exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // Proxies subclass the model class, so their superclass is the model class
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass());

            // Select the method to delegate to once instead of for each object.
            if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
                // Each branch of this first chain hands over only the first element, cast to the
                // matched model class. The cast holds because clazz was read from that element or
                // from its direct superclass. Example: a managed DsZone instance is a proxy, so
                // clazz becomes DsZone.class; it then fails every comparison above the DsZone
                // branch and lands there.
                ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.TranslationEntity) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
                ch_galterel_androidenduser_model_user_UserSettingRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.user.UserSetting) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
                // Classes from the user package sit in the same chain as the ds classes. A
                // collection from either package is routed by one pass of comparisons, with no
                // separate lookup per package.
                ch_galterel_androidenduser_model_user_UsedColorRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.user.UsedColor) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
                // DsSingleDeviceState lives directly in the model package, not under ds.
                // Class.equals compares the exact Class object, so only the fully qualified class
                // decides the branch, never the simple name.
                ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.DsSingleDeviceState) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
                ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsFloor) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
                // DsApartmentSecurity here and DsApartmentSecurityStatus further down are separate
                // classes with separate proxies. A collection of one never matches the other's
                // branch.
                ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartmentSecurity) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
                ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.TranslationCollection) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
                // DsZoneStatus is distinct from DsZone, which is tested near the end of the chain.
                // A DsZoneStatus list stops here and never reaches the DsZone comparison.
                ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsZoneStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
                // The application status classes each have their own proxy. A list that mixes, for
                // instance, lights and shades statuses is routed entirely by whichever kind comes
                // first, because only the first element's class is looked at.
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
                ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
                // DsApartmentStatus and the other apartment status types that follow are all
                // checked by exact class. Sharing a name prefix or a package does not let one type
                // fall into another's branch.
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
                // DsDeviceFunctionBlockStatus in status.device and the three types in
                // status.device.functionblock below are matched separately. A package prefix has
                // no effect on Class.equals.
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
                // DsDeviceState and DsDeviceStatus two branches below are different classes, each
                // with its own proxy. Only the exact one matches here.
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsScenarioStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
                ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
                // Types from the application package are matched the same way. A DsSetPoint
                // collection passes its first element to the DsSetPoint proxy and, if it has more
                // elements, its iterator to the same proxy in the second chain.
                ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsSetPoint) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
                ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.application.DsLevelApplication) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsDeviceScenario) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
                // DsApartment is checked well after DsApartmentSecurity and the apartment status
                // types. Earlier branches cannot capture it, since each compares against a
                // different Class object.
                ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApartment) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
                ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsCluster) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
                ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsSingleDeviceOption) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserScenario) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
                ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsUserDefinedState) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
                ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsApplicationScenario) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
                ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsProductInfo) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSubModule) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
                ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsShadeAttributes) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
                // DsFunctionBlock in ds.device is a different class from
                // DsDeviceFunctionBlockStatus above, so each is routed in its own branch.
                ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsOutputChannel) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
                ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
                // DsDevice is distinct from the status.device classes earlier in the chain. A
                // DsDevice collection passes all of those comparisons without matching.
                ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.device.DsDevice) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
                ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsZone) firstElement, cache);
            } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
                // DsController is tested last, so its collections run through every earlier
                // comparison first. The order affects only how many equals calls are made, not
                // which branch wins, because a given clazz equals at most one listed class.
                ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, (ch.galterel.androidenduser.model.ds.DsController) firstElement, cache);
            } else {
                // Reached for any class without a branch above, including a non-proxy subclass of
                // a listed model, since the comparisons match exactly. The exception is thrown
                // before any proxy call, so nothing from this collection has been passed on yet.
                throw getMissingProxyClassException(clazz);
            }

            // Runs only when a second element exists. For a one-element collection the proxy's
            // iterator form is never called, and the method ends after the single-object call
            // above.
            if (iterator.hasNext()) {
                // This chain keeps the class order of the first one but passes the shared iterator
                // instead of a single object. The first element has already been consumed, so the
                // proxy starts at the second element and uses the same cache the first call used.
                if (clazz.equals(ch.galterel.androidenduser.model.TranslationEntity.class)) {
                    ch_galterel_androidenduser_model_TranslationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.user.UserSetting.class)) {
                    ch_galterel_androidenduser_model_user_UserSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.user.UsedColor.class)) {
                    ch_galterel_androidenduser_model_user_UsedColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.DsSingleDeviceState.class)) {
                    ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsFloor.class)) {
                    // The remaining elements get no cast at this level, unlike the first element.
                    // They reach the proxy typed only as RealmModel through the iterator, so their
                    // class is not checked here.
                    ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartmentSecurity.class)) {
                    ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.TranslationCollection.class)) {
                    ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsZoneStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings.class)) {
                    // clazz has not changed since the first chain, so the branch taken here
                    // belongs to the same model class whose proxy received the first element.
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature.class)) {
                    ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus.class)) {
                    // For a DsApartmentStatus list of five, this call receives an iterator with
                    // four elements left. The first one was handed over by the matching branch of
                    // the first chain.
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class)) {
                    // Even in a long collection, the equals comparisons run only twice per call,
                    // once in each chain, not once per element. The per-element work belongs to
                    // the proxy.
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class)) {
                    ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class)) {
                    // The cache passed here is the map created at the top of the method. The proxy
                    // can see whatever was stored in it while the first element was written.
                    ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsScenarioStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus.class)) {
                    ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsSetPoint.class)) {
                    ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.application.DsLevelApplication.class)) {
                    ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsDeviceScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApartment.class)) {
                    ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsCluster.class)) {
                    // A collection that starts with a DsCluster sends every later element to the
                    // DsCluster proxy, whatever their runtime classes are.
                    ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsSingleDeviceOption.class)) {
                    ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsUserDefinedState.class)) {
                    ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsApplicationScenario.class)) {
                    ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsProductInfo.class)) {
                    ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSubModule.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsShadeAttributes.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)) {
                    // Function block collections follow the same two-step path: the single-object
                    // call earlier, then this iterator call for the rest.
                    ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class)) {
                    ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.device.DsDevice.class)) {
                    // A DsDevice collection of exactly two elements reaches this line with one
                    // element left in the iterator.
                    ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsZone.class)) {
                    ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.galterel.androidenduser.model.ds.DsController.class)) {
                    // Last branch, matching the first chain's final class. After this call
                    // returns, the method ends; the cache goes out of scope and nothing is
                    // returned to the caller.
                    ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}

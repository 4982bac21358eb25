/*
 * Registers a fixed set of 54 model classes and routes copy-or-update requests for any of them to
 * the proxy class that knows that model's columns. A static block builds the registry once, when
 * the class is initialized, and seals it read-only. copyOrUpdate first resolves the model class
 * behind the object it is given, even when that object is already a proxy. It then walks an
 * if-else chain of exact class matches. Each matching branch looks up that model's column info in
 * the Realm's schema and passes it to the proxy's static copyOrUpdate, together with the object,
 * the update flag, the cache and the import flags. A class with no branch ends in an exception.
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this mediator as a Realm module. The 54 model classes it serves are the
 * ones named in the branches of copyOrUpdate below, and the same 54 appear in MODEL_CLASSES.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * Read-only registry of every model class this module covers. It holds Class objects, not
     * instances, so membership compares by class equality, and a subclass of a listed model is not
     * itself a member.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 54 passed here is only an initial capacity hint, equal to the number of add calls
        // below. It sets no limit, so adding a model later still works without changing it, though
        // the hint then no longer matches the count.
        HashSet<Class<? extends RealmModel>> set = new HashSet<>(54);
        // Insertion order has no effect on the set, which is unordered. The copyOrUpdate chain
        // tests classes in this same order, so keeping the two lists aligned makes it easy to
        // check that every registered model also has a dispatch branch.
        set.add(DsLevelApplication.class);
        set.add(DsZoneStatus.class);
        set.add(DsSingleDeviceOption.class);
        set.add(DsApplicationStatusRecirculation.class);
        set.add(DsProductInfo.class);
        set.add(DsApartmentTemperatureStatus.class);
        set.add(DsApartmentWeatherStatus.class);
        set.add(DsApartmentClusterStatus.class);
        set.add(DsApartment.class);
        // TranslationEntity, like DsSingleDeviceState further down, comes from the top-level model
        // package rather than model.ds. Both are registered here alongside the ds types with no
        // special handling.
        set.add(TranslationEntity.class);
        set.add(DsOutputChannel.class);
        set.add(DsZone.class);
        set.add(DsSetPoint.class);
        set.add(DsController.class);
        set.add(DsApplicationStatusAwnings.class);
        set.add(DsApartmentVentilationUnitStatus.class);
        // Status types such as this one, and the apartment and application status types around it,
        // are registered as separate model classes in their own right, and each needs its own
        // branch in copyOrUpdate.
        set.add(DsDeviceStatus.class);
        set.add(DsDeviceSensorInputStatus.class);
        set.add(DsDeviceStateInputStatus.class);
        set.add(DsSubModule.class);
        set.add(DsDeviceScenario.class);
        set.add(DsApplicationStatusAudio.class);
        set.add(DsDevice.class);
        set.add(TranslationCollection.class);
        set.add(DsDeviceProperties.class);
        set.add(DsApartmentSecurityStatus.class);
        set.add(DsApartmentMeasurementStatus.class);
        set.add(DsDeviceState.class);
        set.add(DsCluster.class);
        set.add(DsFloor.class);
        set.add(DsApplicationStatusTemperature.class);
        set.add(DsApplicationStatusLights.class);
        set.add(DsSingleDeviceState.class);
        set.add(DsScenarioStatus.class);
        set.add(DsSensorMeasurementChannel.class);
        set.add(DsDeviceSubmoduleStatus.class);
        set.add(DsStateInputChannel.class);
        // DsApartmentSecurity is a different class from DsApartmentSecurityStatus registered
        // above, and each has its own proxy and its own branch below.
        set.add(DsApartmentSecurity.class);
        set.add(DsApplicationStatusShades.class);
        set.add(DsUserDefinedState.class);
        set.add(DsApartmentAccessStatus.class);
        set.add(DsApartmentEnvironmentStatus.class);
        set.add(DsApplicationStatusVentilation.class);
        set.add(DsFunctionBlock.class);
        set.add(DsUserScenario.class);
        set.add(DsShadeAttributes.class);
        set.add(DsApplicationScenario.class);
        set.add(DsUserDefinedStateStatus.class);
        set.add(DsDeviceFunctionBlockStatus.class);
        set.add(DsDeviceOutputStatus.class);
        set.add(DsApplicationStatusVideo.class);
        set.add(DsButtonInputChannel.class);
        set.add(DsApartmentUserStatus.class);
        // This is the fifty-fourth and final add, so the number of adds matches both the capacity
        // hint and the number of branches in copyOrUpdate.
        set.add(DsApartmentStatus.class);
        // Wrapping the set makes the stored view reject add, remove and clear with
        // UnsupportedOperationException. The underlying HashSet is reachable only through the
        // local variable, which goes out of scope when the static block ends, so the contents are
        // fixed once class initialization finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Hands obj to the proxy for its model class and returns that proxy's result, cast back to the
     * caller's type E. The realm, update flag, cache map and import flags are forwarded untouched,
     * so what they do is decided inside each proxy's copyOrUpdate. A null obj fails with a
     * NullPointerException at the getClass call below, before any branch runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses equals on the resolved class, so at most one branch can fire. Example: a
        // DsZone proxy object resolves through getSuperclass to DsZone, fails the first eleven
        // tests, and matches on the twelfth, the DsZone branch. A plain DsZone that is not a proxy
        // reaches the same branch directly.
        if (clazz.equals(DsLevelApplication.class)) {
            // Each branch does three steps in order. It fetches this model's column info from
            // realm's schema, downcasts it to the proxy's nested ColumnInfo type, then calls the
            // proxy's static copyOrUpdate. If the schema returned column info of another type, the
            // downcast would throw ClassCastException. The model class passed to getColumnInfo,
            // the ColumnInfo type and the proxy must therefore all name the same model.
            return clazz.cast(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), (DsLevelApplication) obj, update, cache, flags));
        } else if (clazz.equals(DsZoneStatus.class)) {
            // Models in model.ds.status map to proxies whose names carry ds_status, as here:
            // ch.galterel.androidenduser.model.ds.status.DsZoneStatus gives
            // ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy.DsZoneStatusColumnInfo) realm.getSchema().getColumnInfo(DsZoneStatus.class), (DsZoneStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsSingleDeviceOption.class)) {
            // clazz.cast checks the proxy's returned object against the resolved model class at
            // run time. Because E was fixed from that same class, the value comes back typed as E
            // without a further unchecked cast.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.DsSingleDeviceOptionColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceOption.class), (DsSingleDeviceOption) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
            // Deeper packages add one segment per level. Here model.ds.status.application yields
            // the prefix ch_galterel_androidenduser_model_ds_status_application_ before the simple
            // name DsApplicationStatusRecirculation.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy.DsApplicationStatusRecirculationColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusRecirculation.class), (DsApplicationStatusRecirculation) obj, update, cache, flags));
        } else if (clazz.equals(DsProductInfo.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy.DsProductInfoColumnInfo) realm.getSchema().getColumnInfo(DsProductInfo.class), (DsProductInfo) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
            // The apartment status models follow the same rule with model.ds.status.apartment,
            // which gives the segment ds_status_apartment in each proxy name of this group.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy.DsApartmentTemperatureStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentTemperatureStatus.class), (DsApartmentTemperatureStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy.DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class), (DsApartmentWeatherStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentClusterStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy.DsApartmentClusterStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentClusterStatus.class), (DsApartmentClusterStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartment.class)) {
            // Because the chain is linear, dispatch cost grows with a model's position.
            // DsApartment is the ninth test, while the last branch, DsApartmentStatus, is reached
            // only after 53 failed comparisons.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class), (DsApartment) obj, update, cache, flags));
        } else if (clazz.equals(TranslationEntity.class)) {
            // The proxy class name is the model's full package path with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // ch.galterel.androidenduser.model.TranslationEntity becomes
            // ch_galterel_androidenduser_model_TranslationEntityRealmProxy. Its ColumnInfo is
            // the nested type TranslationEntityColumnInfo. This model sits in the model package
            // rather than model.ds, so its proxy name has no ds segment.
            return clazz.cast(ch_galterel_androidenduser_model_TranslationEntityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_TranslationEntityRealmProxy.TranslationEntityColumnInfo) realm.getSchema().getColumnInfo(TranslationEntity.class), (TranslationEntity) obj, update, cache, flags));
        } else if (clazz.equals(DsOutputChannel.class)) {
            // Device models sit in model.ds.device. DsOutputChannel's proxy is therefore
            // ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy, and its column
            // info type is the nested DsOutputChannelColumnInfo.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.DsOutputChannelColumnInfo) realm.getSchema().getColumnInfo(DsOutputChannel.class), (DsOutputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsZone.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class), (DsZone) obj, update, cache, flags));
        } else if (clazz.equals(DsSetPoint.class)) {
            // DsSetPoint lives in model.ds.application, not under status. Its proxy prefix
            // therefore carries ds_application and no status segment.
            return clazz.cast(ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy.DsSetPointColumnInfo) realm.getSchema().getColumnInfo(DsSetPoint.class), (DsSetPoint) obj, update, cache, flags));
        } else if (clazz.equals(DsController.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.DsControllerColumnInfo) realm.getSchema().getColumnInfo(DsController.class), (DsController) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy.DsApplicationStatusAwningsColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusAwnings.class), (DsApplicationStatusAwnings) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy.DsApartmentVentilationUnitStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentVentilationUnitStatus.class), (DsApartmentVentilationUnitStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy.DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStatus.class), (DsDeviceStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
            // The function block status models are the most deeply nested, in
            // model.ds.status.device.functionblock. This proxy name carries four package segments
            // after model: ds, status, device and functionblock.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.DsDeviceSensorInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSensorInputStatus.class), (DsDeviceSensorInputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.DsDeviceStateInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStateInputStatus.class), (DsDeviceStateInputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsSubModule.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.DsSubModuleColumnInfo) realm.getSchema().getColumnInfo(DsSubModule.class), (DsSubModule) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceScenario.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy.DsDeviceScenarioColumnInfo) realm.getSchema().getColumnInfo(DsDeviceScenario.class), (DsDeviceScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusAudio.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy.DsApplicationStatusAudioColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusAudio.class), (DsApplicationStatusAudio) obj, update, cache, flags));
        } else if (clazz.equals(DsDevice.class)) {
            // Every branch passes the same realm both as the copy target and as the source of the
            // schema lookup. The column info therefore always comes from the schema of the Realm
            // that receives the call.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class), (DsDevice) obj, update, cache, flags));
        } else if (clazz.equals(TranslationCollection.class)) {
            // TranslationCollection is in model.ds, so unlike TranslationEntity its proxy name
            // includes the ds segment:
            // ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.
            return clazz.cast(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.TranslationCollectionColumnInfo) realm.getSchema().getColumnInfo(TranslationCollection.class), (TranslationCollection) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceProperties.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.DsDevicePropertiesColumnInfo) realm.getSchema().getColumnInfo(DsDeviceProperties.class), (DsDeviceProperties) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy.DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class), (DsApartmentSecurityStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy.DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class), (DsApartmentMeasurementStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceState.class)) {
            // DsDeviceState and DsSingleDeviceState are distinct classes in different packages.
            // Each is matched by its own exact class test, so an object of one never enters the
            // other's branch.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.DsDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsDeviceState.class), (DsDeviceState) obj, update, cache, flags));
        } else if (clazz.equals(DsCluster.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.DsClusterColumnInfo) realm.getSchema().getColumnInfo(DsCluster.class), (DsCluster) obj, update, cache, flags));
        } else if (clazz.equals(DsFloor.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.DsFloorColumnInfo) realm.getSchema().getColumnInfo(DsFloor.class), (DsFloor) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy.DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class), (DsApplicationStatusTemperature) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusLights.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy.DsApplicationStatusLightsColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusLights.class), (DsApplicationStatusLights) obj, update, cache, flags));
        } else if (clazz.equals(DsSingleDeviceState.class)) {
            // DsSingleDeviceState, like TranslationEntity, sits directly in the model package. Its
            // proxy prefix therefore ends at model_ with no ds segment:
            // ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.
            return clazz.cast(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.DsSingleDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceState.class), (DsSingleDeviceState) obj, update, cache, flags));
        } else if (clazz.equals(DsScenarioStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy.DsScenarioStatusColumnInfo) realm.getSchema().getColumnInfo(DsScenarioStatus.class), (DsScenarioStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.DsSensorMeasurementChannelColumnInfo) realm.getSchema().getColumnInfo(DsSensorMeasurementChannel.class), (DsSensorMeasurementChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.DsDeviceSubmoduleStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSubmoduleStatus.class), (DsDeviceSubmoduleStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsStateInputChannel.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.DsStateInputChannelColumnInfo) realm.getSchema().getColumnInfo(DsStateInputChannel.class), (DsStateInputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentSecurity.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.DsApartmentSecurityColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurity.class), (DsApartmentSecurity) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusShades.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy.DsApplicationStatusShadesColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusShades.class), (DsApplicationStatusShades) obj, update, cache, flags));
        } else if (clazz.equals(DsUserDefinedState.class)) {
            // Types directly in model.ds get just the ds segment. DsUserDefinedState becomes
            // ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.DsUserDefinedStateColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedState.class), (DsUserDefinedState) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentAccessStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy.DsApartmentAccessStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentAccessStatus.class), (DsApartmentAccessStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy.DsApartmentEnvironmentStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentEnvironmentStatus.class), (DsApartmentEnvironmentStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy.DsApplicationStatusVentilationColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusVentilation.class), (DsApplicationStatusVentilation) obj, update, cache, flags));
        } else if (clazz.equals(DsFunctionBlock.class)) {
            // Each branch downcasts obj to the model type. This succeeds because a branch is
            // entered only when the resolved class equals that type, and a proxy is an instance of
            // the model class it extends.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy.DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(DsFunctionBlock.class), (DsFunctionBlock) obj, update, cache, flags));
        } else if (clazz.equals(DsUserScenario.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy.DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class), (DsUserScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsShadeAttributes.class)) {
            // Branch order does not change the result, since each class matches at most one
            // branch. A model added to MODEL_CLASSES without a branch here would still reach the
            // final exception.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class), (DsShadeAttributes) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationScenario.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy.DsApplicationScenarioColumnInfo) realm.getSchema().getColumnInfo(DsApplicationScenario.class), (DsApplicationScenario) obj, update, cache, flags));
        } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy.DsUserDefinedStateStatusColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedStateStatus.class), (DsUserDefinedStateStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class), (DsDeviceFunctionBlockStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsDeviceOutputStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.DsDeviceOutputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceOutputStatus.class), (DsDeviceOutputStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApplicationStatusVideo.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy.DsApplicationStatusVideoColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusVideo.class), (DsApplicationStatusVideo) obj, update, cache, flags));
        } else if (clazz.equals(DsButtonInputChannel.class)) {
            // The nested ColumnInfo type is always the model's simple name followed by ColumnInfo,
            // declared inside that model's proxy, as DsButtonInputChannelColumnInfo is here.
            return clazz.cast(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.DsButtonInputChannelColumnInfo) realm.getSchema().getColumnInfo(DsButtonInputChannel.class), (DsButtonInputChannel) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentUserStatus.class)) {
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy.DsApartmentUserStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentUserStatus.class), (DsApartmentUserStatus) obj, update, cache, flags));
        } else if (clazz.equals(DsApartmentStatus.class)) {
            // This is the last of the 54 branches and mirrors the last add into MODEL_CLASSES. A
            // model appended to the registry needs its branch appended here too, between this one
            // and the else.
            return clazz.cast(ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy.DsApartmentStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentStatus.class), (DsApartmentStatus) obj, update, cache, flags));
        } else {
            // Reached for any class not listed above, including a subclass of a listed model,
            // since the tests compare classes exactly. The exception object comes from
            // getMissingProxyClassException, inherited from RealmProxyMediator, and is thrown
            // here. This method makes no call into any proxy before throwing.
            throw getMissingProxyClassException(clazz);
        }
    }

}

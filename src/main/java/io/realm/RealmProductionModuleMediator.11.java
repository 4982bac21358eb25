/*
 * Maps each persisted model class of the app to its Realm proxy class, so that Realm can build a
 * managed object bound to a database row. The dispatch method first puts the realm, row, column
 * info, default-value flag and excluded fields into BaseRealm's shared object context. It then
 * picks the proxy by exact class equality, builds it with no arguments, and clears the context
 * afterwards whatever the outcome. Callers must pass one of the model classes listed here; any
 * other class ends in an exception. A second method only reports a fixed flag to the base
 * mediator.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The annotation marks this as a Realm module, and the class extends the library's
 * RealmProxyMediator so the library can call into it for these model types. It holds no fields of
 * its own: all per-call data travels through the object context, not through the mediator
 * instance.
 */
@RealmModule
public class RealmProductionModuleMediator extends RealmProxyMediator {

    /**
     * The generic bound ties the return type to the requested class, so a caller asking for
     * DsZone.class gets a DsZone-typed value back. baseRealm arrives as Object and is only cast to
     * BaseRealm inside the try. If the argument has the wrong type, the cast fails there and the
     * finally block still clears the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has this same holder
        // to clear. If fetching it failed, nothing would have been put in yet, so skipping the
        // cleanup is harmless.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This step must run before any proxy constructor, because the constructors below take
            // no arguments. That leaves this context as the only channel for the realm, row,
            // column info, acceptDefaultValue and excludeFields set here. All five values are
            // passed through unchanged.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Class validation runs after the values are stored but still inside the try, so if it
            // throws, the finally block still clears them.
            checkClass(clazz);

            // Matching uses equals on the Class object, not isAssignableFrom, so only the exact
            // model class selects a branch; a subclass of DsLevelApplication, for example, falls
            // through every test. Each of the 54 imported model classes has exactly one branch.
            // The order of the tests therefore changes only how many comparisons run, not which
            // proxy is built.
            if (clazz.equals(DsLevelApplication.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz and
                // returns it typed as E. Each proxy name spells out the model's package path with
                // underscores. For example, model.ds.application.DsLevelApplication becomes
                // ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.
                return clazz.cast(new ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy());
            } else if (clazz.equals(DsZoneStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsZoneStatusRealmProxy());
            } else if (clazz.equals(DsSingleDeviceOption.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy());
            } else if (clazz.equals(DsApplicationStatusRecirculation.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusRecirculationRealmProxy());
            } else if (clazz.equals(DsProductInfo.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsProductInfoRealmProxy());
            } else if (clazz.equals(DsApartmentTemperatureStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentTemperatureStatusRealmProxy());
            } else if (clazz.equals(DsApartmentWeatherStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy());
            } else if (clazz.equals(DsApartmentClusterStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentClusterStatusRealmProxy());
            } else if (clazz.equals(DsApartment.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy());
            } else if (clazz.equals(TranslationEntity.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_TranslationEntityRealmProxy());
            } else if (clazz.equals(DsOutputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy());
            } else if (clazz.equals(DsZone.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsZoneRealmProxy());
            } else if (clazz.equals(DsSetPoint.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_application_DsSetPointRealmProxy());
            } else if (clazz.equals(DsController.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsControllerRealmProxy());
            } else if (clazz.equals(DsApplicationStatusAwnings.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAwningsRealmProxy());
            } else if (clazz.equals(DsApartmentVentilationUnitStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentVentilationUnitStatusRealmProxy());
            } else if (clazz.equals(DsDeviceStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy());
            } else if (clazz.equals(DsDeviceSensorInputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy());
            } else if (clazz.equals(DsDeviceStateInputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy());
            } else if (clazz.equals(DsSubModule.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy());
            } else if (clazz.equals(DsDeviceScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsDeviceScenarioRealmProxy());
            } else if (clazz.equals(DsApplicationStatusAudio.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusAudioRealmProxy());
            } else if (clazz.equals(DsDevice.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy());
            } else if (clazz.equals(TranslationCollection.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy());
            } else if (clazz.equals(DsDeviceProperties.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy());
            } else if (clazz.equals(DsApartmentSecurityStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy());
            } else if (clazz.equals(DsApartmentMeasurementStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy());
            } else if (clazz.equals(DsDeviceState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy());
            } else if (clazz.equals(DsCluster.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsClusterRealmProxy());
            } else if (clazz.equals(DsFloor.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsFloorRealmProxy());
            } else if (clazz.equals(DsApplicationStatusTemperature.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy());
            } else if (clazz.equals(DsApplicationStatusLights.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusLightsRealmProxy());
            } else if (clazz.equals(DsSingleDeviceState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy());
            } else if (clazz.equals(DsScenarioStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsScenarioStatusRealmProxy());
            } else if (clazz.equals(DsSensorMeasurementChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy());
            } else if (clazz.equals(DsDeviceSubmoduleStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy());
            } else if (clazz.equals(DsStateInputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy());
            } else if (clazz.equals(DsApartmentSecurity.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy());
            } else if (clazz.equals(DsApplicationStatusShades.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusShadesRealmProxy());
            } else if (clazz.equals(DsUserDefinedState.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy());
            } else if (clazz.equals(DsApartmentAccessStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentAccessStatusRealmProxy());
            } else if (clazz.equals(DsApartmentEnvironmentStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentEnvironmentStatusRealmProxy());
            } else if (clazz.equals(DsApplicationStatusVentilation.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVentilationRealmProxy());
            } else if (clazz.equals(DsFunctionBlock.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy());
            } else if (clazz.equals(DsUserScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy());
            } else if (clazz.equals(DsShadeAttributes.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy());
            } else if (clazz.equals(DsApplicationScenario.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_DsApplicationScenarioRealmProxy());
            } else if (clazz.equals(DsUserDefinedStateStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_DsUserDefinedStateStatusRealmProxy());
            } else if (clazz.equals(DsDeviceFunctionBlockStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy());
            } else if (clazz.equals(DsDeviceOutputStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy());
            } else if (clazz.equals(DsApplicationStatusVideo.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusVideoRealmProxy());
            } else if (clazz.equals(DsButtonInputChannel.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy());
            } else if (clazz.equals(DsApartmentUserStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentUserStatusRealmProxy());
            } else if (clazz.equals(DsApartmentStatus.class)) {
                return clazz.cast(new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxy());
            }
            // getMissingProxyClassException builds the exception and this method throws it, so
            // newInstance never returns null. An unmatched class, such as a subclass of DsZone,
            // ends here unless checkClass has already thrown. The finally block still runs before
            // the exception leaves.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally runs after a successful return as well as after any exception.
            // The row and realm stored for this call therefore never linger in the shared context,
            // where the next object built through it could pick them up.
            objectContext.clear();
        }
    }

    /**
     * Reports a constant true that depends on no argument or state, so every caller gets the same
     * answer from this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}

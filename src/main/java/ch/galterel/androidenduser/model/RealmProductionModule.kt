/*
 * Declares the Realm schema of the production persistence realm. The annotation's class list names
 * every RealmObject type that a realm opened with this module may hold. The list covers device
 * structure and channels, apartment, application and device status objects, scenarios, zones and
 * floors, user defined states, translations and product info. A realm configuration that takes
 * this module can read and write only these types, so a model class left off the list cannot be
 * stored there. The two translation classes are listed here as well as in RealmTranslationsModule,
 * so translations can be kept in this realm too.
 */
package ch.galterel.androidenduser.model

import ch.galterel.androidenduser.model.ds.DsApartment
import ch.galterel.androidenduser.model.ds.DsApartmentSecurity
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsCluster
import ch.galterel.androidenduser.model.ds.DsController
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsProductInfo
import ch.galterel.androidenduser.model.ds.DsSingleDeviceOption
import ch.galterel.androidenduser.model.ds.DsUserDefinedState
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.TranslationCollection
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication
import ch.galterel.androidenduser.model.ds.application.DsSetPoint
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel
import ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes
import ch.galterel.androidenduser.model.ds.device.DsStateInputChannel
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentTemperatureStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentUserStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceState
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus

import io.realm.annotations.RealmModule

/**
 * The RealmProductionModule is the [RealmModule] for the persistence realm used in production.
 */
@RealmModule(classes = [
        ( DsButtonInputChannel::class),
        ( DsDevice::class),
        ( DsFunctionBlock::class),
        ( DsOutputChannel::class),
        ( DsSensorMeasurementChannel::class),
        ( DsShadeAttributes::class),
        ( DsStateInputChannel::class),
        ( DsSubModule::class),
        ( DsApartmentAccessStatus::class),
        ( DsApartmentEnvironmentStatus::class),
        ( DsApartmentMeasurementStatus::class),
        ( DsApartmentSecurityStatus::class),
        ( DsApartmentStatus::class),
        ( DsApartmentUserStatus::class),
        ( DsApartmentWeatherStatus::class),
        ( DsApartmentTemperatureStatus::class),
        ( DsApartmentClusterStatus::class),
        ( DsLevelApplication::class),
        ( DsSetPoint::class),
        ( DsApplicationStatusAudio::class),
        ( DsApplicationStatusVideo::class),
        ( DsApplicationStatusAwnings::class),
        ( DsApplicationStatusLights::class),
        ( DsApplicationStatusRecirculation::class),
        ( DsApplicationStatusRecirculation::class),
        ( DsApplicationStatusShades::class),
        ( DsApplicationStatusTemperature::class),
        ( DsApplicationStatusVentilation::class),
        ( DsApartmentVentilationUnitStatus::class),
        ( DsDeviceOutputStatus::class),
        ( DsDeviceSensorInputStatus::class),
        ( DsDeviceStateInputStatus::class),
        ( DsDeviceFunctionBlockStatus::class),
        ( DsDeviceSubmoduleStatus::class),
        ( DsDeviceProperties::class),
        ( DsDeviceState::class),
        ( DsDeviceStatus::class),
        ( DsScenarioStatus::class),
        ( DsZoneStatus::class),
        ( DsApartment::class),
        ( DsApartmentSecurity::class),
        ( DsCluster::class),
        ( DsController::class),
        ( DsApplicationScenario::class),
        ( DsDeviceScenario::class),
        ( DsFloor::class),
        ( DsUserScenario::class),
        ( DsZone::class),
        ( DsUserDefinedState::class),
        ( DsUserDefinedStateStatus::class),
        ( DsSingleDeviceState::class),
        ( DsSingleDeviceOption::class),
        ( TranslationCollection::class),
        ( TranslationEntity::class),
        ( DsProductInfo::class)
])
/**
 * The class has no body because Realm reads only its annotation; it carries no behaviour of its
 * own and serves as the module handed to a realm configuration. Adding a class to the list,
 * removing one, or changing the fields of a listed class changes the schema of an existing realm
 * file. In Realm that generally needs either a raised schema version with a migration, or a
 * configuration that deletes the file when a migration is needed. TranslationEntity needs no
 * import because it sits in this same package.
 */
class RealmProductionModule

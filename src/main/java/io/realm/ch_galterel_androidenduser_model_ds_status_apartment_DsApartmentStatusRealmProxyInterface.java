/*
 * Lists the getter and setter pairs through which Realm reads and writes the apartment-wide status
 * record. The record links to one object for each of eight apartment aspects: access, environment,
 * measurement, security, temperature, user, ventilation unit and weather. It also holds seven
 * lists of per-application status objects and four more lists for cluster, device, user-defined
 * state and zone status. It carries an id and a last-changed timestamp as well. Every getter here
 * has a matching setter, so each link and list hanging off this record can be both read and
 * assigned through it.
 */
package io.realm;

import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentAccessStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus;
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
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import java.util.Date;

public interface ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentStatusRealmProxyInterface {
    /**
     * Each RealmList field is a to-many link to other Realm objects. Its element type is one of
     * the imported model classes, so a list holds objects of that one class only.
     */
    public RealmList<DsApartmentClusterStatus> realmGet$clusterStatus();
    public void realmSet$clusterStatus(RealmList<DsApartmentClusterStatus> value);
    public RealmList<DsDeviceStatus> realmGet$deviceStatus();
    public void realmSet$deviceStatus(RealmList<DsDeviceStatus> value);
    public RealmList<DsUserDefinedStateStatus> realmGet$userDefinedStateStatus();
    public void realmSet$userDefinedStateStatus(RealmList<DsUserDefinedStateStatus> value);
    public RealmList<DsZoneStatus> realmGet$zoneStatus();
    public void realmSet$zoneStatus(RealmList<DsZoneStatus> value);
    /**
     * id and lastChanged are the only scalar fields. lastChanged is a java.util.Date, which marks
     * a point in time, and like every reference-typed value here it may be null.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$lastChanged();
    public void realmSet$lastChanged(Date value);
    /**
     * Each of the next eight getters returns a single linked object rather than a list, so the
     * record holds at most one status per apartment aspect. A null link means that aspect is not
     * set.
     */
    public DsApartmentAccessStatus realmGet$apartmentAccessStatus();
    public void realmSet$apartmentAccessStatus(DsApartmentAccessStatus value);
    public DsApartmentEnvironmentStatus realmGet$apartmentEnvironmentStatus();
    public void realmSet$apartmentEnvironmentStatus(DsApartmentEnvironmentStatus value);
    public DsApartmentMeasurementStatus realmGet$apartmentMeasurementStatus();
    public void realmSet$apartmentMeasurementStatus(DsApartmentMeasurementStatus value);
    public DsApartmentSecurityStatus realmGet$apartmentSecurityStatus();
    public void realmSet$apartmentSecurityStatus(DsApartmentSecurityStatus value);
    public DsApartmentTemperatureStatus realmGet$apartmentTemperatureStatus();
    public void realmSet$apartmentTemperatureStatus(DsApartmentTemperatureStatus value);
    public DsApartmentUserStatus realmGet$apartmentUserStatus();
    public void realmSet$apartmentUserStatus(DsApartmentUserStatus value);
    public DsApartmentVentilationUnitStatus realmGet$apartmentVentilationUnitStatus();
    public void realmSet$apartmentVentilationUnitStatus(DsApartmentVentilationUnitStatus value);
    public DsApartmentWeatherStatus realmGet$apartmentWeatherStatus();
    public void realmSet$apartmentWeatherStatus(DsApartmentWeatherStatus value);
    /**
     * The seven application status lists each take one application status class. Those element
     * types each expose a getter-only parentZoneStatus result of DsZoneStatus objects.
     */
    public RealmList<DsApplicationStatusAudio> realmGet$applicationStatusAudio();
    public void realmSet$applicationStatusAudio(RealmList<DsApplicationStatusAudio> value);
    public RealmList<DsApplicationStatusAwnings> realmGet$applicationStatusAwnings();
    public void realmSet$applicationStatusAwnings(RealmList<DsApplicationStatusAwnings> value);
    public RealmList<DsApplicationStatusLights> realmGet$applicationStatusLights();
    public void realmSet$applicationStatusLights(RealmList<DsApplicationStatusLights> value);
    public RealmList<DsApplicationStatusRecirculation> realmGet$applicationStatusRecirculation();
    public void realmSet$applicationStatusRecirculation(RealmList<DsApplicationStatusRecirculation> value);
    public RealmList<DsApplicationStatusShades> realmGet$applicationStatusShades();
    public void realmSet$applicationStatusShades(RealmList<DsApplicationStatusShades> value);
    public RealmList<DsApplicationStatusTemperature> realmGet$applicationStatusTemperature();
    public void realmSet$applicationStatusTemperature(RealmList<DsApplicationStatusTemperature> value);
    public RealmList<DsApplicationStatusVentilation> realmGet$applicationStatusVentilation();
    public void realmSet$applicationStatusVentilation(RealmList<DsApplicationStatusVentilation> value);
}

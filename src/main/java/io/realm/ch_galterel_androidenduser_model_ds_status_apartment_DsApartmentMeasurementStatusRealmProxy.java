/*
 * Binds the DsApartmentMeasurementStatus model to a Realm table row. The row has a string id as
 * primary key and seven double columns that may hold null. Column indices are looked up once into
 * DsApartmentMeasurementStatusColumnInfo. Each proxy keeps them in columnInfo, next to the
 * ProxyState that holds its Realm and row, and every accessor reads or writes the row through that
 * pair. The static helpers fill the model from JSON objects or streams, copy or update unmanaged
 * instances, do bulk inserts by row index, and make detached copies. Each helper that builds a
 * proxy first puts the Realm, the row and the column info into the thread-local
 * BaseRealm.objectContext, then constructs the proxy, then clears the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class and overrides each realmGet$/realmSet$ accessor, so that once the proxy
 * is bound, reads and writes go to the database row held in proxyState and not to Java fields. The
 * static helpers below construct instances after filling the thread-local object context. They
 * also give the schema and column metadata for the DsApartmentMeasurementStatus table.
 */
@SuppressWarnings("all")
public class ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy extends DsApartmentMeasurementStatus
        implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface {
 
    /**
     * Holds the column index of each persisted property as found in the Realm's current schema.
     * Accessors read these indices through columnInfo on every get and set, so the schema lookup
     * happens once and not on each field access.
     */
    public static final class DsApartmentMeasurementStatusColumnInfo extends ColumnInfo {
        public long idIndex;
        public long temperatureIndex;
        public long humidityIndex;
        public long brightnessIndex;
        public long airPressureIndex;
        public long precipitationIndex;
        public long windSpeedIndex;
        public long windGustIndex;
        /**
         * Highest column index of the object schema. copy and update pass it to OsObjectBuilder
         * together with the per-field indices.
         */
        public long maxColumnIndexValue;
 
        public DsApartmentMeasurementStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base class equals the eight addColumnDetails calls below and the
            // capacity given to the schema builder in createExpectedObjectSchemaInfo. A new
            // persisted field has to raise all of these counts together.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsApartmentMeasurementStatus");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // the same here. It returns the column's index within objectSchemaInfo, and that index
            // is what the accessors use later.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.temperatureIndex = addColumnDetails("temperature", "temperature", objectSchemaInfo);
            this.humidityIndex = addColumnDetails("humidity", "humidity", objectSchemaInfo);
            this.brightnessIndex = addColumnDetails("brightness", "brightness", objectSchemaInfo);
            this.airPressureIndex = addColumnDetails("airPressure", "airPressure", objectSchemaInfo);
            this.precipitationIndex = addColumnDetails("precipitation", "precipitation", objectSchemaInfo);
            this.windSpeedIndex = addColumnDetails("windSpeed", "windSpeed", objectSchemaInfo);
            this.windGustIndex = addColumnDetails("windGust", "windGust", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }
 
        /**
         * Used by copy(boolean). The base constructor takes the mutable flag, and copy(src, this)
         * then moves every index from the source.
         */
        public DsApartmentMeasurementStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
 
        /**
         * Returns a fresh instance that has the same indices; the mutable flag is passed through
         * unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsApartmentMeasurementStatusColumnInfo(this, mutable);
        }

        /**
         * Copies all eight field indices plus maxColumnIndexValue. A field added to the class
         * needs its own line here, or copied instances keep that field's index at its default of
         * 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsApartmentMeasurementStatusColumnInfo src = (DsApartmentMeasurementStatusColumnInfo) rawSrc;
            final DsApartmentMeasurementStatusColumnInfo dst = (DsApartmentMeasurementStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.temperatureIndex = src.temperatureIndex;
            dst.humidityIndex = src.humidityIndex;
            dst.brightnessIndex = src.brightnessIndex;
            dst.airPressureIndex = src.airPressureIndex;
            dst.precipitationIndex = src.precipitationIndex;
            dst.windSpeedIndex = src.windSpeedIndex;
            dst.windGustIndex = src.windGustIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. No accessor checks
     * for null, so a proxy that was never injected fails on its first access.
     */
    private DsApartmentMeasurementStatusColumnInfo columnInfo;
    private ProxyState<DsApartmentMeasurementStatus> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this line. The caller must also have filled the thread-local context, as
     * newProxyInstance and copyOrUpdate do. Marking construction as finished means later setter
     * calls write through to the row instead of taking the under-construction branch.
     */
    public ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever Realm, row and column info the caller put into the thread-local
     * context. The early return keeps a second call from replacing the state of a proxy that is
     * already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread. It is read here and not passed as an argument, so
        // construction has to happen on the same thread that called objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsApartmentMeasurementStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsApartmentMeasurementStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the proxy is still under
        // construction reach the row. Every helper in this class that builds a proxy passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so an unusable Realm raises its error before any
     * column access. The id column is required, so no null check is made here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction, every call ends in the exception below, even one that passes the
        // current value. checkIfValid runs first, so an unusable Realm reports its own error
        // instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the nullable column holds null, and otherwise boxes the stored double. A
     * stored 21.5 comes back as Double 21.5, and an unset column comes back as null, not 0.0.
     */
    @Override
    public Double realmGet$temperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.temperatureIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.temperatureIndex);
    }

    @Override
    public void realmSet$temperature(Double value) {
        // When acceptDefaultValue is false, the call is ignored. Assignments made while the proxy
        // is being built then leave the row's stored temperature untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // With defaults accepted, the value is written through the table by row index, with
            // the trailing flag set to true. A null goes to setNull because the column allows
            // null.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.temperatureIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.temperatureIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: the Realm is validated, then a null clears the column
        // and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temperatureIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.temperatureIndex, value);
        }
    }

    /**
     * Same nullable read as temperature, against the humidity column.
     */
    @Override
    public Double realmGet$humidity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.humidityIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.humidityIndex);
    }

    @Override
    public void realmSet$humidity(Double value) {
        // The construction branch works as for temperature. Values set during construction reach
        // the humidity column only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.humidityIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.humidityIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        // A null clears the humidity column, and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.humidityIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.humidityIndex, value);
        }
    }

    /**
     * Returns null for an unset brightness column, and otherwise the stored double, boxed.
     */
    @Override
    public Double realmGet$brightness() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.brightnessIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.brightnessIndex);
    }

    @Override
    public void realmSet$brightness(Double value) {
        // Construction-time writes to brightness are dropped unless acceptDefaultValue is true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.brightnessIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.brightnessIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brightnessIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.brightnessIndex, value);
        }
    }

    /**
     * Nullable read of the airPressure column; null stays null and is never turned into 0.0.
     */
    @Override
    public Double realmGet$airPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.airPressureIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.airPressureIndex);
    }

    @Override
    public void realmSet$airPressure(Double value) {
        // Construction-time writes to airPressure follow the same acceptDefaultValue rule as the
        // other double setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.airPressureIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.airPressureIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.airPressureIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.airPressureIndex, value);
        }
    }

    /**
     * Nullable read of the precipitation column.
     */
    @Override
    public Double realmGet$precipitation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.precipitationIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.precipitationIndex);
    }

    @Override
    public void realmSet$precipitation(Double value) {
        // Construction-time writes to precipitation are dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.precipitationIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.precipitationIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.precipitationIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.precipitationIndex, value);
        }
    }

    /**
     * Nullable read of the windSpeed column.
     */
    @Override
    public Double realmGet$windSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.windSpeedIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.windSpeedIndex);
    }

    @Override
    public void realmSet$windSpeed(Double value) {
        // Construction-time writes to windSpeed are dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.windSpeedIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.windSpeedIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.windSpeedIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.windSpeedIndex, value);
        }
    }

    /**
     * Nullable read of the windGust column.
     */
    @Override
    public Double realmGet$windGust() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.windGustIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.windGustIndex);
    }

    @Override
    public void realmSet$windGust(Double value) {
        // Construction-time writes to windGust are dropped unless defaults are accepted; after
        // construction, a null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.windGustIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.windGustIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.windGustIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.windGustIndex, value);
        }
    }

    /**
     * Returns the instance built when the class loaded; nothing is rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and zero computed ones. The class name here must
        // match the string used in the ColumnInfo constructor, in getSimpleClassName and in
        // ClassNameHelper, or the lookups would not find this table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsApartmentMeasurementStatus", 8, 0);
        // The three true flags make id the primary key, indexed and required. Each double property
        // below clears all three, so those columns may hold null, which is why the getters check
        // isNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("temperature", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("humidity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("brightness", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("airPressure", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("precipitation", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("windSpeed", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("windGust", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Resolves column indices against the given schema. The object schema named
     * DsApartmentMeasurementStatus must already be present in it.
     */
    public static DsApartmentMeasurementStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsApartmentMeasurementStatusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DsApartmentMeasurementStatus";
    }

    /**
     * Internal table name, the same string returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsApartmentMeasurementStatus";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row is
     * found by id and reused; otherwise a new object is created with the JSON id as its primary
     * key. After that, only the double keys present in the JSON are written. The id key must
     * always be present, and its absence throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static DsApartmentMeasurementStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DsApartmentMeasurementStatus obj = null;
        // The lookup is skipped when id is JSON null, so rowIndex stays NO_MATCH. A new object is
        // then created even in update mode.
        if (update) {
            Table table = realm.getTable(DsApartmentMeasurementStatus.class);
            DsApartmentMeasurementStatusColumnInfo columnInfo = (DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A matching row is wrapped in a proxy with acceptDefaultValue false, so building it
            // leaves the stored values untouched. The finally clears the context even if
            // construction throws, so a later proxy on this thread cannot pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A key whose value is null passes a null
        // primary key to createObjectInternal, while a missing key throws.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy) realm.createObjectInternal(DsApartmentMeasurementStatus.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy) realm.createObjectInternal(DsApartmentMeasurementStatus.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each double key is written only when present. An explicit null clears the column, and an
        // absent key leaves the current value, which matters when updating. For example,
        // {"id":"a","temperature":null} on an existing row clears temperature and keeps humidity.
        // getDouble also accepts numeric strings such as "21.5", and throws JSONException for
        // anything that cannot be parsed.
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$temperature(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$temperature((double) json.getDouble("temperature"));
            }
        }
        if (json.has("humidity")) {
            if (json.isNull("humidity")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$humidity(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$humidity((double) json.getDouble("humidity"));
            }
        }
        if (json.has("brightness")) {
            if (json.isNull("brightness")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$brightness(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$brightness((double) json.getDouble("brightness"));
            }
        }
        if (json.has("airPressure")) {
            if (json.isNull("airPressure")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$airPressure(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$airPressure((double) json.getDouble("airPressure"));
            }
        }
        if (json.has("precipitation")) {
            if (json.isNull("precipitation")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$precipitation(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$precipitation((double) json.getDouble("precipitation"));
            }
        }
        if (json.has("windSpeed")) {
            if (json.isNull("windSpeed")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$windSpeed(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$windSpeed((double) json.getDouble("windSpeed"));
            }
        }
        if (json.has("windGust")) {
            if (json.isNull("windGust")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$windGust(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) obj).realmSet$windGust((double) json.getDouble("windGust"));
            }
        }
        // The object returned is managed in either case, whether it was reused from an existing
        // row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance and then copies it into the
     * Realm. Unlike the JSONObject path, it never looks up an existing row; it always goes through
     * copyToRealm.
     */
    @TargetApi(11)
    public static DsApartmentMeasurementStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DsApartmentMeasurementStatus obj = new DsApartmentMeasurementStatus();
        // Set as soon as the id key is seen, even when its value is null. Only a missing key
        // counts as no primary key.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The reader calls peek before reading because nextString and nextDouble throw on
                // a JSON null. Nulls are consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("temperature")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperature((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$temperature(null);
                }
            } else if (name.equals("humidity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$humidity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$humidity(null);
                }
            } else if (name.equals("brightness")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brightness((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$brightness(null);
                }
            } else if (name.equals("airPressure")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$airPressure((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$airPressure(null);
                }
            } else if (name.equals("precipitation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$precipitation((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$precipitation(null);
                }
            } else if (name.equals("windSpeed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$windSpeed((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$windSpeed(null);
                }
            } else if (name.equals("windGust")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$windGust((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$windGust(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays, so the reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has already been consumed. An object
        // without id throws before anything reaches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already exists, such as one just created by OsObjectBuilder, in a new
     * proxy, with the same thread-local context steps as the other helpers.
     */
    private static ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads this context through realm$injectObjectContext. Clearing it right
        // afterwards keeps the next proxy built on this thread from binding to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy obj = new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object. A managed object from the same Realm file comes back
     * unchanged, and one already handled in this operation comes back from cache. Otherwise, with
     * update true and an existing row whose id matches, that row is overwritten through update; in
     * all other cases copy creates a new row.
     */
    public static DsApartmentMeasurementStatus copyOrUpdate(Realm realm, DsApartmentMeasurementStatusColumnInfo columnInfo, DsApartmentMeasurementStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object whose Realm runs on another thread is rejected. One whose Realm has the
        // same path is already stored there and is returned as is. A managed object from a
        // different file on the same thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps each source object to its managed counterpart within one operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsApartmentMeasurementStatus) cachedRealmObject;
        }

        DsApartmentMeasurementStatus realmObject = null;
        boolean canUpdate = update;
        // Looks up the source's id in the primary key column. On a match, the proxy is bound to
        // that row and cached before update writes to it. On no match, canUpdate is switched off,
        // so copy inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(DsApartmentMeasurementStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject. Values are read through the interface
     * getters, so the source may be unmanaged or managed by another Realm. flags are handed to
     * OsObjectBuilder unchanged.
     */
    public static DsApartmentMeasurementStatus copy(Realm realm, DsApartmentMeasurementStatusColumnInfo columnInfo, DsApartmentMeasurementStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsApartmentMeasurementStatus) cachedRealmObject;
        }

        // All eight columns are filled, nulls included, before createNewObject writes the row in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DsApartmentMeasurementStatus.class), columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$id());
        builder.addDouble(columnInfo.temperatureIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$temperature());
        builder.addDouble(columnInfo.humidityIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$humidity());
        builder.addDouble(columnInfo.brightnessIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$brightness());
        builder.addDouble(columnInfo.airPressureIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$airPressure());
        builder.addDouble(columnInfo.precipitationIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$precipitation());
        builder.addDouble(columnInfo.windSpeedIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$windSpeed());
        builder.addDouble(columnInfo.windGustIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$windGust());

        // The new row is wrapped in a proxy and recorded in cache against the source, so later
        // references to the same source reuse this copy.
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a proxy and returns its row index. An object already
     * managed by a Realm with the same path is not written again; its current row index is
     * returned.
     */
    public static long insert(Realm realm, DsApartmentMeasurementStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentMeasurementStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentMeasurementStatusColumnInfo columnInfo = (DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and goes straight to row creation. A found id throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites: inserting id "a" a second
        // time fails on the second call.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the column writes, under the row index these values go to.
        cache.put(object, rowIndex);
        // Only non-null values are written, because the row was just created by this call.
        // insertOrUpdate, by contrast, also writes nulls.
        Double realmGet$temperature = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$temperature();
        if (realmGet$temperature != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureIndex, rowIndex, realmGet$temperature, false);
        }
        Double realmGet$humidity = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$humidity();
        if (realmGet$humidity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.humidityIndex, rowIndex, realmGet$humidity, false);
        }
        Double realmGet$brightness = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$brightness();
        if (realmGet$brightness != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.brightnessIndex, rowIndex, realmGet$brightness, false);
        }
        Double realmGet$airPressure = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$airPressure();
        if (realmGet$airPressure != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.airPressureIndex, rowIndex, realmGet$airPressure, false);
        }
        Double realmGet$precipitation = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$precipitation();
        if (realmGet$precipitation != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.precipitationIndex, rowIndex, realmGet$precipitation, false);
        }
        Double realmGet$windSpeed = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windSpeed();
        if (realmGet$windSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, realmGet$windSpeed, false);
        }
        Double realmGet$windGust = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windGust();
        if (realmGet$windGust != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.windGustIndex, rowIndex, realmGet$windGust, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are resolved once
     * before the loop instead of once per object. Each object follows the same rules as the single
     * insert, including the exception on a duplicate id.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartmentMeasurementStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentMeasurementStatusColumnInfo columnInfo = (DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentMeasurementStatus object = null;
        while (objects.hasNext()) {
            object = (DsApartmentMeasurementStatus) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once and does not trip the duplicate check against itself.
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm path only has its existing row index
                // recorded; its columns are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$temperature = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$temperature();
                if (realmGet$temperature != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureIndex, rowIndex, realmGet$temperature, false);
                }
                Double realmGet$humidity = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$humidity();
                if (realmGet$humidity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.humidityIndex, rowIndex, realmGet$humidity, false);
                }
                Double realmGet$brightness = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$brightness();
                if (realmGet$brightness != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.brightnessIndex, rowIndex, realmGet$brightness, false);
                }
                Double realmGet$airPressure = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$airPressure();
                if (realmGet$airPressure != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.airPressureIndex, rowIndex, realmGet$airPressure, false);
                }
                Double realmGet$precipitation = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$precipitation();
                if (realmGet$precipitation != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.precipitationIndex, rowIndex, realmGet$precipitation, false);
                }
                Double realmGet$windSpeed = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windSpeed();
                if (realmGet$windSpeed != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, realmGet$windSpeed, false);
                }
                Double realmGet$windGust = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windGust();
                if (realmGet$windGust != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.windGustIndex, rowIndex, realmGet$windGust, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row whose id matches is reused instead of raising a duplicate
     * error. Every double column is then written, nulls included, so values from the object
     * replace whatever the row held. For example, an existing temperature of 20.0 becomes null
     * when the object's temperature is null.
     */
    public static long insertOrUpdate(Realm realm, DsApartmentMeasurementStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentMeasurementStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentMeasurementStatusColumnInfo columnInfo = (DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; otherwise rowIndex keeps the index of the matched row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$temperature = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$temperature();
        if (realmGet$temperature != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureIndex, rowIndex, realmGet$temperature, false);
        } else {
            // Writing null explicitly is what clears a stale value on a reused row. Skipping nulls
            // here, as insert does, would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureIndex, rowIndex, false);
        }
        Double realmGet$humidity = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$humidity();
        if (realmGet$humidity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.humidityIndex, rowIndex, realmGet$humidity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.humidityIndex, rowIndex, false);
        }
        Double realmGet$brightness = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$brightness();
        if (realmGet$brightness != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.brightnessIndex, rowIndex, realmGet$brightness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brightnessIndex, rowIndex, false);
        }
        Double realmGet$airPressure = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$airPressure();
        if (realmGet$airPressure != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.airPressureIndex, rowIndex, realmGet$airPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airPressureIndex, rowIndex, false);
        }
        Double realmGet$precipitation = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$precipitation();
        if (realmGet$precipitation != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.precipitationIndex, rowIndex, realmGet$precipitation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.precipitationIndex, rowIndex, false);
        }
        Double realmGet$windSpeed = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windSpeed();
        if (realmGet$windSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, realmGet$windSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, false);
        }
        Double realmGet$windGust = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windGust();
        if (realmGet$windGust != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.windGustIndex, rowIndex, realmGet$windGust, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.windGustIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with table and column lookups hoisted out of the loop. Each new
     * object is written under the same rules as the single call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartmentMeasurementStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentMeasurementStatusColumnInfo columnInfo = (DsApartmentMeasurementStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentMeasurementStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentMeasurementStatus object = null;
        while (objects.hasNext()) {
            object = (DsApartmentMeasurementStatus) objects.next();
            // Objects already in cache are skipped, and managed objects from the same path are
            // only recorded by their row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$temperature = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$temperature();
                if (realmGet$temperature != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureIndex, rowIndex, realmGet$temperature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureIndex, rowIndex, false);
                }
                Double realmGet$humidity = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$humidity();
                if (realmGet$humidity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.humidityIndex, rowIndex, realmGet$humidity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.humidityIndex, rowIndex, false);
                }
                Double realmGet$brightness = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$brightness();
                if (realmGet$brightness != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.brightnessIndex, rowIndex, realmGet$brightness, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brightnessIndex, rowIndex, false);
                }
                Double realmGet$airPressure = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$airPressure();
                if (realmGet$airPressure != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.airPressureIndex, rowIndex, realmGet$airPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.airPressureIndex, rowIndex, false);
                }
                Double realmGet$precipitation = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$precipitation();
                if (realmGet$precipitation != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.precipitationIndex, rowIndex, realmGet$precipitation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.precipitationIndex, rowIndex, false);
                }
                Double realmGet$windSpeed = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windSpeed();
                if (realmGet$windSpeed != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, realmGet$windSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.windSpeedIndex, rowIndex, false);
                }
                Double realmGet$windGust = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) object).realmGet$windGust();
                if (realmGet$windGust != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.windGustIndex, rowIndex, realmGet$windGust, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.windGustIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, or null once currentDepth exceeds maxDepth or the
     * input is null. With maxDepth 0, a call at depth 0 returns a copy and a call at depth 1
     * returns null. cache holds each source with the shallowest depth at which it was copied.
     */
    public static DsApartmentMeasurementStatus createDetachedCopy(DsApartmentMeasurementStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsApartmentMeasurementStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DsApartmentMeasurementStatus();
            // The new copy is recorded before its fields are filled, together with the depth it
            // was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DsApartmentMeasurementStatus)cachedObject.object;
            }
            unmanagedObject = (DsApartmentMeasurementStatus)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter call on realmObject checks that its Realm is valid, so detaching from an
        // unusable Realm throws.
        unmanagedObject.realmSet$id(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$temperature(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$temperature());
        unmanagedObject.realmSet$humidity(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$humidity());
        unmanagedObject.realmSet$brightness(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$brightness());
        unmanagedObject.realmSet$airPressure(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$airPressure());
        unmanagedObject.realmSet$precipitation(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$precipitation());
        unmanagedObject.realmSet$windSpeed(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$windSpeed());
        unmanagedObject.realmSet$windGust(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) realmObject).realmGet$windGust());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field from newObject, nulls included. The
     * id is written too, and since copyOrUpdate found this row by that id, the value is the same.
     * Returns the proxy passed in, which is already bound to the updated row.
     */
    public static DsApartmentMeasurementStatus update(Realm realm, DsApartmentMeasurementStatusColumnInfo columnInfo, DsApartmentMeasurementStatus realmObject, DsApartmentMeasurementStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DsApartmentMeasurementStatus.class), columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$id());
        builder.addDouble(columnInfo.temperatureIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$temperature());
        builder.addDouble(columnInfo.humidityIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$humidity());
        builder.addDouble(columnInfo.brightnessIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$brightness());
        builder.addDouble(columnInfo.airPressureIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$airPressure());
        builder.addDouble(columnInfo.precipitationIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$precipitation());
        builder.addDouble(columnInfo.windSpeedIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$windSpeed());
        builder.addDouble(columnInfo.windGustIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentMeasurementStatusRealmProxyInterface) newObject).realmGet$windGust());
        // All eight values are collected first and then written in a single updateExistingObject
        // call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or otherwise invalid proxy instead of throwing.
     * Otherwise it returns each field in braces, with "null" for empty columns. For example:
     * DsApartmentMeasurementStatus = proxy[{id:a},{temperature:21.5},{humidity:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsApartmentMeasurementStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature:");
        stringBuilder.append(realmGet$temperature() != null ? realmGet$temperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{humidity:");
        stringBuilder.append(realmGet$humidity() != null ? realmGet$humidity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brightness:");
        stringBuilder.append(realmGet$brightness() != null ? realmGet$brightness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airPressure:");
        stringBuilder.append(realmGet$airPressure() != null ? realmGet$airPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{precipitation:");
        stringBuilder.append(realmGet$precipitation() != null ? realmGet$precipitation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{windSpeed:");
        stringBuilder.append(realmGet$windSpeed() != null ? realmGet$windSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{windGust:");
        stringBuilder.append(realmGet$windGust() != null ? realmGet$windGust() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding that copyOrUpdate, insert and insertOrUpdate inspect to
     * tell whether an object is already managed. It is null until realm$injectObjectContext has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}

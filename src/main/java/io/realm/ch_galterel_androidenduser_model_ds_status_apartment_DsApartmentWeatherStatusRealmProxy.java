/*
 * Backs the DsApartmentWeatherStatus model with Realm storage. The subclass's accessors read and
 * write a table row through a ProxyState instead of Java fields, and static helpers create, copy,
 * insert, update and detach objects of this type. Column positions are resolved once from the
 * schema into DsApartmentWeatherStatusColumnInfo, and every accessor and import path finds its
 * columns through it. A proxy does not receive its realm, row and column info as constructor
 * arguments; it reads them from the thread-local BaseRealm.objectContext, which callers set just
 * before `new` and clear afterwards. The string id is the primary key, and each import path looks
 * it up to choose between creating a row and reusing or rejecting an existing one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus;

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

public class ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy extends DsApartmentWeatherStatus
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface {

    /**
     * Maps each persisted property of DsApartmentWeatherStatus to its column index in the open
     * file's table. Accessors use these numbers directly instead of looking up a column name on
     * every call.
     */
    public static final class DsApartmentWeatherStatusColumnInfo extends ColumnInfo {
        /**
         * The values come from the schema passed to the constructor, not from the order of the
         * declarations here. Every getter, setter and import helper in this file reads them.
         */
        public long idIndex;
        public long windIndex;
        public long rainIndex;
        public long hailIndex;
        public long frostIndex;
        public long dayNightIndex;
        public long conditionIndex;
        public long iconIndex;
        /**
         * Highest column index reported by the object schema. copy and update pass it to
         * OsObjectBuilder together with the table.
         */
        public long maxColumnIndexValue;

        public DsApartmentWeatherStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the count of columns registered below, one per addColumnDetails call. Adding
            // a property means raising this number and adding a matching call and field.
            super(8);
            // Looks the schema up under the internal name "DsApartmentWeatherStatus". This must
            // stay equal to getSimpleClassName, ClassNameHelper and the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsApartmentWeatherStatus");
            // Each call registers the Java field name against the stored column name, which are
            // identical here, and returns that column's index in this schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.windIndex = addColumnDetails("wind", "wind", objectSchemaInfo);
            this.rainIndex = addColumnDetails("rain", "rain", objectSchemaInfo);
            this.hailIndex = addColumnDetails("hail", "hail", objectSchemaInfo);
            this.frostIndex = addColumnDetails("frost", "frost", objectSchemaInfo);
            this.dayNightIndex = addColumnDetails("dayNight", "dayNight", objectSchemaInfo);
            this.conditionIndex = addColumnDetails("condition", "condition", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            // Read after all the columns are registered, so it reflects the full object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of another column info. The mutable flag goes to the base class, and
         * copy then transfers every index field from src.
         */
        public DsApartmentWeatherStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance through the copy constructor, so later changes to one do
         * not touch the other's index fields.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsApartmentWeatherStatusColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in rawDst with the one in rawSrc. Both arguments must be this
         * class, or the casts throw ClassCastException. A field left out here would keep its old
         * value in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsApartmentWeatherStatusColumnInfo src = (DsApartmentWeatherStatusColumnInfo) rawSrc;
            final DsApartmentWeatherStatusColumnInfo dst = (DsApartmentWeatherStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.windIndex = src.windIndex;
            dst.rainIndex = src.rainIndex;
            dst.hailIndex = src.hailIndex;
            dst.frostIndex = src.frostIndex;
            dst.dayNightIndex = src.dayNightIndex;
            dst.conditionIndex = src.conditionIndex;
            dst.iconIndex = src.iconIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the table layout that this class's accessors
     * expect.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so an unbound proxy fails on its first access.
     */
    private DsApartmentWeatherStatusColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this proxy.
     * Static helpers read it through realmGet$proxyState.
     */
    private ProxyState<DsApartmentWeatherStatus> proxyState;

    /**
     * The constructor needs proxyState to be non-null already; it is filled from the thread-local
     * context by realm$injectObjectContext. For that reason every place in this file sets the
     * context immediately before `new` and clears it immediately after.
     */
    public ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. The early return makes repeat calls harmless,
     * because a proxy keeps its first binding. Reading the context at any other moment would not
     * bind the proxy to the row its creator intended.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsApartmentWeatherStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsApartmentWeatherStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the realm can no longer be used, so a stale proxy fails here
        // rather than reading from a row it no longer owns.
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the Boolean and Integer getters, this one has no isNull guard. getString returns
        // a reference type that can carry null, while getBoolean and getLong return primitives.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Any value assigned while the proxy is being constructed is dropped, so it cannot
        // overwrite the key of the row being bound.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is done, every call throws, because a row's primary key is fixed.
        // checkIfValid runs first, so a realm that can no longer be used reports that error
        // instead of the primary-key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$wind() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, and getBoolean returns a primitive that cannot express null.
        // Testing isNull first is the only way to return null for an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.windIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.windIndex);
    }

    @Override
    public void realmSet$wind(Boolean value) {
        // During construction, a value is written only if the context allowed default values.
        // Otherwise it is silently dropped, so binding an existing row does not overwrite the
        // values already stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by row index. The trailing true marks the write as a
                // default value rather than an ordinary user write.
                row.getTable().setNull(columnInfo.windIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.windIndex, row.getIndex(), value, true);
            return;
        }
        // This is the normal path after construction. It checks the realm and then writes through
        // the row, and a null value clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.windIndex);
            return;
        }
        // The Boolean is unboxed here; it cannot be null because of the return above.
        proxyState.getRow$realm().setBoolean(columnInfo.windIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$rain() {
        // Same null handling as realmGet$wind, applied to the rain column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rainIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.rainIndex);
    }

    @Override
    public void realmSet$rain(Boolean value) {
        // Follows the same construction and default-value rules as realmSet$wind, applied to
        // rainIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rainIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.rainIndex, row.getIndex(), value, true);
            return;
        }
        // Same path as the wind setter once construction is done: null clears the cell, and any
        // other value is unboxed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rainIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.rainIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hail() {
        // Same null handling as realmGet$wind, applied to the hail column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hailIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hailIndex);
    }

    @Override
    public void realmSet$hail(Boolean value) {
        // Same construction-time rules as realmSet$wind, applied to hailIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hailIndex, row.getIndex(), value, true);
            return;
        }
        // Same path as the wind setter once construction is done, writing to hailIndex.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hailIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hailIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$frost() {
        // Same null handling as realmGet$wind, applied to the frost column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frostIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.frostIndex);
    }

    @Override
    public void realmSet$frost(Boolean value) {
        // Same construction-time rules as realmSet$wind, applied to frostIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frostIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.frostIndex, row.getIndex(), value, true);
            return;
        }
        // Same path as the wind setter once construction is done, writing to frostIndex.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frostIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.frostIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dayNight() {
        proxyState.getRealm$realm().checkIfValid();
        // Like realmGet$id, this string read needs no isNull guard.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayNightIndex);
    }

    @Override
    public void realmSet$dayNight(String value) {
        // Same construction-time rules as the Boolean setters, but the value is written with
        // setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayNightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dayNightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayNightIndex);
            return;
        }
        // A non-null string is stored as given. An empty string is stored as empty, not as null.
        proxyState.getRow$realm().setString(columnInfo.dayNightIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$condition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conditionIndex)) {
            return null;
        }
        // The value is stored in an integer column read as a long and narrowed with the (int)
        // cast. A stored value outside the int range wraps; for example, 2147483648 reads back as
        // -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.conditionIndex);
    }

    @Override
    public void realmSet$condition(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionIndex, row.getIndex(), true);
                return;
            }
            // The Integer is unboxed and widened to long for setLong; for example, 3 is stored as
            // 3L.
            row.getTable().setLong(columnInfo.conditionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionIndex);
            return;
        }
        // Passing intValue() to setLong widens it to long, which gives the same result as the
        // construction path above.
        proxyState.getRow$realm().setLong(columnInfo.conditionIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        // Same as realmGet$dayNight: a string column read with no null guard.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(String value) {
        // Same construction-time rules as realmSet$dayNight, applied to iconIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }
        // Same path as the dayNight setter once construction is done, writing to iconIndex.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints "Invalid object" instead of
        // throwing, because every getter called below would fail in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With made-up values, the result looks like DsApartmentWeatherStatus =
        // proxy[{id:a1},{wind:true},{rain:null},...,{icon:null}]. Each field appears in braces and
        // the fields are separated by commas.
        StringBuilder stringBuilder = new StringBuilder("DsApartmentWeatherStatus = proxy[");
        stringBuilder.append("{id:");
        // id is appended without a null check. StringBuilder.append already prints "null" for a
        // null String, so the output is the same as for the guarded fields.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wind:");
        // Each getter runs twice, once for the test and once for the value, so each nullable field
        // is read from the row twice.
        stringBuilder.append(realmGet$wind() != null ? realmGet$wind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rain:");
        stringBuilder.append(realmGet$rain() != null ? realmGet$rain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hail:");
        stringBuilder.append(realmGet$hail() != null ? realmGet$hail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frost:");
        stringBuilder.append(realmGet$frost() != null ? realmGet$frost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayNight:");
        stringBuilder.append(realmGet$dayNight() != null ? realmGet$dayNight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{condition:");
        stringBuilder.append(realmGet$condition() != null ? realmGet$condition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers use this to tell whether an object is already managed, and by which realm
        // and row.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and no computed ones. This must stay in step with
        // the column count and the addColumnDetails calls in DsApartmentWeatherStatusColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsApartmentWeatherStatus", 8, 0);
        // The three true flags make id the primary key, indexed and required. Every other property
        // below is neither key nor indexed and is nullable.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("wind", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("rain", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hail", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("frost", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("dayNight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("condition", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built during class initialisation rather than building a new
        // description on each call.
        return expectedObjectSchemaInfo;
    }

    public static DsApartmentWeatherStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A fresh column info built from the live schema, so its indexes reflect the actual file.
        return new DsApartmentWeatherStatusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name used in the schema lookups above.
        return "DsApartmentWeatherStatus";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name again, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "DsApartmentWeatherStatus";
    }

    @SuppressWarnings("cast")
    public static DsApartmentWeatherStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // JSON imports never exclude fields, so every property present in the JSON can be written.
        final List<String> excludeFields = Collections.<String> emptyList();
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy obj = null;
        // In update mode, a non-null id is looked up first. A JSON null id skips the lookup, so it
        // always falls through to creation.
        if (update) {
            Table table = realm.getTable(DsApartmentWeatherStatus.class);
            DsApartmentWeatherStatusColumnInfo columnInfo = (DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row through the thread-local context with defaults not
                    // accepted, so building the proxy leaves the stored values alone. The finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the id. A missing "id" key is an error, while
        // an explicit JSON null creates an object with a null key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The primary-key value is passed to createObjectInternal, so the row is
                    // created with its key already set. Passing true accepts default values during
                    // construction.
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy) realm.createObjectInternal(DsApartmentWeatherStatus.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy) realm.createObjectInternal(DsApartmentWeatherStatus.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written. Absent keys leave an updated row unchanged,
        // and a JSON null clears the cell.
        if (json.has("wind")) {
            if (json.isNull("wind")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$wind(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$wind((boolean) json.getBoolean("wind"));
            }
        }
        // Same present, null or value handling as wind, written to rain.
        if (json.has("rain")) {
            if (json.isNull("rain")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$rain(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$rain((boolean) json.getBoolean("rain"));
            }
        }
        // Same handling as wind, written to hail.
        if (json.has("hail")) {
            if (json.isNull("hail")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$hail(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$hail((boolean) json.getBoolean("hail"));
            }
        }
        // Same handling as wind, written to frost.
        if (json.has("frost")) {
            if (json.isNull("frost")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$frost(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$frost((boolean) json.getBoolean("frost"));
            }
        }
        // getString converts a non-string value to its text; for example, a number 5 is stored as
        // "5".
        if (json.has("dayNight")) {
            if (json.isNull("dayNight")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$dayNight(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$dayNight((String) json.getString("dayNight"));
            }
        }
        // JSONObject.getInt accepts numbers and numeric strings and truncates fractions. For
        // example, 2.7 is stored as 2, and "4" is stored as 4.
        if (json.has("condition")) {
            if (json.isNull("condition")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$condition(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$condition((int) json.getInt("condition"));
            }
        }
        // Same handling as dayNight, written to icon.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$icon(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$icon((String) json.getString("icon"));
            }
        }
        // In update mode this is the proxy of the row that was found, and otherwise it is the
        // newly created object.
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged DsApartmentWeatherStatus and then stores it
     * with copyToRealm. Unlike the JSONObject variant, this method has no update mode.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DsApartmentWeatherStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Because obj is unmanaged, the setters below act on the model itself. That is why
        // realmSet$id can be called here even though the proxy setter throws.
        final DsApartmentWeatherStatus obj = new DsApartmentWeatherStatus();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue and stored as null. Any other token is
                // read with the typed method, which throws IllegalStateException if the token has
                // another type.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set even when id is null, so only a missing key fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("wind")) {
                // nextBoolean accepts only true or false tokens, unlike JSONObject.getBoolean
                // above.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$wind((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$wind(null);
                }
            } else if (name.equals("rain")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$rain((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$rain(null);
                }
            } else if (name.equals("hail")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$hail((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$hail(null);
                }
            } else if (name.equals("frost")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$frost((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$frost(null);
                }
            } else if (name.equals("dayNight")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$dayNight((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$dayNight(null);
                }
            } else if (name.equals("condition")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$condition((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$condition(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) obj).realmSet$icon(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, so the reader is positioned for the next value
        // when this returns.
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader has already moved
        // past the object whether or not this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Moves the unmanaged object into the realm as a new object. Any primary-key conflict is
        // decided there.
        return realm.copyToRealm(obj);
    }

    public static DsApartmentWeatherStatus copyOrUpdate(Realm realm, DsApartmentWeatherStatusColumnInfo columnInfo, DsApartmentWeatherStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is checked before anything else. If it belongs to another thread's
        // realm, the method throws. If it belongs to a realm with the same path, it is returned as
        // is without copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the same file, so the object is already stored. Objects from a
                // realm at another path are copied below like unmanaged ones.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object handled in this pass to its managed result. A source
        // object seen twice therefore yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsApartmentWeatherStatus) cachedRealmObject;
        }

        DsApartmentWeatherStatus realmObject = null;
        boolean canUpdate = update;
        // With update set, the source's id is looked up. If no row matches, canUpdate drops to
        // false and the object is created by copy.
        if (canUpdate) {
            Table table = realm.getTable(DsApartmentWeatherStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matching row with defaults not accepted, and clears the
                    // context in finally even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source in this pass resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // update is still forwarded to copy, even though copy does not read it in this file.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static DsApartmentWeatherStatus copy(Realm realm, DsApartmentWeatherStatusColumnInfo columnInfo, DsApartmentWeatherStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass returns its earlier result, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsApartmentWeatherStatus) cachedRealmObject;
        }

        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        // The builder collects every column value, including the primary key, and then creates the
        // row in one step from those values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$id());
        // Null Boolean, Integer and String values from the source are passed through as null for
        // these nullable columns.
        builder.addBoolean(columnInfo.windIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$wind());
        builder.addBoolean(columnInfo.rainIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$rain());
        builder.addBoolean(columnInfo.hailIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$hail());
        builder.addBoolean(columnInfo.frostIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$frost());
        builder.addString(columnInfo.dayNightIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$dayNight());
        builder.addInteger(columnInfo.conditionIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$condition());
        builder.addString(columnInfo.iconIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$icon());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy bound through the thread-local context. This proxy is what
        // callers receive.
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so the same instance met again in this pass maps to this
        // managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's values straight into the table through native setters and returns the
     * row index, without building a proxy. A key that already exists is rejected.
     */
    public static long insert(Realm realm, DsApartmentWeatherStatus object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; only its row
        // index is returned. Unlike copyOrUpdate, this method does not compare threads.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentWeatherStatusColumnInfo columnInfo = (DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so it always goes on to createRowWithPrimaryKey with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key creates the row with its primary key set. An existing key makes
        // throwDuplicatePrimaryKeyException throw, so insert never overwrites data.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded in the cache before its fields are written.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, so each such cell keeps whatever the newly
        // created row started with. The trailing false marks these as ordinary writes, not default
        // values.
        Boolean windValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$wind();
        if (windValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.windIndex, rowIndex, windValue, false);
        }
        Boolean rainValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$rain();
        if (rainValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rainIndex, rowIndex, rainValue, false);
        }
        Boolean hailValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$hail();
        if (hailValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hailIndex, rowIndex, hailValue, false);
        }
        Boolean frostValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$frost();
        if (frostValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.frostIndex, rowIndex, frostValue, false);
        }
        String dayNightValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$dayNight();
        if (dayNightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayNightIndex, rowIndex, dayNightValue, false);
        }
        Number conditionValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$condition();
        if (conditionValue != null) {
            // The Integer is widened through longValue; for example, 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.conditionIndex, rowIndex, conditionValue.longValue(), false);
        }
        String iconValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, iconValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once and then reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentWeatherStatusColumnInfo columnInfo = (DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentWeatherStatus object = null;
        while (objects.hasNext()) {
            object = (DsApartmentWeatherStatus) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at the same path is recorded with its row
                    // index and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same key rule as the single insert: a new id creates a row, and an existing id
                // throws from the middle of the loop, after the earlier objects have been written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null values are skipped, as in the single insert.
                Boolean windValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$wind();
                if (windValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.windIndex, rowIndex, windValue, false);
                }
                Boolean rainValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$rain();
                if (rainValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rainIndex, rowIndex, rainValue, false);
                }
                Boolean hailValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$hail();
                if (hailValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hailIndex, rowIndex, hailValue, false);
                }
                Boolean frostValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$frost();
                if (frostValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.frostIndex, rowIndex, frostValue, false);
                }
                String dayNightValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$dayNight();
                if (dayNightValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayNightIndex, rowIndex, dayNightValue, false);
                }
                Number conditionValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$condition();
                if (conditionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.conditionIndex, rowIndex, conditionValue.longValue(), false);
                }
                String iconValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$icon();
                if (iconValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, iconValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row whose id already exists is reused instead of rejected. Every column
     * is then written, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, DsApartmentWeatherStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentWeatherStatusColumnInfo columnInfo = (DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and always creates a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row. An existing key is reused with no exception, which is the
        // only difference from insert in finding the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean windValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$wind();
        if (windValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.windIndex, rowIndex, windValue, false);
        } else {
            // Unlike insert, a null value clears the stored cell. For example, if rain is stored
            // as true and the object's rain is null, the cell becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.windIndex, rowIndex, false);
        }
        Boolean rainValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$rain();
        if (rainValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rainIndex, rowIndex, rainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rainIndex, rowIndex, false);
        }
        Boolean hailValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$hail();
        if (hailValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hailIndex, rowIndex, hailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hailIndex, rowIndex, false);
        }
        Boolean frostValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$frost();
        if (frostValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.frostIndex, rowIndex, frostValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frostIndex, rowIndex, false);
        }
        String dayNightValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$dayNight();
        if (dayNightValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayNightIndex, rowIndex, dayNightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayNightIndex, rowIndex, false);
        }
        Number conditionValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$condition();
        if (conditionValue != null) {
            // The Integer is widened with longValue before the native write; null clears the cell
            // instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.conditionIndex, rowIndex, conditionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionIndex, rowIndex, false);
        }
        String iconValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$icon();
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, iconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table, column info and key column across all the
     * objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentWeatherStatusColumnInfo columnInfo = (DsApartmentWeatherStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentWeatherStatus object = null;
        while (objects.hasNext()) {
            object = (DsApartmentWeatherStatus) objects.next();
            // Objects already in the cache are skipped, so an instance repeated in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from a realm at the same path are recorded with their row
                    // index and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing id reuses its row, and a new or null id creates a row. Either way,
                // every column below is overwritten, with null values clearing their cells.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean windValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$wind();
                if (windValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.windIndex, rowIndex, windValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.windIndex, rowIndex, false);
                }
                Boolean rainValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$rain();
                if (rainValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.rainIndex, rowIndex, rainValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rainIndex, rowIndex, false);
                }
                Boolean hailValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$hail();
                if (hailValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hailIndex, rowIndex, hailValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hailIndex, rowIndex, false);
                }
                Boolean frostValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$frost();
                if (frostValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.frostIndex, rowIndex, frostValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frostIndex, rowIndex, false);
                }
                String dayNightValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$dayNight();
                if (dayNightValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayNightIndex, rowIndex, dayNightValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayNightIndex, rowIndex, false);
                }
                Number conditionValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$condition();
                if (conditionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.conditionIndex, rowIndex, conditionValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conditionIndex, rowIndex, false);
                }
                String iconValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) object).realmGet$icon();
                if (iconValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, iconValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The cache maps each source to its copy and the
     * smallest depth at which it was reached.
     */
    public static DsApartmentWeatherStatus createDetachedCopy(DsApartmentWeatherStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit, or a null source, yields null. For example, currentDepth 2
        // with maxDepth 1 returns null. This type has no link fields, so depth only matters to
        // callers that follow links to it.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsApartmentWeatherStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DsApartmentWeatherStatus();
            // The new copy is cached before its fields are filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DsApartmentWeatherStatus)cachedObject.object;
            }
            unmanagedObject = (DsApartmentWeatherStatus)cachedObject.object;
            // The shallower depth is recorded, and the fields below are copied again into the same
            // cached instance.
            cachedObject.minDepth = currentDepth;
        }
        // The target is unmanaged, so setting id here succeeds, unlike on a proxy.
        unmanagedObject.realmSet$id(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$wind(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$wind());
        unmanagedObject.realmSet$rain(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$rain());
        unmanagedObject.realmSet$hail(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$hail());
        unmanagedObject.realmSet$frost(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$frost());
        unmanagedObject.realmSet$dayNight(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$dayNight());
        unmanagedObject.realmSet$condition(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$condition());
        unmanagedObject.realmSet$icon(((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) realmObject).realmGet$icon());
        // The copy keeps no reference to the realm, so it can still be read after the realm is
        // closed.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values from newObject,
     * including id, which holds the same value the row was found by.
     */
    public static DsApartmentWeatherStatus update(Realm realm, DsApartmentWeatherStatusColumnInfo columnInfo, DsApartmentWeatherStatus realmObject, DsApartmentWeatherStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DsApartmentWeatherStatus.class);
        // Uses the same builder setup as copy, but finishes with an update instead of creating a
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$id());
        // Null values are passed through, so a null in newObject clears the matching cell in the
        // stored row.
        builder.addBoolean(columnInfo.windIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$wind());
        builder.addBoolean(columnInfo.rainIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$rain());
        builder.addBoolean(columnInfo.hailIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$hail());
        builder.addBoolean(columnInfo.frostIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$frost());
        builder.addString(columnInfo.dayNightIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$dayNight());
        builder.addInteger(columnInfo.conditionIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$condition());
        builder.addString(columnInfo.iconIndex, ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxyInterface) newObject).realmGet$icon());

        // Writes the collected values into the existing row. realmObject already refers to that
        // row and is returned as is.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Creates a proxy for a row that already exists by setting the thread-local context,
     * constructing the proxy and then clearing the context. That order must be kept, because the
     * proxy reads its binding during construction.
     */
    private static ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded, so construction leaves the row's
        // stored values untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsApartmentWeatherStatus.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy obj = new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentWeatherStatusRealmProxy();
        // Clearing the context prevents a proxy built later on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }
}

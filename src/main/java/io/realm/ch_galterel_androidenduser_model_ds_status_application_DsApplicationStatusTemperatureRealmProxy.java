/*
 * Maps DsApplicationStatusTemperature objects onto rows of a Realm table with ten stored columns,
 * keyed by the string compositeId, plus a computed backlink from DsZoneStatus. A proxy instance is
 * built while BaseRealm.objectContext holds a realm, row and column info;
 * realm$injectObjectContext copies these into a ProxyState, and each accessor then reads or writes
 * the row through the column indexes in DsApplicationStatusTemperatureColumnInfo. Static helpers
 * bring unmanaged objects or JSON into the table: copyOrUpdate chooses between copy and update,
 * insert and insertOrUpdate write straight to the native table, and createDetachedCopy reads
 * managed rows back into plain objects. The schema built at class load and the column info must
 * list the same property names.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;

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
 * Managed form of DsApplicationStatusTemperature: each realmGet$ and realmSet$ override goes to
 * the bound row instead of Java fields, so values live in the database and are shared by every
 * proxy bound to the same row.
 */
public class ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy extends DsApplicationStatusTemperature
        implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; its property
     * list must match the column names resolved in DsApplicationStatusTemperatureColumnInfo, or
     * the lookup by name there finds no such column.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext from the thread-local context; every accessor reads
     * its column indexes from here, so a proxy made without that context set fails on its first
     * field access.
     */
    private DsApplicationStatusTemperatureColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the exclude list for this proxy; it
     * also decides whether a setter is still in the construction phase, which changes how writes
     * behave.
     */
    private ProxyState<DsApplicationStatusTemperature> proxyState;
    /**
     * Lazily created in realmGet$parentZoneStatus and then reused, so repeated calls on one proxy
     * return the same results object instead of running the backlink query again.
     */
    private RealmResults<DsZoneStatus> parentZoneStatusBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes, with BaseRealm.objectContext set by the caller, as newProxyInstance and
     * the lookup branches of copyOrUpdate and createOrUpdateUsingJsonObject do. Marking
     * construction finished turns the setters from their default-value branch to normal managed
     * writes.
     */
    public ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into a fresh ProxyState; callers set that context
     * just before constructing a proxy and clear it right after, so it must run during that
     * window.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call leaves the state already bound to its row
        // untouched rather than rebinding it to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy can only pick up a realm and row that were set
        // on the same thread that constructs it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsApplicationStatusTemperatureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsApplicationStatusTemperature>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and usable before reading; the cast is only a formality
     * since the row returns a String already.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * id is a required column, so null is refused in both phases of the object's life, unlike the
     * nullable string fields below.
     */
    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being constructed, any field initializers of the model class
        // run through this setter; this branch decides whether such values reach the row.
        if (proxyState.isUnderConstruction()) {
            // With the default-value flag off, as set by newProxyInstance and the update lookups,
            // initial assignments are dropped so they cannot overwrite data already stored in an
            // existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes through the table with the row index; the trailing true marks the write as a
            // default value rather than a user change.
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write first confirms the realm is valid; writing also needs
        // an open write transaction on that realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Reads the primary key column; its value is fixed once the row exists, since the matching
     * setter refuses later changes.
     */
    @Override
    public String realmGet$compositeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositeIdIndex);
    }

    /**
     * During construction the call is ignored, because the primary key is given when the row is
     * created; afterwards any call, even with the current value, throws RealmException after the
     * validity check.
     */
    @Override
    public void realmSet$compositeId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'compositeId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * status is nullable: null clears the column instead of being rejected, and the same two-phase
     * pattern as the id setter applies, with default writes only when the context accepts
     * defaults.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null default is stored as a real null in the column, again flagged as a default
            // write by the trailing true.
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    @Override
    public String realmGet$mode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modeIndex);
    }

    @Override
    public void realmSet$mode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.modeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeIndex, value);
    }

    /**
     * Nullable double: the null flag is tested first, because getDouble alone would give a plain
     * number for an empty cell; for example a stored 21.5 comes back boxed as 21.5, an empty cell
     * as null.
     */
    @Override
    public Double realmGet$setPoint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.setPointIndex)) {
            return null;
        }
        // The primitive from the row is autoboxed into the Double return type here.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.setPointIndex);
    }

    /**
     * Same pattern as the string setters, but the boxed Double is unboxed when it reaches
     * setDouble, which is why null has to be routed to setNull first.
     */
    @Override
    public void realmSet$setPoint(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setPointIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.setPointIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.setPointIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.setPointIndex, value);
    }

    /**
     * Works like realmGet$setPoint on its own column: null when the cell is empty, otherwise the
     * stored double boxed.
     */
    @Override
    public Double realmGet$controlValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.controlValueIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.controlValueIndex);
    }

    /**
     * Mirrors realmSet$setPoint for the controlValue column, including null going to setNull in
     * both phases.
     */
    @Override
    public void realmSet$controlValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.controlValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.controlValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.controlValueIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.controlValueIndex, value);
    }

    /**
     * Nullable string read from its own column; an empty cell comes back as null through
     * getString.
     */
    @Override
    public String realmGet$lastCalledScene() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastCalledSceneIndex);
    }

    /**
     * Same two-phase nullable string write as realmSet$status, on the lastCalledScene column.
     */
    @Override
    public void realmSet$lastCalledScene(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCalledSceneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastCalledSceneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCalledSceneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastCalledSceneIndex, value);
    }

    /**
     * Nullable boolean: the null test runs first so an empty cell yields null instead of false; a
     * stored true comes back as Boolean.TRUE.
     */
    @Override
    public Boolean realmGet$setbackRequested() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.setbackRequestedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.setbackRequestedIndex);
    }

    /**
     * Null goes to setNull before setBoolean would unbox the value; otherwise the two phases
     * follow the other nullable setters.
     */
    @Override
    public void realmSet$setbackRequested(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setbackRequestedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.setbackRequestedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.setbackRequestedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.setbackRequestedIndex, value);
    }

    /**
     * Same nullable boolean read as realmGet$setbackRequested, on the ecoPreferred column.
     */
    @Override
    public Boolean realmGet$ecoPreferred() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ecoPreferredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ecoPreferredIndex);
    }

    /**
     * Same nullable boolean write as realmSet$setbackRequested, on the ecoPreferred column.
     */
    @Override
    public void realmSet$ecoPreferred(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ecoPreferredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.ecoPreferredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ecoPreferredIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.ecoPreferredIndex, value);
    }

    /**
     * Same nullable boolean read, on the passiveCooling column.
     */
    @Override
    public Boolean realmGet$passiveCooling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.passiveCoolingIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.passiveCoolingIndex);
    }

    /**
     * Same nullable boolean write, on the passiveCooling column.
     */
    @Override
    public void realmSet$passiveCooling(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passiveCoolingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.passiveCoolingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passiveCoolingIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.passiveCoolingIndex, value);
    }

    /**
     * Returns the DsZoneStatus objects whose applicationStatusTemperature link points at this row;
     * nothing is stored for it in this table, it is computed from the other side.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmResults<DsZoneStatus> realmGet$parentZoneStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // A backlink query needs a row that is still attached to its table, so a row removed from
        // the table fails here before any query is built.
        proxyState.getRow$realm().checkIfAttached();
        // Built only on the first call; later calls on this proxy reuse the cached results object.
        if (parentZoneStatusBacklinks == null) {
            parentZoneStatusBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), DsZoneStatus.class, "applicationStatusTemperature");
        }
        return parentZoneStatusBacklinks;
    }

    /**
     * Hands out the schema built at class load, so each caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Lists the stored properties and the backlink in the order they are added; the names must
     * match those resolved in DsApplicationStatusTemperatureColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts match what follows: ten persisted properties and one computed link
        // property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsApplicationStatusTemperature", 10, 1);
        // The flags read primary key, indexed, required; id is required but not a key, which is
        // why realmSet$id rejects null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        // compositeId is the primary key, indexed and required; every lookup in this class
        // searches this column.
        builder.addPersistedProperty("compositeId", RealmFieldType.STRING, true, true, true);
        // The remaining eight properties are neither key, indexed nor required, so each may hold
        // null, matching the setNull branches in their setters.
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("setPoint", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("controlValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("lastCalledScene", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("setbackRequested", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ecoPreferred", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("passiveCooling", RealmFieldType.BOOLEAN, false, false, false);
        // Declares parentZoneStatus as the inverse of DsZoneStatus.applicationStatusTemperature;
        // it has no column here and is served by realmGet$parentZoneStatus.
        builder.addComputedLinkProperty("parentZoneStatus", "DsZoneStatus", "applicationStatusTemperature");
        return builder.build();
    }

    /**
     * Resolves column indexes against the given schema by property name, so a schema lacking this
     * class or one of its properties fails inside the constructor.
     */
    public static DsApplicationStatusTemperatureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsApplicationStatusTemperatureColumnInfo(schemaInfo);
    }

    /**
     * The returned name must equal the one used in the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "DsApplicationStatusTemperature";
    }

    /**
     * Exposes the same internal table name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsApplicationStatusTemperature";
    }

    /**
     * Two phases: find or create the row for the JSON's compositeId, then apply each other key
     * present in the JSON through the proxy setters. Keys that are absent leave the column as it
     * was, which on an existing row keeps the old value.
     */
    @SuppressWarnings("cast")
    public static DsApplicationStatusTemperature createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Nothing is excluded, so every field the JSON names is applied.
        final List<String> excludeFields = Collections.emptyList();
        DsApplicationStatusTemperature obj = null;
        if (update) {
            Table table = realm.getTable(DsApplicationStatusTemperature.class);
            // The key column index is looked up through the realm schema, not passed in, so this
            // works without a column info from the caller.
            long pkColumnIndex = ((DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class)).compositeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the search and leaves rowIndex at NO_MATCH, which sends the
            // object down the creation path with a null key.
            if (!json.isNull("compositeId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("compositeId"));
            }
            // Only a matching row leads to a proxy here; otherwise obj stays null and the creation
            // branch below runs even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting defaults makes the model's initial field values
                    // skip the existing row during construction, so stored data survives until the
                    // JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy();
                } finally {
                    // Clears the thread-local context in finally so a failed construction cannot
                    // leave a stale realm and row for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the row is created with the key value
        // from the JSON.
        if (obj == null) {
            if (json.has("compositeId")) {
                // A present but null key creates a row with a null key; a missing key is an error
                // instead.
                if (json.isNull("compositeId")) {
                    obj = (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy) realm.createObjectInternal(DsApplicationStatusTemperature.class, null, true, excludeFields);
                } else {
                    obj = (ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy) realm.createObjectInternal(DsApplicationStatusTemperature.class, json.getString("compositeId"), true, excludeFields);
                }
            } else {
                // Neither lookup nor creation is possible without the key, so the call fails
                // before any row is touched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
            }
        }
        // obj is now a managed proxy, so these setters write straight to the row. A JSON null for
        // id reaches realmSet$id(null), which throws IllegalArgumentException because id is
        // required.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // A present null clears status; an absent key leaves the column as it was.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$mode(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$mode((String) json.getString("mode"));
            }
        }
        // getDouble also accepts a numeric string, following org.json; a value that cannot be read
        // as a number throws JSONException.
        if (json.has("setPoint")) {
            if (json.isNull("setPoint")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setPoint(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setPoint((Double) json.getDouble("setPoint"));
            }
        }
        if (json.has("controlValue")) {
            if (json.isNull("controlValue")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$controlValue(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$controlValue((Double) json.getDouble("controlValue"));
            }
        }
        if (json.has("lastCalledScene")) {
            if (json.isNull("lastCalledScene")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$lastCalledScene(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$lastCalledScene((String) json.getString("lastCalledScene"));
            }
        }
        // getBoolean follows org.json and also accepts the strings true and false in any case;
        // other values throw JSONException.
        if (json.has("setbackRequested")) {
            if (json.isNull("setbackRequested")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setbackRequested(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setbackRequested((Boolean) json.getBoolean("setbackRequested"));
            }
        }
        if (json.has("ecoPreferred")) {
            if (json.isNull("ecoPreferred")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$ecoPreferred(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$ecoPreferred((Boolean) json.getBoolean("ecoPreferred"));
            }
        }
        if (json.has("passiveCooling")) {
            if (json.isNull("passiveCooling")) {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$passiveCooling(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$passiveCooling((Boolean) json.getBoolean("passiveCooling"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain, unmanaged instance and only then copies it into
     * the realm, so the key may appear anywhere in the stream and no existing row is looked up
     * here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DsApplicationStatusTemperature createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is the model class itself, not the proxy, so the setter calls below go to its own
        // fields and nothing touches the database until copyToRealm.
        final DsApplicationStatusTemperature obj = new DsApplicationStatusTemperature();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the field is set, otherwise
                // the reader stays on that token and the next nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("compositeId")) {
                // Key values are collected like any other field; realmSet$compositeId here is the
                // unmanaged class's setter, not the proxy's guarded one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$compositeId(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$compositeId((String) reader.nextString());
                }
                // Set even when the value was null, so an explicit null key passes the check below
                // and only a missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$mode(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$mode((String) reader.nextString());
                }
            } else if (name.equals("setPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setPoint(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setPoint((Double) reader.nextDouble());
                }
            } else if (name.equals("controlValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$controlValue(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$controlValue((Double) reader.nextDouble());
                }
            } else if (name.equals("lastCalledScene")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$lastCalledScene(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$lastCalledScene((String) reader.nextString());
                }
            } else if (name.equals("setbackRequested")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setbackRequested(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$setbackRequested((Boolean) reader.nextBoolean());
                }
            } else if (name.equals("ecoPreferred")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$ecoPreferred(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$ecoPreferred((Boolean) reader.nextBoolean());
                }
            } else if (name.equals("passiveCooling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$passiveCooling(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) obj).realmSet$passiveCooling((Boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // and arrays, so extra fields in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so no row is written when the key is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
        }
        // copyToRealm inserts a new row with the collected values; a key already in the table is
        // not merged here.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context just long enough
     * for the constructor to read it.
     */
    private static ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and nothing is excluded, so initial field values in the model
        // class do not overwrite the row's data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class), false, Collections.<String> emptyList());
        ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy obj = new io.realm.ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy();
        // Clears the context right after construction so the next proxy on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the same object if it already belongs to this
     * realm file, a cached result if this import already handled it, an existing row updated in
     * place if update is set and the key matches, or else a new row from copy.
     */
    public static DsApplicationStatusTemperature copyOrUpdate(Realm realm, DsApplicationStatusTemperatureColumnInfo columnInfo, DsApplicationStatusTemperature object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a realm; unmanaged objects skip straight to the cache and key
        // lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realm instances are bound to one thread; copying from an instance on another thread
            // is refused outright, before the path test.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already managed here, so it is returned unchanged
            // and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by source object, so an object that appears twice in one import, for
        // example through two links, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsApplicationStatusTemperature) cachedRealmObject;
        }

        DsApplicationStatusTemperature realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the key, turning an
        // update request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DsApplicationStatusTemperature.class);
            long pkColumnIndex = columnInfo.compositeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // The source's key is searched for directly; the cast to the proxy interface works on
            // both plain and managed instances.
            rowIndex = table.findFirstString(pkColumnIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$compositeId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy();
                    // Cached before update runs, so a repeat of this source during the same import
                    // gets this proxy rather than a second write.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so the object is copied as new even though update was
                // requested.
                canUpdate = false;
            }
        }

        // update returns the proxy just built over the matched row; copy creates a row and returns
        // a proxy for it.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source's ten field values and returns a proxy bound to it, unless
     * the cache already holds a result for this source.
     */
    public static DsApplicationStatusTemperature copy(Realm realm, DsApplicationStatusTemperatureColumnInfo columnInfo, DsApplicationStatusTemperature newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsApplicationStatusTemperature) cachedRealmObject;
        } else {
            // The builder gathers column values first and creates the row in one step, sized by
            // the highest column index known to the column info.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DsApplicationStatusTemperature.class), columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$id());
            builder.addString(columnInfo.compositeIdIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$compositeId());
            builder.addString(columnInfo.statusIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$status());
            builder.addString(columnInfo.modeIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$mode());
            builder.addDouble(columnInfo.setPointIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$setPoint());
            builder.addDouble(columnInfo.controlValueIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$controlValue());
            builder.addString(columnInfo.lastCalledSceneIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$lastCalledScene());
            builder.addBoolean(columnInfo.setbackRequestedIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$setbackRequested());
            builder.addBoolean(columnInfo.ecoPreferredIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$ecoPreferred());
            builder.addBoolean(columnInfo.passiveCoolingIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$passiveCooling());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // The new row is wrapped with defaults off, so the model's initial values cannot
            // overwrite what the builder just wrote.
            ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Recording the source lets later references to the same object within this import
            // resolve to this row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object into a new row through native table calls without creating a proxy, and
     * returns the row index; a row with the same key makes it fail rather than merge.
     */
    public static long insert(Realm realm, DsApplicationStatusTemperature object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApplicationStatusTemperature.class);
        long tableNativePtr = table.getNativePtr();
        DsApplicationStatusTemperatureColumnInfo columnInfo = (DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class);
        long pkColumnIndex = columnInfo.compositeIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$compositeId();
        // A null key is never searched, so it always leads to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No row with this key yet, so one is created with the key already set, which keeps the
        // key column filled from the start.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error in insert; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, so callers handling linked objects can find the
        // row index for this object.
        cache.put(object, rowIndex);
        String realmGet$id = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$id();
        // On a freshly created row, null fields are simply left unwritten instead of set to null.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$status = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$mode = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        }
        Double realmGet$setPoint = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setPoint();
        if (realmGet$setPoint != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.setPointIndex, rowIndex, realmGet$setPoint, false);
        }
        Double realmGet$controlValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$controlValue();
        if (realmGet$controlValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.controlValueIndex, rowIndex, realmGet$controlValue, false);
        }
        String realmGet$lastCalledScene = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$lastCalledScene();
        if (realmGet$lastCalledScene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, realmGet$lastCalledScene, false);
        }
        Boolean realmGet$setbackRequested = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setbackRequested();
        if (realmGet$setbackRequested != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, realmGet$setbackRequested, false);
        }
        Boolean realmGet$ecoPreferred = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$ecoPreferred();
        if (realmGet$ecoPreferred != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, realmGet$ecoPreferred, false);
        }
        Boolean realmGet$passiveCooling = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$passiveCooling();
        if (realmGet$passiveCooling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, realmGet$passiveCooling, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are fetched once for all objects, then
     * each object is handled like the single call, and a duplicate key stops the batch with an
     * exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApplicationStatusTemperature.class);
        long tableNativePtr = table.getNativePtr();
        DsApplicationStatusTemperatureColumnInfo columnInfo = (DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class);
        long pkColumnIndex = columnInfo.compositeIdIndex;
        DsApplicationStatusTemperature object = null;
        while (objects.hasNext()) {
            object = (DsApplicationStatusTemperature) objects.next();
            // Objects already in the cache, such as repeats in the iterator or objects handled
            // earlier in the same import, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm file are not rewritten; only their row index
            // is recorded.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$compositeId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already present in the table makes the batch fail; rows written for
                // earlier objects in the iterator are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$status = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$mode = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$mode();
            if (realmGet$mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
            }
            Double realmGet$setPoint = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setPoint();
            if (realmGet$setPoint != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.setPointIndex, rowIndex, realmGet$setPoint, false);
            }
            Double realmGet$controlValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$controlValue();
            if (realmGet$controlValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.controlValueIndex, rowIndex, realmGet$controlValue, false);
            }
            String realmGet$lastCalledScene = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$lastCalledScene();
            if (realmGet$lastCalledScene != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, realmGet$lastCalledScene, false);
            }
            Boolean realmGet$setbackRequested = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setbackRequested();
            if (realmGet$setbackRequested != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, realmGet$setbackRequested, false);
            }
            Boolean realmGet$ecoPreferred = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$ecoPreferred();
            if (realmGet$ecoPreferred != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, realmGet$ecoPreferred, false);
            }
            Boolean realmGet$passiveCooling = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$passiveCooling();
            if (realmGet$passiveCooling != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, realmGet$passiveCooling, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten, and null
     * fields are written as nulls, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, DsApplicationStatusTemperature object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApplicationStatusTemperature.class);
        long tableNativePtr = table.getNativePtr();
        DsApplicationStatusTemperatureColumnInfo columnInfo = (DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class);
        long pkColumnIndex = columnInfo.compositeIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$compositeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is kept and every column below is
        // rewritten on it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Unlike insert, null is written explicitly here, because the row may be an existing
            // one whose old value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$status = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            // Same explicit null write for status, so a nulled field on the object clears the
            // stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$mode = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        Double realmGet$setPoint = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setPoint();
        if (realmGet$setPoint != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.setPointIndex, rowIndex, realmGet$setPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setPointIndex, rowIndex, false);
        }
        Double realmGet$controlValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$controlValue();
        if (realmGet$controlValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.controlValueIndex, rowIndex, realmGet$controlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.controlValueIndex, rowIndex, false);
        }
        String realmGet$lastCalledScene = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$lastCalledScene();
        if (realmGet$lastCalledScene != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, realmGet$lastCalledScene, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, false);
        }
        Boolean realmGet$setbackRequested = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setbackRequested();
        if (realmGet$setbackRequested != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, realmGet$setbackRequested, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, false);
        }
        Boolean realmGet$ecoPreferred = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$ecoPreferred();
        if (realmGet$ecoPreferred != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, realmGet$ecoPreferred, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, false);
        }
        Boolean realmGet$passiveCooling = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$passiveCooling();
        if (realmGet$passiveCooling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, realmGet$passiveCooling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: objects already cached or already managed by this realm file
     * are skipped, each other object gets a found or new row, and all ten fields are overwritten,
     * nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApplicationStatusTemperature.class);
        long tableNativePtr = table.getNativePtr();
        DsApplicationStatusTemperatureColumnInfo columnInfo = (DsApplicationStatusTemperatureColumnInfo) realm.getSchema().getColumnInfo(DsApplicationStatusTemperature.class);
        long pkColumnIndex = columnInfo.compositeIdIndex;
        DsApplicationStatusTemperature object = null;
        while (objects.hasNext()) {
            object = (DsApplicationStatusTemperature) objects.next();
            // Repeats within the iterator, or objects handled earlier in the same import, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$compositeId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // A found row is reused rather than rejected, which is the difference from the batch
            // insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$status = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$mode = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$mode();
            if (realmGet$mode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
            }
            Double realmGet$setPoint = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setPoint();
            if (realmGet$setPoint != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.setPointIndex, rowIndex, realmGet$setPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setPointIndex, rowIndex, false);
            }
            Double realmGet$controlValue = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$controlValue();
            if (realmGet$controlValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.controlValueIndex, rowIndex, realmGet$controlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.controlValueIndex, rowIndex, false);
            }
            String realmGet$lastCalledScene = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$lastCalledScene();
            if (realmGet$lastCalledScene != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, realmGet$lastCalledScene, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastCalledSceneIndex, rowIndex, false);
            }
            Boolean realmGet$setbackRequested = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$setbackRequested();
            if (realmGet$setbackRequested != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, realmGet$setbackRequested, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setbackRequestedIndex, rowIndex, false);
            }
            Boolean realmGet$ecoPreferred = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$ecoPreferred();
            if (realmGet$ecoPreferred != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, realmGet$ecoPreferred, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ecoPreferredIndex, rowIndex, false);
            }
            Boolean realmGet$passiveCooling = ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) object).realmGet$passiveCooling();
            if (realmGet$passiveCooling != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, realmGet$passiveCooling, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passiveCoolingIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain instance, reading every field once. The depth and
     * cache arguments let callers limit how far link traversal goes and reuse one copy for an
     * object met more than once.
     */
    public static DsApplicationStatusTemperature createDetachedCopy(DsApplicationStatusTemperature realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit the copy is cut off with null; for example maxDepth 0 with
        // currentDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers, per source object, the copy made and the smallest depth it was
        // reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsApplicationStatusTemperature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DsApplicationStatusTemperature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy is returned. For
                // example cached minDepth 1 and currentDepth 2 reuses the object without copying
                // again.
                return (DsApplicationStatusTemperature)cachedObject.object;
            }
            // Met again at a shallower depth, for example currentDepth 0 with minDepth 1: the same
            // instance is kept and its fields are copied again below, so existing references to it
            // stay valid.
            unmanagedObject = (DsApplicationStatusTemperature)cachedObject.object;
            // Recording the shallower depth means later visits at this depth or deeper hit the
            // reuse branch above.
            cachedObject.minDepth = currentDepth;
        }
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$id(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$id());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$compositeId(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$compositeId());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$status(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$status());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$mode(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$mode());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$setPoint(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$setPoint());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$controlValue(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$controlValue());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$lastCalledScene(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$lastCalledScene());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$setbackRequested(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$setbackRequested());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$ecoPreferred(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$ecoPreferred());
        ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) unmanagedObject).realmSet$passiveCooling(((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) realmObject).realmGet$passiveCooling());
          // The copy is a plain instance, so later changes to the managed row do not reach it.
          return unmanagedObject;
    }

    /**
     * Overwrites all ten columns of the row behind realmObject with the values from newObject and
     * returns realmObject, the proxy copyOrUpdate built over that row.
     */
    public static DsApplicationStatusTemperature update(Realm realm, DsApplicationStatusTemperatureColumnInfo columnInfo, DsApplicationStatusTemperature realmObject, DsApplicationStatusTemperature newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder is sized by the highest column index, the same way copy does it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DsApplicationStatusTemperature.class), columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$id());
        // The key is passed too; it equals the stored one because the row was found by that key in
        // copyOrUpdate.
        builder.addString(columnInfo.compositeIdIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$compositeId());
        builder.addString(columnInfo.statusIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$status());
        builder.addString(columnInfo.modeIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$mode());
        builder.addDouble(columnInfo.setPointIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$setPoint());
        builder.addDouble(columnInfo.controlValueIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$controlValue());
        builder.addString(columnInfo.lastCalledSceneIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$lastCalledScene());
        builder.addBoolean(columnInfo.setbackRequestedIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$setbackRequested());
        builder.addBoolean(columnInfo.ecoPreferredIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$ecoPreferred());
        builder.addBoolean(columnInfo.passiveCoolingIndex, ((ch_galterel_androidenduser_model_ds_status_application_DsApplicationStatusTemperatureRealmProxyInterface) newObject).realmGet$passiveCooling());
        // Writes the collected values onto the existing object matched by the key, instead of
        // creating a new one.
        builder.updateExistingObject();
        // realmObject already points at the updated row, so it is returned as it is.
        return realmObject;
    }

    /**
     * Builds a one-line text form with every stored field, for example
     * DsApplicationStatusTemperature =
     * proxy[{id:a},{compositeId:b},{status:null},…,{passiveCooling:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object has no row to read, so a fixed text is returned instead of
        // letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is added as its own {name:value} group separated by commas, in the same order
        // as the schema.
        StringBuilder stringBuilder = new StringBuilder("DsApplicationStatusTemperature = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compositeId:");
        stringBuilder.append(realmGet$compositeId()).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // Nullable fields print the word null when empty; id and compositeId are appended
        // directly.
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(realmGet$mode() != null ? realmGet$mode() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setPoint:");
        stringBuilder.append(realmGet$setPoint() != null ? realmGet$setPoint() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlValue:");
        stringBuilder.append(realmGet$controlValue() != null ? realmGet$controlValue() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCalledScene:");
        stringBuilder.append(realmGet$lastCalledScene() != null ? realmGet$lastCalledScene() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setbackRequested:");
        stringBuilder.append(realmGet$setbackRequested() != null ? realmGet$setbackRequested() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ecoPreferred:");
        stringBuilder.append(realmGet$ecoPreferred() != null ? realmGet$ecoPreferred() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passiveCooling:");
        stringBuilder.append(realmGet$passiveCooling() != null ? realmGet$passiveCooling() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the realm and row of this proxy for their same-realm
     * checks and row index lookups.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column index of each stored property, resolved by name from the schema, plus the
     * highest column index, which the object builders use.
     */
    public static final class DsApplicationStatusTemperatureColumnInfo extends ColumnInfo {
        public long idIndex;
        public long compositeIdIndex;
        public long statusIndex;
        public long modeIndex;
        public long setPointIndex;
        public long controlValueIndex;
        public long lastCalledSceneIndex;
        public long setbackRequestedIndex;
        public long ecoPreferredIndex;
        public long passiveCoolingIndex;
        /**
         * Read from the schema rather than counted here, and passed to OsObjectBuilder so it can
         * hold every column up to it.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves each property to its column by name; both arguments are the same because Java
         * field names and stored names are equal for this class.
         */
        public DsApplicationStatusTemperatureColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity for column details matches the ten addColumnDetails calls below.
            super(10);
            // Looks up the class by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsApplicationStatusTemperature");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.compositeIdIndex = addColumnDetails("compositeId", "compositeId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
            this.setPointIndex = addColumnDetails("setPoint", "setPoint", objectSchemaInfo);
            this.controlValueIndex = addColumnDetails("controlValue", "controlValue", objectSchemaInfo);
            this.lastCalledSceneIndex = addColumnDetails("lastCalledScene", "lastCalledScene", objectSchemaInfo);
            this.setbackRequestedIndex = addColumnDetails("setbackRequested", "setbackRequested", objectSchemaInfo);
            this.ecoPreferredIndex = addColumnDetails("ecoPreferred", "ecoPreferred", objectSchemaInfo);
            this.passiveCoolingIndex = addColumnDetails("passiveCooling", "passiveCooling", objectSchemaInfo);
            // Records the backlink so the schema knows parentZoneStatus comes from
            // DsZoneStatus.applicationStatusTemperature; no index field is kept for it.
            addBacklinkDetails(schemaInfo, "parentZoneStatus", "DsZoneStatus", "applicationStatusTemperature");
            // Taken after all columns are resolved, so it reflects the full table layout.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from an existing column info, with the base class keeping the mutable
         * flag.
         */
        public DsApplicationStatusTemperatureColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Column values are copied by the copy method below, so a new index field has to be
            // added there too or copies will hold zero for it.
            copy(src, this);
        }

        /**
         * Returns a fresh copy, so changes to the copy's indexes leave the original unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsApplicationStatusTemperatureColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model class
         * throws ClassCastException; every index and the maximum column index are copied field by
         * field.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsApplicationStatusTemperatureColumnInfo src = (DsApplicationStatusTemperatureColumnInfo) rawSrc;
            final DsApplicationStatusTemperatureColumnInfo dst = (DsApplicationStatusTemperatureColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.compositeIdIndex = src.compositeIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.modeIndex = src.modeIndex;
            dst.setPointIndex = src.setPointIndex;
            dst.controlValueIndex = src.controlValueIndex;
            dst.lastCalledSceneIndex = src.lastCalledSceneIndex;
            dst.setbackRequestedIndex = src.setbackRequestedIndex;
            dst.ecoPreferredIndex = src.ecoPreferredIndex;
            dst.passiveCoolingIndex = src.passiveCoolingIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}

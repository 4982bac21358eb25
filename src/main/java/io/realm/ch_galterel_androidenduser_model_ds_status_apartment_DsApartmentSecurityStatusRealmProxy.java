/*
 * Binds the DsApartmentSecurityStatus model to a stored table that has a string primary key column
 * "id" and eleven nullable boolean columns, and moves data between unmanaged objects, JSON and
 * that table. A proxy instance is built only while the thread's BaseRealm object context holds a
 * realm, a row and column info. realm$injectObjectContext copies these into proxyState, and the
 * accessors then read and write the row through the column indexes cached in
 * DsApartmentSecurityStatusColumnInfo. Static entry points cover JSON import (tree and stream),
 * copyOrUpdate, which hands off to copy or update after a primary-key lookup, the row-level insert
 * and insertOrUpdate paths, and createDetachedCopy, which reads a managed object back into an
 * unmanaged one. The primary key can be written only during construction; after that, realmSet$id
 * throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentSecurityStatus;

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
 * Managed view of one DsApartmentSecurityStatus row: it overrides every field accessor of the
 * model so that reads and writes go to the stored row rather than to Java fields. The static
 * methods below are the only places in this file that create instances, and each one fills the
 * thread's object context first so that realm$injectObjectContext can attach the row.
 */
public class ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy extends DsApartmentSecurityStatus
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface {

    /**
     * Maps each persisted field to its column index in the opened schema. The indexes come from
     * the schema at runtime rather than from fixed positions, so the accessors stay correct
     * however the columns are laid out on disk. One instance is shared by all proxies of this
     * class that take it from the same context.
     */
    public static final class DsApartmentSecurityStatusColumnInfo extends ColumnInfo {
        /**
         * Each of the twelve index fields below is filled by addColumnDetails in the schema
         * constructor and copied field by field in copy(ColumnInfo, ColumnInfo); a field added
         * here must be added in both places.
         */
        public long idIndex;
        public long panicIndex;
        public long fireIndex;
        public long smokeIndex;
        public long gasIndex;
        public long pollutionIndex;
        public long alarm1Index;
        public long alarm2Index;
        public long alarm3Index;
        public long alarm4Index;
        public long burglaryAlarmIndex;
        public long burglaryAttemptIndex;
        /**
         * Highest column index in the table, as reported by the schema. copy and update pass it to
         * OsObjectBuilder to size the builder's column slots.
         */
        public long maxColumnIndexValue;

        /**
         * Looks up the "DsApartmentSecurityStatus" object schema and records, for each property,
         * the column index that the accessors will use. The same string is passed as both the Java
         * field name and the internal column name, so the two names match for all twelve
         * properties.
         */
        public DsApartmentSecurityStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 12 given to the superclass equals the number of addColumnDetails calls
            // below: one string key plus eleven booleans.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsApartmentSecurityStatus");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.panicIndex = addColumnDetails("panic", "panic", objectSchemaInfo);
            this.fireIndex = addColumnDetails("fire", "fire", objectSchemaInfo);
            this.smokeIndex = addColumnDetails("smoke", "smoke", objectSchemaInfo);
            this.gasIndex = addColumnDetails("gas", "gas", objectSchemaInfo);
            this.pollutionIndex = addColumnDetails("pollution", "pollution", objectSchemaInfo);
            this.alarm1Index = addColumnDetails("alarm1", "alarm1", objectSchemaInfo);
            this.alarm2Index = addColumnDetails("alarm2", "alarm2", objectSchemaInfo);
            this.alarm3Index = addColumnDetails("alarm3", "alarm3", objectSchemaInfo);
            this.alarm4Index = addColumnDetails("alarm4", "alarm4", objectSchemaInfo);
            this.burglaryAlarmIndex = addColumnDetails("burglaryAlarm", "burglaryAlarm", objectSchemaInfo);
            this.burglaryAttemptIndex = addColumnDetails("burglaryAttempt", "burglaryAttempt", objectSchemaInfo);
            // Read after all columns are registered, and later used as the builder size in copy
            // and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own mapping state with
         * the requested mutability, then the typed copy below transfers this class's index fields.
         */
        public DsApartmentSecurityStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would keep zero for every index, and every
            // accessor would address the wrong column.
            copy(src, this);
        }

        /**
         * Returns an independent copy so that callers can hold column info whose mutability
         * differs from this instance's.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumns) {
            return new DsApartmentSecurityStatusColumnInfo(this, mutableColumns);
        }

        /**
         * Both arguments must really be DsApartmentSecurityStatusColumnInfo; a different
         * ColumnInfo subclass fails the casts with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsApartmentSecurityStatusColumnInfo src = (DsApartmentSecurityStatusColumnInfo) rawSrc;
            final DsApartmentSecurityStatusColumnInfo dst = (DsApartmentSecurityStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.panicIndex = src.panicIndex;
            dst.fireIndex = src.fireIndex;
            dst.smokeIndex = src.smokeIndex;
            dst.gasIndex = src.gasIndex;
            dst.pollutionIndex = src.pollutionIndex;
            dst.alarm1Index = src.alarm1Index;
            dst.alarm2Index = src.alarm2Index;
            dst.alarm3Index = src.alarm3Index;
            dst.alarm4Index = src.alarm4Index;
            dst.burglaryAlarmIndex = src.burglaryAlarmIndex;
            dst.burglaryAttemptIndex = src.burglaryAttemptIndex;
            // maxColumnIndexValue is copied as well, so a copied info can still size an
            // OsObjectBuilder correctly.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this instance, which
     * describes the schema this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext; every accessor looks up its
     * column index here.
     */
    private DsApartmentSecurityStatusColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<DsApartmentSecurityStatus> proxyState;

    /**
     * Requires proxyState to be populated by realm$injectObjectContext before this line runs.
     * Every caller in this file sets the thread's object context just before using new and clears
     * it afterwards, and setConstructionFinished is what makes later calls to realmSet$id throw.
     */
    public ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and import options from the thread-local object context
     * into a fresh ProxyState. It must run while that context is still set, that is before the
     * caller clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the proxy stays bound to the row it was first given.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so construction and injection have to happen on the thread
        // that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsApartmentSecurityStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsApartmentSecurityStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // see the under-construction branch of the boolean setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key directly from the row; id is declared required, so no null check is
     * made here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Throws if the realm is closed or in a state that does not allow access. Every accessor
        // starts with the same check before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is immutable on a managed object. Only writes made during construction are
     * tolerated, and they are ignored because the row already carries its key.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the call returns without writing anything, so any value the model
        // assigns to id while it is being built never reaches the row.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check comes first, so a closed realm reports that error rather than the
            // primary-key error.
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Maps a stored null to Java null, and otherwise unboxes the stored boolean. For a row whose
     * panic is true the result is Boolean.TRUE; for an unset column the result is null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$panic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.panicIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.panicIndex);
    }

    /**
     * Two paths. During construction the value is written only when the context allows default
     * values, and it is written as a default. After construction the value is written normally,
     * and a null value clears the column.
     */
    @Override
    public void realmSet$panic(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values that the model's constructor assigns are
            // dropped, so they cannot overwrite what is already stored in the attached row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Boolean maps to the column's null state, which the schema allows because
            // every boolean property is declared not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.panicIndex, row.getIndex(), true);
            } else {
                // The trailing true marks the write as a default value rather than an explicit
                // change.
                row.getTable().setBoolean(columnInfo.panicIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The normal path after construction: check the realm, then write to the row, so that
        // writes after a close fail before any change is made.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.panicIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.panicIndex, value);
        }
    }

    /**
     * Same null-to-null mapping as panic, read from fireIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$fire() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fireIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fireIndex);
    }

    /**
     * Follows the panic setter: it is a no-op during construction unless defaults are accepted,
     * and null clears fireIndex.
     */
    @Override
    public void realmSet$fire(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fireIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.fireIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fireIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.fireIndex, value);
        }
    }

    /**
     * Returns null for an unset smoke column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$smoke() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.smokeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smokeIndex);
    }

    /**
     * Writes to smokeIndex under the same construction and null rules as the other boolean
     * setters.
     */
    @Override
    public void realmSet$smoke(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smokeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.smokeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smokeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.smokeIndex, value);
        }
    }

    /**
     * Returns null for an unset gas column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$gas() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gasIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.gasIndex);
    }

    /**
     * Writes to gasIndex; during construction it takes effect only if the context accepts default
     * values.
     */
    @Override
    public void realmSet$gas(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gasIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.gasIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gasIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.gasIndex, value);
        }
    }

    /**
     * Returns null for an unset pollution column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$pollution() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pollutionIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pollutionIndex);
    }

    /**
     * Writes to pollutionIndex; passing null stores the column's null state rather than false.
     */
    @Override
    public void realmSet$pollution(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollutionIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.pollutionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollutionIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.pollutionIndex, value);
        }
    }

    /**
     * Returns null for an unset alarm1 column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$alarm1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alarm1Index)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alarm1Index);
    }

    /**
     * Writes to alarm1Index under the shared construction and null rules.
     */
    @Override
    public void realmSet$alarm1(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarm1Index, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.alarm1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarm1Index);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.alarm1Index, value);
        }
    }

    /**
     * Returns null for an unset alarm2 column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$alarm2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alarm2Index)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alarm2Index);
    }

    /**
     * Writes to alarm2Index under the shared construction and null rules.
     */
    @Override
    public void realmSet$alarm2(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarm2Index, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.alarm2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarm2Index);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.alarm2Index, value);
        }
    }

    /**
     * Returns null for an unset alarm3 column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$alarm3() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alarm3Index)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alarm3Index);
    }

    /**
     * Writes to alarm3Index under the shared construction and null rules.
     */
    @Override
    public void realmSet$alarm3(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarm3Index, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.alarm3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarm3Index);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.alarm3Index, value);
        }
    }

    /**
     * Returns null for an unset alarm4 column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$alarm4() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alarm4Index)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alarm4Index);
    }

    /**
     * Writes to alarm4Index under the shared construction and null rules.
     */
    @Override
    public void realmSet$alarm4(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarm4Index, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.alarm4Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarm4Index);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.alarm4Index, value);
        }
    }

    /**
     * Returns null for an unset burglaryAlarm column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$burglaryAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.burglaryAlarmIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.burglaryAlarmIndex);
    }

    /**
     * Writes to burglaryAlarmIndex under the shared construction and null rules.
     */
    @Override
    public void realmSet$burglaryAlarm(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.burglaryAlarmIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.burglaryAlarmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.burglaryAlarmIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.burglaryAlarmIndex, value);
        }
    }

    /**
     * Returns null for an unset burglaryAttempt column, otherwise the stored boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$burglaryAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.burglaryAttemptIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.burglaryAttemptIndex);
    }

    /**
     * Writes to burglaryAttemptIndex under the shared construction and null rules.
     */
    @Override
    public void realmSet$burglaryAttempt(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.burglaryAttemptIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.burglaryAttemptIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.burglaryAttemptIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.burglaryAttemptIndex, value);
        }
    }

    /**
     * Other code uses this to reach the realm and row behind the proxy; copyOrUpdate, insert and
     * insertOrUpdate call it on incoming objects to tell whether they are already managed. It
     * returns null before injection.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the expected schema: 12 persisted properties and 0 computed ones. The three flags
     * are primary key, indexed and required, so id is a required, indexed primary key and each
     * boolean is an optional, unindexed column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsApartmentSecurityStatus", 12, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("panic", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("fire", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("smoke", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("gas", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("pollution", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("alarm1", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("alarm2", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("alarm3", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("alarm4", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("burglaryAlarm", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("burglaryAttempt", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info from an opened schema; the constructor throws if the schema lacks any of
     * the twelve properties.
     */
    public static DsApartmentSecurityStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsApartmentSecurityStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name; it is the same string used for the schema lookup and for
     * the table.
     */
    public static String getSimpleClassName() {
        return "DsApartmentSecurityStatus";
    }

    /**
     * Holds the internal class name as a compile-time constant, so it can be used where a constant
     * expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsApartmentSecurityStatus";
    }

    /**
     * Applies a JSON object to a managed object. With update set, the row matching the JSON "id"
     * is reused if it exists; otherwise a new object is created with that key. After that, only
     * the fields present in the JSON are written. For example, {"id":"a","fire":null} against an
     * existing row "a" clears fire and leaves the other ten booleans as they were.
     */
    public static DsApartmentSecurityStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list of excluded fields is empty, so createObjectInternal below skips no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy obj = null;
        // Without update, no lookup is made, and createObjectInternal is expected to reject a key
        // that already exists.
        if (update) {
            Table table = realm.getTable(DsApartmentSecurityStatus.class);
            DsApartmentSecurityStatusColumnInfo columnInfo = (DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and the code falls through to
            // creation with a null key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A result of -1 means no row has this key; only a real hit builds a proxy over the
            // existing row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so any values the model constructor assigns are
                    // discarded rather than written over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failure during construction does not
                    // leave a stale row on this thread's context.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or no row matched; both cases create a new
        // object.
        if (obj == null) {
            if (json.has("id")) {
                // An explicit "id": null creates the object with a null primary key.
                if (json.isNull("id")) {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy) realm.createObjectInternal(DsApartmentSecurityStatus.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy) realm.createObjectInternal(DsApartmentSecurityStatus.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an "id" key is rejected before any field is written, so no
                // partial object is created on this path.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A missing key leaves the field untouched, while an explicit JSON null clears it. The
        // same rule applies to each boolean field below.
        if (json.has("panic")) {
            if (json.isNull("panic")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$panic(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$panic((boolean) json.getBoolean("panic"));
            }
        }
        // Same has/isNull rule as panic; getBoolean throws JSONException if the value is neither a
        // boolean nor a string it can convert.
        if (json.has("fire")) {
            if (json.isNull("fire")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$fire(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$fire((boolean) json.getBoolean("fire"));
            }
        }
        // Same has/isNull rule, applied to smoke.
        if (json.has("smoke")) {
            if (json.isNull("smoke")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$smoke(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$smoke((boolean) json.getBoolean("smoke"));
            }
        }
        // Same has/isNull rule, applied to gas.
        if (json.has("gas")) {
            if (json.isNull("gas")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$gas(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$gas((boolean) json.getBoolean("gas"));
            }
        }
        // Same has/isNull rule, applied to pollution.
        if (json.has("pollution")) {
            if (json.isNull("pollution")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$pollution(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$pollution((boolean) json.getBoolean("pollution"));
            }
        }
        // Same has/isNull rule, applied to alarm1.
        if (json.has("alarm1")) {
            if (json.isNull("alarm1")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm1(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm1((boolean) json.getBoolean("alarm1"));
            }
        }
        // Same has/isNull rule, applied to alarm2.
        if (json.has("alarm2")) {
            if (json.isNull("alarm2")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm2(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm2((boolean) json.getBoolean("alarm2"));
            }
        }
        // Same has/isNull rule, applied to alarm3.
        if (json.has("alarm3")) {
            if (json.isNull("alarm3")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm3(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm3((boolean) json.getBoolean("alarm3"));
            }
        }
        // Same has/isNull rule, applied to alarm4.
        if (json.has("alarm4")) {
            if (json.isNull("alarm4")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm4(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm4((boolean) json.getBoolean("alarm4"));
            }
        }
        // Same has/isNull rule, applied to burglaryAlarm.
        if (json.has("burglaryAlarm")) {
            if (json.isNull("burglaryAlarm")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAlarm(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAlarm((boolean) json.getBoolean("burglaryAlarm"));
            }
        }
        // Same has/isNull rule, applied to burglaryAttempt.
        if (json.has("burglaryAttempt")) {
            if (json.isNull("burglaryAttempt")) {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAttempt(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAttempt((boolean) json.getBoolean("burglaryAttempt"));
            }
        }
        // The returned object is managed by realm, either newly created or reused.
        return obj;
    }

    /**
     * Streams one JSON object into a fresh unmanaged DsApartmentSecurityStatus and then copies it
     * into realm in one step. Unlike the JSONObject path, it never updates an existing row,
     * because copyToRealm is used rather than an update variant.
     */
    @TargetApi(11)
    public static DsApartmentSecurityStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged while fields are filled, so the setters used below are the
        // model's own and not the row-writing overrides in this class.
        DsApartmentSecurityStatus obj = new DsApartmentSecurityStatus();
        reader.beginObject();
        // Keys may appear in any order; each name is matched against the twelve known properties.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for a JSON null before the value is consumed, so that nextString or
                // nextBoolean never sees a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed explicitly; otherwise the reader would stay
                    // on the value and the next nextName would fail.
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$id(null);
                }
                // The flag is set even for "id": null, so a null key counts as present and is
                // passed on to copyToRealm.
                jsonHasPrimaryKey = true;
            } else if (name.equals("panic")) {
                // The same peek/skip pattern for nulls is used for each boolean property below.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$panic((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$panic(null);
                }
            } else if (name.equals("fire")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$fire((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$fire(null);
                }
            } else if (name.equals("smoke")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$smoke((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$smoke(null);
                }
            } else if (name.equals("gas")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$gas((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$gas(null);
                }
            } else if (name.equals("pollution")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$pollution((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$pollution(null);
                }
            } else if (name.equals("alarm1")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm1((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm1(null);
                }
            } else if (name.equals("alarm2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm2((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm2(null);
                }
            } else if (name.equals("alarm3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm3((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm3(null);
                }
            } else if (name.equals("alarm4")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm4((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$alarm4(null);
                }
            } else if (name.equals("burglaryAlarm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAlarm((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAlarm(null);
                }
            } else if (name.equals("burglaryAttempt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAttempt((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) obj).realmSet$burglaryAttempt(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays, so unknown fields do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing array or object.
        reader.endObject();
        // The key check happens only after the whole object is read, so an object without "id"
        // still consumes its stream input before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged instance is replaced by the managed copy that copyToRealm returns.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object for the given input. An object already managed by this same realm
     * file is returned as is; one managed on another thread is rejected; a cached result is
     * reused. Otherwise, with update set and a matching key found, update rewrites that row; in
     * every other case copy creates a new one.
     */
    public static DsApartmentSecurityStatus copyOrUpdate(Realm realm, DsApartmentSecurityStatusColumnInfo columnInfo, DsApartmentSecurityStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An unmanaged object, or a proxy with no realm yet, skips this block and goes on to
            // be copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects are bound to the thread of their realm, so moving one across threads is
                // refused before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps inputs already handled in this operation to their results, so an object
        // reached twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsApartmentSecurityStatus) cachedRealmObject;
        }

        DsApartmentSecurityStatus realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row has the key,
        // which turns the update into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DsApartmentSecurityStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$id();
            // A null id is passed to the lookup as is, so a row stored with a null key can also be
            // found.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                // No existing row matches the key, so the object is inserted as new by copy, which
                // still receives the original update flag.
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false here as well, so building the proxy does not
                    // overwrite the row that is about to be updated.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy();
                    // The row's proxy is cached before update runs, so later references to the
                    // same input in this operation resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally, so a failure during construction does not
                    // leave the row attached to this thread's context.
                    objectContext.clear();
                }
            }
        }

        // update overwrites all eleven booleans on the existing row; copy creates a new row from
        // the same values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the values of newObject and returns a proxy for it. All twelve
     * columns are staged in one OsObjectBuilder and written by a single createNewObject call, and
     * the import flags decide how the builder handles the values.
     */
    public static DsApartmentSecurityStatus copy(Realm realm, DsApartmentSecurityStatusColumnInfo columnInfo, DsApartmentSecurityStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made in this operation, so an object reached twice
        // is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsApartmentSecurityStatus) cachedRealmObject;
        }

        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) newObject;

        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        // The builder is sized by maxColumnIndexValue so that each staged column index fits inside
        // it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The primary key is staged like any other column; createNewObject uses it to key the new
        // row.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.panicIndex, realmObjectSource.realmGet$panic());
        builder.addBoolean(columnInfo.fireIndex, realmObjectSource.realmGet$fire());
        builder.addBoolean(columnInfo.smokeIndex, realmObjectSource.realmGet$smoke());
        builder.addBoolean(columnInfo.gasIndex, realmObjectSource.realmGet$gas());
        builder.addBoolean(columnInfo.pollutionIndex, realmObjectSource.realmGet$pollution());
        builder.addBoolean(columnInfo.alarm1Index, realmObjectSource.realmGet$alarm1());
        builder.addBoolean(columnInfo.alarm2Index, realmObjectSource.realmGet$alarm2());
        builder.addBoolean(columnInfo.alarm3Index, realmObjectSource.realmGet$alarm3());
        builder.addBoolean(columnInfo.alarm4Index, realmObjectSource.realmGet$alarm4());
        builder.addBoolean(columnInfo.burglaryAlarmIndex, realmObjectSource.realmGet$burglaryAlarm());
        builder.addBoolean(columnInfo.burglaryAttemptIndex, realmObjectSource.realmGet$burglaryAttempt());

        // newProxyInstance binds a proxy to the row that createNewObject returns, using the
        // realm's own column info.
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache is filled only after the row exists, so a failure during creation leaves no
        // cache entry for newObject.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index, without building a proxy.
     * A key that already exists in the table throws; a boolean that is null is left at the new
     * row's initial value rather than written. A proxy already managed by this realm file returns
     * its existing row index without any write.
     */
    public static long insert(Realm realm, DsApartmentSecurityStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The row index of the existing managed row is returned unchanged, and no cache entry
            // is added on this path.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentSecurityStatusColumnInfo columnInfo = (DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null key skips the lookup, so the row is created with a null primary key; if such a
        // row already exists, createRowWithPrimaryKey is expected to reject the duplicate.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws, so the cache update and field writes below are reached only for a newly
            // created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded against its new row before the fields are written.
        cache.put(object, rowIndex);
        Boolean realmGet$panic = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$panic();
        // The final false means the write is not marked as a default value. A null value is
        // skipped because the row was just created.
        if (realmGet$panic != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.panicIndex, rowIndex, realmGet$panic, false);
        }
        Boolean realmGet$fire = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$fire();
        if (realmGet$fire != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fireIndex, rowIndex, realmGet$fire, false);
        }
        Boolean realmGet$smoke = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$smoke();
        if (realmGet$smoke != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smokeIndex, rowIndex, realmGet$smoke, false);
        }
        Boolean realmGet$gas = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$gas();
        if (realmGet$gas != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gasIndex, rowIndex, realmGet$gas, false);
        }
        Boolean realmGet$pollution = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$pollution();
        if (realmGet$pollution != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pollutionIndex, rowIndex, realmGet$pollution, false);
        }
        Boolean realmGet$alarm1 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm1();
        if (realmGet$alarm1 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm1Index, rowIndex, realmGet$alarm1, false);
        }
        Boolean realmGet$alarm2 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm2();
        if (realmGet$alarm2 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm2Index, rowIndex, realmGet$alarm2, false);
        }
        Boolean realmGet$alarm3 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm3();
        if (realmGet$alarm3 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm3Index, rowIndex, realmGet$alarm3, false);
        }
        Boolean realmGet$alarm4 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm4();
        if (realmGet$alarm4 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm4Index, rowIndex, realmGet$alarm4, false);
        }
        Boolean realmGet$burglaryAlarm = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAlarm();
        if (realmGet$burglaryAlarm != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, realmGet$burglaryAlarm, false);
        }
        Boolean realmGet$burglaryAttempt = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAttempt();
        if (realmGet$burglaryAttempt != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, realmGet$burglaryAttempt, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table lookup and one column info across all objects.
     * Objects already in the cache are skipped, and objects managed by this realm file are only
     * recorded with their row index. Any other object whose key already exists throws and stops
     * the loop; rows written before that point stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentSecurityStatusColumnInfo columnInfo = (DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentSecurityStatus object = null;
        // The iterator may mix unmanaged objects and proxies; each one is cast to
        // DsApartmentSecurityStatus, so an element of another model type throws
        // ClassCastException.
        while (objects.hasNext()) {
            object = (DsApartmentSecurityStatus) objects.next();
            // Objects handled earlier in this operation, or repeated in the iterator, are skipped,
            // so each object is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object is recorded and skipped rather than copied, because it already
                    // has a row in this file.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws, stopping the whole batch at the first duplicate key.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The same as the single-object insert from here on: record the row, then write
                // each non-null boolean.
                cache.put(object, rowIndex);
                Boolean realmGet$panic = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$panic();
                if (realmGet$panic != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.panicIndex, rowIndex, realmGet$panic, false);
                }
                Boolean realmGet$fire = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$fire();
                if (realmGet$fire != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fireIndex, rowIndex, realmGet$fire, false);
                }
                Boolean realmGet$smoke = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$smoke();
                if (realmGet$smoke != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.smokeIndex, rowIndex, realmGet$smoke, false);
                }
                Boolean realmGet$gas = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$gas();
                if (realmGet$gas != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.gasIndex, rowIndex, realmGet$gas, false);
                }
                Boolean realmGet$pollution = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$pollution();
                if (realmGet$pollution != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.pollutionIndex, rowIndex, realmGet$pollution, false);
                }
                Boolean realmGet$alarm1 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm1();
                if (realmGet$alarm1 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm1Index, rowIndex, realmGet$alarm1, false);
                }
                Boolean realmGet$alarm2 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm2();
                if (realmGet$alarm2 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm2Index, rowIndex, realmGet$alarm2, false);
                }
                Boolean realmGet$alarm3 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm3();
                if (realmGet$alarm3 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm3Index, rowIndex, realmGet$alarm3, false);
                }
                Boolean realmGet$alarm4 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm4();
                if (realmGet$alarm4 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm4Index, rowIndex, realmGet$alarm4, false);
                }
                Boolean realmGet$burglaryAlarm = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAlarm();
                if (realmGet$burglaryAlarm != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, realmGet$burglaryAlarm, false);
                }
                Boolean realmGet$burglaryAttempt = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAttempt();
                if (realmGet$burglaryAttempt != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, realmGet$burglaryAttempt, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing key reuses its row instead of throwing, and a null boolean is
     * written as null. For example, an object with key "a" and only fire set to true overwrites
     * row "a" with fire true and ten null columns.
     */
    public static long insertOrUpdate(Realm realm, DsApartmentSecurityStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentSecurityStatusColumnInfo columnInfo = (DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate exception on this path: a found row is simply written over.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records the row whether it was found or created.
        cache.put(object, rowIndex);
        Boolean realmGet$panic = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$panic();
        if (realmGet$panic != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.panicIndex, rowIndex, realmGet$panic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.panicIndex, rowIndex, false);
        }
        Boolean realmGet$fire = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$fire();
        if (realmGet$fire != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fireIndex, rowIndex, realmGet$fire, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fireIndex, rowIndex, false);
        }
        Boolean realmGet$smoke = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$smoke();
        if (realmGet$smoke != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smokeIndex, rowIndex, realmGet$smoke, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smokeIndex, rowIndex, false);
        }
        Boolean realmGet$gas = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$gas();
        if (realmGet$gas != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.gasIndex, rowIndex, realmGet$gas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gasIndex, rowIndex, false);
        }
        Boolean realmGet$pollution = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$pollution();
        if (realmGet$pollution != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pollutionIndex, rowIndex, realmGet$pollution, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollutionIndex, rowIndex, false);
        }
        Boolean realmGet$alarm1 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm1();
        if (realmGet$alarm1 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm1Index, rowIndex, realmGet$alarm1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarm1Index, rowIndex, false);
        }
        Boolean realmGet$alarm2 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm2();
        if (realmGet$alarm2 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm2Index, rowIndex, realmGet$alarm2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarm2Index, rowIndex, false);
        }
        Boolean realmGet$alarm3 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm3();
        if (realmGet$alarm3 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm3Index, rowIndex, realmGet$alarm3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarm3Index, rowIndex, false);
        }
        Boolean realmGet$alarm4 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm4();
        if (realmGet$alarm4 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm4Index, rowIndex, realmGet$alarm4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarm4Index, rowIndex, false);
        }
        Boolean realmGet$burglaryAlarm = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAlarm();
        if (realmGet$burglaryAlarm != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, realmGet$burglaryAlarm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, false);
        }
        Boolean realmGet$burglaryAttempt = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAttempt();
        if (realmGet$burglaryAttempt != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, realmGet$burglaryAttempt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: objects already
     * cached are skipped, and objects managed by this file are only recorded. Every other object
     * is written with all eleven booleans, so nulls clear values left in reused rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsApartmentSecurityStatusColumnInfo columnInfo = (DsApartmentSecurityStatusColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartmentSecurityStatus object = null;
        while (objects.hasNext()) {
            object = (DsApartmentSecurityStatus) objects.next();
            // Objects seen earlier in this operation are not written again, so when an object
            // appears twice, only its first occurrence is written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the managed row's index without writing, in the same way as the bulk
                    // insert.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // A key missing from the table creates the row; a key already present reuses
                    // it without error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here the same overwrite-or-null rule as the single-object insertOrUpdate
                // applies to each boolean.
                Boolean realmGet$panic = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$panic();
                if (realmGet$panic != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.panicIndex, rowIndex, realmGet$panic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.panicIndex, rowIndex, false);
                }
                Boolean realmGet$fire = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$fire();
                if (realmGet$fire != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fireIndex, rowIndex, realmGet$fire, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fireIndex, rowIndex, false);
                }
                Boolean realmGet$smoke = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$smoke();
                if (realmGet$smoke != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.smokeIndex, rowIndex, realmGet$smoke, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smokeIndex, rowIndex, false);
                }
                Boolean realmGet$gas = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$gas();
                if (realmGet$gas != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.gasIndex, rowIndex, realmGet$gas, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gasIndex, rowIndex, false);
                }
                Boolean realmGet$pollution = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$pollution();
                if (realmGet$pollution != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.pollutionIndex, rowIndex, realmGet$pollution, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollutionIndex, rowIndex, false);
                }
                Boolean realmGet$alarm1 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm1();
                if (realmGet$alarm1 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm1Index, rowIndex, realmGet$alarm1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarm1Index, rowIndex, false);
                }
                Boolean realmGet$alarm2 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm2();
                if (realmGet$alarm2 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm2Index, rowIndex, realmGet$alarm2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarm2Index, rowIndex, false);
                }
                Boolean realmGet$alarm3 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm3();
                if (realmGet$alarm3 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm3Index, rowIndex, realmGet$alarm3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarm3Index, rowIndex, false);
                }
                Boolean realmGet$alarm4 = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$alarm4();
                if (realmGet$alarm4 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm4Index, rowIndex, realmGet$alarm4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarm4Index, rowIndex, false);
                }
                Boolean realmGet$burglaryAlarm = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAlarm();
                if (realmGet$burglaryAlarm != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, realmGet$burglaryAlarm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.burglaryAlarmIndex, rowIndex, false);
                }
                Boolean realmGet$burglaryAttempt = ((ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) object).realmGet$burglaryAttempt();
                if (realmGet$burglaryAttempt != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, realmGet$burglaryAttempt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.burglaryAttemptIndex, rowIndex, false);
                }
            }
        }
    }

    private static ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wraps the given row in a new proxy using a temporary object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so construction does not write defaults into the new row,
        // which createNewObject has just filled.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsApartmentSecurityStatus.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy proxyObject = new ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxy();
        // The context is cleared as soon as the proxy exists, so the next construction on this
        // thread starts from an empty context.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns an unmanaged copy of a managed object. currentDepth and maxDepth limit how deep the
     * copy goes, and the cache makes a shared object map to one copy. For example, with maxDepth
     * 0, a call at depth 0 copies the fields, while a call at depth 1 returns null.
     */
    public static DsApartmentSecurityStatus createDetachedCopy(DsApartmentSecurityStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond the limit yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsApartmentSecurityStatus standaloneObject;
        // The first time this object is seen, an empty unmanaged instance is created and cached at
        // the current depth before its fields are filled.
        if (cachedObject == null) {
            standaloneObject = new DsApartmentSecurityStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A standalone object already exists in the cache, but either the cached object is older
            // than the requested object, or it is the same but without any children.
            // In either case, update the cache and merge with the newer object.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at the same depth or shallower is reused as is. For example, a
                // copy cached at depth 1 and requested again at depth 2 is returned without a
                // refill.
                return (DsApartmentSecurityStatus) cachedObject.object;
            }
            standaloneObject = (DsApartmentSecurityStatus) cachedObject.object;
            // A shallower request reuses the cached instance and lowers minDepth, so a later
            // request at this depth or deeper will reuse it. For example, cached at depth 2 and
            // requested at 1, the fields are refilled and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface standaloneObjectProxy = (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) standaloneObject;
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface realmObjectProxy = (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) realmObject;

        // The id is written on the unmanaged copy through the model's own setter, so the proxy's
        // primary-key restriction does not apply here.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$panic(realmObjectProxy.realmGet$panic());
        standaloneObjectProxy.realmSet$fire(realmObjectProxy.realmGet$fire());
        standaloneObjectProxy.realmSet$smoke(realmObjectProxy.realmGet$smoke());
        standaloneObjectProxy.realmSet$gas(realmObjectProxy.realmGet$gas());
        standaloneObjectProxy.realmSet$pollution(realmObjectProxy.realmGet$pollution());
        standaloneObjectProxy.realmSet$alarm1(realmObjectProxy.realmGet$alarm1());
        standaloneObjectProxy.realmSet$alarm2(realmObjectProxy.realmGet$alarm2());
        standaloneObjectProxy.realmSet$alarm3(realmObjectProxy.realmGet$alarm3());
        standaloneObjectProxy.realmSet$alarm4(realmObjectProxy.realmGet$alarm4());
        standaloneObjectProxy.realmSet$burglaryAlarm(realmObjectProxy.realmGet$burglaryAlarm());
        standaloneObjectProxy.realmSet$burglaryAttempt(realmObjectProxy.realmGet$burglaryAttempt());

        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all values of newObject, id included,
     * and returns realmObject itself. A null Boolean in newObject is staged as null, so it
     * replaces a value stored earlier in that column.
     */
    public static DsApartmentSecurityStatus update(Realm realm, DsApartmentSecurityStatusColumnInfo columnInfo, DsApartmentSecurityStatus realmObject, DsApartmentSecurityStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_status_apartment_DsApartmentSecurityStatusRealmProxyInterface) newObject;
        Table table = realm.getTable(DsApartmentSecurityStatus.class);
        // The builder is sized as in copy; the flags decide how updateExistingObject treats the
        // staged values.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is staged as well; the builder uses it to find the row it updates.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.panicIndex, realmObjectSource.realmGet$panic());
        builder.addBoolean(columnInfo.fireIndex, realmObjectSource.realmGet$fire());
        builder.addBoolean(columnInfo.smokeIndex, realmObjectSource.realmGet$smoke());
        builder.addBoolean(columnInfo.gasIndex, realmObjectSource.realmGet$gas());
        builder.addBoolean(columnInfo.pollutionIndex, realmObjectSource.realmGet$pollution());
        builder.addBoolean(columnInfo.alarm1Index, realmObjectSource.realmGet$alarm1());
        builder.addBoolean(columnInfo.alarm2Index, realmObjectSource.realmGet$alarm2());
        builder.addBoolean(columnInfo.alarm3Index, realmObjectSource.realmGet$alarm3());
        builder.addBoolean(columnInfo.alarm4Index, realmObjectSource.realmGet$alarm4());
        builder.addBoolean(columnInfo.burglaryAlarmIndex, realmObjectSource.realmGet$burglaryAlarm());
        builder.addBoolean(columnInfo.burglaryAttemptIndex, realmObjectSource.realmGet$burglaryAttempt());

        // Writes the staged values into the row whose key matches the staged id, rather than
        // creating a new row.
        builder.updateExistingObject();
        // The proxy built in copyOrUpdate is returned; it already points at the updated row, so no
        // new proxy is needed.
        return realmObject;
    }

    /**
     * Lists each column as {name:value} inside "DsApartmentSecurityStatus = proxy[...]". A null
     * value prints as null, for example {fire:null}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a detached or deleted object prints a fixed message instead of
        // throwing from the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsApartmentSecurityStatus = proxy[");
        stringBuilder.append("{id:");
        // A null id is printed as "null" by StringBuilder.append, so no ternary is needed here.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{panic:");
        // Each getter is called twice, once for the test and once for the value, and each call
        // reads the row again.
        stringBuilder.append(realmGet$panic() != null ? realmGet$panic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fire:");
        stringBuilder.append(realmGet$fire() != null ? realmGet$fire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smoke:");
        stringBuilder.append(realmGet$smoke() != null ? realmGet$smoke() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gas:");
        stringBuilder.append(realmGet$gas() != null ? realmGet$gas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollution:");
        stringBuilder.append(realmGet$pollution() != null ? realmGet$pollution() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm1:");
        stringBuilder.append(realmGet$alarm1() != null ? realmGet$alarm1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm2:");
        stringBuilder.append(realmGet$alarm2() != null ? realmGet$alarm2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm3:");
        stringBuilder.append(realmGet$alarm3() != null ? realmGet$alarm3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm4:");
        stringBuilder.append(realmGet$alarm4() != null ? realmGet$alarm4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{burglaryAlarm:");
        stringBuilder.append(realmGet$burglaryAlarm() != null ? realmGet$burglaryAlarm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{burglaryAttempt:");
        stringBuilder.append(realmGet$burglaryAttempt() != null ? realmGet$burglaryAttempt() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the header; fields are separated by commas, with no comma
        // after the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

/*
 * Binds the DsApartment model to one row of a Realm table and moves apartment graphs into and out
 * of the database. Instance getters and setters read and write the row through column indices kept
 * in DsApartmentColumnInfo. The setters act differently while proxyState reports the object as
 * still under construction. Static methods build the expected schema, create or update objects
 * from a JSONObject or a JsonReader, copy unmanaged graphs in through copyOrUpdate, copy and
 * update, bulk-write them through insert and insertOrUpdate, and make detached copies down to a
 * depth. Nested models go to their own proxies' same-named methods, which share one identity cache
 * so each object is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsApartmentSecurity;
import ch.galterel.androidenduser.model.ds.DsCluster;
import ch.galterel.androidenduser.model.ds.DsController;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a DsApartment: this object holds no field values, and every accessor goes to the
 * row held by proxyState. An instance is usable only after realm$injectObjectContext has filled
 * proxyState and columnInfo from the thread's object context. newProxyInstance and the row lookups
 * in createOrUpdateUsingJsonObject and copyOrUpdate set that context just before construction and
 * clear it right after.
 */
public class ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy extends DsApartment
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface {

    /**
     * Maps each persisted DsApartment property to its column index in the open Realm's table. One
     * instance is built per schema and handed to proxies through the object context. Every getter
     * and setter reads these indices, so they must match the table the row belongs to.
     */
    public static final class DsApartmentColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key. Every primary-key lookup in this file searches this
         * column with findFirstString or nativeFindFirstString.
         */
        public long idIndex;
        public long lastChangedIndex;
        public long createdAtIndex;
        public long nameIndex;
        public long deviceRootIndex;
        public long longitudeIndex;
        public long latitudeIndex;
        public long addressIndex;
        /**
         * Column holding a list of plain strings. It is read with getValueList rather than
         * getModelList, unlike the seven link-list columns that follow.
         */
        public long clusterIdsIndex;
        public long clustersIndex;
        public long controllersIndex;
        public long zonesIndex;
        public long devicesIndex;
        public long floorsIndex;
        public long submodulesIndex;
        public long userDefinedStatesIndex;
        /**
         * This and ventilationUnitIndex are single-object link columns, read with getLink and
         * isNullLink and cleared with nullifyLink.
         */
        public long apartmentSecurityIndex;
        public long ventilationUnitIndex;
        /**
         * Not a column of its own: it holds the highest column index in the object schema, and
         * copy and update pass it to OsObjectBuilder to size the builder.
         */
        public long maxColumnIndexValue;

        public DsApartmentColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for 18 column entries, one per addColumnDetails call below, matching the 18
            // persisted properties declared in createExpectedObjectSchemaInfo. A property added in
            // one of these places must also be added in the other two.
            super(18);
            // Looks the class up by its internal name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName, so renaming it in one
            // place alone breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsApartment");
            // The Java field name and the stored column name are identical for every property
            // here; addColumnDetails records the pair and returns the column's index in the table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastChangedIndex = addColumnDetails("lastChanged", "lastChanged", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.deviceRootIndex = addColumnDetails("deviceRoot", "deviceRoot", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.clusterIdsIndex = addColumnDetails("clusterIds", "clusterIds", objectSchemaInfo);
            this.clustersIndex = addColumnDetails("clusters", "clusters", objectSchemaInfo);
            this.controllersIndex = addColumnDetails("controllers", "controllers", objectSchemaInfo);
            this.zonesIndex = addColumnDetails("zones", "zones", objectSchemaInfo);
            this.devicesIndex = addColumnDetails("devices", "devices", objectSchemaInfo);
            this.floorsIndex = addColumnDetails("floors", "floors", objectSchemaInfo);
            this.submodulesIndex = addColumnDetails("submodules", "submodules", objectSchemaInfo);
            this.userDefinedStatesIndex = addColumnDetails("userDefinedStates", "userDefinedStates", objectSchemaInfo);
            this.apartmentSecurityIndex = addColumnDetails("apartmentSecurity", "apartmentSecurity", objectSchemaInfo);
            this.ventilationUnitIndex = addColumnDetails("ventilationUnit", "ventilationUnit", objectSchemaInfo);
            // Read after the columns are registered; it covers the whole object schema, whichever
            // column holds the highest index.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the superclass records the mutable flag, and the
         * copy call below then transfers every index field from src.
         */
        public DsApartmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsApartmentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsApartmentColumnInfo src = (DsApartmentColumnInfo) rawSrc;
            final DsApartmentColumnInfo dst = (DsApartmentColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.lastChangedIndex = src.lastChangedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.nameIndex = src.nameIndex;
            dst.deviceRootIndex = src.deviceRootIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.addressIndex = src.addressIndex;
            dst.clusterIdsIndex = src.clusterIdsIndex;
            dst.clustersIndex = src.clustersIndex;
            dst.controllersIndex = src.controllersIndex;
            dst.zonesIndex = src.zonesIndex;
            dst.devicesIndex = src.devicesIndex;
            dst.floorsIndex = src.floorsIndex;
            dst.submodulesIndex = src.submodulesIndex;
            dst.userDefinedStatesIndex = src.userDefinedStatesIndex;
            dst.apartmentSecurityIndex = src.apartmentSecurityIndex;
            dst.ventilationUnitIndex = src.ventilationUnitIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns it unchanged,
     * so every caller shares the same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context, so it is the very ColumnInfo
     * instance the caller placed there.
     */
    private DsApartmentColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor, and the constructor itself,
     * dereferences it without a check, so a proxy built without the object context fails on first
     * use.
     */
    private ProxyState<DsApartment> proxyState;
    /**
     * Lazily built RealmList wrappers, one per list property. The matching getter creates each one
     * on its first call and returns it unchanged afterwards. The setters never touch these fields;
     * they write to the native list directly.
     */
    private RealmList<String> clusterIdsRealmList;
    private RealmList<DsCluster> clustersRealmList;
    private RealmList<DsController> controllersRealmList;
    private RealmList<DsZone> zonesRealmList;
    private RealmList<DsDevice> devicesRealmList;
    private RealmList<DsFloor> floorsRealmList;
    private RealmList<DsSubModule> submodulesRealmList;
    private RealmList<DsUserDefinedState> userDefinedStatesRealmList;

    public ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy() {
        // Marks construction as over. From here on, setters write straight to the row and
        // realmSet$id always throws. proxyState must already be non-null at this point, which
        // holds only if realm$injectObjectContext ran before this body.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Idempotent: once proxyState exists, later calls return without re-reading the object
        // context, so a second call cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context the caller filled just before construction. It carries
        // the Realm, the row, the column info, whether construction-time assignments are accepted,
        // and the field names to skip.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsApartmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsApartment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction reach the row; the
        // isUnderConstruction branch of each setter reads this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks validity before every read, so using a proxy whose Realm is no longer usable
        // fails here rather than in the native row access.
        proxyState.getRealm$realm().checkIfValid();
        // No isNull step here, unlike the date and number getters; the primary-key column is
        // declared required, and the String is returned as the row gives it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // Any value assigned while the proxy is being built is dropped, whatever the
        // accept-default flag says. The id is fixed when the row is created by
        // createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one passing the current value. The validity
        // check runs first, so a closed Realm reports that error instead of the primary-key
        // message.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Date realmGet$lastChanged() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column is optional, so an empty cell is checked first and reported as null
        // instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastChangedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastChangedIndex);
    }

    public void realmSet$lastChanged(Date value) {
        // Construction-time path: the write goes through the table with a trailing true, which
        // flags it as a default value, and returns before reaching the validity check of the
        // normal path.
        if (proxyState.isUnderConstruction()) {
            // Skipped when the context does not accept defaults. newProxyInstance and both row
            // lookups in this file pass false, so constructing a proxy over an existing row cannot
            // overwrite its stored lastChanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastChangedIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastChangedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell and the getter then returns null again, matching the optional
        // column declared in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastChangedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastChangedIndex, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same optional-date handling as lastChanged: an empty createdAt cell yields null, and any
        // other cell yields the stored Date.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    public void realmSet$createdAt(Date value) {
        // Under construction with defaults accepted, createdAt is written as a default value. An
        // assignment of null at that stage, for example, stores an empty cell flagged as default
        // instead of failing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the row is changed directly: null empties the cell, and any Date
        // replaces the stored timestamp.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, (java.util.Date) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // name is a required column, so the value read is returned without a null check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Required field: null is refused with IllegalArgumentException in both the
            // construction path and the normal path. A JSON object with "name": null therefore
            // fails at this point rather than storing an empty cell.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Here the check comes after the validity check, so on a closed Realm the validity error
        // comes first. An empty string passes; only null is refused.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceRoot() {
        proxyState.getRealm$realm().checkIfValid();
        // deviceRoot is required as well, and is read without a null check just like name.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceRootIndex);
    }

    public void realmSet$deviceRoot(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same rule as name: null throws IllegalArgumentException whether or not construction
            // is finished, matching the required flag set on deviceRoot in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceRoot' to null.");
            }
            row.getTable().setString(columnInfo.deviceRootIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A non-null value, including an empty string, is accepted; only null is refused before
        // the row is touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceRoot' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceRootIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        // getDouble yields a number, so the null check must come first; without it an empty
        // longitude cell would never be reported as null.
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    public void realmSet$longitude(Double value) {
        // Construction path for an optional double: null writes an empty cell and a number writes
        // that number, both flagged as defaults by the trailing true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null empties the cell. A value such as 8.54 replaces whatever was stored, and the getter
        // then returns 8.54 boxed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, (java.lang.Double) value);
        }
    }

    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional like longitude. The two coordinates are separate columns, so one can be null
        // while the other holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    public void realmSet$latitude(Double value) {
        // Written during construction only when the context accepts defaults; otherwise the
        // assignment is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go through the row once the validity check passes: null
        // clears the cell, and anything else is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, (java.lang.Double) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned as the row gives it, without the isNull step that the date and double getters
        // use.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike name and deviceRoot, a null address is allowed and becomes an empty cell
            // flagged as default.
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the optional column instead of throwing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$clusterIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clusterIdsRealmList != null) {
            return clusterIdsRealmList;
        } else {
            // On first access, the getter wraps this row's native string list and keeps the
            // wrapper, so later calls return the same RealmList instance, backed by the stored
            // list.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.clusterIdsIndex, RealmFieldType.STRING_LIST);
            clusterIdsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return clusterIdsRealmList;
        }
    }

    /**
     * Replaces the whole string list. During construction it returns early only when defaults are
     * refused or clusterIds is in the exclude list. Otherwise it falls through and writes, because
     * this setter has no separate construction branch.
     */
    public void realmSet$clusterIds(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds clusterIds to the exclude list when the JSON
            // carries that key, so a construction-time assignment does not write a value the JSON
            // sets afterwards.
            if (proxyState.getExcludeFields$realm().contains("clusterIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.clusterIdsIndex, RealmFieldType.STRING_LIST);
        // Existing entries are always removed first, so the result is exactly the given list. A
        // null value therefore leaves an empty list rather than keeping the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries: ["a", null, "b"] stores three entries with an
        // empty middle one, matching the nullable elements declared for clusterIds in the schema.
        for (java.lang.String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsCluster> realmGet$clusters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clustersRealmList != null) {
            return clustersRealmList;
        } else {
            // Link lists use getModelList rather than getValueList. The wrapper built here is
            // cached in clustersRealmList for all later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.clustersIndex);
            clustersRealmList = new RealmList<DsCluster>(DsCluster.class, osList, proxyState.getRealm$realm());
            return clustersRealmList;
        }
    }

    /**
     * Replaces the cluster links with value. During construction, unless defaults are refused or
     * clusters is excluded, an unmanaged list is first rebuilt: every unmanaged element is copied
     * into the Realm with copyToRealm, while null and managed elements are kept as they are.
     */
    public void realmSet$clusters(RealmList<DsCluster> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clusters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast needs a typed Realm, so this construction-time copy works only for
                // proxies whose Realm is a Realm instance.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsCluster> original = value;
                value = new RealmList<DsCluster>();
                for (DsCluster item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.clustersIndex);
        // A null value counts as zero elements. Example: with 3 stored links, a new value of 3
        // overwrites positions 0 to 2 in place. A value of 2, or null, clears the stored list and
        // appends what remains. A null value against an empty stored list changes nothing.
        int objs = (value == null) ? 0 : value.size();
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is checked with checkValidObject before the cast to
                // RealmObjectProxy reads its row index. Outside construction nothing is copied in,
                // so unmanaged elements are not turned into rows here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ: the list is cleared first and then appended in order, so the stored
            // order follows value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsController> realmGet$controllers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (controllersRealmList != null) {
            return controllersRealmList;
        } else {
            // Same lazy caching as clusters; the first call builds the controllers wrapper over
            // the native link list and later calls return it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.controllersIndex);
            controllersRealmList = new RealmList<DsController>(DsController.class, osList, proxyState.getRealm$realm());
            return controllersRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$clusters, applied to the controllers link column, with
     * the order of value becoming the stored order.
     */
    public void realmSet$controllers(RealmList<DsController> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("controllers")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list passed during construction is
            // written as it is, element by element.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsController> original = value;
                value = new RealmList<DsController>();
                for (DsController item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.controllersIndex);
        int objs = (value == null) ? 0 : value.size();
        // Worked case: stored [A, B] and value [B, A] have equal size, so position 0 becomes B and
        // position 1 becomes A without clearing the list.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Unequal sizes, such as 1 stored and 4 given, take this path: clear, then four
            // appends.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsZone> realmGet$zones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (zonesRealmList != null) {
            return zonesRealmList;
        } else {
            // Zones get their own cached wrapper; a second call returns the same RealmList as the
            // first.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zonesIndex);
            zonesRealmList = new RealmList<DsZone>(DsZone.class, osList, proxyState.getRealm$realm());
            return zonesRealmList;
        }
    }

    /**
     * Replaces the zone links. During construction, refused defaults or an excluded zones field
     * end the call before anything is read.
     */
    public void realmSet$zones(RealmList<DsZone> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("zones")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsZone> original = value;
                // A fresh list is built, so the caller's unmanaged list itself is not changed
                // while its unmanaged zones are copied into the Realm.
                value = new RealmList<DsZone>();
                for (DsZone item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.zonesIndex);
        int objs = (value == null) ? 0 : value.size();
        // Example: with 4 zones stored and a value of 1 zone, the sizes differ, so all 4 links are
        // removed and the one zone is appended.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsDevice> realmGet$devices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesRealmList != null) {
            return devicesRealmList;
        } else {
            // Devices are cached like the other lists; the wrapper is built from the devices
            // column on first use only.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
            devicesRealmList = new RealmList<DsDevice>(DsDevice.class, osList, proxyState.getRealm$realm());
            return devicesRealmList;
        }
    }

    /**
     * Duplicates are stored as given: the same managed device appearing twice in value adds its
     * row index twice.
     */
    public void realmSet$devices(RealmList<DsDevice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("devices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsDevice> original = value;
                value = new RealmList<DsDevice>();
                for (DsDevice item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy, not the original
                        // unmanaged device, goes into the list that is written.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
        int objs = (value == null) ? 0 : value.size();
        // When sizes are equal, including both zero, positions are overwritten with setRow and the
        // list length never changes.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsFloor> realmGet$floors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (floorsRealmList != null) {
            return floorsRealmList;
        } else {
            // The floors wrapper is created once per proxy and reused afterwards.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.floorsIndex);
            floorsRealmList = new RealmList<DsFloor>(DsFloor.class, osList, proxyState.getRealm$realm());
            return floorsRealmList;
        }
    }

    /**
     * Replaces the floor links by the same size rule as the other link lists: equal sizes
     * overwrite in place, and unequal sizes clear and refill.
     */
    public void realmSet$floors(RealmList<DsFloor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("floors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsFloor> original = value;
                value = new RealmList<DsFloor>();
                for (DsFloor item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.floorsIndex);
        int objs = (value == null) ? 0 : value.size();
        // Example: an empty value against 2 stored floors gives 0 against 2, so both links are
        // removed and nothing is appended.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsSubModule> realmGet$submodules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submodulesRealmList != null) {
            return submodulesRealmList;
        } else {
            // The submodules wrapper is built on first call from the submodules column and cached.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
            submodulesRealmList = new RealmList<DsSubModule>(DsSubModule.class, osList, proxyState.getRealm$realm());
            return submodulesRealmList;
        }
    }

    /**
     * Replaces the submodule links. Construction-time calls stop early if defaults are refused or
     * submodules is excluded.
     */
    public void realmSet$submodules(RealmList<DsSubModule> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submodules")) {
                return;
            }
            // Null elements survive this rebuild unchanged; only unmanaged, non-null submodules
            // are copied into the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsSubModule> original = value;
                value = new RealmList<DsSubModule>();
                for (DsSubModule item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
        int objs = (value == null) ? 0 : value.size();
        // Three stored and three given: three setRow calls at positions 0, 1 and 2.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ: every old link goes, and value is appended from index 0 upward.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<DsUserDefinedState> realmGet$userDefinedStates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userDefinedStatesRealmList != null) {
            return userDefinedStatesRealmList;
        } else {
            // The user-defined states wrapper follows the same build-once pattern.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDefinedStatesIndex);
            userDefinedStatesRealmList = new RealmList<DsUserDefinedState>(DsUserDefinedState.class, osList, proxyState.getRealm$realm());
            return userDefinedStatesRealmList;
        }
    }

    /**
     * Replaces the user-defined state links using the same construction rules and size rule as the
     * other link-list setters.
     */
    public void realmSet$userDefinedStates(RealmList<DsUserDefinedState> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userDefinedStates")) {
                return;
            }
            // During construction an unmanaged list is replaced by a new list in which every
            // unmanaged state has become a managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsUserDefinedState> original = value;
                value = new RealmList<DsUserDefinedState>();
                for (DsUserDefinedState item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDefinedStatesIndex);
        int objs = (value == null) ? 0 : value.size();
        // Example: 2 stored states and a value of 2 managed states overwrite both positions; the
        // stored list keeps length 2.
        if (objs == osList.size()) {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any size mismatch, such as 0 stored and 5 given, clears and appends all given states
            // in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Single link: an empty link gives null. Otherwise the linked row is wrapped by realm.get with
     * defaults refused and nothing excluded. No field caches the result, unlike the list getters.
     */
    @SuppressWarnings("cast")
    public DsApartmentSecurity realmGet$apartmentSecurity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.apartmentSecurityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DsApartmentSecurity.class, proxyState.getRow$realm().getLink(columnInfo.apartmentSecurityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single security link. During construction, unless defaults are refused or
     * the field is excluded, an unmanaged value is first copied into the Realm and the link is
     * written as a default. After construction the value is used as given and must pass
     * checkValidObject.
     */
    public void realmSet$apartmentSecurity(DsApartmentSecurity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("apartmentSecurity")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm gives back the managed copy, and the link stores that copy's row
                // index; the caller's own object stays unmanaged.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link in the construction path too, instead of skipping it.
                row.nullifyLink(columnInfo.apartmentSecurityIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.apartmentSecurityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.apartmentSecurityIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's row index, read through the RealmObjectProxy cast
        // after the target has been checked.
        proxyState.getRow$realm().setLink(columnInfo.apartmentSecurityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as apartmentSecurity, typed as DsLevelApplication; an empty link reads as null.
     */
    @SuppressWarnings("cast")
    public DsLevelApplication realmGet$ventilationUnit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ventilationUnitIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DsLevelApplication.class, proxyState.getRow$realm().getLink(columnInfo.ventilationUnitIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$apartmentSecurity, applied to the ventilationUnit link column.
     */
    public void realmSet$ventilationUnit(DsLevelApplication value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ventilationUnit")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged DsLevelApplication is copied in here during construction; outside
                // construction an unmanaged value is not copied.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ventilationUnitIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ventilationUnitIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the link and returns before any object check.
            proxyState.getRow$realm().nullifyLink(columnInfo.ventilationUnitIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ventilationUnitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table this proxy expects: 18 persisted properties, in the same order as
     * DsApartmentColumnInfo. For scalar properties the three flags are primary key, indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 18 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsApartment", 18, 0);
        // id is the primary key, indexed and required. This is why realmSet$id refuses changes and
        // why lookups search this column with findFirstString.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("lastChanged", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        // name and deviceRoot are the only required properties besides id, and their setters throw
        // on null to match.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("deviceRoot", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        // The false allows null elements in clusterIds, matching the addNull calls used when
        // writing the list.
        builder.addPersistedValueListProperty("clusterIds", RealmFieldType.STRING_LIST, false);
        // Link lists name their target class by its internal name. Seven of them follow, then two
        // single-object links.
        builder.addPersistedLinkProperty("clusters", RealmFieldType.LIST, "DsCluster");
        builder.addPersistedLinkProperty("controllers", RealmFieldType.LIST, "DsController");
        builder.addPersistedLinkProperty("zones", RealmFieldType.LIST, "DsZone");
        builder.addPersistedLinkProperty("devices", RealmFieldType.LIST, "DsDevice");
        builder.addPersistedLinkProperty("floors", RealmFieldType.LIST, "DsFloor");
        builder.addPersistedLinkProperty("submodules", RealmFieldType.LIST, "DsSubModule");
        builder.addPersistedLinkProperty("userDefinedStates", RealmFieldType.LIST, "DsUserDefinedState");
        // RealmFieldType.OBJECT marks a single link, read with getLink and cleared with
        // nullifyLink.
        builder.addPersistedLinkProperty("apartmentSecurity", RealmFieldType.OBJECT, "DsApartmentSecurity");
        builder.addPersistedLinkProperty("ventilationUnit", RealmFieldType.OBJECT, "DsLevelApplication");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema; the result reaches proxies through the
     * object context.
     */
    public static DsApartmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsApartmentColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup in DsApartmentColumnInfo.
     */
    public static String getSimpleClassName() {
        return "DsApartment";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsApartment";
    }

    /**
     * Builds or updates an apartment from a JSONObject. With update set, a non-null id that
     * matches a row gives a proxy over that row. Otherwise a new row is created, and a missing id
     * key throws. Afterwards only keys present in the JSON are written: null values clear the
     * field or, for name and deviceRoot, throw. Nested objects and arrays go through the target
     * proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static DsApartment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Ten is the number of list and link keys that can be added here.
        final ArrayList<String> excludeFields = new ArrayList<String>(10);
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DsApartment.class);
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo columnInfo = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so without an id rowIndex stays
            // NO_MATCH and no lookup runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A match is wrapped with defaults refused and nothing excluded, so
                    // constructing the proxy leaves the stored row as it is. The finally block
                    // clears the context even if construction throws, so it cannot carry over into
                    // a later construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsApartment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // For a new row, every list or link key present in the JSON goes into the exclude
            // list. Construction-time assignments then skip those fields, and the JSON values
            // below are the ones stored.
            if (json.has("clusterIds")) {
                excludeFields.add("clusterIds");
            }
            if (json.has("clusters")) {
                excludeFields.add("clusters");
            }
            if (json.has("controllers")) {
                excludeFields.add("controllers");
            }
            if (json.has("zones")) {
                excludeFields.add("zones");
            }
            if (json.has("devices")) {
                excludeFields.add("devices");
            }
            if (json.has("floors")) {
                excludeFields.add("floors");
            }
            if (json.has("submodules")) {
                excludeFields.add("submodules");
            }
            if (json.has("userDefinedStates")) {
                excludeFields.add("userDefinedStates");
            }
            if (json.has("apartmentSecurity")) {
                excludeFields.add("apartmentSecurity");
            }
            if (json.has("ventilationUnit")) {
                excludeFields.add("ventilationUnit");
            }
            // An explicit null id creates a row with a null primary key; only a missing id key is
            // an error.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy) realm.createObjectInternal(DsApartment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy) realm.createObjectInternal(DsApartment.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Absent keys are skipped, so on update a field missing from the JSON keeps its stored
        // value.
        if (json.has("lastChanged")) {
            if (json.isNull("lastChanged")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$lastChanged(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Any other value is read as
                // milliseconds, so "lastChanged": 86400000 becomes one day after the epoch.
                Object timestamp = json.get("lastChanged");
                if (timestamp instanceof String) {
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$lastChanged(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$lastChanged(new Date(json.getLong("lastChanged")));
                }
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                // createdAt takes the same two forms: text for stringToDate, or a number of
                // milliseconds, such as 0 for the epoch itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // A null name reaches realmSet$name(null), which throws IllegalArgumentException because
        // the column is required.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // deviceRoot follows name: a JSON null throws and a string is stored.
        if (json.has("deviceRoot")) {
            if (json.isNull("deviceRoot")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$deviceRoot(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$deviceRoot((String) json.getString("deviceRoot"));
            }
        }
        // A JSON null stores an empty cell because longitude is optional; any other value is read
        // with getDouble.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // latitude is handled on its own, so a JSON object can set one coordinate and leave the
        // other unchanged.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // address accepts null and stores an empty cell.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        // Called whether or not the key exists, unlike every other field, so how clusterIds is
        // read, cleared or left alone is decided inside ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$clusterIds(), json, "clusterIds");
        if (json.has("clusters")) {
            // A JSON null calls the setter with null, which empties the stored cluster list.
            if (json.isNull("clusters")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$clusters(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$clusters().clear();
                // Otherwise the list is cleared and each array element is created or updated
                // through the cluster proxy in array order; an empty array leaves an empty list.
                JSONArray array = json.getJSONArray("clusters");
                for (int i = 0; i < array.length(); i++) {
                    // The update flag is passed unchanged to the cluster proxy.
                    DsCluster item = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$clusters().add(item);
                }
            }
        }
        // Controllers follow the same clear-and-append rule: an array of three objects leaves
        // exactly three entries, in array order.
        if (json.has("controllers")) {
            if (json.isNull("controllers")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$controllers(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$controllers().clear();
                JSONArray array = json.getJSONArray("controllers");
                for (int i = 0; i < array.length(); i++) {
                    DsController item = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$controllers().add(item);
                }
            }
        }
        // A zones key holding [] clears the stored zones and adds nothing.
        if (json.has("zones")) {
            if (json.isNull("zones")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$zones(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$zones().clear();
                JSONArray array = json.getJSONArray("zones");
                for (int i = 0; i < array.length(); i++) {
                    DsZone item = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$zones().add(item);
                }
            }
        }
        // Nested devices are built by the proxy in the device package, and each result is appended
        // after the previous one.
        if (json.has("devices")) {
            if (json.isNull("devices")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$devices(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$devices().clear();
                JSONArray array = json.getJSONArray("devices");
                for (int i = 0; i < array.length(); i++) {
                    DsDevice item = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$devices().add(item);
                }
            }
        }
        // Without a floors key the stored floors list is left untouched; with one it is rebuilt
        // from the array.
        if (json.has("floors")) {
            if (json.isNull("floors")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$floors(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$floors().clear();
                JSONArray array = json.getJSONArray("floors");
                for (int i = 0; i < array.length(); i++) {
                    DsFloor item = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$floors().add(item);
                }
            }
        }
        // Submodules also come from the device package's proxy, and the list is cleared before the
        // first of them is added.
        if (json.has("submodules")) {
            if (json.isNull("submodules")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$submodules(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$submodules().clear();
                JSONArray array = json.getJSONArray("submodules");
                for (int i = 0; i < array.length(); i++) {
                    DsSubModule item = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$submodules().add(item);
                }
            }
        }
        // A JSON null for userDefinedStates empties the list; an array replaces its contents.
        if (json.has("userDefinedStates")) {
            if (json.isNull("userDefinedStates")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$userDefinedStates(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$userDefinedStates().clear();
                JSONArray array = json.getJSONArray("userDefinedStates");
                for (int i = 0; i < array.length(); i++) {
                    DsUserDefinedState item = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmGet$userDefinedStates().add(item);
                }
            }
        }
        // A nested object is first created or updated through its own proxy, and the returned
        // object is then linked. A JSON null clears the link.
        if (json.has("apartmentSecurity")) {
            if (json.isNull("apartmentSecurity")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$apartmentSecurity(null);
            } else {
                DsApartmentSecurity apartmentSecurityObj = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("apartmentSecurity"), update);
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$apartmentSecurity(apartmentSecurityObj);
            }
        }
        // ventilationUnit works the same way, through the proxy for DsLevelApplication.
        if (json.has("ventilationUnit")) {
            if (json.isNull("ventilationUnit")) {
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$ventilationUnit(null);
            } else {
                DsLevelApplication ventilationUnitObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ventilationUnit"), update);
                ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj).realmSet$ventilationUnit(ventilationUnitObj);
            }
        }
        // Returns the proxy over the found or created row, now holding the JSON values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DsApartment, then copies it into the
     * Realm. Keys may come in any order and unknown keys are skipped. An id key must appear, or
     * IllegalArgumentException is thrown once the object has been consumed. Unlike the JSONObject
     * path, there is no update mode.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DsApartment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect on a plain, unmanaged object; nothing reaches the database until
        // copyToRealm at the end.
        DsApartment obj = new DsApartment();
        final ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface objProxy = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is accepted and recorded; only a missing id key is an error.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for null and non-null ids alike.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastChanged")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastChanged(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers leave the field unset: -1 is ignored, while 0 stores the
                    // epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastChanged(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is taken as text and parsed by
                    // stringToDate.
                    objProxy.realmSet$lastChanged(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // createdAt uses the same rule: a numeric -5 changes nothing, while 1000
                    // stores one second after the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A JSON null is consumed with skipValue before the setter call, so the reader
                    // moves on to the next key.
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("deviceRoot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceRoot((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceRoot(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the number; a JSON null stores null instead.
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("clusterIds")) {
                // ProxyUtils reads the string array from the stream, and the result replaces the
                // list.
                objProxy.realmSet$clusterIds(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("clusters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clusters(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, so elements can then
                    // be appended through the getter.
                    objProxy.realmSet$clusters(new RealmList<DsCluster>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The cluster proxy reads each element from the same reader and leaves it
                        // just past that element, ready for the next hasNext check.
                        DsCluster item = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$clusters().add(item);
                    }
                    // endArray closes the array so the outer loop continues with the next key.
                    reader.endArray();
                }
            } else if (name.equals("controllers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$controllers(null);
                } else {
                    // Controllers are read the same way: new empty list, then one element per
                    // array entry.
                    objProxy.realmSet$controllers(new RealmList<DsController>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsController item = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$controllers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("zones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zones(null);
                } else {
                    // An empty zones array leaves an empty list, not null.
                    objProxy.realmSet$zones(new RealmList<DsZone>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsZone item = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$zones().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("devices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$devices(null);
                } else {
                    // Devices are read by the proxy in the device package, in stream order.
                    objProxy.realmSet$devices(new RealmList<DsDevice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsDevice item = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$devices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("floors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$floors(null);
                } else {
                    // Floors follow the same begin, loop and end sequence on the array.
                    objProxy.realmSet$floors(new RealmList<DsFloor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsFloor item = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$floors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("submodules")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$submodules(null);
                } else {
                    // Submodules come from the device package's proxy, one per array entry.
                    objProxy.realmSet$submodules(new RealmList<DsSubModule>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsSubModule item = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$submodules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userDefinedStates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userDefinedStates(null);
                } else {
                    // User-defined states are appended in the order they appear in the stream.
                    objProxy.realmSet$userDefinedStates(new RealmList<DsUserDefinedState>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsUserDefinedState item = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$userDefinedStates().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("apartmentSecurity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apartmentSecurity(null);
                } else {
                    // The nested object is read inline from the stream and stored on the unmanaged
                    // apartment.
                    DsApartmentSecurity apartmentSecurityObj = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$apartmentSecurity(apartmentSecurityObj);
                }
            } else if (name.equals("ventilationUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ventilationUnit(null);
                } else {
                    // Same inline read for the ventilation unit.
                    DsLevelApplication ventilationUnitObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ventilationUnit(ventilationUnitObj);
                }
            } else {
                // Keys that are not DsApartment properties are skipped along with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been read before a missing id
        // is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the collected values and nested objects and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled, the constructor runs and reads
     * it through realm$injectObjectContext, and the context is cleared so the next construction on
     * this thread starts empty.
     */
    private static ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy does not accept default values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses defaults, so construction-time assignments do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsApartment.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy obj = new ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DsApartment for object. An object already managed by a Realm with the same
     * path is returned unchanged; one from another thread throws; one already in cache returns its
     * copy. Otherwise, with update set, the id is looked up: a match is updated in place through
     * update, while no match or no update falls back to copy, which creates a row.
     */
    public static DsApartment copyOrUpdate(Realm realm, DsApartmentColumnInfo columnInfo, DsApartment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file
                // opened on another thread is also refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A different path means the object is handled like an unmanaged one and copied
                // below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this copy run, so an object
        // reached twice in the graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsApartment) cachedRealmObject;
        } else {
            DsApartment realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DsApartment.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$id();
                // findFirstString searches the primary-key column. NO_MATCH switches to copy even
                // though update was requested.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy();
                        // The proxy over the existing row enters the cache before update runs, so
                        // nested references back to this apartment resolve to it instead of
                        // recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared in finally, even if constructing the proxy
                        // throws.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject. Scalars and clusterIds go through OsObjectBuilder in one
     * step; then each link list and link is filled, copying or updating nested objects through
     * their proxies with the same update flag and cache.
     */
    public static DsApartment copy(Realm realm, DsApartmentColumnInfo columnInfo, DsApartment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsApartment) cachedRealmObject;
        } else {
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) newObject;
            Table table = realm.getTable(DsApartment.class);
            // The builder is sized by maxColumnIndexValue and receives flags, which are also
            // passed on to every nested copyOrUpdate.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The id goes in with the other scalars, so the row is created with its primary key
            // already set.
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addDate(columnInfo.lastChangedIndex, realmObjectSource.realmGet$lastChanged());
            builder.addDate(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
            builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.deviceRootIndex, realmObjectSource.realmGet$deviceRoot());
            builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
            builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
            builder.addStringList(columnInfo.clusterIdsIndex, realmObjectSource.realmGet$clusterIds());

            // createNewObject inserts the row, and newProxyInstance wraps it with defaults
            // refused.
            ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before any nested copy: if a nested object links back to this apartment, its
            // copy finds this one in the cache and the recursion stops.
            cache.put(newObject, realmObjectCopy);

            RealmList<DsCluster> clustersList = realmObjectSource.realmGet$clusters();
            // A null source list leaves the new row's list as created; a non-null one is cleared
            // and refilled in order.
            if (clustersList != null) {
                RealmList<DsCluster> clustersRealmList = realmObjectCopy.realmGet$clusters();
                clustersRealmList.clear();
                for (int i = 0; i < clustersList.size(); i++) {
                    DsCluster clustersItem = clustersList.get(i);
                    // Items already copied in this run are reused from the cache. For example, the
                    // same cluster object listed twice is copied once and linked twice.
                    DsCluster cacheclusters = (DsCluster) cache.get(clustersItem);
                    if (cacheclusters != null) {
                        clustersRealmList.add(cacheclusters);
                    } else {
                        clustersRealmList.add(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.DsClusterColumnInfo) realm.getSchema().getColumnInfo(DsCluster.class), clustersItem, update, cache, flags));
                    }
                }
            }

            // Controllers are copied the same way; the getter on realmObjectCopy gives the managed
            // list of the new row.
            RealmList<DsController> controllersList = realmObjectSource.realmGet$controllers();
            if (controllersList != null) {
                RealmList<DsController> controllersRealmList = realmObjectCopy.realmGet$controllers();
                controllersRealmList.clear();
                for (int i = 0; i < controllersList.size(); i++) {
                    DsController controllersItem = controllersList.get(i);
                    DsController cachecontrollers = (DsController) cache.get(controllersItem);
                    if (cachecontrollers != null) {
                        controllersRealmList.add(cachecontrollers);
                    } else {
                        controllersRealmList.add(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.DsControllerColumnInfo) realm.getSchema().getColumnInfo(DsController.class), controllersItem, update, cache, flags));
                    }
                }
            }

            // Each zone resolves to its cached copy or to a fresh copyOrUpdate result and is
            // appended in source order.
            RealmList<DsZone> zonesList = realmObjectSource.realmGet$zones();
            if (zonesList != null) {
                RealmList<DsZone> zonesRealmList = realmObjectCopy.realmGet$zones();
                zonesRealmList.clear();
                for (int i = 0; i < zonesList.size(); i++) {
                    DsZone zonesItem = zonesList.get(i);
                    DsZone cachezones = (DsZone) cache.get(zonesItem);
                    if (cachezones != null) {
                        zonesRealmList.add(cachezones);
                    } else {
                        zonesRealmList.add(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class), zonesItem, update, cache, flags));
                    }
                }
            }

            // Devices go through the device proxy's copyOrUpdate with the same cache and flags.
            RealmList<DsDevice> devicesList = realmObjectSource.realmGet$devices();
            if (devicesList != null) {
                RealmList<DsDevice> devicesRealmList = realmObjectCopy.realmGet$devices();
                devicesRealmList.clear();
                for (int i = 0; i < devicesList.size(); i++) {
                    DsDevice devicesItem = devicesList.get(i);
                    DsDevice cachedevices = (DsDevice) cache.get(devicesItem);
                    if (cachedevices != null) {
                        devicesRealmList.add(cachedevices);
                    } else {
                        devicesRealmList.add(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class), devicesItem, update, cache, flags));
                    }
                }
            }

            // Floors are filled in the same way; a null floors list on the source skips this block
            // entirely.
            RealmList<DsFloor> floorsList = realmObjectSource.realmGet$floors();
            if (floorsList != null) {
                RealmList<DsFloor> floorsRealmList = realmObjectCopy.realmGet$floors();
                floorsRealmList.clear();
                for (int i = 0; i < floorsList.size(); i++) {
                    DsFloor floorsItem = floorsList.get(i);
                    DsFloor cachefloors = (DsFloor) cache.get(floorsItem);
                    if (cachefloors != null) {
                        floorsRealmList.add(cachefloors);
                    } else {
                        floorsRealmList.add(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.DsFloorColumnInfo) realm.getSchema().getColumnInfo(DsFloor.class), floorsItem, update, cache, flags));
                    }
                }
            }

            // Submodules reuse cached copies where the cache has them.
            RealmList<DsSubModule> submodulesList = realmObjectSource.realmGet$submodules();
            if (submodulesList != null) {
                RealmList<DsSubModule> submodulesRealmList = realmObjectCopy.realmGet$submodules();
                submodulesRealmList.clear();
                for (int i = 0; i < submodulesList.size(); i++) {
                    DsSubModule submodulesItem = submodulesList.get(i);
                    DsSubModule cachesubmodules = (DsSubModule) cache.get(submodulesItem);
                    if (cachesubmodules != null) {
                        submodulesRealmList.add(cachesubmodules);
                    } else {
                        submodulesRealmList.add(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.DsSubModuleColumnInfo) realm.getSchema().getColumnInfo(DsSubModule.class), submodulesItem, update, cache, flags));
                    }
                }
            }

            // User-defined states are the last list filled before the two single links.
            RealmList<DsUserDefinedState> userDefinedStatesList = realmObjectSource.realmGet$userDefinedStates();
            if (userDefinedStatesList != null) {
                RealmList<DsUserDefinedState> userDefinedStatesRealmList = realmObjectCopy.realmGet$userDefinedStates();
                userDefinedStatesRealmList.clear();
                for (int i = 0; i < userDefinedStatesList.size(); i++) {
                    DsUserDefinedState userDefinedStatesItem = userDefinedStatesList.get(i);
                    DsUserDefinedState cacheuserDefinedStates = (DsUserDefinedState) cache.get(userDefinedStatesItem);
                    if (cacheuserDefinedStates != null) {
                        userDefinedStatesRealmList.add(cacheuserDefinedStates);
                    } else {
                        userDefinedStatesRealmList.add(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.DsUserDefinedStateColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedState.class), userDefinedStatesItem, update, cache, flags));
                    }
                }
            }

            // A null security link is written as null explicitly; otherwise the cached copy or a
            // new copy is linked.
            DsApartmentSecurity apartmentSecurityObj = realmObjectSource.realmGet$apartmentSecurity();
            if (apartmentSecurityObj == null) {
                realmObjectCopy.realmSet$apartmentSecurity(null);
            } else {
                DsApartmentSecurity cacheapartmentSecurity = (DsApartmentSecurity) cache.get(apartmentSecurityObj);
                if (cacheapartmentSecurity != null) {
                    realmObjectCopy.realmSet$apartmentSecurity(cacheapartmentSecurity);
                } else {
                    realmObjectCopy.realmSet$apartmentSecurity(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.DsApartmentSecurityColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurity.class), apartmentSecurityObj, update, cache, flags));
                }
            }

            // The ventilation unit link follows the same null, cached or copied choice.
            DsLevelApplication ventilationUnitObj = realmObjectSource.realmGet$ventilationUnit();
            if (ventilationUnitObj == null) {
                realmObjectCopy.realmSet$ventilationUnit(null);
            } else {
                DsLevelApplication cacheventilationUnit = (DsLevelApplication) cache.get(ventilationUnitObj);
                if (cacheventilationUnit != null) {
                    realmObjectCopy.realmSet$ventilationUnit(cacheventilationUnit);
                } else {
                    realmObjectCopy.realmSet$ventilationUnit(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), ventilationUnitObj, update, cache, flags));
                }
            }
            // Returns the proxy of the new row, which is already registered in the cache.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight to the table and returns its row index, without building a proxy
     * for the written row. An object already managed by a Realm with this path returns its own row
     * index. A non-null id that already exists throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, DsApartment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartment.class);
        long tableNativePtr = table.getNativePtr();
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo columnInfo = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key makes the helper throw, so insert never overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before any links are written, so nested objects pointing back at this
        // apartment find its row index in the cache.
        cache.put(object, rowIndex);
        Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$lastChanged();
        // Null scalars are skipped, so the fresh row keeps the value it was created with. The last
        // argument, false, marks the write as not a default.
        if (realmGet$lastChanged != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        }
        Date realmGet$createdAt = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$deviceRoot = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$deviceRoot();
        if (realmGet$deviceRoot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, realmGet$deviceRoot, false);
        }
        Double realmGet$longitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        }
        Double realmGet$latitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        }
        String realmGet$address = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }

        // clusterIds elements are appended to the new row's list, null ones as null entries; a
        // null list writes nothing.
        RealmList<String> clusterIdsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusterIds();
        if (clusterIdsList != null) {
            OsList clusterIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clusterIdsIndex);
            for (String clusterIdsItem : clusterIdsList) {
                if (clusterIdsItem == null) {
                    clusterIdsOsList.addNull();
                } else {
                    clusterIdsOsList.addString(clusterIdsItem);
                }
            }
        }

        RealmList<DsCluster> clustersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusters();
        if (clustersList != null) {
            // A native list over the new row's clusters column. Each cluster's row index comes
            // from the cache or from inserting the cluster through its proxy, which caches it as
            // well.
            OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
            for (DsCluster clustersItem : clustersList) {
                Long cacheItemIndexclusters = cache.get(clustersItem);
                if (cacheItemIndexclusters == null) {
                    cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insert(realm, clustersItem, cache);
                }
                clustersOsList.addRow(cacheItemIndexclusters);
            }
        }

        // Controllers follow the same pattern: a cache hit reuses the row index, and a miss
        // inserts the controller and uses the index returned.
        RealmList<DsController> controllersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$controllers();
        if (controllersList != null) {
            OsList controllersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.controllersIndex);
            for (DsController controllersItem : controllersList) {
                Long cacheItemIndexcontrollers = cache.get(controllersItem);
                if (cacheItemIndexcontrollers == null) {
                    cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insert(realm, controllersItem, cache);
                }
                controllersOsList.addRow(cacheItemIndexcontrollers);
            }
        }

        // Zones are appended in source order, each as the row index of the inserted or cached
        // zone.
        RealmList<DsZone> zonesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$zones();
        if (zonesList != null) {
            OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
            for (DsZone zonesItem : zonesList) {
                Long cacheItemIndexzones = cache.get(zonesItem);
                if (cacheItemIndexzones == null) {
                    cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insert(realm, zonesItem, cache);
                }
                zonesOsList.addRow(cacheItemIndexzones);
            }
        }

        // Devices are inserted through the device package's proxy when not yet cached.
        RealmList<DsDevice> devicesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$devices();
        if (devicesList != null) {
            OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
            for (DsDevice devicesItem : devicesList) {
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insert(realm, devicesItem, cache);
                }
                devicesOsList.addRow(cacheItemIndexdevices);
            }
        }

        // Floors: a null list writes nothing; otherwise one appended link per floor.
        RealmList<DsFloor> floorsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$floors();
        if (floorsList != null) {
            OsList floorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.floorsIndex);
            for (DsFloor floorsItem : floorsList) {
                Long cacheItemIndexfloors = cache.get(floorsItem);
                if (cacheItemIndexfloors == null) {
                    cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insert(realm, floorsItem, cache);
                }
                floorsOsList.addRow(cacheItemIndexfloors);
            }
        }

        // Submodules are resolved to row indices the same way.
        RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$submodules();
        if (submodulesList != null) {
            OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
            for (DsSubModule submodulesItem : submodulesList) {
                Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, submodulesItem, cache);
                }
                submodulesOsList.addRow(cacheItemIndexsubmodules);
            }
        }

        // User-defined states close the list columns.
        RealmList<DsUserDefinedState> userDefinedStatesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$userDefinedStates();
        if (userDefinedStatesList != null) {
            OsList userDefinedStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userDefinedStatesIndex);
            for (DsUserDefinedState userDefinedStatesItem : userDefinedStatesList) {
                Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                if (cacheItemIndexuserDefinedStates == null) {
                    cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insert(realm, userDefinedStatesItem, cache);
                }
                userDefinedStatesOsList.addRow(cacheItemIndexuserDefinedStates);
            }
        }

        // The security object is inserted first if it is not cached, and its row index is then
        // stored in the link column.
        DsApartmentSecurity apartmentSecurityObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$apartmentSecurity();
        if (apartmentSecurityObj != null) {
            Long cacheapartmentSecurity = cache.get(apartmentSecurityObj);
            if (cacheapartmentSecurity == null) {
                cacheapartmentSecurity = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insert(realm, apartmentSecurityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.apartmentSecurityIndex, rowIndex, cacheapartmentSecurity, false);
        }

        // Same for the ventilation unit; a null link is simply not written on a fresh row.
        DsLevelApplication ventilationUnitObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$ventilationUnit();
        if (ventilationUnitObj != null) {
            Long cacheventilationUnit = cache.get(ventilationUnitObj);
            if (cacheventilationUnit == null) {
                cacheventilationUnit = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, ventilationUnitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ventilationUnitIndex, rowIndex, cacheventilationUnit, false);
        }
        // The row index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and primary-key column are looked up once; then
     * each object not already in the cache is written as in the single-object insert, including
     * the duplicate-key failure.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartment.class);
        long tableNativePtr = table.getNativePtr();
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo columnInfo = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartment object = null;
        while (objects.hasNext()) {
            object = (DsApartment) objects.next();
            // Objects already in the cache, for instance inserted earlier as a nested object of
            // another one, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this path is only recorded with its row index; nothing
                    // is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id ends the loop by throwing; objects before it have already
                    // been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Scalars are written only when non-null, as in the single-object form.
                Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                }
                Date realmGet$createdAt = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$deviceRoot = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$deviceRoot();
                if (realmGet$deviceRoot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, realmGet$deviceRoot, false);
                }
                Double realmGet$longitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                }
                Double realmGet$latitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                }
                String realmGet$address = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }

                // The string list is appended on the fresh row, null elements included.
                RealmList<String> clusterIdsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusterIds();
                if (clusterIdsList != null) {
                    OsList clusterIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clusterIdsIndex);
                    for (String clusterIdsItem : clusterIdsList) {
                        if (clusterIdsItem == null) {
                            clusterIdsOsList.addNull();
                        } else {
                            clusterIdsOsList.addString(clusterIdsItem);
                        }
                    }
                }

                // Each cluster is appended by row index, inserting it first when the cache has no
                // entry.
                RealmList<DsCluster> clustersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusters();
                if (clustersList != null) {
                    OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
                    for (DsCluster clustersItem : clustersList) {
                        Long cacheItemIndexclusters = cache.get(clustersItem);
                        if (cacheItemIndexclusters == null) {
                            cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insert(realm, clustersItem, cache);
                        }
                        clustersOsList.addRow(cacheItemIndexclusters);
                    }
                }

                RealmList<DsController> controllersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$controllers();
                if (controllersList != null) {
                    OsList controllersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.controllersIndex);
                    for (DsController controllersItem : controllersList) {
                        Long cacheItemIndexcontrollers = cache.get(controllersItem);
                        if (cacheItemIndexcontrollers == null) {
                            cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insert(realm, controllersItem, cache);
                        }
                        controllersOsList.addRow(cacheItemIndexcontrollers);
                    }
                }

                RealmList<DsZone> zonesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$zones();
                if (zonesList != null) {
                    OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
                    for (DsZone zonesItem : zonesList) {
                        Long cacheItemIndexzones = cache.get(zonesItem);
                        if (cacheItemIndexzones == null) {
                            cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insert(realm, zonesItem, cache);
                        }
                        zonesOsList.addRow(cacheItemIndexzones);
                    }
                }

                RealmList<DsDevice> devicesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$devices();
                if (devicesList != null) {
                    OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
                    for (DsDevice devicesItem : devicesList) {
                        Long cacheItemIndexdevices = cache.get(devicesItem);
                        if (cacheItemIndexdevices == null) {
                            cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insert(realm, devicesItem, cache);
                        }
                        devicesOsList.addRow(cacheItemIndexdevices);
                    }
                }

                RealmList<DsFloor> floorsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$floors();
                if (floorsList != null) {
                    OsList floorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.floorsIndex);
                    for (DsFloor floorsItem : floorsList) {
                        Long cacheItemIndexfloors = cache.get(floorsItem);
                        if (cacheItemIndexfloors == null) {
                            cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insert(realm, floorsItem, cache);
                        }
                        floorsOsList.addRow(cacheItemIndexfloors);
                    }
                }

                RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$submodules();
                if (submodulesList != null) {
                    OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                    for (DsSubModule submodulesItem : submodulesList) {
                        Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, submodulesItem, cache);
                        }
                        submodulesOsList.addRow(cacheItemIndexsubmodules);
                    }
                }

                RealmList<DsUserDefinedState> userDefinedStatesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$userDefinedStates();
                if (userDefinedStatesList != null) {
                    OsList userDefinedStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userDefinedStatesIndex);
                    for (DsUserDefinedState userDefinedStatesItem : userDefinedStatesList) {
                        Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                        if (cacheItemIndexuserDefinedStates == null) {
                            cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insert(realm, userDefinedStatesItem, cache);
                        }
                        userDefinedStatesOsList.addRow(cacheItemIndexuserDefinedStates);
                    }
                }

                // The security link is set after the object is inserted or found in the cache.
                DsApartmentSecurity apartmentSecurityObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$apartmentSecurity();
                if (apartmentSecurityObj != null) {
                    Long cacheapartmentSecurity = cache.get(apartmentSecurityObj);
                    if (cacheapartmentSecurity == null) {
                        cacheapartmentSecurity = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insert(realm, apartmentSecurityObj, cache);
                    }
                    // Here the link is set through table.setLink rather than Table.nativeSetLink,
                    // with the same column, row, target and default flag.
                    table.setLink(columnInfo.apartmentSecurityIndex, rowIndex, cacheapartmentSecurity, false);
                }

                DsLevelApplication ventilationUnitObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$ventilationUnit();
                if (ventilationUnitObj != null) {
                    Long cacheventilationUnit = cache.get(ventilationUnitObj);
                    if (cacheventilationUnit == null) {
                        cacheventilationUnit = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, ventilationUnitObj, cache);
                    }
                    // The ventilation unit link is written the same way.
                    table.setLink(columnInfo.ventilationUnitIndex, rowIndex, cacheventilationUnit, false);
                }

            }
        }
    }

    /**
     * Like insert, but an existing id means the row is updated instead of refused. Every scalar is
     * written, with nulls stored explicitly so stale values are cleared. The string list is
     * replaced, link lists are overwritten or rebuilt, and null links are cleared.
     */
    public static long insertOrUpdate(Realm realm, DsApartment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsApartment.class);
        long tableNativePtr = table.getNativePtr();
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo columnInfo = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$lastChanged();
        if (realmGet$lastChanged != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        } else {
            // nativeSetNull removes an old value, so a null lastChanged on the source really
            // empties the stored cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
        }
        Date realmGet$createdAt = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$deviceRoot = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$deviceRoot();
        if (realmGet$deviceRoot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, realmGet$deviceRoot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, false);
        }
        Double realmGet$longitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        Double realmGet$latitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        String realmGet$address = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }

        // The string list is emptied before refilling, so a null source list leaves it empty.
        OsList clusterIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clusterIdsIndex);
        clusterIdsOsList.removeAll();
        RealmList<String> clusterIdsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusterIds();
        if (clusterIdsList != null) {
            for (String clusterIdsItem : clusterIdsList) {
                if (clusterIdsItem == null) {
                    clusterIdsOsList.addNull();
                } else {
                    clusterIdsOsList.addString(clusterIdsItem);
                }
            }
        }

        // Reads the row's current clusters list, whose size decides between overwriting in place
        // and rebuilding.
        OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
        RealmList<DsCluster> clustersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusters();
        // Example: with 2 clusters stored, a source of 2 gives two setRow calls. A source of 3, or
        // null, clears the list and then appends 3 links or none.
        if (clustersList != null && clustersList.size() == clustersOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = clustersList.size();
            for (int i = 0; i < objects; i++) {
                DsCluster clustersItem = clustersList.get(i);
                Long cacheItemIndexclusters = cache.get(clustersItem);
                if (cacheItemIndexclusters == null) {
                    // Nested clusters are written with insertOrUpdate too, and the result also
                    // enters the cache.
                    cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                }
                clustersOsList.setRow(i, cacheItemIndexclusters);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            clustersOsList.removeAll();
            if (clustersList != null) {
                for (DsCluster clustersItem : clustersList) {
                    Long cacheItemIndexclusters = cache.get(clustersItem);
                    if (cacheItemIndexclusters == null) {
                        cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                    }
                    clustersOsList.addRow(cacheItemIndexclusters);
                }
            }
        }

        // Controllers get the same overwrite-or-rebuild treatment.
        OsList controllersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.controllersIndex);
        RealmList<DsController> controllersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$controllers();
        if (controllersList != null && controllersList.size() == controllersOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = controllersList.size();
            for (int i = 0; i < objects; i++) {
                DsController controllersItem = controllersList.get(i);
                Long cacheItemIndexcontrollers = cache.get(controllersItem);
                if (cacheItemIndexcontrollers == null) {
                    cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, controllersItem, cache);
                }
                controllersOsList.setRow(i, cacheItemIndexcontrollers);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            controllersOsList.removeAll();
            if (controllersList != null) {
                for (DsController controllersItem : controllersList) {
                    Long cacheItemIndexcontrollers = cache.get(controllersItem);
                    if (cacheItemIndexcontrollers == null) {
                        cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, controllersItem, cache);
                    }
                    controllersOsList.addRow(cacheItemIndexcontrollers);
                }
            }
        }

        // Zones: with equal lengths positions are reassigned in place; otherwise the list is
        // rebuilt.
        OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
        RealmList<DsZone> zonesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$zones();
        if (zonesList != null && zonesList.size() == zonesOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = zonesList.size();
            for (int i = 0; i < objects; i++) {
                DsZone zonesItem = zonesList.get(i);
                Long cacheItemIndexzones = cache.get(zonesItem);
                if (cacheItemIndexzones == null) {
                    cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, zonesItem, cache);
                }
                zonesOsList.setRow(i, cacheItemIndexzones);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            zonesOsList.removeAll();
            if (zonesList != null) {
                for (DsZone zonesItem : zonesList) {
                    Long cacheItemIndexzones = cache.get(zonesItem);
                    if (cacheItemIndexzones == null) {
                        cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, zonesItem, cache);
                    }
                    zonesOsList.addRow(cacheItemIndexzones);
                }
            }
        }

        // Devices use insertOrUpdate of the device proxy for items not yet cached.
        OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
        RealmList<DsDevice> devicesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$devices();
        if (devicesList != null && devicesList.size() == devicesOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = devicesList.size();
            for (int i = 0; i < objects; i++) {
                DsDevice devicesItem = devicesList.get(i);
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                }
                devicesOsList.setRow(i, cacheItemIndexdevices);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            devicesOsList.removeAll();
            if (devicesList != null) {
                for (DsDevice devicesItem : devicesList) {
                    Long cacheItemIndexdevices = cache.get(devicesItem);
                    if (cacheItemIndexdevices == null) {
                        cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.addRow(cacheItemIndexdevices);
                }
            }
        }

        // Floors follow the same rule; a null floors list always takes the rebuild branch and ends
        // empty.
        OsList floorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.floorsIndex);
        RealmList<DsFloor> floorsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$floors();
        if (floorsList != null && floorsList.size() == floorsOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = floorsList.size();
            for (int i = 0; i < objects; i++) {
                DsFloor floorsItem = floorsList.get(i);
                Long cacheItemIndexfloors = cache.get(floorsItem);
                if (cacheItemIndexfloors == null) {
                    cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                }
                floorsOsList.setRow(i, cacheItemIndexfloors);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            floorsOsList.removeAll();
            if (floorsList != null) {
                for (DsFloor floorsItem : floorsList) {
                    Long cacheItemIndexfloors = cache.get(floorsItem);
                    if (cacheItemIndexfloors == null) {
                        cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                    }
                    floorsOsList.addRow(cacheItemIndexfloors);
                }
            }
        }

        // Submodules: the existing list length decides the branch.
        OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
        RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$submodules();
        if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = submodulesList.size();
            for (int i = 0; i < objects; i++) {
                DsSubModule submodulesItem = submodulesList.get(i);
                Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                }
                submodulesOsList.setRow(i, cacheItemIndexsubmodules);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            submodulesOsList.removeAll();
            if (submodulesList != null) {
                for (DsSubModule submodulesItem : submodulesList) {
                    Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                    if (cacheItemIndexsubmodules == null) {
                        cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                    }
                    submodulesOsList.addRow(cacheItemIndexsubmodules);
                }
            }
        }

        // User-defined states are the last link list written.
        OsList userDefinedStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userDefinedStatesIndex);
        RealmList<DsUserDefinedState> userDefinedStatesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$userDefinedStates();
        if (userDefinedStatesList != null && userDefinedStatesList.size() == userDefinedStatesOsList.size()) {
            // Lists of equal length are overwritten row by row.
            int objects = userDefinedStatesList.size();
            for (int i = 0; i < objects; i++) {
                DsUserDefinedState userDefinedStatesItem = userDefinedStatesList.get(i);
                Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                if (cacheItemIndexuserDefinedStates == null) {
                    cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, userDefinedStatesItem, cache);
                }
                userDefinedStatesOsList.setRow(i, cacheItemIndexuserDefinedStates);
            }
        } else {
            // Otherwise the list is cleared and filled again.
            userDefinedStatesOsList.removeAll();
            if (userDefinedStatesList != null) {
                for (DsUserDefinedState userDefinedStatesItem : userDefinedStatesList) {
                    Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                    if (cacheItemIndexuserDefinedStates == null) {
                        cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, userDefinedStatesItem, cache);
                    }
                    userDefinedStatesOsList.addRow(cacheItemIndexuserDefinedStates);
                }
            }
        }

        // A null security link on the source clears the stored link with nativeNullifyLink;
        // otherwise the inserted or cached row index is linked.
        DsApartmentSecurity apartmentSecurityObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$apartmentSecurity();
        if (apartmentSecurityObj != null) {
            Long cacheapartmentSecurity = cache.get(apartmentSecurityObj);
            if (cacheapartmentSecurity == null) {
                cacheapartmentSecurity = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, apartmentSecurityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.apartmentSecurityIndex, rowIndex, cacheapartmentSecurity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.apartmentSecurityIndex, rowIndex);
        }

        // The ventilation unit link is set or cleared the same way.
        DsLevelApplication ventilationUnitObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$ventilationUnit();
        if (ventilationUnitObj != null) {
            Long cacheventilationUnit = cache.get(ventilationUnitObj);
            if (cacheventilationUnit == null) {
                cacheventilationUnit = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, ventilationUnitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ventilationUnitIndex, rowIndex, cacheventilationUnit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ventilationUnitIndex, rowIndex);
        }
        // The row index of the found or created row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: the same per-object steps as the single form, with shared lookups
     * outside the loop and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsApartment.class);
        long tableNativePtr = table.getNativePtr();
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo columnInfo = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxy.DsApartmentColumnInfo) realm.getSchema().getColumnInfo(DsApartment.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsApartment object = null;
        while (objects.hasNext()) {
            object = (DsApartment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this path is only recorded, not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing id keeps its row; no duplicate error in this form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the links, for the same back-reference reason as in the single
                // form.
                cache.put(object, rowIndex);
                // Each scalar is either written or explicitly cleared.
                Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
                }
                Date realmGet$createdAt = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$deviceRoot = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$deviceRoot();
                if (realmGet$deviceRoot != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, realmGet$deviceRoot, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceRootIndex, rowIndex, false);
                }
                Double realmGet$longitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
                }
                Double realmGet$latitude = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
                }
                String realmGet$address = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }

                // The string list is cleared before the source entries are added.
                OsList clusterIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clusterIdsIndex);
                clusterIdsOsList.removeAll();
                RealmList<String> clusterIdsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusterIds();
                if (clusterIdsList != null) {
                    for (String clusterIdsItem : clusterIdsList) {
                        if (clusterIdsItem == null) {
                            clusterIdsOsList.addNull();
                        } else {
                            clusterIdsOsList.addString(clusterIdsItem);
                        }
                    }
                }

                OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
                RealmList<DsCluster> clustersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$clusters();
                if (clustersList != null && clustersList.size() == clustersOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = clustersList.size();
                    // Named objectsCount because objects already names the iterator parameter.
                    for (int i = 0; i < objectsCount; i++) {
                        DsCluster clustersItem = clustersList.get(i);
                        Long cacheItemIndexclusters = cache.get(clustersItem);
                        if (cacheItemIndexclusters == null) {
                            cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                        }
                        clustersOsList.setRow(i, cacheItemIndexclusters);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    clustersOsList.removeAll();
                    if (clustersList != null) {
                        for (DsCluster clustersItem : clustersList) {
                            Long cacheItemIndexclusters = cache.get(clustersItem);
                            if (cacheItemIndexclusters == null) {
                                cacheItemIndexclusters = ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                            }
                            clustersOsList.addRow(cacheItemIndexclusters);
                        }
                    }
                }

                OsList controllersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.controllersIndex);
                RealmList<DsController> controllersList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$controllers();
                if (controllersList != null && controllersList.size() == controllersOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = controllersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsController controllersItem = controllersList.get(i);
                        Long cacheItemIndexcontrollers = cache.get(controllersItem);
                        if (cacheItemIndexcontrollers == null) {
                            cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, controllersItem, cache);
                        }
                        controllersOsList.setRow(i, cacheItemIndexcontrollers);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    controllersOsList.removeAll();
                    if (controllersList != null) {
                        for (DsController controllersItem : controllersList) {
                            Long cacheItemIndexcontrollers = cache.get(controllersItem);
                            if (cacheItemIndexcontrollers == null) {
                                cacheItemIndexcontrollers = ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.insertOrUpdate(realm, controllersItem, cache);
                            }
                            controllersOsList.addRow(cacheItemIndexcontrollers);
                        }
                    }
                }

                OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
                RealmList<DsZone> zonesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$zones();
                if (zonesList != null && zonesList.size() == zonesOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = zonesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsZone zonesItem = zonesList.get(i);
                        Long cacheItemIndexzones = cache.get(zonesItem);
                        if (cacheItemIndexzones == null) {
                            cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, zonesItem, cache);
                        }
                        zonesOsList.setRow(i, cacheItemIndexzones);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    zonesOsList.removeAll();
                    if (zonesList != null) {
                        for (DsZone zonesItem : zonesList) {
                            Long cacheItemIndexzones = cache.get(zonesItem);
                            if (cacheItemIndexzones == null) {
                                cacheItemIndexzones = ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.insertOrUpdate(realm, zonesItem, cache);
                            }
                            zonesOsList.addRow(cacheItemIndexzones);
                        }
                    }
                }

                OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
                RealmList<DsDevice> devicesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$devices();
                if (devicesList != null && devicesList.size() == devicesOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = devicesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsDevice devicesItem = devicesList.get(i);
                        Long cacheItemIndexdevices = cache.get(devicesItem);
                        if (cacheItemIndexdevices == null) {
                            cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                        }
                        devicesOsList.setRow(i, cacheItemIndexdevices);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    devicesOsList.removeAll();
                    if (devicesList != null) {
                        for (DsDevice devicesItem : devicesList) {
                            Long cacheItemIndexdevices = cache.get(devicesItem);
                            if (cacheItemIndexdevices == null) {
                                cacheItemIndexdevices = ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                            }
                            devicesOsList.addRow(cacheItemIndexdevices);
                        }
                    }
                }

                OsList floorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.floorsIndex);
                RealmList<DsFloor> floorsList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$floors();
                if (floorsList != null && floorsList.size() == floorsOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = floorsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsFloor floorsItem = floorsList.get(i);
                        Long cacheItemIndexfloors = cache.get(floorsItem);
                        if (cacheItemIndexfloors == null) {
                            cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                        }
                        floorsOsList.setRow(i, cacheItemIndexfloors);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    floorsOsList.removeAll();
                    if (floorsList != null) {
                        for (DsFloor floorsItem : floorsList) {
                            Long cacheItemIndexfloors = cache.get(floorsItem);
                            if (cacheItemIndexfloors == null) {
                                cacheItemIndexfloors = ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.insertOrUpdate(realm, floorsItem, cache);
                            }
                            floorsOsList.addRow(cacheItemIndexfloors);
                        }
                    }
                }

                OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$submodules();
                if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = submodulesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsSubModule submodulesItem = submodulesList.get(i);
                        Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                        }
                        submodulesOsList.setRow(i, cacheItemIndexsubmodules);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    submodulesOsList.removeAll();
                    if (submodulesList != null) {
                        for (DsSubModule submodulesItem : submodulesList) {
                            Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                            if (cacheItemIndexsubmodules == null) {
                                cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                            }
                            submodulesOsList.addRow(cacheItemIndexsubmodules);
                        }
                    }
                }

                OsList userDefinedStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userDefinedStatesIndex);
                RealmList<DsUserDefinedState> userDefinedStatesList = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$userDefinedStates();
                if (userDefinedStatesList != null && userDefinedStatesList.size() == userDefinedStatesOsList.size()) {
                    // Lists of equal length are overwritten row by row.
                    int objectsCount = userDefinedStatesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsUserDefinedState userDefinedStatesItem = userDefinedStatesList.get(i);
                        Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                        if (cacheItemIndexuserDefinedStates == null) {
                            cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, userDefinedStatesItem, cache);
                        }
                        userDefinedStatesOsList.setRow(i, cacheItemIndexuserDefinedStates);
                    }
                } else {
                    // Otherwise the list is cleared and filled again.
                    userDefinedStatesOsList.removeAll();
                    if (userDefinedStatesList != null) {
                        for (DsUserDefinedState userDefinedStatesItem : userDefinedStatesList) {
                            Long cacheItemIndexuserDefinedStates = cache.get(userDefinedStatesItem);
                            if (cacheItemIndexuserDefinedStates == null) {
                                cacheItemIndexuserDefinedStates = ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.insertOrUpdate(realm, userDefinedStatesItem, cache);
                            }
                            userDefinedStatesOsList.addRow(cacheItemIndexuserDefinedStates);
                        }
                    }
                }

                // Security link: inserted or updated if uncached, then linked, or cleared when
                // null.
                DsApartmentSecurity apartmentSecurityObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$apartmentSecurity();
                if (apartmentSecurityObj != null) {
                    Long cacheapartmentSecurity = cache.get(apartmentSecurityObj);
                    if (cacheapartmentSecurity == null) {
                        cacheapartmentSecurity = ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.insertOrUpdate(realm, apartmentSecurityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.apartmentSecurityIndex, rowIndex, cacheapartmentSecurity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.apartmentSecurityIndex, rowIndex);
                }

                // Ventilation unit link: same choice between linking and clearing.
                DsLevelApplication ventilationUnitObj = ((ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) object).realmGet$ventilationUnit();
                if (ventilationUnitObj != null) {
                    Long cacheventilationUnit = cache.get(ventilationUnitObj);
                    if (cacheventilationUnit == null) {
                        cacheventilationUnit = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, ventilationUnitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ventilationUnitIndex, rowIndex, cacheventilationUnit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ventilationUnitIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Overwrites the existing managed realmObject with the values of newObject. All scalars and
     * clusterIds are collected in a builder. Each link list becomes a list of managed objects,
     * taken from the cache or from copyOrUpdate with update forced to true; a null source list
     * becomes an empty one, and a null link becomes null.
     */
    public static DsApartment update(Realm realm, DsApartmentColumnInfo columnInfo, DsApartment realmObject, DsApartment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_DsApartmentRealmProxyInterface) newObject;
        Table table = realm.getTable(DsApartment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // The id is added like any other scalar, with the value the lookup in copyOrUpdate matched
        // on.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addDate(columnInfo.lastChangedIndex, realmObjectSource.realmGet$lastChanged());
        builder.addDate(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.deviceRootIndex, realmObjectSource.realmGet$deviceRoot());
        builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        builder.addStringList(columnInfo.clusterIdsIndex, realmObjectSource.realmGet$clusterIds());

        RealmList<DsCluster> clustersList = realmObjectSource.realmGet$clusters();
        if (clustersList != null) {
            // Items are collected into a new unmanaged list of managed objects, which the builder
            // then writes as the link list.
            RealmList<DsCluster> clustersManagedCopy = new RealmList<DsCluster>();
            for (int i = 0; i < clustersList.size(); i++) {
                DsCluster clustersItem = clustersList.get(i);
                DsCluster cacheclusters = (DsCluster) cache.get(clustersItem);
                if (cacheclusters != null) {
                    clustersManagedCopy.add(cacheclusters);
                } else {
                    // true forces nested objects into update mode as well, whatever update value
                    // the outer call started with.
                    clustersManagedCopy.add(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.DsClusterColumnInfo) realm.getSchema().getColumnInfo(DsCluster.class), clustersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.clustersIndex, clustersManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored clusters are removed.
            builder.addObjectList(columnInfo.clustersIndex, new RealmList<DsCluster>());
        }

        // Controllers are resolved to managed objects in the same way before being handed to the
        // builder.
        RealmList<DsController> controllersList = realmObjectSource.realmGet$controllers();
        if (controllersList != null) {
            RealmList<DsController> controllersManagedCopy = new RealmList<DsController>();
            for (int i = 0; i < controllersList.size(); i++) {
                DsController controllersItem = controllersList.get(i);
                DsController cachecontrollers = (DsController) cache.get(controllersItem);
                if (cachecontrollers != null) {
                    controllersManagedCopy.add(cachecontrollers);
                } else {
                    controllersManagedCopy.add(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.DsControllerColumnInfo) realm.getSchema().getColumnInfo(DsController.class), controllersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.controllersIndex, controllersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.controllersIndex, new RealmList<DsController>());
        }

        // Zones: a cached copy is used if present, otherwise copyOrUpdate in update mode.
        RealmList<DsZone> zonesList = realmObjectSource.realmGet$zones();
        if (zonesList != null) {
            RealmList<DsZone> zonesManagedCopy = new RealmList<DsZone>();
            for (int i = 0; i < zonesList.size(); i++) {
                DsZone zonesItem = zonesList.get(i);
                DsZone cachezones = (DsZone) cache.get(zonesItem);
                if (cachezones != null) {
                    zonesManagedCopy.add(cachezones);
                } else {
                    zonesManagedCopy.add(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class), zonesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.zonesIndex, zonesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.zonesIndex, new RealmList<DsZone>());
        }

        // Devices go through the device proxy with update forced on.
        RealmList<DsDevice> devicesList = realmObjectSource.realmGet$devices();
        if (devicesList != null) {
            RealmList<DsDevice> devicesManagedCopy = new RealmList<DsDevice>();
            for (int i = 0; i < devicesList.size(); i++) {
                DsDevice devicesItem = devicesList.get(i);
                DsDevice cachedevices = (DsDevice) cache.get(devicesItem);
                if (cachedevices != null) {
                    devicesManagedCopy.add(cachedevices);
                } else {
                    devicesManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class), devicesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.devicesIndex, devicesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.devicesIndex, new RealmList<DsDevice>());
        }

        // Floors: a null source list empties the stored floors.
        RealmList<DsFloor> floorsList = realmObjectSource.realmGet$floors();
        if (floorsList != null) {
            RealmList<DsFloor> floorsManagedCopy = new RealmList<DsFloor>();
            for (int i = 0; i < floorsList.size(); i++) {
                DsFloor floorsItem = floorsList.get(i);
                DsFloor cachefloors = (DsFloor) cache.get(floorsItem);
                if (cachefloors != null) {
                    floorsManagedCopy.add(cachefloors);
                } else {
                    floorsManagedCopy.add(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.DsFloorColumnInfo) realm.getSchema().getColumnInfo(DsFloor.class), floorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.floorsIndex, floorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.floorsIndex, new RealmList<DsFloor>());
        }

        // Submodules are collected the same way.
        RealmList<DsSubModule> submodulesList = realmObjectSource.realmGet$submodules();
        if (submodulesList != null) {
            RealmList<DsSubModule> submodulesManagedCopy = new RealmList<DsSubModule>();
            for (int i = 0; i < submodulesList.size(); i++) {
                DsSubModule submodulesItem = submodulesList.get(i);
                DsSubModule cachesubmodules = (DsSubModule) cache.get(submodulesItem);
                if (cachesubmodules != null) {
                    submodulesManagedCopy.add(cachesubmodules);
                } else {
                    submodulesManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.DsSubModuleColumnInfo) realm.getSchema().getColumnInfo(DsSubModule.class), submodulesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.submodulesIndex, submodulesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.submodulesIndex, new RealmList<DsSubModule>());
        }

        // User-defined states complete the link lists.
        RealmList<DsUserDefinedState> userDefinedStatesList = realmObjectSource.realmGet$userDefinedStates();
        if (userDefinedStatesList != null) {
            RealmList<DsUserDefinedState> userDefinedStatesManagedCopy = new RealmList<DsUserDefinedState>();
            for (int i = 0; i < userDefinedStatesList.size(); i++) {
                DsUserDefinedState userDefinedStatesItem = userDefinedStatesList.get(i);
                DsUserDefinedState cacheuserDefinedStates = (DsUserDefinedState) cache.get(userDefinedStatesItem);
                if (cacheuserDefinedStates != null) {
                    userDefinedStatesManagedCopy.add(cacheuserDefinedStates);
                } else {
                    userDefinedStatesManagedCopy.add(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.DsUserDefinedStateColumnInfo) realm.getSchema().getColumnInfo(DsUserDefinedState.class), userDefinedStatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userDefinedStatesIndex, userDefinedStatesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.userDefinedStatesIndex, new RealmList<DsUserDefinedState>());
        }

        DsApartmentSecurity apartmentSecurityObj = realmObjectSource.realmGet$apartmentSecurity();
        if (apartmentSecurityObj == null) {
            // addNull clears the link on the existing row.
            builder.addNull(columnInfo.apartmentSecurityIndex);
        } else {
            DsApartmentSecurity cacheapartmentSecurity = (DsApartmentSecurity) cache.get(apartmentSecurityObj);
            if (cacheapartmentSecurity != null) {
                builder.addObject(columnInfo.apartmentSecurityIndex, cacheapartmentSecurity);
            } else {
                builder.addObject(columnInfo.apartmentSecurityIndex, ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.DsApartmentSecurityColumnInfo) realm.getSchema().getColumnInfo(DsApartmentSecurity.class), apartmentSecurityObj, true, cache, flags));
            }
        }

        // The ventilation unit link is resolved or cleared like the security link.
        DsLevelApplication ventilationUnitObj = realmObjectSource.realmGet$ventilationUnit();
        if (ventilationUnitObj == null) {
            builder.addNull(columnInfo.ventilationUnitIndex);
        } else {
            DsLevelApplication cacheventilationUnit = (DsLevelApplication) cache.get(ventilationUnitObj);
            if (cacheventilationUnit != null) {
                builder.addObject(columnInfo.ventilationUnitIndex, cacheventilationUnit);
            } else {
                builder.addObject(columnInfo.ventilationUnitIndex, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), ventilationUnitObj, true, cache, flags));
            }
        }

        // Applies everything collected above to the existing object in one step; the proxy passed
        // in is returned, not a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Scalars and
     * clusterIds are always copied. At maxDepth the link lists become null, and the single links
     * come back null because the nested call runs at maxDepth + 1. The cache keeps each copy
     * together with the shallowest depth at which it was filled.
     */
    public static DsApartment createDetachedCopy(DsApartment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the apartment at depth 0 gets its lists filled with children
        // copied at depth 1, whose own lists are null, and any object reached at depth 2 is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsApartment unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled, so a cycle back to it returns this object.
        if (cachedObject == null) {
            unmanagedObject = new DsApartment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a lower depth is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DsApartment) cachedObject.object;
            }
            // Reached at a shallower depth than before: the cached object is filled again and its
            // depth lowered. An object first copied at depth 2 and later met at depth 0, for
            // example, gains two more levels of links.
            unmanagedObject = (DsApartment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$lastChanged(realmObject.realmGet$lastChanged());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$deviceRoot(realmObject.realmGet$deviceRoot());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        // A new unmanaged list receives the values, so the copy does not share the managed list.
        unmanagedObject.realmSet$clusterIds(new RealmList<String>());
        unmanagedObject.realmGet$clusterIds().addAll(realmObject.realmGet$clusterIds());

        // At maxDepth no further level is allowed, so the list is left null rather than empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$clusters(null);
        } else {
            RealmList<DsCluster> managedClustersList = realmObject.realmGet$clusters();
            RealmList<DsCluster> unmanagedClustersList = new RealmList<DsCluster>();
            unmanagedObject.realmSet$clusters(unmanagedClustersList);
            // Children are copied one level deeper, and the loop reads the managed list's size
            // once.
            int nextDepth = currentDepth + 1;
            int size = managedClustersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedClustersList.add(ch_galterel_androidenduser_model_ds_DsClusterRealmProxy.createDetachedCopy(managedClustersList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$controllers(null);
        } else {
            RealmList<DsController> managedControllersList = realmObject.realmGet$controllers();
            RealmList<DsController> unmanagedControllersList = new RealmList<DsController>();
            unmanagedObject.realmSet$controllers(unmanagedControllersList);
            int nextDepth = currentDepth + 1;
            int size = managedControllersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedControllersList.add(ch_galterel_androidenduser_model_ds_DsControllerRealmProxy.createDetachedCopy(managedControllersList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$zones(null);
        } else {
            RealmList<DsZone> managedZonesList = realmObject.realmGet$zones();
            RealmList<DsZone> unmanagedZonesList = new RealmList<DsZone>();
            unmanagedObject.realmSet$zones(unmanagedZonesList);
            int nextDepth = currentDepth + 1;
            int size = managedZonesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedZonesList.add(ch_galterel_androidenduser_model_ds_DsZoneRealmProxy.createDetachedCopy(managedZonesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$devices(null);
        } else {
            RealmList<DsDevice> managedDevicesList = realmObject.realmGet$devices();
            RealmList<DsDevice> unmanagedDevicesList = new RealmList<DsDevice>();
            unmanagedObject.realmSet$devices(unmanagedDevicesList);
            int nextDepth = currentDepth + 1;
            int size = managedDevicesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDevicesList.add(ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy.createDetachedCopy(managedDevicesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$floors(null);
        } else {
            RealmList<DsFloor> managedFloorsList = realmObject.realmGet$floors();
            RealmList<DsFloor> unmanagedFloorsList = new RealmList<DsFloor>();
            unmanagedObject.realmSet$floors(unmanagedFloorsList);
            int nextDepth = currentDepth + 1;
            int size = managedFloorsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedFloorsList.add(ch_galterel_androidenduser_model_ds_DsFloorRealmProxy.createDetachedCopy(managedFloorsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$submodules(null);
        } else {
            RealmList<DsSubModule> managedSubmodulesList = realmObject.realmGet$submodules();
            RealmList<DsSubModule> unmanagedSubmodulesList = new RealmList<DsSubModule>();
            unmanagedObject.realmSet$submodules(unmanagedSubmodulesList);
            int nextDepth = currentDepth + 1;
            int size = managedSubmodulesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedSubmodulesList.add(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createDetachedCopy(managedSubmodulesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userDefinedStates(null);
        } else {
            RealmList<DsUserDefinedState> managedUserDefinedStatesList = realmObject.realmGet$userDefinedStates();
            RealmList<DsUserDefinedState> unmanagedUserDefinedStatesList = new RealmList<DsUserDefinedState>();
            unmanagedObject.realmSet$userDefinedStates(unmanagedUserDefinedStatesList);
            int nextDepth = currentDepth + 1;
            int size = managedUserDefinedStatesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedUserDefinedStatesList.add(ch_galterel_androidenduser_model_ds_DsUserDefinedStateRealmProxy.createDetachedCopy(managedUserDefinedStatesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        DsApartmentSecurity apartmentSecurityObj = realmObject.realmGet$apartmentSecurity();
        // Single links are copied at the next depth without a maxDepth check here; the nested
        // createDetachedCopy returns null when that depth exceeds maxDepth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$apartmentSecurity(ch_galterel_androidenduser_model_ds_DsApartmentSecurityRealmProxy.createDetachedCopy(apartmentSecurityObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$ventilationUnit(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy(realmObject.realmGet$ventilationUnit(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Gives access to this proxy's row, Realm and settings; the static methods read linked
     * objects' row indices through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsApartment = proxy[");
        stringBuilder.append("{id:");
        // Nullable values print as null; name and deviceRoot are appended directly.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChanged:");
        stringBuilder.append(realmGet$lastChanged() != null ? realmGet$lastChanged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceRoot:");
        stringBuilder.append(realmGet$deviceRoot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clusterIds:");
        // Lists print as type and size, for example RealmList<String>[2] for two cluster ids, not
        // their contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$clusterIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clusters:");
        stringBuilder.append("RealmList<DsCluster>[").append(realmGet$clusters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controllers:");
        stringBuilder.append("RealmList<DsController>[").append(realmGet$controllers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zones:");
        stringBuilder.append("RealmList<DsZone>[").append(realmGet$zones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devices:");
        stringBuilder.append("RealmList<DsDevice>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floors:");
        stringBuilder.append("RealmList<DsFloor>[").append(realmGet$floors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submodules:");
        stringBuilder.append("RealmList<DsSubModule>[").append(realmGet$submodules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDefinedStates:");
        stringBuilder.append("RealmList<DsUserDefinedState>[").append(realmGet$userDefinedStates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apartmentSecurity:");
        // Links print only the target type name or null.
        stringBuilder.append(realmGet$apartmentSecurity() != null ? "DsApartmentSecurity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ventilationUnit:");
        stringBuilder.append(realmGet$ventilationUnit() != null ? "DsLevelApplication" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

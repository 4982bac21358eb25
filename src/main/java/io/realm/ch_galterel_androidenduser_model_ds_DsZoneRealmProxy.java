/*
 * Maps the DsZone model onto a Realm table through this subclass. The subclass holds a row handle
 * and a set of column indexes, and its field getters and setters read and write that row instead
 * of Java fields. DsZoneColumnInfo looks up the column indexes by name in the open file's schema.
 * realm$injectObjectContext takes the realm, the row, the column info and the default-value flags
 * from the thread's object context, so a caller must set that context before constructing a proxy
 * and clear it afterwards. The static methods copy, update, copyOrUpdate, insert, insertOrUpdate
 * and the two JSON readers bring data in, and createDetachedCopy takes it out into plain DsZone
 * objects. The three DsLevelApplication links are handled by calling that class's matching proxy
 * methods with the same identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.outline.shared.util.ProxyHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of DsZone. Its columnInfo and proxyState stay null until realm$injectObjectContext
 * runs, and every accessor below dereferences them, so an instance is only usable once it has been
 * built under a populated object context.
 */
public class ch_galterel_androidenduser_model_ds_DsZoneRealmProxy extends DsZone
        implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface {

    /**
     * Column indexes for the DsZone table as they exist in the opened file. They are resolved by
     * property name, so they stay correct even if the file orders its columns differently from the
     * declaration order. Accessors and bulk writers use them to address cells.
     */
    public static final class DsZoneColumnInfo extends ColumnInfo {
        public long sortOrderIndex;
        public long showOnDashboardIndex;
        public long showAlertDialogIndex;
        public long classNameIndex;
        public long idIndex;
        public long applicationTypesIndex;
        public long subModulesIdsIndex;
        public long floorIdIndex;
        public long nameIndex;
        public long apartmentIdIndex;
        public long temperatureApplicationIndex;
        public long ventilationApplicationIndex;
        public long recirculationApplicationIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder so the
         * builder can size its buffer to hold every column of the row.
         */
        public long maxColumnIndexValue;

        public DsZoneColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass is the number of columns registered below, and it
            // equals the property count declared in createExpectedObjectSchemaInfo.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsZone");
            // addColumnDetails finds the property in the file's schema and returns its column
            // index. The Java name and the stored name passed here are identical, so the column
            // carries the field's own name.
            this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.showOnDashboardIndex = addColumnDetails("showOnDashboard", "showOnDashboard", objectSchemaInfo);
            this.showAlertDialogIndex = addColumnDetails("showAlertDialog", "showAlertDialog", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.applicationTypesIndex = addColumnDetails("applicationTypes", "applicationTypes", objectSchemaInfo);
            this.subModulesIdsIndex = addColumnDetails("subModulesIds", "subModulesIds", objectSchemaInfo);
            this.floorIdIndex = addColumnDetails("floorId", "floorId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.apartmentIdIndex = addColumnDetails("apartmentId", "apartmentId", objectSchemaInfo);
            this.temperatureApplicationIndex = addColumnDetails("temperatureApplication", "temperatureApplication", objectSchemaInfo);
            this.ventilationApplicationIndex = addColumnDetails("ventilationApplication", "ventilationApplication", objectSchemaInfo);
            this.recirculationApplicationIndex = addColumnDetails("recirculationApplication", "recirculationApplication", objectSchemaInfo);
            // Taken from the file's schema rather than counted here, so it also covers any extra
            // columns the file may hold beyond the 13 mapped ones.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The superclass handles mutability and the shared
         * details, and copy(src, this) then transfers each index field.
         */
        public DsZoneColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsZoneColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing any ColumnInfo other than
            // DsZoneColumnInfo throws ClassCastException before any field is copied.
            final DsZoneColumnInfo src = (DsZoneColumnInfo) rawSrc;
            final DsZoneColumnInfo dst = (DsZoneColumnInfo) rawDst;
            dst.sortOrderIndex = src.sortOrderIndex;
            dst.showOnDashboardIndex = src.showOnDashboardIndex;
            dst.showAlertDialogIndex = src.showAlertDialogIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.idIndex = src.idIndex;
            dst.applicationTypesIndex = src.applicationTypesIndex;
            dst.subModulesIdsIndex = src.subModulesIdsIndex;
            dst.floorIdIndex = src.floorIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.apartmentIdIndex = src.apartmentIdIndex;
            dst.temperatureApplicationIndex = src.temperatureApplicationIndex;
            dst.ventilationApplicationIndex = src.ventilationApplicationIndex;
            dst.recirculationApplicationIndex = src.recirculationApplicationIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and then shared. It describes the table this proxy expects,
     * and getExpectedObjectSchemaInfo hands it out for schema creation and validation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private DsZoneColumnInfo columnInfo;
    private ProxyState<DsZone> proxyState;
    /**
     * Lazily created wrapper over the row's string list, kept so repeated getter calls return the
     * same RealmList. Because it wraps the row's native list, later writes through the setter are
     * visible through it.
     */
    private RealmList<String> applicationTypesRealmList;
    private RealmList<String> subModulesIdsRealmList;

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext from the thread's
     * object context. The constructor only marks construction as finished, so setter calls made
     * during construction take the under-construction branch and calls made afterwards take the
     * normal branch.
     */
    public ch_galterel_androidenduser_model_ds_DsZoneRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent, so a second call keeps the first row binding instead of
        // reading whatever context is current at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The object context is per-thread state that the creating code fills just before `new`
        // and clears right after. Reading it here is how the proxy learns its realm, row and
        // column indexes without constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsZoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsZone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, the setter calls made while the proxy is still under construction
        // return without writing, so an existing row keeps its stored values. When it is true,
        // those calls are stored as defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields that the caller will fill itself. The list and link setters skip these
        // names during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        // checkIfValid fails if the realm is closed or is used from a thread other than its own,
        // so no stale native row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer and is narrowed back to int here. The only writers in
        // this class store int values, so the narrowing keeps them unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The under-construction write goes through the table with an explicit row index and
            // does not call checkIfValid, because it runs inside the object's creation.
            row.getTable().setLong(columnInfo.sortOrderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
    }

    @Override
    public boolean realmGet$showOnDashboard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showOnDashboardIndex);
    }

    @Override
    public void realmSet$showOnDashboard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOnDashboardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showOnDashboardIndex, value);
    }

    @Override
    public boolean realmGet$showAlertDialog() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showAlertDialogIndex);
    }

    @Override
    public void realmSet$showAlertDialog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showAlertDialogIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showAlertDialogIndex, value);
    }

    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    @Override
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
            }
            row.getTable().setString(columnInfo.classNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the row is created, nothing to do here
            return;
        }
        // Any attempt after construction throws, even if the value equals the current key. A new
        // id requires creating a new object.
        throw ProxyHelper.immutableFieldException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<String> realmGet$applicationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (applicationTypesRealmList != null) {
            return applicationTypesRealmList;
        } else {
            // STRING_LIST selects the primitive string-list column. The resulting OsList reads the
            // row's list directly and holds no copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.applicationTypesIndex, RealmFieldType.STRING_LIST);
            applicationTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return applicationTypesRealmList;
        }
    }

    @Override
    public void realmSet$applicationTypes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("applicationTypes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.applicationTypesIndex, RealmFieldType.STRING_LIST);
        // The existing contents are removed before the null check, so passing null leaves an empty
        // list rather than an untouched one. For example, a list holding ["a","b"] set to null
        // ends with zero elements.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order. Null elements are kept as null entries,
        // because the schema declares the list elements as optional.
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$subModulesIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subModulesIdsRealmList != null) {
            return subModulesIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.subModulesIdsIndex, RealmFieldType.STRING_LIST);
            subModulesIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return subModulesIdsRealmList;
        }
    }

    @Override
    public void realmSet$subModulesIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subModulesIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.subModulesIdsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$floorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.floorIdIndex);
    }

    @Override
    public void realmSet$floorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'floorId' to null.");
            }
            row.getTable().setString(columnInfo.floorIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'floorId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.floorIdIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$apartmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apartmentIdIndex);
    }

    @Override
    public void realmSet$apartmentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apartmentId' to null.");
            }
            row.getTable().setString(columnInfo.apartmentIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apartmentId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.apartmentIdIndex, value);
    }

    @Override
    public DsLevelApplication realmGet$temperatureApplication() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.temperatureApplicationIndex)) {
            return null;
        }
        // Each call builds a new proxy object for the linked row and does not cache it, unlike the
        // list getters.
        return proxyState.getRealm$realm().get(DsLevelApplication.class, proxyState.getRow$realm().getLink(columnInfo.temperatureApplicationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$temperatureApplication(DsLevelApplication value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("temperatureApplication")) {
                return;
            }
            if (value != null) {
                // Only unmanaged values are copied. A value that is already managed is linked as
                // it is after checkValidObject has examined it.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link, leaving the cell empty rather than pointing at any
                // row.
                row.nullifyLink(columnInfo.temperatureApplicationIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // The link stores the target's row index, and the trailing true marks the write as a
            // default value, the same as the scalar setters during construction.
            row.getTable().setLink(columnInfo.temperatureApplicationIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) value), true);
            return;
        }

        // After construction no copyToRealm is attempted, so the value handed in is passed to
        // checkValidObject as it is before its row index is read through its own proxy state.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.temperatureApplicationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link is written as the row index taken from the value's proxy state, so the value
        // must be a RealmObjectProxy at this point or the cast fails.
        proxyState.getRow$realm().setLink(columnInfo.temperatureApplicationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public DsLevelApplication realmGet$ventilationApplication() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ventilationApplicationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DsLevelApplication.class, proxyState.getRow$realm().getLink(columnInfo.ventilationApplicationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$ventilationApplication(DsLevelApplication value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ventilationApplication")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ventilationApplicationIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.ventilationApplicationIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ventilationApplicationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.ventilationApplicationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public DsLevelApplication realmGet$recirculationApplication() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recirculationApplicationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DsLevelApplication.class, proxyState.getRow$realm().getLink(columnInfo.recirculationApplicationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$recirculationApplication(DsLevelApplication value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recirculationApplication")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recirculationApplicationIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.recirculationApplicationIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recirculationApplicationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.recirculationApplicationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the table that this proxy expects. The 13 persisted properties match the 13 indexes
     * in DsZoneColumnInfo, and there are 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsZone", 13, 0);
        // The three booleans are primary key, indexed and required. Every scalar column here is
        // required except that id is also the indexed primary key.
        builder.addPersistedProperty("sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("showOnDashboard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showAlertDialog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, true);
        // primary key, indexed
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // The final false marks the list elements as optional, which is why the setters and insert
        // methods can append null entries.
        builder.addPersistedValueListProperty("applicationTypes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("subModulesIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("floorId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("apartmentId", RealmFieldType.STRING, false, false, true);
        // Link columns point at the DsLevelApplication table by its internal name. Such a link
        // holds at most one target row and may be empty.
        builder.addPersistedLinkProperty("temperatureApplication", RealmFieldType.OBJECT, "DsLevelApplication");
        builder.addPersistedLinkProperty("ventilationApplication", RealmFieldType.OBJECT, "DsLevelApplication");
        builder.addPersistedLinkProperty("recirculationApplication", RealmFieldType.OBJECT, "DsLevelApplication");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new DsZoneColumnInfo each time by resolving the indexes against the given schema,
     * so the result reflects that file's actual column layout.
     */
    public static DsZoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsZoneColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for DsZone. It is the same string used in the schema builder and in
     * DsZoneColumnInfo.
     */
    public static String getSimpleClassName() {
        return "DsZone";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsZone";
    }

    /**
     * With update true and an existing row whose id matches json "id", the JSON is written onto
     * that row. Otherwise a new row is created with that id. For example, for
     * {"id":"z1","sortOrder":3} with a z1 row present, only sortOrder changes to 3 and the other
     * columns keep their stored values. Keys absent from the JSON are left alone in both cases.
     */
    public static DsZone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity 5 is the number of fields that can be excluded: the two string lists and
        // the three links.
        final ArrayList<String> excludeFields = new ArrayList<String>(5);
        DsZone obj = null;
        if (update) {
            Table table = realm.getTable(DsZone.class);
            DsZoneColumnInfo columnInfo = (DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so an update with a null id always falls through to
            // creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused (false), so setter calls during construction do
                    // not overwrite the matched row. The finally block clears the context even if
                    // construction throws, so no later construction on this thread sees this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsZone.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_DsZoneRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // These fields are excluded only when the JSON carries them, because the code below
            // sets them from the JSON. Setter calls that arrive during construction then skip
            // them, and fields missing from the JSON still receive their defaults.
            if (json.has("applicationTypes")) {
                excludeFields.add("applicationTypes");
            }
            if (json.has("subModulesIds")) {
                excludeFields.add("subModulesIds");
            }
            if (json.has("temperatureApplication")) {
                excludeFields.add("temperatureApplication");
            }
            if (json.has("ventilationApplication")) {
                excludeFields.add("ventilationApplication");
            }
            if (json.has("recirculationApplication")) {
                excludeFields.add("recirculationApplication");
            }
            // A new row needs its primary key at creation, so the id key must be present. A JSON
            // null creates the row with a null key, and a missing key throws before any row is
            // made.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true accepts default values for the new row, and excludeFields carries
                    // the names collected above.
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_DsZoneRealmProxy) realm.createObjectInternal(DsZone.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_DsZoneRealmProxy) realm.createObjectInternal(DsZone.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface objProxy = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) obj;
        if (json.has("sortOrder")) {
            // Primitive columns cannot hold null, so an explicit JSON null throws here instead of
            // being stored as 0 or false.
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                objProxy.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("showOnDashboard")) {
            if (json.isNull("showOnDashboard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOnDashboard' to null.");
            } else {
                objProxy.realmSet$showOnDashboard((boolean) json.getBoolean("showOnDashboard"));
            }
        }
        if (json.has("showAlertDialog")) {
            if (json.isNull("showAlertDialog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showAlertDialog' to null.");
            } else {
                objProxy.realmSet$showAlertDialog((boolean) json.getBoolean("showAlertDialog"));
            }
        }
        if (json.has("className")) {
            if (json.isNull("className")) {
                // Forwarding null reaches the setter's non-null check, so a JSON null for a
                // required string ends with IllegalArgumentException, not an empty cell.
                objProxy.realmSet$className(null);
            } else {
                objProxy.realmSet$className((String) json.getString("className"));
            }
        }
        // Runs for both created and updated objects. ProxyUtils receives the managed list together
        // with the key, so how a missing key or a null value is handled is up to that helper.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$applicationTypes(), json, "applicationTypes");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$subModulesIds(), json, "subModulesIds");
        if (json.has("floorId")) {
            if (json.isNull("floorId")) {
                objProxy.realmSet$floorId(null);
            } else {
                objProxy.realmSet$floorId((String) json.getString("floorId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("apartmentId")) {
            if (json.isNull("apartmentId")) {
                objProxy.realmSet$apartmentId(null);
            } else {
                objProxy.realmSet$apartmentId((String) json.getString("apartmentId"));
            }
        }
        if (json.has("temperatureApplication")) {
            if (json.isNull("temperatureApplication")) {
                objProxy.realmSet$temperatureApplication(null);
            } else {
                // The nested object goes through the DsLevelApplication proxy's own JSON path with
                // the same update flag, so it too may update an existing row of its table before
                // it is linked here.
                DsLevelApplication temperatureApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("temperatureApplication"), update);
                objProxy.realmSet$temperatureApplication(temperatureApplicationObj);
            }
        }
        if (json.has("ventilationApplication")) {
            if (json.isNull("ventilationApplication")) {
                objProxy.realmSet$ventilationApplication(null);
            } else {
                DsLevelApplication ventilationApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ventilationApplication"), update);
                objProxy.realmSet$ventilationApplication(ventilationApplicationObj);
            }
        }
        if (json.has("recirculationApplication")) {
            if (json.isNull("recirculationApplication")) {
                objProxy.realmSet$recirculationApplication(null);
            } else {
                DsLevelApplication recirculationApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recirculationApplication"), update);
                objProxy.realmSet$recirculationApplication(recirculationApplicationObj);
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this builds a plain DsZone in memory, fills it from the stream
     * and only then copies it into the realm. There is no update mode, and the copy uses the
     * default import behaviour. Android added JsonReader in API 11, which is why the method is
     * annotated with that level.
     */
    @TargetApi(11)
    public static DsZone createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain DsZone, not a proxy, so the setters below are the model's own setters and
        // store values in its Java fields without touching a row.
        DsZone obj = new DsZone();
        final ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface objProxy = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sortOrder")) {
                // The token is peeked before it is consumed, so a null for a primitive field
                // throws while the reader is still positioned at the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    objProxy.realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("showOnDashboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'showOnDashboard' to null.");
                } else {
                    objProxy.realmSet$showOnDashboard((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showAlertDialog")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nullFieldException(reader, "Trying to set non-nullable field 'showAlertDialog' to null.");
                } else {
                    objProxy.realmSet$showAlertDialog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("className")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue so that the reader moves on
                    // to the next name. Without it, the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                } else {
                    objProxy.realmSet$className((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // The flag is set even when the id is JSON null, so a null key passes the check
                // after the loop.
                hasId = true;
            } else if (name.equals("applicationTypes")) {
                // ProxyUtils reads the array from the reader into a new RealmList of strings,
                // which then replaces the field.
                objProxy.realmSet$applicationTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("subModulesIds")) {
                objProxy.realmSet$subModulesIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("floorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$floorId(null);
                } else {
                    objProxy.realmSet$floorId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("apartmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apartmentId(null);
                } else {
                    objProxy.realmSet$apartmentId((String) reader.nextString());
                }
            } else if (name.equals("temperatureApplication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$temperatureApplication(null);
                } else {
                    // The nested object is read and copied into the realm by the
                    // DsLevelApplication proxy before this zone is stored, so the link refers to
                    // an object that already exists there.
                    DsLevelApplication temperatureApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$temperatureApplication(temperatureApplicationObj);
                }
            } else if (name.equals("ventilationApplication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ventilationApplication(null);
                } else {
                    DsLevelApplication ventilationApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ventilationApplication(ventilationApplicationObj);
                }
            } else if (name.equals("recirculationApplication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recirculationApplication(null);
                } else {
                    DsLevelApplication recirculationApplicationObj = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$recirculationApplication(recirculationApplicationObj);
                }
            } else {
                // Unknown keys, including any nested structure under them, are skipped, so extra
                // JSON properties are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a stream without id still consumes the
        // object before the exception is thrown.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled plain object into a managed one and returns the managed
        // instance, so callers must use the returned value and not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults refused (false) and
     * nothing excluded, so construction writes nothing into the row, and it is cleared right
     * afterwards so that later constructions on this thread do not reuse it.
     */
    private static ch_galterel_androidenduser_model_ds_DsZoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsZone.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_DsZoneRealmProxy proxyObject = new ch_galterel_androidenduser_model_ds_DsZoneRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed DsZone for object. A proxy already in this realm is returned as it is, and
     * a proxy from a realm on another thread is refused. Otherwise the cache is consulted, then,
     * in update mode, an existing row with the same id. The data is finally written by update when
     * such a row exists, or by copy when it does not.
     */
    public static DsZone copyOrUpdate(Realm realm, DsZoneColumnInfo columnInfo, DsZone object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their realm's thread, so copying across threads
                // is refused before anything is read from the source.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored in the target realm, so no
                // copy is made. A managed object from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts during one import, so an
        // object reached twice in a graph ends up as a single row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsZone) cachedRealmObject;
        } else {
            DsZone realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has the id,
            // which routes the call to copy and creates the row instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DsZone.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$id();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ch_galterel_androidenduser_model_ds_DsZoneRealmProxy();
                        // The proxy is cached before update runs, so a link inside update that
                        // leads back to this source object resolves to the same row instead of
                        // recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the found row in place, and copy creates a new one. For example,
            // with update true and id "z1" already stored, the z1 row is overwritten. With "z9"
            // absent, a z9 row is created.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalars, strings and lists go in through one
     * OsObjectBuilder call, and the three links are set afterwards through the proxy's setters.
     * The cache is checked first, so the same source is never copied twice within one import.
     */
    public static DsZone copy(Realm realm, DsZoneColumnInfo columnInfo, DsZone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsZone) cachedRealmObject;
        }

        final ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) newObject;

        Table table = realm.getTable(DsZone.class);
        // flags carries the caller's import options into the builder. maxColumnIndexValue sizes
        // the builder to hold every column of the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.sortOrderIndex, realmObjectSource.realmGet$sortOrder());
        builder.addBoolean(columnInfo.showOnDashboardIndex, realmObjectSource.realmGet$showOnDashboard());
        builder.addBoolean(columnInfo.showAlertDialogIndex, realmObjectSource.realmGet$showAlertDialog());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addStringList(columnInfo.applicationTypesIndex, realmObjectSource.realmGet$applicationTypes());
        builder.addStringList(columnInfo.subModulesIdsIndex, realmObjectSource.realmGet$subModulesIds());
        builder.addString(columnInfo.floorIdIndex, realmObjectSource.realmGet$floorId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.apartmentIdIndex, realmObjectSource.realmGet$apartmentId());

        // createNewObject writes the row, including its primary key, in one step. newProxyInstance
        // then binds a proxy to it with defaults refused.
        ch_galterel_androidenduser_model_ds_DsZoneRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before the links are followed lets a linked graph that leads back
        // to newObject pick up this row from the cache instead of creating a second one.
        cache.put(newObject, realmObjectCopy);

        // The proxy's construction is finished by now, so these setter calls take the normal
        // branch: they check the realm and write the link or clear it.
        DsLevelApplication temperatureApplicationObj = realmObjectSource.realmGet$temperatureApplication();
        if (temperatureApplicationObj == null) {
            realmObjectCopy.realmSet$temperatureApplication(null);
        } else {
            // A target already imported in this pass is reused. Otherwise it is copied or updated
            // through the DsLevelApplication proxy with the same update flag, cache and flags.
            DsLevelApplication cachetemperatureApplication = (DsLevelApplication) cache.get(temperatureApplicationObj);
            if (cachetemperatureApplication != null) {
                realmObjectCopy.realmSet$temperatureApplication(cachetemperatureApplication);
            } else {
                realmObjectCopy.realmSet$temperatureApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), temperatureApplicationObj, update, cache, flags));
            }
        }

        DsLevelApplication ventilationApplicationObj = realmObjectSource.realmGet$ventilationApplication();
        if (ventilationApplicationObj == null) {
            realmObjectCopy.realmSet$ventilationApplication(null);
        } else {
            DsLevelApplication cacheventilationApplication = (DsLevelApplication) cache.get(ventilationApplicationObj);
            if (cacheventilationApplication != null) {
                realmObjectCopy.realmSet$ventilationApplication(cacheventilationApplication);
            } else {
                realmObjectCopy.realmSet$ventilationApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), ventilationApplicationObj, update, cache, flags));
            }
        }

        DsLevelApplication recirculationApplicationObj = realmObjectSource.realmGet$recirculationApplication();
        if (recirculationApplicationObj == null) {
            realmObjectCopy.realmSet$recirculationApplication(null);
        } else {
            DsLevelApplication cacherecirculationApplication = (DsLevelApplication) cache.get(recirculationApplicationObj);
            if (cacherecirculationApplication != null) {
                realmObjectCopy.realmSet$recirculationApplication(cacherecirculationApplication);
            } else {
                realmObjectCopy.realmSet$recirculationApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), recirculationApplicationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the native table and returns its row index without creating a
     * proxy. An object already stored in this realm returns its existing row index. A primary key
     * that is already taken throws, so inserting two objects with id "a" fails on the second one.
     */
    public static long insert(Realm realm, DsZone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Checked by realm path, so a proxy from another file is inserted as a new row rather
            // than returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return ProxyHelper.getRowIndex(realmObjectProxy);
            }
        }
        Table table = realm.getTable(DsZone.class);
        long tableNativePtr = table.getNativePtr();
        DsZoneColumnInfo columnInfo = (DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped and rowIndex stays NO_MATCH, so the row is created
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is taken. The throw happens before the cache entry and any
            // cell write, so the existing row is left unchanged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before the links are followed lets a nested insert that reaches this
        // object again find its row index in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showOnDashboard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showAlertDialog(), false);
        String realmGet$className = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$className();
        // Null strings are not written, so such a cell keeps whatever the new row started with.
        // The trailing false marks these writes as not being defaults.
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }
        RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$applicationTypes();
        // The row is new, so its list is empty and items are only appended. A null list leaves it
        // empty, and null items become null entries.
        if (applicationTypesList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
            for (String applicationTypesItem : applicationTypesList) {
                if (applicationTypesItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(applicationTypesItem);
                }
            }
        }
        RealmList<String> subModulesIdsList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$subModulesIds();
        if (subModulesIdsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIdsIndex);
            for (String subModulesIdsItem : subModulesIdsList) {
                if (subModulesIdsItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(subModulesIdsItem);
                }
            }
        }
        String realmGet$floorId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$floorId();
        if (realmGet$floorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorIdIndex, rowIndex, realmGet$floorId, false);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$apartmentId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$apartmentId();
        if (realmGet$apartmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, realmGet$apartmentId, false);
        }

        DsLevelApplication temperatureApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$temperatureApplication();
        if (temperatureApplicationObj != null) {
            // The cache maps objects to row indexes here. A link target inserted earlier in the
            // same pass is reused, and otherwise it is inserted through the DsLevelApplication
            // proxy first.
            Long cachetemperatureApplication = cache.get(temperatureApplicationObj);
            if (cachetemperatureApplication == null) {
                cachetemperatureApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, temperatureApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureApplicationIndex, rowIndex, cachetemperatureApplication, false);
        }

        DsLevelApplication ventilationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$ventilationApplication();
        if (ventilationApplicationObj != null) {
            Long cacheventilationApplication = cache.get(ventilationApplicationObj);
            if (cacheventilationApplication == null) {
                cacheventilationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, ventilationApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ventilationApplicationIndex, rowIndex, cacheventilationApplication, false);
        }

        DsLevelApplication recirculationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$recirculationApplication();
        if (recirculationApplicationObj != null) {
            Long cacherecirculationApplication = cache.get(recirculationApplicationObj);
            if (cacherecirculationApplication == null) {
                cacherecirculationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, recirculationApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recirculationApplicationIndex, rowIndex, cacherecirculationApplication, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for all
     * objects. An object already in the cache is skipped without being written again, and one
     * already stored in this realm only has its row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsZone.class);
        long tableNativePtr = table.getNativePtr();
        DsZoneColumnInfo columnInfo = (DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsZone object = null;
        while (objects.hasNext()) {
            object = (DsZone) objects.next();
            // Skips objects handled earlier in this pass, either from this loop or as a link
            // target during another object's insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                        // A managed object from this realm gets its existing row recorded so that
                        // later links can point at it. No cells are rewritten.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a duplicate primary key throws. Rows written for
                    // earlier objects in the loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showOnDashboard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showAlertDialog(), false);
                String realmGet$className = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                }
                RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$applicationTypes();
                if (applicationTypesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
                    for (String applicationTypesItem : applicationTypesList) {
                        if (applicationTypesItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(applicationTypesItem);
                        }
                    }
                }
                RealmList<String> subModulesIdsList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$subModulesIds();
                if (subModulesIdsList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIdsIndex);
                    for (String subModulesIdsItem : subModulesIdsList) {
                        if (subModulesIdsItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(subModulesIdsItem);
                        }
                    }
                }
                String realmGet$floorId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$floorId();
                if (realmGet$floorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorIdIndex, rowIndex, realmGet$floorId, false);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$apartmentId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$apartmentId();
                if (realmGet$apartmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, realmGet$apartmentId, false);
                }

                DsLevelApplication temperatureApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$temperatureApplication();
                if (temperatureApplicationObj != null) {
                    Long cachetemperatureApplication = cache.get(temperatureApplicationObj);
                    if (cachetemperatureApplication == null) {
                        cachetemperatureApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, temperatureApplicationObj, cache);
                    }
                    // Link writes here go through the Table instance, while the single-object
                    // insert uses the native pointer. Both pass false for the default flag.
                    table.setLink(columnInfo.temperatureApplicationIndex, rowIndex, cachetemperatureApplication, false);
                }

                DsLevelApplication ventilationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$ventilationApplication();
                if (ventilationApplicationObj != null) {
                    Long cacheventilationApplication = cache.get(ventilationApplicationObj);
                    if (cacheventilationApplication == null) {
                        cacheventilationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, ventilationApplicationObj, cache);
                    }
                    table.setLink(columnInfo.ventilationApplicationIndex, rowIndex, cacheventilationApplication, false);
                }

                DsLevelApplication recirculationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$recirculationApplication();
                if (recirculationApplicationObj != null) {
                    Long cacherecirculationApplication = cache.get(recirculationApplicationObj);
                    if (cacherecirculationApplication == null) {
                        cacherecirculationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insert(realm, recirculationApplicationObj, cache);
                    }
                    table.setLink(columnInfo.recirculationApplicationIndex, rowIndex, cacherecirculationApplication, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row whose primary key already matches is reused and fully overwritten
     * rather than refused. Null strings become nulls, lists are replaced and null links are
     * cleared, so the row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, DsZone object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                return ProxyHelper.getRowIndex(realmObjectProxy);
            }
        }
        Table table = realm.getTable(DsZone.class);
        long tableNativePtr = table.getNativePtr();
        DsZoneColumnInfo columnInfo = (DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: a found row is overwritten, and a new row is created only when the
        // key is absent.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showOnDashboard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showAlertDialog(), false);
        String realmGet$className = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        // The list is cleared first because the row may already hold items. For example, a stored
        // ["x","y"] replaced by ["z"] ends as ["z"], and a null list ends empty.
        OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
        applicationTypesOsList.removeAll();
        RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$applicationTypes();
        if (applicationTypesList != null) {
            for (String applicationTypesItem : applicationTypesList) {
                if (applicationTypesItem == null) {
                    applicationTypesOsList.addNull();
                } else {
                    applicationTypesOsList.addString(applicationTypesItem);
                }
            }
        }
        OsList subModulesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIdsIndex);
        subModulesIdsOsList.removeAll();
        RealmList<String> subModulesIdsList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$subModulesIds();
        if (subModulesIdsList != null) {
            for (String subModulesIdsItem : subModulesIdsList) {
                if (subModulesIdsItem == null) {
                    subModulesIdsOsList.addNull();
                } else {
                    subModulesIdsOsList.addString(subModulesIdsItem);
                }
            }
        }
        String realmGet$floorId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$floorId();
        if (realmGet$floorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.floorIdIndex, rowIndex, realmGet$floorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.floorIdIndex, rowIndex, false);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$apartmentId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$apartmentId();
        if (realmGet$apartmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, realmGet$apartmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, false);
        }

        DsLevelApplication temperatureApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$temperatureApplication();
        if (temperatureApplicationObj != null) {
            Long cachetemperatureApplication = cache.get(temperatureApplicationObj);
            if (cachetemperatureApplication == null) {
                cachetemperatureApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, temperatureApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureApplicationIndex, rowIndex, cachetemperatureApplication, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureApplicationIndex, rowIndex);
        }

        DsLevelApplication ventilationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$ventilationApplication();
        if (ventilationApplicationObj != null) {
            Long cacheventilationApplication = cache.get(ventilationApplicationObj);
            if (cacheventilationApplication == null) {
                cacheventilationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, ventilationApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ventilationApplicationIndex, rowIndex, cacheventilationApplication, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ventilationApplicationIndex, rowIndex);
        }

        DsLevelApplication recirculationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$recirculationApplication();
        if (recirculationApplicationObj != null) {
            Long cacherecirculationApplication = cache.get(recirculationApplicationObj);
            if (cacherecirculationApplication == null) {
                cacherecirculationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, recirculationApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recirculationApplicationIndex, rowIndex, cacherecirculationApplication, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recirculationApplicationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object overwrite rules. It skips objects
     * already in the cache and only records rows for objects already stored in this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsZone.class);
        long tableNativePtr = table.getNativePtr();
        DsZoneColumnInfo columnInfo = (DsZoneColumnInfo) realm.getSchema().getColumnInfo(DsZone.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsZone object = null;
        while (objects.hasNext()) {
            object = (DsZone) objects.next();
            // Without this check an object reached earlier as a link target would be overwritten a
            // second time within the same pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath(realmObjectProxy).equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showOnDashboard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$showAlertDialog(), false);
                String realmGet$className = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
                }
                OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
                applicationTypesOsList.removeAll();
                RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$applicationTypes();
                if (applicationTypesList != null) {
                    for (String applicationTypesItem : applicationTypesList) {
                        if (applicationTypesItem == null) {
                            applicationTypesOsList.addNull();
                        } else {
                            applicationTypesOsList.addString(applicationTypesItem);
                        }
                    }
                }
                OsList subModulesIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIdsIndex);
                subModulesIdsOsList.removeAll();
                RealmList<String> subModulesIdsList = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$subModulesIds();
                if (subModulesIdsList != null) {
                    for (String subModulesIdsItem : subModulesIdsList) {
                        if (subModulesIdsItem == null) {
                            subModulesIdsOsList.addNull();
                        } else {
                            subModulesIdsOsList.addString(subModulesIdsItem);
                        }
                    }
                }
                String realmGet$floorId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$floorId();
                if (realmGet$floorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.floorIdIndex, rowIndex, realmGet$floorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.floorIdIndex, rowIndex, false);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$apartmentId = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$apartmentId();
                if (realmGet$apartmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, realmGet$apartmentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, false);
                }

                DsLevelApplication temperatureApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$temperatureApplication();
                if (temperatureApplicationObj != null) {
                    Long cachetemperatureApplication = cache.get(temperatureApplicationObj);
                    if (cachetemperatureApplication == null) {
                        cachetemperatureApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, temperatureApplicationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.temperatureApplicationIndex, rowIndex, cachetemperatureApplication, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureApplicationIndex, rowIndex);
                }

                DsLevelApplication ventilationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$ventilationApplication();
                if (ventilationApplicationObj != null) {
                    Long cacheventilationApplication = cache.get(ventilationApplicationObj);
                    if (cacheventilationApplication == null) {
                        cacheventilationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, ventilationApplicationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ventilationApplicationIndex, rowIndex, cacheventilationApplication, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ventilationApplicationIndex, rowIndex);
                }

                DsLevelApplication recirculationApplicationObj = ((ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) object).realmGet$recirculationApplication();
                if (recirculationApplicationObj != null) {
                    Long cacherecirculationApplication = cache.get(recirculationApplicationObj);
                    if (cacherecirculationApplication == null) {
                        cacherecirculationApplication = ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.insertOrUpdate(realm, recirculationApplicationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recirculationApplicationIndex, rowIndex, cacherecirculationApplication, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recirculationApplicationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged DsZone graph from a managed one, following links only up to maxDepth.
     * For example, with maxDepth 0 the zone at depth 0 is copied, its links are requested at depth
     * 1, which is beyond 0, so all three links come back null. The cache maps each managed object
     * to its copy and to the shallowest depth at which it was filled.
     */
    public static DsZone createDetachedCopy(DsZone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both for a missing link and for any depth past the limit, so the caller
        // cannot tell these two cases apart.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsZone unmanagedObject;
        // The copy is registered before its fields are filled, so a link cycle back to this object
        // returns the same instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new DsZone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or a shallower one is returned as it is,
            // since refilling it could reach no further.
            if (currentDepth >= cachedObject.minDepth){
                return (DsZone) cachedObject.object;
            }
            // Reached more shallowly than before, the object is refilled so that its links reach
            // further. For example, an object first copied at depth 2 with maxDepth 2 had its
            // links nulled at depth 3. Reached again at depth 1, its minDepth becomes 1 and its
            // links are copied at depth 2.
            unmanagedObject = (DsZone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface unmanagedCopy = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) unmanagedObject;
        ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface realmSource = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) realmObject;
        // The copy is a plain DsZone, so these setters are the model's own and write Java fields.
        // The getters read the managed row.
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        unmanagedCopy.realmSet$showOnDashboard(realmSource.realmGet$showOnDashboard());
        unmanagedCopy.realmSet$showAlertDialog(realmSource.realmGet$showAlertDialog());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of applicationTypes
        unmanagedCopy.realmSet$applicationTypes(new RealmList<String>());
        // A fresh unmanaged list receives the elements, so the copy does not share the managed
        // list that is tied to the realm.
        unmanagedCopy.realmGet$applicationTypes().addAll(realmSource.realmGet$applicationTypes());

        // Deep copy of subModulesIds
        unmanagedCopy.realmSet$subModulesIds(new RealmList<String>());
        unmanagedCopy.realmGet$subModulesIds().addAll(realmSource.realmGet$subModulesIds());

        unmanagedCopy.realmSet$floorId(realmSource.realmGet$floorId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$apartmentId(realmSource.realmGet$apartmentId());

        // Deep copy of temperatureApplication
        unmanagedCopy.realmSet$temperatureApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy(realmSource.realmGet$temperatureApplication(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ventilationApplication
        unmanagedCopy.realmSet$ventilationApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy(realmSource.realmGet$ventilationApplication(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recirculationApplication
        unmanagedCopy.realmSet$recirculationApplication(ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.createDetachedCopy(realmSource.realmGet$recirculationApplication(), currentDepth + 1, maxDepth, cache));

        // The returned object is the same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, links
     * included, in one builder pass, and returns realmObject. The nested DsLevelApplication
     * targets go through copyOrUpdate with update forced to true, so matching rows in that table
     * are also overwritten.
     */
    public static DsZone update(Realm realm, DsZoneColumnInfo columnInfo, DsZone realmObject, DsZone newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_DsZoneRealmProxyInterface) newObject;
        Table table = realm.getTable(DsZone.class);
        // Unlike copy, the links are staged in this builder as well, so all columns change
        // together when updateExistingObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.sortOrderIndex, realmObjectSource.realmGet$sortOrder());
        builder.addBoolean(columnInfo.showOnDashboardIndex, realmObjectSource.realmGet$showOnDashboard());
        builder.addBoolean(columnInfo.showAlertDialogIndex, realmObjectSource.realmGet$showAlertDialog());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        // The primary key is written too. realmObject was found by this id, so the value does not
        // change.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addStringList(columnInfo.applicationTypesIndex, realmObjectSource.realmGet$applicationTypes());
        builder.addStringList(columnInfo.subModulesIdsIndex, realmObjectSource.realmGet$subModulesIds());
        builder.addString(columnInfo.floorIdIndex, realmObjectSource.realmGet$floorId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.apartmentIdIndex, realmObjectSource.realmGet$apartmentId());

        // A null link is staged as null, so an existing link on the row is removed by the update.
        DsLevelApplication temperatureApplicationObj = realmObjectSource.realmGet$temperatureApplication();
        if (temperatureApplicationObj == null) {
            builder.addNull(columnInfo.temperatureApplicationIndex);
        } else {
            DsLevelApplication cachetemperatureApplication = (DsLevelApplication) cache.get(temperatureApplicationObj);
            if (cachetemperatureApplication != null) {
                builder.addObject(columnInfo.temperatureApplicationIndex, cachetemperatureApplication);
            }
            else {
                // The target is resolved before the row is updated, so the builder holds a managed
                // object whose row it can link to.
                builder.addObject(columnInfo.temperatureApplicationIndex, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), temperatureApplicationObj, true, cache, flags));
            }
        }

        DsLevelApplication ventilationApplicationObj = realmObjectSource.realmGet$ventilationApplication();
        if (ventilationApplicationObj == null) {
            builder.addNull(columnInfo.ventilationApplicationIndex);
        } else {
            DsLevelApplication cacheventilationApplication = (DsLevelApplication) cache.get(ventilationApplicationObj);
            if (cacheventilationApplication != null) {
                builder.addObject(columnInfo.ventilationApplicationIndex, cacheventilationApplication);
            }
            else {
                builder.addObject(columnInfo.ventilationApplicationIndex, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), ventilationApplicationObj, true, cache, flags));
            }
        }

        DsLevelApplication recirculationApplicationObj = realmObjectSource.realmGet$recirculationApplication();
        if (recirculationApplicationObj == null) {
            builder.addNull(columnInfo.recirculationApplicationIndex);
        } else {
            DsLevelApplication cacherecirculationApplication = (DsLevelApplication) cache.get(recirculationApplicationObj);
            if (cacherecirculationApplication != null) {
                builder.addObject(columnInfo.recirculationApplicationIndex, cacherecirculationApplication);
            }
            else {
                builder.addObject(columnInfo.recirculationApplicationIndex, ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_application_DsLevelApplicationRealmProxy.DsLevelApplicationColumnInfo) realm.getSchema().getColumnInfo(DsLevelApplication.class), recirculationApplicationObj, true, cache, flags));
            }
        }

        // Writes all staged values onto the row whose primary key the builder was given. Nothing
        // before this call modifies the existing row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm cannot be read, so this returns a fixed text
        // instead of letting a getter fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = ProxyHelper.newStringBuilder("DsZone = proxy[", "{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showOnDashboard:");
        stringBuilder.append(realmGet$showOnDashboard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showAlertDialog:");
        stringBuilder.append(realmGet$showAlertDialog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{className:");
        stringBuilder.append(realmGet$className());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        ProxyHelper.appendAll(stringBuilder, "}", ",", "{applicationTypes:", "RealmList<String>[");
        // Each call to the list getter creates or reuses the cached RealmList. Only its size
        // reaches the text.
        stringBuilder.append(realmGet$applicationTypes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subModulesIds:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$subModulesIds().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floorId:");
        stringBuilder.append(realmGet$floorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apartmentId:");
        stringBuilder.append(realmGet$apartmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureApplication:");
        // Each link getter call builds a proxy only to test it for null. The target's fields are
        // never read.
        ProxyHelper.appendAll(stringBuilder, realmGet$temperatureApplication() != null ? "DsLevelApplication" : "null", "}", ",", "{ventilationApplication:");
        ProxyHelper.appendAll(stringBuilder, realmGet$ventilationApplication() != null ? "DsLevelApplication" : "null", "}", ",", "{recirculationApplication:");
        return ProxyHelper.appendAndBuild(stringBuilder, realmGet$recirculationApplication() == null ? "null" : "DsLevelApplication", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}

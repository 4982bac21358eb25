/*
 * Backs a DsDevice with a table row: each realmGet$/realmSet$ accessor reads or writes a column of
 * that row. Column positions come from DsDeviceColumnInfo, resolved by name against the schema,
 * and each proxy takes its realm, row and column info from the object context that the creation
 * paths here fill right before calling the constructor and clear after. Data arrives from JSON,
 * from Java objects through copyOrUpdate, copy and update, or through insert and insertOrUpdate,
 * which write native cells without making proxies; links recurse into other proxies.
 * createDetachedCopy goes the other way, building unmanaged copies to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shared.outline.proxy.helper.ProxyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclassing DsDevice lets code that holds a DsDevice reference use the row-backed accessors
 * without knowing it has a proxy. RealmObjectProxy exposes proxyState to the library. The static
 * methods below cast plain DsDevice objects, including the unmanaged one built in
 * createUsingJsonStream, to the accessor interface to reach realmGet$ and realmSet$. So the same
 * static code can read either a proxy or an unmanaged object.
 */
public class ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy
    extends DsDevice
    implements RealmObjectProxy,
        ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface {

    /**
     * Maps every persisted DsDevice property to its column index in the opened table. Indices are
     * found by property name, so the order of the fields here need not follow the schema order.
     * Every accessor and every static writer in the outer class takes its column index from an
     * instance of this class and never looks a column up on its own.
     */
    public static final class DsDeviceColumnInfo extends ColumnInfo {
        /**
         * Each index is a plain long, filled once in the constructor, so accessors can pass it
         * straight to Row and Table calls without a name lookup on every read or write.
         */
        public long sortOrderIndex;
        public long showOnDashboardIndex;
        public long showAlertDialogIndex;
        public long classNameIndex;
        public long translationCollectionIndex;
        public long idIndex;
        public long nameIndex;
        public long lastChangedIndex;
        public long typeIndex;
        public long modelIndex;
        public long gtinIndex;
        public long dsidIndex;
        public long displayIdIndex;
        public long presentIndex;
        public long shadeAttributesIndex;
        public long submodulesIndex;
        public long zoneIdIndex;
        public long scenariosIndex;
        public long singleDeviceStatesIndex;
        /**
         * Comes from the schema rather than from the nineteen indices above. It is handed to each
         * OsObjectBuilder that copy and update create for this table.
         */
        public long maxColumnIndexValue;

        public DsDeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class equals the number of addColumnDetails calls below
            // (19). It also matches the nineteen properties declared in
            // createExpectedObjectSchemaInfo, so adding or removing a property means touching all
            // three places.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsDevice");
            // Each call passes the property name twice, and the two arguments are identical for
            // all nineteen properties. Renaming a field therefore has to change both strings
            // together.
            this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.showOnDashboardIndex = addColumnDetails("showOnDashboard", "showOnDashboard", objectSchemaInfo);
            this.showAlertDialogIndex = addColumnDetails("showAlertDialog", "showAlertDialog", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
            this.translationCollectionIndex = addColumnDetails("translationCollection", "translationCollection", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastChangedIndex = addColumnDetails("lastChanged", "lastChanged", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.gtinIndex = addColumnDetails("gtin", "gtin", objectSchemaInfo);
            this.dsidIndex = addColumnDetails("dsid", "dsid", objectSchemaInfo);
            this.displayIdIndex = addColumnDetails("displayId", "displayId", objectSchemaInfo);
            this.presentIndex = addColumnDetails("present", "present", objectSchemaInfo);
            this.shadeAttributesIndex = addColumnDetails("shadeAttributes", "shadeAttributes", objectSchemaInfo);
            this.submodulesIndex = addColumnDetails("submodules", "submodules", objectSchemaInfo);
            this.zoneIdIndex = addColumnDetails("zoneId", "zoneId", objectSchemaInfo);
            this.scenariosIndex = addColumnDetails("scenarios", "scenarios", objectSchemaInfo);
            this.singleDeviceStatesIndex = addColumnDetails("singleDeviceStates", "singleDeviceStates", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the table as the schema
            // reports it, including columns this class does not map.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * super(src, mutable) hands the mutability choice to the base class. copy(src, this) then
         * transfers the twenty longs this subclass adds: nineteen column indices plus
         * maxColumnIndexValue.
         */
        public DsDeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new object rather than sharing this one, so the copy can be given a
            // different mutability without affecting the source.
            return new DsDeviceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast before any field is written. Passing the column info of
            // another model therefore fails with ClassCastException and leaves dst untouched.
            final DsDeviceColumnInfo src = (DsDeviceColumnInfo) rawSrc;
            final DsDeviceColumnInfo dst = (DsDeviceColumnInfo) rawDst;
            dst.sortOrderIndex = src.sortOrderIndex;
            dst.showOnDashboardIndex = src.showOnDashboardIndex;
            dst.showAlertDialogIndex = src.showAlertDialogIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.translationCollectionIndex = src.translationCollectionIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.lastChangedIndex = src.lastChangedIndex;
            dst.typeIndex = src.typeIndex;
            dst.modelIndex = src.modelIndex;
            dst.gtinIndex = src.gtinIndex;
            dst.dsidIndex = src.dsidIndex;
            dst.displayIdIndex = src.displayIdIndex;
            dst.presentIndex = src.presentIndex;
            dst.shadeAttributesIndex = src.shadeAttributesIndex;
            dst.submodulesIndex = src.submodulesIndex;
            dst.zoneIdIndex = src.zoneIdIndex;
            dst.scenariosIndex = src.scenariosIndex;
            dst.singleDeviceStatesIndex = src.singleDeviceStatesIndex;
            // maxColumnIndexValue is carried over too, so an info object made by copy sizes
            // OsObjectBuilder exactly as its source does.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the object context and read by every accessor to
     * find its column.
     */
    private DsDeviceColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value policy and the excluded fields. It is null until
     * realm$injectObjectContext runs, and that method's early return tests exactly this.
     */
    private ProxyState<DsDevice> proxyState;
    /**
     * The three list fields are wrappers built lazily by the first realmGet$ call on each list
     * column and returned from then on. The list setters edit the row's native list directly,
     * which the managed wrapper reads, so the cache never needs resetting.
     */
    private RealmList<String> scenariosRealmList;
    private RealmList<DsSingleDeviceState> singleDeviceStatesRealmList;
    private RealmList<DsSubModule> submodulesRealmList;
    /**
     * Built once when the class is initialised. It describes the nineteen properties this proxy
     * expects the DsDevice table to have, and getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Every creation path in this file fills the object context right before calling this
     * constructor, with the context set before the new on the same code path. The body relies on
     * proxyState already existing, having been set through realm$injectObjectContext from that
     * context. Until setConstructionFinished is called, every setter takes its under-construction
     * branch.
     */
    public ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call, once proxyState exists, must not rebind the
        // proxy to a different row or column info.
        if (this.proxyState != null) {
            return;
        }
        // The context was filled by the caller just before construction. That is why
        // newProxyInstance and the update lookups set it immediately before new and clear it right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries DsDeviceColumnInfo. Every creation path here passes
        // either realm.getSchema().getColumnInfo(DsDevice.class) or a DsDeviceColumnInfo it was
        // given.
        this.columnInfo = (DsDeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field list only matter while construction is
        // unfinished. They decide, in every setter, whether a value set before the constructor
        // body finishes reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        // checkIfValid runs before every read and write here, so using the proxy after its realm
        // is closed, or from another thread, fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps the low 32 bits. Values written
        // through realmSet$sortOrder come from an int, so they round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        // Under construction the setter writes only if the context allowed default values. For a
        // proxy bound to an existing row, acceptDefaultValue is false and the call returns here,
        // so a value set during construction cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the last flag true, marking the value as a
            // default. The ordinary path below uses the row setter without that flag.
            row.getTable().setLong(columnInfo.sortOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // sortOrder is a required INTEGER column, so every int, including 0 and negative values,
        // is stored as given. There is no null state to handle.
        proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
    }

    @Override
    public boolean realmGet$showOnDashboard() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showOnDashboardIndex);
    }

    @Override
    public void realmSet$showOnDashboard(boolean value) {
        // Uses the same default-value gate as realmSet$sortOrder. Without it, building a proxy
        // over an existing device would reset this flag to any value set during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOnDashboardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showOnDashboardIndex, value);
    }

    @Override
    public boolean realmGet$showAlertDialog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showAlertDialogIndex);
    }

    @Override
    public void realmSet$showAlertDialog(boolean value) {
        // Same pattern as showOnDashboard. The boolean is required, so there is no null branch in
        // either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showAlertDialogIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showAlertDialogIndex, value);
    }

    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    @Override
    public void realmSet$className(String value) {
        // className is a required string column, so null is refused with IllegalArgumentException
        // in both branches. During construction the refusal happens only after the default-value
        // gate; when acceptDefaultValue is false, the method returns before checking for null at
        // all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
            }
            row.getTable().setString(columnInfo.classNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A JSON null for className reaches this check through createOrUpdateUsingJsonObject and
        // createUsingJsonStream and ends in IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
    }

    @Override
    public TranslationCollection realmGet$translationCollection() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null instead of resolving a row index that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.translationCollectionIndex)) {
            return null;
        }
        // A new TranslationCollection proxy is built on each call from the linked row index, with
        // default values off and nothing excluded. Unlike the list getters, nothing is cached, so
        // two calls return distinct objects over the same row.
        return proxyState.getRealm$realm().get(TranslationCollection.class, proxyState.getRow$realm().getLink(columnInfo.translationCollectionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$translationCollection(TranslationCollection value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the field is excluded. createOrUpdateUsingJsonObject excludes
            // translationCollection whenever its JSON carries that key, so the link is written
            // once, from the JSON, rather than first from a value set during construction.
            if (proxyState.getExcludeFields$realm().contains("translationCollection")) {
                return;
            }
            TranslationCollection $translationCollection_managed = value;
            // An unmanaged value is copied into this realm first, because a link needs a target
            // row. A value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                $translationCollection_managed = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if ($translationCollection_managed == null) {
                row.nullifyLink(columnInfo.translationCollectionIndex);
            } else {
                proxyState.checkValidObject($translationCollection_managed);
                // ProxyHelper.getRowIndex supplies the target row index. The true flag marks the
                // link as a default write, like the scalar setters' construction branch.
                row.getTable().setLink(columnInfo.translationCollectionIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) $translationCollection_managed), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction nothing is copied. A null value clears the link, and any other
        // value must already be managed, because it is cast to RealmObjectProxy to read its row
        // index.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.translationCollectionIndex);
        } else {
            proxyState.checkValidObject(value);
            // The row index is read from the target's own proxy state, so the link points at
            // whichever row that proxy is bound to at this moment.
            proxyState.getRow$realm().setLink(columnInfo.translationCollectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key. The static lookups compare what it returns for a source object
        // against the id column with findFirstString or nativeFindFirstString.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The id is fixed when the row is created, because createObjectInternal, OsObjectBuilder
        // and createRowWithPrimaryKey all receive it directly. So during construction this setter
        // does nothing, and after construction every call throws, whatever the value, including
        // the current one.
        if (!proxyState.isUnderConstruction()) {
            throw ProxyHelper.primaryKeyChangedException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // name is required like className, so null is refused before the default write. When
            // acceptDefaultValue is false, this check is never reached.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the validity check comes first and the null check second, so on a
        // closed realm the realm error is what surfaces.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public Date realmGet$lastChanged() {
        proxyState.getRealm$realm().checkIfValid();
        // lastChanged is nullable, so the null test comes before getDate and an empty cell reads
        // as null.
        if (proxyState.getRow$realm().isNull(columnInfo.lastChangedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastChangedIndex);
    }

    @Override
    public void realmSet$lastChanged(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value set during construction is written as an explicit null cell, also
            // flagged as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastChangedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastChangedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the cell and any Date is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastChangedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastChangedIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // type is declared nullable. Unlike className and name, a null here is stored as an
            // empty cell instead of being refused.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null take separate row calls: setNull clears the cell, setString writes the
        // text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // model is nullable like type, so both branches accept null. A null set during
            // construction is written with the default flag, like any other default.
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A later null overwrites any stored model with an empty cell, and realmGet$model then
        // returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelIndex, value);
        }
    }

    @Override
    public String realmGet$gtin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gtinIndex);
    }

    @Override
    public void realmSet$gtin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even during construction, null and non-null follow separate table calls, setNull or
            // setString, and each carries the default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.gtinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.gtinIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same split applies without the default flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gtinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gtinIndex, value);
        }
    }

    @Override
    public String realmGet$dsid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dsidIndex);
    }

    @Override
    public void realmSet$dsid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null dsid clears the cell instead of being refused, and realmGet$dsid then returns
            // null.
            if (value == null) {
                row.getTable().setNull(columnInfo.dsidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dsidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any string, including an empty one, is stored as given; only null empties the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dsidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dsidIndex, value);
        }
    }

    @Override
    public String realmGet$displayId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayIdIndex);
    }

    @Override
    public void realmSet$displayId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // displayId is nullable in the schema, which is why a null takes the setNull branch
            // here rather than throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null handling applies through the row instead of the
        // table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayIdIndex, value);
        }
    }

    @Override
    public boolean realmGet$present() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.presentIndex);
    }

    @Override
    public void realmSet$present(boolean value) {
        // present is a required boolean. Both JSON paths refuse a JSON null for it before this
        // setter is reached.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.presentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.presentIndex, value);
    }

    @Override
    public DsShadeAttributes realmGet$shadeAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // Like translationCollection, an empty link reads as null and any other value yields a
        // fresh proxy on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.shadeAttributesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DsShadeAttributes.class, proxyState.getRow$realm().getLink(columnInfo.shadeAttributesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$shadeAttributes(DsShadeAttributes value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field check is keyed by the name shadeAttributes, which
            // createOrUpdateUsingJsonObject adds when its JSON has that key.
            if (proxyState.getExcludeFields$realm().contains("shadeAttributes")) {
                return;
            }
            DsShadeAttributes $shadeAttributes_managed = value;
            // An unmanaged DsShadeAttributes is copied into the realm before linking; a managed
            // one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                $shadeAttributes_managed = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if ($shadeAttributes_managed == null) {
                row.nullifyLink(columnInfo.shadeAttributesIndex);
            } else {
                proxyState.checkValidObject($shadeAttributes_managed);
                row.getTable().setLink(columnInfo.shadeAttributesIndex, row.getIndex(), ProxyHelper.getRowIndex((RealmObjectProxy) $shadeAttributes_managed), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction no copy is made. The value must already be managed, since its row
        // index is read through RealmObjectProxy.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shadeAttributesIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shadeAttributesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<DsSubModule> realmGet$submodules() {
        // The first call builds the wrapper and stores it in submodulesRealmList; later calls
        // return that same instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submodulesRealmList != null) {
            return submodulesRealmList;
        } else {
            // getModelList gives the native list of linked DsSubModule rows. The RealmList built
            // on it is managed, so it reflects later edits without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
            submodulesRealmList = new RealmList<DsSubModule>(DsSubModule.class, osList, proxyState.getRealm$realm());
            return submodulesRealmList;
        }
    }

    @Override
    public void realmSet$submodules(RealmList<DsSubModule> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returning here when submodules is excluded keeps a construction-time list from being
            // written before the JSON list arrives.
            if (proxyState.getExcludeFields$realm().contains("submodules")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a fresh one. Unmanaged items
            // are copied into the realm first; null and already managed items pass through
            // unchanged. Unlike the scalar setters, this branch does not return: control falls
            // through to the ordinary write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsSubModule> original = value;
                value = new RealmList<DsSubModule>();
                for (DsSubModule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch. From here on,
        // every item is expected to be a managed object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
        // When the new list has the same length as the stored one, items are overwritten by
        // position. Otherwise the stored list is emptied and refilled. For example, stored 3 and
        // new 3 take the first branch; stored 3 and new 2 remove all three, then add two.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DsSubModule linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The helper's return value becomes the next index, so the loop depends on it
                // moving i forward to reach objects.
                i = ProxyHelper.setListItem((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // removeAll runs before the null check, so a null list leaves the column empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DsSubModule linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the caller's order, so the stored order matches the given
                // list.
                i = ProxyHelper.addListItem((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public String realmGet$zoneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneIdIndex);
    }

    @Override
    public void realmSet$zoneId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneIdIndex, row.getIndex(), value, true);
            // zoneId follows the nullable-string pattern: a null set during construction becomes
            // an empty cell, flagged as a default.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the cell; any other string is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zoneIdIndex, value);
        }
    }

    @Override
    public RealmList<String> realmGet$scenarios() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scenariosRealmList != null) {
            return scenariosRealmList;
        } else {
            // scenarios is a value list of strings rather than links, so it is fetched with
            // getValueList and the STRING_LIST type instead of getModelList.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scenariosIndex, RealmFieldType.STRING_LIST);
            scenariosRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return scenariosRealmList;
        }
    }

    @Override
    public void realmSet$scenarios(RealmList<String> value) {
        // Plain strings need no copying, so the construction branch only applies the default-value
        // and excluded-field gates, then falls through to the write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scenarios")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.scenariosIndex, RealmFieldType.STRING_LIST);
        // The list is always rebuilt from scratch, with no equal-length shortcut as the object
        // lists have. A null value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements are kept, and stored with addNull. The schema declares this value list
            // with false as its last argument, so its elements are not required.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<DsSingleDeviceState> realmGet$singleDeviceStates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (singleDeviceStatesRealmList != null) {
            return singleDeviceStatesRealmList;
        } else {
            // Built once and cached in singleDeviceStatesRealmList, like the submodules wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.singleDeviceStatesIndex);
            singleDeviceStatesRealmList = new RealmList<DsSingleDeviceState>(DsSingleDeviceState.class, osList, proxyState.getRealm$realm());
            return singleDeviceStatesRealmList;
        }
    }

    @Override
    public void realmSet$singleDeviceStates(RealmList<DsSingleDeviceState> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("singleDeviceStates")) {
                return;
            }
            // Same construction-time handling as realmSet$submodules: unmanaged items are copied
            // into the realm, and control falls through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsSingleDeviceState> original = value;
                value = new RealmList<DsSingleDeviceState>();
                for (DsSingleDeviceState item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.singleDeviceStatesIndex);
        // Same length means overwrite by position; any other length means clear and refill. For
        // example, stored 0 and new 0 take the overwrite branch and write nothing, while stored 1
        // and new 4 clear the one entry and append four.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DsSingleDeviceState linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ProxyHelper.setListItem((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            // As with submodules, a null value leaves the list emptied, because removeAll has
            // already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DsSingleDeviceState linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ProxyHelper.addListItem((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, the nineteen persisted properties and no computed
        // ones. Property order here is the declared order, while DsDeviceColumnInfo finds columns
        // by name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsDevice", 19, 0);
        // arguments: name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("sortOrder", RealmFieldType.INTEGER, false, false, true);
        // The primitives sortOrder, showOnDashboard, showAlertDialog and present are all marked
        // required, which matches their setters having no null branch.
        builder.addPersistedProperty("showOnDashboard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("showAlertDialog", RealmFieldType.BOOLEAN, false, false, true);
        // className and name are the only required strings besides id. That is why their setters
        // throw on null while the other strings store an empty cell.
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, true);
        // Link properties name their target class instead of taking flags; a single link may be
        // empty, which the getters report as null.
        builder.addPersistedLinkProperty("translationCollection", RealmFieldType.OBJECT, "TranslationCollection");
        // id is the only property marked as primary key, indexed and required. Every lookup by id
        // in this class goes through this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        // From lastChanged through displayId, plus zoneId, the last flag is false: these columns
        // accept null.
        builder.addPersistedProperty("lastChanged", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gtin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dsid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("present", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("shadeAttributes", RealmFieldType.OBJECT, "DsShadeAttributes");
        // submodules and singleDeviceStates are lists of links to other classes' rows, while
        // scenarios, declared separately, holds plain strings.
        builder.addPersistedLinkProperty("submodules", RealmFieldType.LIST, "DsSubModule");
        builder.addPersistedProperty("zoneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("scenarios", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("singleDeviceStates", RealmFieldType.LIST, "DsSingleDeviceState");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column map for an opened schema. The static methods below get their
     * DsDeviceColumnInfo from realm.getSchema().getColumnInfo(DsDevice.class) and cast it to this
     * type.
     */
    public static DsDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsDeviceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same name is used for the schema entry in createExpectedObjectSchemaInfo and for the
        // object schema lookup in DsDeviceColumnInfo.
        return "DsDevice";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsDevice";
    }

    /**
     * Applies one JSON object to a DsDevice row. With update true and an id matching a row, that
     * row is reused through a proxy with default values off. Otherwise a new object is created
     * with the JSON id, with defaults on but excluded for every link or list key the JSON carries.
     * Each known key is then applied through the setters. Keys that are absent leave their column
     * as it was, so an update only touches fields the JSON names.
     */
    @SuppressWarnings("cast")
    public static DsDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The initial capacity of 5 matches the five link and list keys that can be excluded
        // below.
        final List<String> excludeFields = new ArrayList<String>(5);
        ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DsDevice.class);
            // The primary key column index is taken from the realm's own column info, not from a
            // caller, since this method receives none.
            long pkColumnIndex = ((DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for an absent key. Either way the
            // lookup is skipped, rowIndex stays NO_MATCH, and the object falls through to
            // creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failure while building the proxy cannot
                // leave this row bound for the next proxy that is constructed.
                try {
                    // Default values are off and nothing is excluded, so anything set during
                    // construction cannot overwrite the existing row before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsDevice.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id matched no row, or when the id was null or
        // absent.
        if (obj == null) {
            // Each link or list key present in the JSON is excluded from construction-time
            // defaults, so the JSON value is the only one written for it.
            if (json.has("translationCollection")) {
                excludeFields.add("translationCollection");
            }
            if (json.has("shadeAttributes")) {
                excludeFields.add("shadeAttributes");
            }
            if (json.has("submodules")) {
                excludeFields.add("submodules");
            }
            if (json.has("scenarios")) {
                excludeFields.add("scenarios");
            }
            if (json.has("singleDeviceStates")) {
                excludeFields.add("singleDeviceStates");
            }
            // A missing id key fails with IllegalArgumentException only at this point, after the
            // update lookup has already been tried and skipped.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is still passed to createObjectInternal as the primary
                    // key value; what happens next is up to that call.
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy) realm.createObjectInternal(DsDevice.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy) realm.createObjectInternal(DsDevice.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The required primitives sortOrder, showOnDashboard, showAlertDialog and present refuse a
        // JSON null before any setter runs. Fields already applied by then stay written.
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        // getBoolean parses the JSON value; a value it cannot read as a boolean throws
        // JSONException from here.
        if (json.has("showOnDashboard")) {
            if (json.isNull("showOnDashboard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOnDashboard' to null.");
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$showOnDashboard((boolean) json.getBoolean("showOnDashboard"));
            }
        }
        if (json.has("showAlertDialog")) {
            if (json.isNull("showAlertDialog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showAlertDialog' to null.");
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$showAlertDialog((boolean) json.getBoolean("showAlertDialog"));
            }
        }
        // A JSON null is passed on to realmSet$className, which throws because the column is
        // required. name below behaves the same way.
        if (json.has("className")) {
            if (json.isNull("className")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$className(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$className((String) json.getString("className"));
            }
        }
        // The nested object goes through the TranslationCollection proxy's own JSON method with
        // the same update flag, and the managed result is then linked.
        if (json.has("translationCollection")) {
            // A JSON null clears the link; an absent key leaves any existing link in place.
            if (json.isNull("translationCollection")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$translationCollection(null);
            } else {
                TranslationCollection translationCollectionObj = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("translationCollection"), update);
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$translationCollection(translationCollectionObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // lastChanged accepts either a string, parsed by JsonUtils.stringToDate, or a number read
        // as milliseconds since the epoch; for example, 0 gives the epoch itself.
        if (json.has("lastChanged")) {
            if (json.isNull("lastChanged")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(null);
            } else {
                Object timestamp = json.get("lastChanged");
                if (timestamp instanceof String) {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(new Date(json.getLong("lastChanged")));
                }
            }
        }
        // The nullable strings type, model, gtin, dsid, displayId and zoneId take a JSON null as a
        // request to clear the cell, unlike className and name.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("gtin")) {
            if (json.isNull("gtin")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$gtin(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$gtin((String) json.getString("gtin"));
            }
        }
        if (json.has("dsid")) {
            if (json.isNull("dsid")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$dsid(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$dsid((String) json.getString("dsid"));
            }
        }
        if (json.has("displayId")) {
            if (json.isNull("displayId")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$displayId(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$displayId((String) json.getString("displayId"));
            }
        }
        // present is required, so a JSON null is refused here, the same way as the other
        // primitives.
        if (json.has("present")) {
            if (json.isNull("present")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'present' to null.");
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$present((boolean) json.getBoolean("present"));
            }
        }
        // Same handling as translationCollection, through the DsShadeAttributes proxy's JSON
        // method.
        if (json.has("shadeAttributes")) {
            if (json.isNull("shadeAttributes")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$shadeAttributes(null);
            } else {
                DsShadeAttributes shadeAttributesObj = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shadeAttributes"), update);
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$shadeAttributes(shadeAttributesObj);
            }
        }
        // A non-null array replaces the whole list: the managed list is cleared, then each element
        // is created or updated through the DsSubModule proxy and appended in array order. An
        // empty array leaves the list empty.
        if (json.has("submodules")) {
            if (json.isNull("submodules")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$submodules(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$submodules().clear();
                JSONArray array = json.getJSONArray("submodules");
                for (int i = 0; i < array.length(); i++) {
                    // update is passed down, so with update true a submodule whose id already
                    // exists is reused rather than duplicated.
                    DsSubModule item = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$submodules().add(item);
                }
            }
        }
        if (json.has("zoneId")) {
            if (json.isNull("zoneId")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$zoneId(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$zoneId((String) json.getString("zoneId"));
            }
        }
        // Called whether or not the key is present; the helper receives the managed scenarios list
        // together with the JSON and the key name.
        ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$scenarios(), json, "scenarios");
        // Mirrors submodules: null empties the list through the setter, and an array clears it and
        // appends each created or updated DsSingleDeviceState.
        if (json.has("singleDeviceStates")) {
            if (json.isNull("singleDeviceStates")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$singleDeviceStates(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$singleDeviceStates().clear();
                JSONArray array = json.getJSONArray("singleDeviceStates");
                for (int i = 0; i < array.length(); i++) {
                    DsSingleDeviceState item = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$singleDeviceStates().add(item);
                }
            }
        }
        // Every setter wrote straight to the row, so the returned proxy already shows the JSON
        // values, whether it is new or reused.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DsDevice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the id key appears at all, even with a null value. It is checked only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain DsDevice, not a proxy, collects the values, so nothing touches the realm until
        // the final copy.
        final DsDevice obj = new DsDevice();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sortOrder")) {
                // A null for a required primitive throws through ProxyHelper.jsonNullException,
                // which is given the reader along with the message.
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonNullException(reader, "Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$sortOrder((int) reader.nextInt());
                }
            } else if (name.equals("showOnDashboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonNullException(reader, "Trying to set non-nullable field 'showOnDashboard' to null.");
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$showOnDashboard((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showAlertDialog")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.jsonNullException(reader, "Trying to set non-nullable field 'showAlertDialog' to null.");
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$showAlertDialog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("className")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must be consumed with skipValue before continuing; otherwise
                    // the next nextName call would meet a value where it expects a name.
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$className(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$className((String) reader.nextString());
                }
            } else if (name.equals("translationCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$translationCollection(null);
                } else {
                    // The nested object is read from the current reader position; its result is
                    // linked once it returns.
                    TranslationCollection translationCollectionObj = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$translationCollection(translationCollectionObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Marked outside the null test, so an explicit null id passes the primary-key
                // check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("lastChanged")) {
                // Three token kinds are handled: null clears the value, a number is milliseconds,
                // and anything else is read as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numbers below zero, including -1, are consumed but ignored, leaving
                    // lastChanged unset. Zero and above become a Date; for example, 86400000 gives
                    // one day after the epoch.
                    if (timestamp > -1) {
                        ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(new Date(timestamp));
                    }
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$lastChanged(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$model(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("gtin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$gtin(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$gtin((String) reader.nextString());
                }
            } else if (name.equals("dsid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$dsid(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$dsid((String) reader.nextString());
                }
            } else if (name.equals("displayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$displayId(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$displayId((String) reader.nextString());
                }
            } else if (name.equals("present")) {
                if (reader.peek() == JsonToken.NULL) {
                    // present cannot be null, so a null token throws before any later keys are
                    // read.
                    throw ProxyHelper.jsonNullException(reader, "Trying to set non-nullable field 'present' to null.");
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$present((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shadeAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$shadeAttributes(null);
                } else {
                    // The stream method of the DsShadeAttributes proxy reads the nested object
                    // from the same reader.
                    DsShadeAttributes shadeAttributesObj = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createUsingJsonStream(realm, reader);
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$shadeAttributes(shadeAttributesObj);
                }
            } else if (name.equals("submodules")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null list is consumed and recorded as null on the unmanaged object.
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$submodules(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$submodules(new RealmList<DsSubModule>());
                    // The list is set before the loop so that realmGet$submodules returns it for
                    // the appends, and beginArray and endArray must bracket the element reads.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the DsSubModule proxy's stream method from the
                        // current reader position.
                        DsSubModule item = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$submodules().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("zoneId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$zoneId(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$zoneId((String) reader.nextString());
                }
            } else if (name.equals("scenarios")) {
                ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$scenarios(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("singleDeviceStates")) {
                // Same scheme as submodules, for DsSingleDeviceState elements.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$singleDeviceStates(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmSet$singleDeviceStates(new RealmList<DsSingleDeviceState>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsSingleDeviceState item = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) obj).realmGet$singleDeviceStates().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this class does not know are skipped together with their whole value,
                // nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is closed before this check, so a stream lacking an id key fails only after
        // every other field has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the unmanaged object and everything it collected in one step, then
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DsDevice for object. A proxy from this realm on this thread is returned
     * unchanged; one from another thread is refused; one already handled in this operation comes
     * back from the cache. Otherwise, with update true and a row whose id matches, that row is
     * overwritten by update. In every other case copy makes a new row.
     */
    public static DsDevice copyOrUpdate(Realm realm, DsDeviceColumnInfo columnInfo, DsDevice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so even a proxy of the same file from
                // another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different file on the same thread falls through and is copied
                // like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so a graph
        // that reaches the same object twice, or in a cycle, links to one row instead of copying
        // it again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsDevice) cachedRealmObject;
        }

        DsDevice realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared when no row has the id. For example, with
        // update true and an unknown id, copy is chosen but still receives update true, which it
        // passes to the children.
        if (canUpdate) {
            Table table = realm.getTable(DsDevice.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The id column is searched with the source's id, whatever the source's own realm is.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy();
                    // The proxy for the found row is cached before update runs, so links back to
                    // object among the children resolve to this row.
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
     * Creates a new row from newObject. Scalars and the string list go through one
     * OsObjectBuilder. The new proxy is cached before links are followed, then links and lists are
     * set through the managed proxy's setters, recursing through each target's copyOrUpdate with
     * the same update flag.
     */
    public static DsDevice copy(Realm realm, DsDeviceColumnInfo columnInfo, DsDevice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be entered without copyOrUpdate's
        // cache test.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsDevice) cachedRealmObject;
        }

        Table table = realm.getTable(DsDevice.class);
        // The builder is sized from maxColumnIndexValue and passed the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.sortOrderIndex, newObject.realmGet$sortOrder());
        builder.addBoolean(columnInfo.showOnDashboardIndex, newObject.realmGet$showOnDashboard());
        builder.addBoolean(columnInfo.showAlertDialogIndex, newObject.realmGet$showAlertDialog());
        builder.addString(columnInfo.classNameIndex, newObject.realmGet$className());
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addDate(columnInfo.lastChangedIndex, newObject.realmGet$lastChanged());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addString(columnInfo.modelIndex, newObject.realmGet$model());
        builder.addString(columnInfo.gtinIndex, newObject.realmGet$gtin());
        builder.addString(columnInfo.dsidIndex, newObject.realmGet$dsid());
        builder.addString(columnInfo.displayIdIndex, newObject.realmGet$displayId());
        builder.addBoolean(columnInfo.presentIndex, newObject.realmGet$present());
        builder.addString(columnInfo.zoneIdIndex, newObject.realmGet$zoneId());
        // scenarios goes into the builder with the scalars, because strings need no separate copy
        // step.
        builder.addStringList(columnInfo.scenariosIndex, newObject.realmGet$scenarios());

        // Creates the row from the collected values; link and object-list columns are not in the
        // builder and are set afterwards.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance binds with default values off, so nothing set during construction
        // reaches the freshly built row.
        ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached now, before any child is copied, so a child that links back to newObject finds
        // this copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        TranslationCollection translationCollectionObj = newObject.realmGet$translationCollection();
        // A null link is written as an explicit null through the managed setter.
        if (translationCollectionObj == null) {
            realmObjectCopy.realmSet$translationCollection(null);
        } else {
            // A cache hit reuses a child already copied in this operation; otherwise the child is
            // copied or updated by its own proxy.
            TranslationCollection cachetranslationCollection = (TranslationCollection) cache.get(translationCollectionObj);
            if (cachetranslationCollection != null) {
                realmObjectCopy.realmSet$translationCollection(cachetranslationCollection);
            } else {
                realmObjectCopy.realmSet$translationCollection(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.TranslationCollectionColumnInfo) realm.getSchema().getColumnInfo(TranslationCollection.class), translationCollectionObj, update, cache, flags));
            }
        }

        // Same handling as translationCollection, for the DsShadeAttributes link.
        DsShadeAttributes shadeAttributesObj = newObject.realmGet$shadeAttributes();
        if (shadeAttributesObj == null) {
            realmObjectCopy.realmSet$shadeAttributes(null);
        } else {
            DsShadeAttributes cacheshadeAttributes = (DsShadeAttributes) cache.get(shadeAttributesObj);
            if (cacheshadeAttributes != null) {
                realmObjectCopy.realmSet$shadeAttributes(cacheshadeAttributes);
            } else {
                realmObjectCopy.realmSet$shadeAttributes(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class), shadeAttributesObj, update, cache, flags));
            }
        }

        RealmList<DsSubModule> submodulesList = newObject.realmGet$submodules();
        // A null source list leaves the new row's list as created. A non-null one replaces it,
        // with items appended in source order.
        if (submodulesList != null) {
            RealmList<DsSubModule> submodulesRealmList = realmObjectCopy.realmGet$submodules();
            submodulesRealmList.clear();
            for (int i = 0; i < submodulesList.size(); i++) {
                DsSubModule submodulesItem = submodulesList.get(i);
                // Each item is looked up in the cache first, so an item shared by several devices
                // is copied once and linked from each.
                DsSubModule cachesubmodules = (DsSubModule) cache.get(submodulesItem);
                if (cachesubmodules != null) {
                    submodulesRealmList.add(cachesubmodules);
                } else {
                    submodulesRealmList.add(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.DsSubModuleColumnInfo) realm.getSchema().getColumnInfo(DsSubModule.class), submodulesItem, update, cache, flags));
                }
            }
        }

        // Same as submodules, for the DsSingleDeviceState list.
        RealmList<DsSingleDeviceState> singleDeviceStatesList = newObject.realmGet$singleDeviceStates();
        if (singleDeviceStatesList != null) {
            RealmList<DsSingleDeviceState> singleDeviceStatesRealmList = realmObjectCopy.realmGet$singleDeviceStates();
            singleDeviceStatesRealmList.clear();
            for (int i = 0; i < singleDeviceStatesList.size(); i++) {
                DsSingleDeviceState singleDeviceStatesItem = singleDeviceStatesList.get(i);
                DsSingleDeviceState cachesingleDeviceStates = (DsSingleDeviceState) cache.get(singleDeviceStatesItem);
                if (cachesingleDeviceStates != null) {
                    singleDeviceStatesRealmList.add(cachesingleDeviceStates);
                } else {
                    singleDeviceStatesRealmList.add(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.DsSingleDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceState.class), singleDeviceStatesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged DsDevice from a managed one, following links and lists only down to
     * maxDepth. Linked objects are handed currentDepth + 1 by their own proxies'
     * createDetachedCopy, and object lists are set to null at the last allowed depth. For example,
     * maxDepth 0 copies every scalar and scenarios, and leaves both object lists null.
     */
    public static DsDevice createDetachedCopy(DsDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth beyond maxDepth, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the shallowest depth at which it
        // was copied. For example, first copied at depth 2 with maxDepth 3, then met at depth 1:
        // since 1 is below 2, its fields are copied again and the entry's depth becomes 1, giving
        // it one more level of children.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsDevice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DsDevice();
            // Registered before any field is copied, so a cycle back to this object during the
            // recursion returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // an already detached copy is reused unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DsDevice) cachedObject.object;
            }
            unmanagedObject = (DsDevice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar values are copied directly. Strings and the Date reference are taken as the
        // getters return them.
        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
        unmanagedObject.realmSet$showOnDashboard(realmObject.realmGet$showOnDashboard());
        unmanagedObject.realmSet$showAlertDialog(realmObject.realmGet$showAlertDialog());
        unmanagedObject.realmSet$className(realmObject.realmGet$className());
        TranslationCollection translationCollectionObj = realmObject.realmGet$translationCollection();
        // Computed once and shared by both links and both object lists.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$translationCollection(ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.createDetachedCopy(translationCollectionObj, nextDepth, maxDepth, cache));
        // Setting id on the unmanaged copy writes the field; realmSet$id's primary-key refusal
        // belongs to the proxy only.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$lastChanged(realmObject.realmGet$lastChanged());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$model(realmObject.realmGet$model());
        unmanagedObject.realmSet$gtin(realmObject.realmGet$gtin());
        unmanagedObject.realmSet$dsid(realmObject.realmGet$dsid());
        unmanagedObject.realmSet$displayId(realmObject.realmGet$displayId());
        unmanagedObject.realmSet$present(realmObject.realmGet$present());
        unmanagedObject.realmSet$shadeAttributes(ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.createDetachedCopy(realmObject.realmGet$shadeAttributes(), nextDepth, maxDepth, cache));

        // At the last allowed depth, object lists become null rather than empty. Below it they are
        // fresh unmanaged lists filled element by element.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$submodules(null);
        } else {
            RealmList<DsSubModule> managedsubmodulesList = realmObject.realmGet$submodules();
            RealmList<DsSubModule> unmanagedsubmodulesList = new RealmList<DsSubModule>();
            unmanagedObject.realmSet$submodules(unmanagedsubmodulesList);
            int size = managedsubmodulesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedsubmodulesList.add(ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.createDetachedCopy(managedsubmodulesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$zoneId(realmObject.realmGet$zoneId());
        // scenarios is copied at every depth, since plain strings have no children to limit.
        unmanagedObject.realmSet$scenarios(new RealmList<String>());
        unmanagedObject.realmGet$scenarios().addAll(realmObject.realmGet$scenarios());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$singleDeviceStates(null);
        } else {
            // Same depth rule as submodules, for DsSingleDeviceState items.
            RealmList<DsSingleDeviceState> managedsingleDeviceStatesList = realmObject.realmGet$singleDeviceStates();
            RealmList<DsSingleDeviceState> unmanagedsingleDeviceStatesList = new RealmList<DsSingleDeviceState>();
            unmanagedObject.realmSet$singleDeviceStates(unmanagedsingleDeviceStatesList);
            int size = managedsingleDeviceStatesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedsingleDeviceStatesList.add(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.createDetachedCopy(managedsingleDeviceStatesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes object into a new row with native table calls, without creating proxies, and returns
     * its row index. A proxy already in this realm returns its own row. A non-null id that already
     * exists fails through throwDuplicatePrimaryKeyException. Null values are skipped, leaving the
     * new row's initial cells in place.
     */
    public static long insert(Realm realm, DsDevice object, Map<RealmModel,Long> cache) {
        // Realms are compared by file path; objects from any other file are inserted as if they
        // were unmanaged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(DsDevice.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceColumnInfo columnInfo = (DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // A null id skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The id is written as part of creating the row, which is why no setter for it appears
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links and lists, so a linked object that refers back to this one reuses
        // this row index instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showOnDashboard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showAlertDialog(), false);
        String realmGet$className = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$className();
        // Only a non-null className is written; on a fresh row there is nothing older to clear.
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }

        TranslationCollection translationCollectionObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$translationCollection();
        if (translationCollectionObj != null) {
            // Children already inserted in this operation are linked by their cached row index;
            // others are inserted first by their own proxy's insert.
            Long cacheTranslationCollection = cache.get(translationCollectionObj);
            if (cacheTranslationCollection == null) {
                cacheTranslationCollection = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insert(realm, translationCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationCollectionIndex, rowIndex, cacheTranslationCollection, false);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$lastChanged();
        if (realmGet$lastChanged != null) {
            // Dates are stored as the milliseconds returned by Date.getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        }
        String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$model = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        String realmGet$gtin = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$gtin();
        if (realmGet$gtin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gtinIndex, rowIndex, realmGet$gtin, false);
        }
        String realmGet$dsid = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$dsid();
        if (realmGet$dsid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dsidIndex, rowIndex, realmGet$dsid, false);
        }
        String realmGet$displayId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$displayId();
        if (realmGet$displayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayIdIndex, rowIndex, realmGet$displayId, false);
        }
        // present is written unconditionally, as a primitive has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$present(), false);

        DsShadeAttributes shadeAttributesObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$shadeAttributes();
        if (shadeAttributesObj != null) {
            Long cacheshadeAttributes = cache.get(shadeAttributesObj);
            if (cacheshadeAttributes == null) {
                cacheshadeAttributes = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insert(realm, shadeAttributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shadeAttributesIndex, rowIndex, cacheshadeAttributes, false);
        }

        RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$submodules();
        if (submodulesList != null) {
            // A fresh row's list starts empty, so items are only appended; there is no clearing
            // step as in insertOrUpdate.
            OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
            for (DsSubModule submodulesItem : submodulesList) {
                Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, submodulesItem, cache));
                }
                // addRow appends the child's row index in source order.
                submodulesOsList.addRow(cacheItemIndexsubmodules);
            }
        }

        String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        }

        RealmList<String> scenariosList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$scenarios();
        if (scenariosList != null) {
            // Null strings in the list become null elements, the same as in realmSet$scenarios.
            OsList scenariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scenariosIndex);
            for (String scenariosItem : scenariosList) {
                if (scenariosItem == null) {
                    scenariosOsList.addNull();
                } else {
                    scenariosOsList.addString(scenariosItem);
                }
            }
        }

        RealmList<DsSingleDeviceState> singleDeviceStatesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$singleDeviceStates();
        if (singleDeviceStatesList != null) {
            // Same as submodules: cached children are linked by index, and others are inserted
            // first.
            OsList singleDeviceStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleDeviceStatesIndex);
            for (DsSingleDeviceState singleDeviceStatesItem : singleDeviceStatesList) {
                Long cacheItemIndexsingleDeviceStates = cache.get(singleDeviceStatesItem);
                if (cacheItemIndexsingleDeviceStates == null) {
                    cacheItemIndexsingleDeviceStates = (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insert(realm, singleDeviceStatesItem, cache));
                }
                singleDeviceStatesOsList.addRow(cacheItemIndexsingleDeviceStates);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same steps as the single-object insert. The
     * table, native pointer and column info are resolved once for the whole batch. Objects already
     * in the cache are skipped, so one appearing twice, or already inserted as a child of an
     * earlier object, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsDevice.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceColumnInfo columnInfo = (DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsDevice object = null;
        while (objects.hasNext()) {
            object = (DsDevice) objects.next();
            // Skipping cached objects also covers objects inserted as children of earlier objects
            // in this same batch.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm is not rewritten; only its row index is recorded,
                // so later objects that link to it find it in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id stops the batch here; objects written before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showOnDashboard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showAlertDialog(), false);
                String realmGet$className = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                }

                TranslationCollection translationCollectionObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$translationCollection();
                if (translationCollectionObj != null) {
                    Long cacheTranslationCollection = cache.get(translationCollectionObj);
                    if (cacheTranslationCollection == null) {
                        cacheTranslationCollection = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insert(realm, translationCollectionObj, cache);
                    }
                    // Links in the batch go through table.setLink, taking the same column, row and
                    // target index as the native call in the single-object insert.
                    table.setLink(columnInfo.translationCollectionIndex, rowIndex, cacheTranslationCollection, false);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                }
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$model = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                }
                String realmGet$gtin = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$gtin();
                if (realmGet$gtin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gtinIndex, rowIndex, realmGet$gtin, false);
                }
                String realmGet$dsid = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$dsid();
                if (realmGet$dsid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dsidIndex, rowIndex, realmGet$dsid, false);
                }
                String realmGet$displayId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$displayId();
                if (realmGet$displayId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayIdIndex, rowIndex, realmGet$displayId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$present(), false);

                DsShadeAttributes shadeAttributesObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$shadeAttributes();
                if (shadeAttributesObj != null) {
                    Long cacheshadeAttributes = cache.get(shadeAttributesObj);
                    if (cacheshadeAttributes == null) {
                        cacheshadeAttributes = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insert(realm, shadeAttributesObj, cache);
                    }
                    table.setLink(columnInfo.shadeAttributesIndex, rowIndex, cacheshadeAttributes, false);
                }

                // List handling is identical to the single-object insert: the fresh row's lists
                // are appended to, never cleared.
                RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$submodules();
                if (submodulesList != null) {
                    OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                    for (DsSubModule submodulesItem : submodulesList) {
                        Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insert(realm, submodulesItem, cache));
                        }
                        submodulesOsList.addRow(cacheItemIndexsubmodules);
                    }
                }

                String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                }

                RealmList<String> scenariosList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$scenarios();
                if (scenariosList != null) {
                    OsList scenariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scenariosIndex);
                    for (String scenariosItem : scenariosList) {
                        if (scenariosItem == null) {
                            scenariosOsList.addNull();
                        } else {
                            scenariosOsList.addString(scenariosItem);
                        }
                    }
                }

                RealmList<DsSingleDeviceState> singleDeviceStatesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$singleDeviceStates();
                if (singleDeviceStatesList != null) {
                    OsList singleDeviceStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleDeviceStatesIndex);
                    for (DsSingleDeviceState singleDeviceStatesItem : singleDeviceStatesList) {
                        Long cacheItemIndexsingleDeviceStates = cache.get(singleDeviceStatesItem);
                        if (cacheItemIndexsingleDeviceStates == null) {
                            cacheItemIndexsingleDeviceStates = (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insert(realm, singleDeviceStatesItem, cache));
                        }
                        singleDeviceStatesOsList.addRow(cacheItemIndexsingleDeviceStates);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id becomes the target instead of an
     * error. Because that row may hold old data, each nullable field is written even when null,
     * links are cleared when absent, and the lists are reconciled rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, DsDevice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex((RealmObjectProxy)object);
        }
        Table table = realm.getTable(DsDevice.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceColumnInfo columnInfo = (DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // There is no duplicate check: a found row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before children, so a cycle back to this device resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showOnDashboard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showAlertDialog(), false);
        String realmGet$className = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }

        TranslationCollection translationCollectionObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$translationCollection();
        if (translationCollectionObj != null) {
            Long cacheTranslationCollection = cache.get(translationCollectionObj);
            if (cacheTranslationCollection == null) {
                cacheTranslationCollection = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, translationCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationCollectionIndex, rowIndex, cacheTranslationCollection, false);
        } else {
            // Clears an old link when the new object has none; otherwise an updated device would
            // keep pointing at its previous TranslationCollection.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.translationCollectionIndex, rowIndex);
        }
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$lastChanged();
        if (realmGet$lastChanged != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        } else {
            // A null date clears any timestamp left from an earlier write to this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
        }
        String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$model = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        String realmGet$gtin = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$gtin();
        if (realmGet$gtin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gtinIndex, rowIndex, realmGet$gtin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gtinIndex, rowIndex, false);
        }
        String realmGet$dsid = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$dsid();
        if (realmGet$dsid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dsidIndex, rowIndex, realmGet$dsid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dsidIndex, rowIndex, false);
        }
        String realmGet$displayId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$displayId();
        if (realmGet$displayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayIdIndex, rowIndex, realmGet$displayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$present(), false);

        DsShadeAttributes shadeAttributesObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$shadeAttributes();
        if (shadeAttributesObj != null) {
            Long cacheshadeAttributes = cache.get(shadeAttributesObj);
            if (cacheshadeAttributes == null) {
                cacheshadeAttributes = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, shadeAttributesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shadeAttributesIndex, rowIndex, cacheshadeAttributes, false);
        } else {
            // As with translationCollection, an absent DsShadeAttributes removes the row's
            // existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shadeAttributesIndex, rowIndex);
        }

        // The list is opened on the row before the comparison, because its current size decides
        // between overwriting and rebuilding.
        OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
        RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$submodules();
        if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
            // lists of equal length are overwritten element by element
            int objects = submodulesList.size();
            for (int i = 0; i < objects; ) {
                DsSubModule linkedObject = submodulesList.get(i);
                Long cacheItemIndexsubmodules = cache.get(linkedObject);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                // setListRow places the cached row index at position i, and its result becomes the
                // next i.
                i = ProxyHelper.setListRow(cacheItemIndexsubmodules, submodulesOsList, i, i, 1);
            }
        } else {
            // Reached for a length mismatch or a null source. For example, stored 2 and new 5
            // clears both entries and appends five, while a null source leaves the list empty.
            submodulesOsList.removeAll();
            if (submodulesList != null) {
                for (DsSubModule submodulesItem : submodulesList) {
                    Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                    if (cacheItemIndexsubmodules == null) {
                        cacheItemIndexsubmodules = (ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, submodulesItem, cache));
                    }
                    submodulesOsList.addRow(cacheItemIndexsubmodules);
                }
            }
        }

        String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
        }

        OsList scenariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scenariosIndex);
        // scenarios is always cleared and refilled, with no equal-length shortcut, so an existing
        // row never keeps stale strings.
        scenariosOsList.removeAll();
        RealmList<String> scenariosList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$scenarios();
        if (scenariosList != null) {
            for (String scenariosItem : scenariosList) {
                if (scenariosItem == null) {
                    scenariosOsList.addNull();
                } else {
                    scenariosOsList.addString(scenariosItem);
                }
            }
        }

        OsList singleDeviceStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleDeviceStatesIndex);
        RealmList<DsSingleDeviceState> singleDeviceStatesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$singleDeviceStates();
        // Same reconciliation as submodules, for the DsSingleDeviceState list.
        if (singleDeviceStatesList != null && singleDeviceStatesList.size() == singleDeviceStatesOsList.size()) {
            // lists of equal length are overwritten element by element
            int objects = singleDeviceStatesList.size();
            for (int i = 0; i < objects; ) {
                DsSingleDeviceState linkedObject = singleDeviceStatesList.get(i);
                Long cacheItemIndexsingleDeviceStates = cache.get(linkedObject);
                if (cacheItemIndexsingleDeviceStates == null) {
                    cacheItemIndexsingleDeviceStates = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                i = ProxyHelper.setListRow(cacheItemIndexsingleDeviceStates, singleDeviceStatesOsList, i, i, 1);
            }
        } else {
            // A null source empties the stored list instead of leaving it as it was.
            singleDeviceStatesOsList.removeAll();
            if (singleDeviceStatesList != null) {
                for (DsSingleDeviceState singleDeviceStatesItem : singleDeviceStatesList) {
                    Long cacheItemIndexsingleDeviceStates = cache.get(singleDeviceStatesItem);
                    if (cacheItemIndexsingleDeviceStates == null) {
                        cacheItemIndexsingleDeviceStates = (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, singleDeviceStatesItem, cache));
                    }
                    singleDeviceStatesOsList.addRow(cacheItemIndexsingleDeviceStates);
                }
            }
        }

        // The returned index is the reused row when the id already existed, or the new row
        // otherwise.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each uncached object is written over the row holding its id,
     * or into a new row, with nulls written and lists reconciled as in the single-object form. The
     * list counter is named objectsCount here because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsDevice.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceColumnInfo columnInfo = (DsDeviceColumnInfo) realm.getSchema().getColumnInfo(DsDevice.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsDevice object = null;
        while (objects.hasNext()) {
            object = (DsDevice) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this realm is only recorded in the cache; its row is not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ProxyHelper.getRealmPath((RealmObjectProxy)object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A found row is overwritten; a missing one is created with the id.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching happens before children are written, matching the single-object form, so
                // cycles within the batch end at this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$sortOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showOnDashboard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$showAlertDialog(), false);
                String realmGet$className = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
                }

                TranslationCollection translationCollectionObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$translationCollection();
                if (translationCollectionObj != null) {
                    Long cacheTranslationCollection = cache.get(translationCollectionObj);
                    if (cacheTranslationCollection == null) {
                        cacheTranslationCollection = ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.insertOrUpdate(realm, translationCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.translationCollectionIndex, rowIndex, cacheTranslationCollection, false);
                } else {
                    // Absent links are cleared here too, so each object in the batch fully
                    // replaces its row's links.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.translationCollectionIndex, rowIndex);
                }
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
                }
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$model = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
                }
                String realmGet$gtin = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$gtin();
                if (realmGet$gtin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gtinIndex, rowIndex, realmGet$gtin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gtinIndex, rowIndex, false);
                }
                String realmGet$dsid = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$dsid();
                if (realmGet$dsid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dsidIndex, rowIndex, realmGet$dsid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dsidIndex, rowIndex, false);
                }
                String realmGet$displayId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$displayId();
                if (realmGet$displayId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayIdIndex, rowIndex, realmGet$displayId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$present(), false);

                DsShadeAttributes shadeAttributesObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$shadeAttributes();
                if (shadeAttributesObj != null) {
                    Long cacheshadeAttributes = cache.get(shadeAttributesObj);
                    if (cacheshadeAttributes == null) {
                        cacheshadeAttributes = ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.insertOrUpdate(realm, shadeAttributesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shadeAttributesIndex, rowIndex, cacheshadeAttributes, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shadeAttributesIndex, rowIndex);
                }

                OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$submodules();
                // The equal-length test uses the row's current list, which may already hold links
                // from an earlier write of the same id.
                if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
                    // lists of equal length are overwritten element by element
                    int objectsCount = submodulesList.size();
                    for (int i = 0; i < objectsCount; ) {
                        DsSubModule linkedObject = submodulesList.get(i);
                        Long cacheItemIndexsubmodules = cache.get(linkedObject);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_device_DsSubModuleRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        i = ProxyHelper.setListRow(cacheItemIndexsubmodules, submodulesOsList, i, i, 1);
                    }
                } else {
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

                String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
                }

                OsList scenariosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.scenariosIndex);
                // Cleared before refilling, for each object in turn.
                scenariosOsList.removeAll();
                RealmList<String> scenariosList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$scenarios();
                if (scenariosList != null) {
                    for (String scenariosItem : scenariosList) {
                        if (scenariosItem == null) {
                            scenariosOsList.addNull();
                        } else {
                            scenariosOsList.addString(scenariosItem);
                        }
                    }
                }

                OsList singleDeviceStatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.singleDeviceStatesIndex);
                RealmList<DsSingleDeviceState> singleDeviceStatesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) object).realmGet$singleDeviceStates();
                // Same reconciliation as submodules, for each object's DsSingleDeviceState list.
                if (singleDeviceStatesList != null && singleDeviceStatesList.size() == singleDeviceStatesOsList.size()) {
                    // lists of equal length are overwritten element by element
                    int objectsCount = singleDeviceStatesList.size();
                    for (int i = 0; i < objectsCount; ) {
                        DsSingleDeviceState linkedObject = singleDeviceStatesList.get(i);
                        Long cacheItemIndexsingleDeviceStates = cache.get(linkedObject);
                        if (cacheItemIndexsingleDeviceStates == null) {
                            cacheItemIndexsingleDeviceStates = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        i = ProxyHelper.setListRow(cacheItemIndexsingleDeviceStates, singleDeviceStatesOsList, i, i, 1);
                    }
                } else {
                    singleDeviceStatesOsList.removeAll();
                    if (singleDeviceStatesList != null) {
                        for (DsSingleDeviceState singleDeviceStatesItem : singleDeviceStatesList) {
                            Long cacheItemIndexsingleDeviceStates = cache.get(singleDeviceStatesItem);
                            if (cacheItemIndexsingleDeviceStates == null) {
                                cacheItemIndexsingleDeviceStates = ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.insertOrUpdate(realm, singleDeviceStatesItem, cache);
                            }
                            singleDeviceStatesOsList.addRow(cacheItemIndexsingleDeviceStates);
                        }
                    }
                }

            }
        }
    }

    /**
     * Binds a new proxy to row with default values off and nothing excluded, then clears the
     * context. copy uses it for freshly built rows, so anything set during DsDevice construction
     * is dropped rather than overwriting what the builder wrote.
     */
    private static ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsDevice.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy obj = new ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder pass.
     * Links and list items come from the cache or from copyOrUpdate with update forced to true, so
     * children with matching ids are updated too. A null link is written as null and a null list
     * as an empty list, so fields absent from newObject are cleared rather than kept.
     */
    public static DsDevice update(Realm realm, DsDeviceColumnInfo columnInfo, DsDevice realmObject, DsDevice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DsDevice.class);
        // Same builder setup as copy, but it ends in updateExistingObject instead of
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.sortOrderIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$sortOrder());
        builder.addBoolean(columnInfo.showOnDashboardIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$showOnDashboard());
        builder.addBoolean(columnInfo.showAlertDialogIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$showAlertDialog());
        builder.addString(columnInfo.classNameIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$className());

        TranslationCollection translationCollectionObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$translationCollection();
        if (translationCollectionObj == null) {
            // A null link is added explicitly as null, so an old link on the row is not kept.
            builder.addNull(columnInfo.translationCollectionIndex);
        } else {
            TranslationCollection cachedtranslationCollection = (TranslationCollection) cache.get(translationCollectionObj);
            if (cachedtranslationCollection != null) {
                builder.addObject(columnInfo.translationCollectionIndex, cachedtranslationCollection);
            } else {
                // Nested calls always pass true. update is only reached from copyOrUpdate when its
                // own update flag was true.
                builder.addObject(columnInfo.translationCollectionIndex, ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxy.TranslationCollectionColumnInfo) realm.getSchema().getColumnInfo(TranslationCollection.class), translationCollectionObj, true, cache, flags));
            }
        }

        // The id is included with the other values, and it equals the id of the row that
        // copyOrUpdate found.
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$name());
        builder.addDate(columnInfo.lastChangedIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$lastChanged());
        builder.addString(columnInfo.typeIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.modelIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$model());
        builder.addString(columnInfo.gtinIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$gtin());
        builder.addString(columnInfo.dsidIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$dsid());
        builder.addString(columnInfo.displayIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$displayId());
        builder.addBoolean(columnInfo.presentIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$present());

        DsShadeAttributes shadeAttributesObj = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$shadeAttributes();
        if (shadeAttributesObj == null) {
            builder.addNull(columnInfo.shadeAttributesIndex);
        } else {
            DsShadeAttributes cachedshadeAttributes = (DsShadeAttributes) cache.get(shadeAttributesObj);
            if (cachedshadeAttributes != null) {
                builder.addObject(columnInfo.shadeAttributesIndex, cachedshadeAttributes);
            } else {
                builder.addObject(columnInfo.shadeAttributesIndex, ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy.DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class), shadeAttributesObj, true, cache, flags));
            }
        }

        RealmList<DsSubModule> submodulesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$submodules();
        if (submodulesList != null) {
            // Items are collected into an unmanaged list of managed objects and handed to the
            // builder as a whole.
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
            // A null source list is not skipped: the column is still given to the builder through
            // ProxyHelper.addEmptyObjectList.
            ProxyHelper.addEmptyObjectList(builder, columnInfo.submodulesIndex);
        }

        builder.addString(columnInfo.zoneIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$zoneId());
        // scenarios is handed over as it is, and it is written along with the other columns.
        builder.addStringList(columnInfo.scenariosIndex, ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$scenarios());

        RealmList<DsSingleDeviceState> singleDeviceStatesList = ((ch_galterel_androidenduser_model_ds_device_DsDeviceRealmProxyInterface) newObject).realmGet$singleDeviceStates();
        if (singleDeviceStatesList != null) {
            RealmList<DsSingleDeviceState> singleDeviceStatesManagedCopy = new RealmList<DsSingleDeviceState>();
            for (int i = 0; i < singleDeviceStatesList.size(); i++) {
                DsSingleDeviceState singleDeviceStatesItem = singleDeviceStatesList.get(i);
                DsSingleDeviceState cachesingleDeviceStates = (DsSingleDeviceState) cache.get(singleDeviceStatesItem);
                if (cachesingleDeviceStates != null) {
                    singleDeviceStatesManagedCopy.add(cachesingleDeviceStates);
                } else {
                    singleDeviceStatesManagedCopy.add(ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_DsSingleDeviceStateRealmProxy.DsSingleDeviceStateColumnInfo) realm.getSchema().getColumnInfo(DsSingleDeviceState.class), singleDeviceStatesItem, true, cache, flags));
                }
            }
            // Same collection step as submodules, for DsSingleDeviceState items.
            builder.addObjectList(columnInfo.singleDeviceStatesIndex, singleDeviceStatesManagedCopy);
        } else {
            ProxyHelper.addEmptyObjectList(builder, columnInfo.singleDeviceStatesIndex);
        }

        // The proxy passed in was bound to this row in copyOrUpdate, so it shows the written
        // values without being recreated.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text instead of reading columns, which would fail in
        // the getters' checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is rendered as {name:value}, separated by commas, inside the proxy brackets.
        // Links print only their class name or null, and lists only their size, for example
        // {submodules:RealmList<DsSubModule>[2]}, so printing never walks into linked objects.
        StringBuilder stringBuilder = ProxyHelper.newStringBuilder("DsDevice = proxy[", "{sortOrder:");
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
        stringBuilder.append("{translationCollection:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$translationCollection() != null ? "TranslationCollection" : "null", "}", ",", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChanged:");
        // lastChanged goes through appendValue because it passes a Date object rather than a
        // String.
        ProxyHelper.appendValue(stringBuilder, realmGet$lastChanged() != null ? realmGet$lastChanged() : "null", "}", ",", "{type:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{model:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$model() != null ? realmGet$model() : "null", "}", ",", "{gtin:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$gtin() != null ? realmGet$gtin() : "null", "}", ",", "{dsid:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$dsid() != null ? realmGet$dsid() : "null", "}", ",", "{displayId:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$displayId() != null ? realmGet$displayId() : "null", "}", ",", "{present:");
        stringBuilder.append(realmGet$present());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shadeAttributes:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$shadeAttributes() != null ? "DsShadeAttributes" : "null", "}", ",", "{submodules:");
        // Reading the list size builds or reuses the cached submodules wrapper.
        stringBuilder.append("RealmList<DsSubModule>[").append(realmGet$submodules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneId:");
        ProxyHelper.appendStrings(stringBuilder, realmGet$zoneId() != null ? realmGet$zoneId() : "null", "}", ",", "{scenarios:");
        stringBuilder.append("RealmList<String>[").append(realmGet$scenarios().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singleDeviceStates:");
        stringBuilder.append("RealmList<DsSingleDeviceState>[").append(realmGet$singleDeviceStates().size());
        // The last helper call supplies the closing brackets for the list size, for this entry and
        // for the outer proxy bracket.
        return ProxyHelper.appendAndToString(stringBuilder, "]", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the library access to this proxy's realm and row. It returns null if
        // realm$injectObjectContext has not yet run.
        return proxyState;
    }

}

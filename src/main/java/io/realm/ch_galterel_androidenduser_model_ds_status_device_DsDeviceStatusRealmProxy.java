package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one DsDeviceStatus row. Every instance method reads or writes through
 * proxyState's row, so an instance only works after realm$injectObjectContext has filled
 * proxyState and columnInfo.
 */
public class ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy extends ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface {

    /**
     * Holds the table name used to look up this class in the schema. It must match the name given
     * to the schema builder below and the value returned by getSimpleClassName; all three are
     * "DsDeviceStatus".
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsDeviceStatus";
    }

    /**
     * Column indices for the seven persisted fields, resolved by name against the schema of an
     * open Realm so that accessors never hard-code positions. Proxies receive an instance through
     * the object context or through realm.getSchema().getColumnInfo.
     */
    public static final class DsDeviceStatusColumnInfo extends ColumnInfo {

        public long idIndex;
        public long typeIndex;
        public long lastChangedIndex;
        public long functionBlocksIndex;
        public long propertiesIndex;
        public long statesIndex;
        public long submodulesIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder together
         * with the table.
         */
        public long maxColumnIndexValue;

        /**
         * Copy constructor behind copy(boolean). The superclass takes the mutability flag, then
         * copy(ColumnInfo, ColumnInfo) transfers the seven indices and maxColumnIndexValue.
         */
        public DsDeviceStatusColumnInfo(ColumnInfo other, boolean mutable) {
            super(other, mutable);
            copy(other, this);
        }

        /**
         * Resolves each index from the given schema. super(7) matches the seven addColumnDetails
         * calls below. For every field here the Java field name and the stored column name are the
         * same string.
         */
        public DsDeviceStatusColumnInfo(OsSchemaInfo info) {
            super(7);
            final OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo(
                    ClassNameHelper.INTERNAL_CLASS_NAME
            );
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.lastChangedIndex = addColumnDetails("lastChanged", "lastChanged", objectSchemaInfo);
            this.functionBlocksIndex = addColumnDetails("functionBlocks", "functionBlocks", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.statesIndex = addColumnDetails("states", "states", objectSchemaInfo);
            this.submodulesIndex = addColumnDetails("submodules", "submodules", objectSchemaInfo);
            // Read after all columns are registered; copy and update later hand this value to
            // OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsDeviceStatusColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsDeviceStatusColumnInfo src = (DsDeviceStatusColumnInfo) rawSrc;
            final DsDeviceStatusColumnInfo dst = (DsDeviceStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.lastChangedIndex = src.lastChangedIndex;
            dst.functionBlocksIndex = src.functionBlocksIndex;
            dst.propertiesIndex = src.propertiesIndex;
            dst.statesIndex = src.statesIndex;
            dst.submodulesIndex = src.submodulesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table shape this proxy expects: the builder is sized for seven persisted
     * properties and no computed ones, which matches the seven add calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsDeviceStatus", 7, 0);

        // id is the primary key, indexed and required. realmSet$id refuses changes after creation,
        // and copyOrUpdate, insert and insertOrUpdate all find rows by this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // type is required, which is why both branches of realmSet$type reject null.
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        // lastChanged is the only nullable scalar. For that reason its getter checks isNull and
        // its setter writes an explicit null.
        builder.addPersistedProperty("lastChanged", RealmFieldType.DATE, false, false, false);
        // Each link list names its target class by internal name. The four lists point to four
        // different element types, and each element type has its own proxy that the static helpers
        // call into.
        builder.addPersistedLinkProperty("functionBlocks", RealmFieldType.LIST, "DsDeviceFunctionBlockStatus");
        builder.addPersistedLinkProperty("properties", RealmFieldType.LIST, "DsDeviceProperties");
        builder.addPersistedLinkProperty("states", RealmFieldType.LIST, "DsDeviceState");
        builder.addPersistedLinkProperty("submodules", RealmFieldType.LIST, "DsDeviceSubmoduleStatus");

        return builder.build();
    }

    /**
     * Set only by realm$injectObjectContext and read by every accessor to find its column.
     */
    private DsDeviceStatusColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names this proxy was built
     * with. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus> proxyState;
    /**
     * Wrapper for the functionBlocks link list, created lazily and cached so that repeated getter
     * calls return the same RealmList. The other three list fields below work the same way for
     * their own columns.
     */
    private RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesRealmList;

    /**
     * Ends the under-construction phase. Setters that run before this line take their
     * isUnderConstruction branches; later calls write to the row. proxyState must already be set
     * by realm$injectObjectContext when this body runs, because this line dereferences it.
     */
    public ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column info. The helpers in this
        // class always pass the DsDeviceStatus entry from the schema, or the columnInfo they were
        // given for it.
        this.columnInfo = (DsDeviceStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write their value.
        // The contexts set by the helpers in this class pass false; createOrUpdateUsingJsonObject
        // asks createObjectInternal for true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose construction-time values must be skipped because the caller
        // fills those lists itself; createOrUpdateUsingJsonObject builds this list from the JSON
        // keys.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Fails fast if the Realm owning the row can no longer be used. Every accessor starts with
        // this check before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction this throws every time, even when value equals the stored key.
        // checkIfValid runs first, so an unusable Realm is reported ahead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // During construction the value is written only when acceptDefaultValue is set. It goes
        // through the table-level setString, whose final true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // type is non-nullable, so null is rejected with IllegalArgumentException in both
            // phases. createOrUpdateUsingJsonObject reaches this when its JSON holds "type": null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row$realm.getTable().setString(columnInfo.typeIndex, row$realm.getIndex(), value, true);
            return;
        }

        // After construction the value is written through the row, which needs an open write
        // transaction. The null check comes after checkIfValid, so an unusable Realm is reported
        // first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastChanged() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for null first, so a null cell returns null instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastChangedIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastChangedIndex);
    }

    @Override
    public void realmSet$lastChanged(java.util.Date value) {
        // Null maps to setNull and any other value maps to setDate in both phases, because
        // lastChanged is nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastChangedIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.lastChangedIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastChangedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastChangedIndex, value);
        }
    }

    @Override
    public RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> realmGet$functionBlocks() {
        // Returns a live RealmList over the row's link list. It is built on first use and kept in
        // functionBlocksRealmList. The setter edits the row's list in place and never resets this
        // field, so later calls still return the same wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (functionBlocksRealmList != null) {
            return functionBlocksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.functionBlocksIndex);
            // The wrapper is bound to the element class and this proxy's Realm, so elements read
            // through it come back as managed DsDeviceFunctionBlockStatus objects.
            functionBlocksRealmList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class, osList, proxyState.getRealm$realm());
            return functionBlocksRealmList;
        }
    }

    @Override
    public void realmSet$functionBlocks(RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("functionBlocks")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and already managed items are kept as they
            // are, and unmanaged ones are replaced by the managed result of realm.copyToRealm. The
            // write below therefore works on managed elements.
            if (value != null && !value.isManaged()) {
                // This cast requires the proxy's Realm to be a Realm instance, not another
                // BaseRealm subtype.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>();
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.functionBlocksIndex);
        // Example: a stored list of 3 and a value of 3 gives three in-place setRow calls. A value
        // of 2 or 4 clears the list and appends each element. A null value clears the list and
        // stops, leaving it empty.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus linkedObject = value.get(i);
                // checkValidObject runs on each element before the cast to RealmObjectProxy and
                // the row lookup, because both of these need a managed object.
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, taken from that element's own proxyState.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so passing null still empties the stored list.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> realmGet$properties() {
        // Same caching scheme as realmGet$functionBlocks, applied to the properties column and
        // propertiesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertiesRealmList != null) {
            return propertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
            propertiesRealmList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class, osList, proxyState.getRealm$realm());
            return propertiesRealmList;
        }
    }

    @Override
    public void realmSet$properties(RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            // Unmanaged input is replaced by a new list whose unmanaged items have been copied
            // into the Realm; null and managed items are carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>();
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.propertiesIndex);
        // Equal lengths rewrite each position with setRow. Any other length, or null, empties the
        // list with removeAll and then appends the elements in order, if any.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties linkedObject = value.get(i);
                // Validates the element before its proxy is cast and its row index is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> realmGet$states() {
        // Lazily wraps and caches the states link list in statesRealmList, returning the same
        // wrapper on later calls.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statesRealmList != null) {
            return statesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statesIndex);
            statesRealmList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class, osList, proxyState.getRealm$realm());
            return statesRealmList;
        }
    }

    @Override
    public void realmSet$states(RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("states")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list is written as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>();
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.statesIndex);
        // Example: stored 0 and value 0 gives no setRow calls and leaves the list as it was.
        // Stored 1 and value 0 takes the else branch and empties the list.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState linkedObject = value.get(i);
                // Validation comes first because the next line needs the element's managed row.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> realmGet$submodules() {
        // Lazily wraps and caches the submodules link list in submodulesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (submodulesRealmList != null) {
            return submodulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
            submodulesRealmList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class, osList, proxyState.getRealm$realm());
            return submodulesRealmList;
        }
    }

    @Override
    public void realmSet$submodules(RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submodules")) {
                return;
            }
            // Builds a managed-only list from unmanaged input before the write, keeping null and
            // managed items as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>();
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.submodulesIndex);
        // Chooses between in-place setRow for equal sizes and removeAll followed by addRow
        // otherwise.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus linkedObject = value.get(i);
                // Each element is validated before its row index is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the schema built once by createExpectedObjectSchemaInfo, describing the table shape
     * this class expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new DsDeviceStatusColumnInfo on each call, with indices taken from the schema
     * passed in rather than from the expected schema above.
     */
    public static DsDeviceStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsDeviceStatusColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder.
     */
    public static String getSimpleClassName() {
        return "DsDeviceStatus";
    }

    @SuppressWarnings("cast")
    public static DsDeviceStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four link lists, which are the only fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus obj = null;
        // With update set, an existing row whose id equals json "id" is reused. A null or missing
        // "id" leaves rowIndex at NO_MATCH, because JSONObject.isNull is true for both.
        if (update) {
            Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
            DsDeviceStatusColumnInfo columnInfo = (DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so that construction cannot overwrite stored
                    // columns. clear() in finally resets the thread's context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new object is needed when update is off or no row matched. Lists present in json are
        // excluded from construction-time defaults because they are filled from json below.
        if (obj == null) {
            if (json.has("functionBlocks")) {
                excludeFields.add("functionBlocks");
            }
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            if (json.has("states")) {
                excludeFields.add("states");
            }
            if (json.has("submodules")) {
                excludeFields.add("submodules");
            }
            // The primary key field 'id' must be present in 'json'
            if (json.has("id")) {
                // A JSON null id becomes a null primary key for createObjectInternal; any other
                // value is read with getString.
                if (json.isNull("id")) {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy) realm.createObjectInternal(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy) realm.createObjectInternal(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without a key, so a json that lacks "id" fails
                // here. On the update path, though, a matched row never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // type is only touched when the key is present. An explicit JSON null calls
        // realmSet$type(null), which throws IllegalArgumentException because the column is
        // required.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("lastChanged")) {
            if (json.isNull("lastChanged")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds, so 1000 becomes new Date(1000).
                Object timestamp = json.get("lastChanged");
                if (timestamp instanceof String) {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(new Date(json.getLong("lastChanged")));
                }
            }
        }
        // A JSON array replaces the stored list: it is cleared first, then each element is created
        // or updated by the element type's proxy and appended in array order. A JSON null empties
        // the list through realmSet$functionBlocks(null).
        if (json.has("functionBlocks")) {
            if (json.isNull("functionBlocks")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$functionBlocks(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$functionBlocks().clear();
                JSONArray array = json.getJSONArray("functionBlocks");
                for (int i = 0; i < array.length(); i++) {
                    // Passes the outer update flag down, so nested elements are upserted only when
                    // the parent is.
                    ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$functionBlocks().add(item);
                }
            }
        }
        // properties follows the same clear-then-append handling as functionBlocks; JSON null
        // empties the list.
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$properties(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$properties().clear();
                JSONArray array = json.getJSONArray("properties");
                for (int i = 0; i < array.length(); i++) {
                    // Each array entry must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties item = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$properties().add(item);
                }
            }
        }
        // states is replaced from the array in order, or emptied on JSON null.
        if (json.has("states")) {
            if (json.isNull("states")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$states(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$states().clear();
                JSONArray array = json.getJSONArray("states");
                for (int i = 0; i < array.length(); i++) {
                    ch.galterel.androidenduser.model.ds.status.device.DsDeviceState item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$states().add(item);
                }
            }
        }
        // submodules is replaced from the array in order, or emptied on JSON null.
        if (json.has("submodules")) {
            if (json.isNull("submodules")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$submodules(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$submodules().clear();
                JSONArray array = json.getJSONArray("submodules");
                for (int i = 0; i < array.length(); i++) {
                    ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$submodules().add(item);
                }
            }
        }
        // Returns a managed proxy, whether it wraps a newly created row or an updated existing
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DsDeviceStatus, then copies that
     * object into the Realm. Unlike the JSONObject variant it never updates an existing row.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DsDeviceStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an "id" key was seen at all, even with a null value. The check runs only
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // Fields are gathered on a plain unmanaged object, so no row exists while the stream is
        // being read.
        final ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus obj = new ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For id, a null token is consumed with skipValue and then set as null; any other
            // token is read with nextString.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // For type, a null token is skipped and null is handed to the unmanaged object's
                // setter; the required-column check happens later, if at all, during copyToRealm.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("lastChanged")) {
                // For lastChanged, null clears it, a NUMBER token is read as milliseconds, and any
                // other token is parsed as a date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored. For example 0 gives new Date(0), while
                    // -1 leaves lastChanged with whatever value the unmanaged object already had.
                    if (timestamp > -1) {
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(new Date(timestamp));
                    }
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$lastChanged(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("functionBlocks")) {
                // An array starts a fresh unmanaged list. Each element is read by the element
                // type's createUsingJsonStream, which consumes one object per call, and endArray
                // must follow the loop before the next key can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$functionBlocks(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$functionBlocks(new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$functionBlocks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("properties")) {
                // properties is read the same way as functionBlocks: null clears it, and an array
                // is read element by element into a new list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$properties(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$properties(new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties item = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$properties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("states")) {
                // states is read the same way; the element type's own stream reader consumes each
                // array entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$states(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$states(new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceState item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$states().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("submodules")) {
                // submodules is read the same way, with each entry handled by the submodule status
                // proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$submodules(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmSet$submodules(new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) obj).realmGet$submodules().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key error comes after endObject, so the reader has already moved past this
        // object when it is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm produces and returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over row by setting the thread's object context around the constructor call.
     * copy uses it right after createNewObject.
     */
    private static ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class), false, Collections.<String>emptyList());
        io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy obj = new io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy();
        // Cleared right away so that a later proxy construction on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DsDeviceStatus for object. It may return object itself, reuse a cached
     * result, update the row with the same id (when update is set), or create a new row through
     * copy.
     */
    public static DsDeviceStatus copyOrUpdate(Realm realm, DsDeviceStatusColumnInfo columnInfo, DsDeviceStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is returned unchanged. One
            // from a Realm on another thread is rejected before the path check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation. A
        // hit means this object was already handled, for example when it is reached again through
        // a list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsDeviceStatus) cachedRealmObject;
        }

        DsDeviceStatus realmObject = null;
        boolean canUpdate = update;
        // With update set, the row with the same id is wrapped in a proxy and cached before
        // update() runs, so later references to this object resolve to that proxy.
        if (canUpdate) {
            Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // No matching row: the method falls back to a plain copy. copy still receives update,
            // so nested elements may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() rewrites the existing row; copy() creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and links its lists to managed copies of the
     * elements. The cache is consulted first, so the same source object is never copied twice in
     * one operation.
     */
    public static DsDeviceStatus copy(Realm realm, DsDeviceStatusColumnInfo columnInfo, DsDeviceStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsDeviceStatus) cachedRealmObject;
        }

        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        // Collects scalar values by column index; createNewObject below writes them all as one new
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addDate(columnInfo.lastChangedIndex, newObject.realmGet$lastChanged());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = newObject.realmGet$functionBlocks();
        // A null source list is skipped and leaves the new row's list empty. Otherwise each
        // element comes from the cache or from the element type's copyOrUpdate, and source order
        // is kept.
        if (functionBlocksList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksRealmList = realmObjectCopy.realmGet$functionBlocks();
            functionBlocksRealmList.clear();
            for (int i = 0; i < functionBlocksList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem = functionBlocksList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus cachefunctionBlocks = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) cache.get(functionBlocksItem);
                if (cachefunctionBlocks != null) {
                    functionBlocksRealmList.add(cachefunctionBlocks);
                } else {
                    // Uncached elements fetch their ColumnInfo from the schema and receive the
                    // same update flag and cache, so shared elements resolve to one managed
                    // object.
                    functionBlocksRealmList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class), functionBlocksItem, update, cache, flags));
                }
            }
        }

        // properties is filled the same way: cached element if present, otherwise copyOrUpdate
        // through the properties proxy.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = newObject.realmGet$properties();
        if (propertiesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesRealmList = realmObjectCopy.realmGet$properties();
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem = propertiesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties cacheproperties = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) cache.get(propertiesItem);
                if (cacheproperties != null) {
                    propertiesRealmList.add(cacheproperties);
                } else {
                    propertiesRealmList.add(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.DsDevicePropertiesColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class), propertiesItem, update, cache, flags));
                }
            }
        }

        // states is filled the same way, keeping the source order.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = newObject.realmGet$states();
        if (statesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesRealmList = realmObjectCopy.realmGet$states();
            statesRealmList.clear();
            for (int i = 0; i < statesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem = statesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState cachestates = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) cache.get(statesItem);
                if (cachestates != null) {
                    statesRealmList.add(cachestates);
                } else {
                    statesRealmList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.DsDeviceStateColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class), statesItem, update, cache, flags));
                }
            }
        }

        // submodules is filled the same way; a null source list leaves the column empty.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = newObject.realmGet$submodules();
        if (submodulesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesRealmList = realmObjectCopy.realmGet$submodules();
            submodulesRealmList.clear();
            for (int i = 0; i < submodulesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem = submodulesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus cachesubmodules = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) cache.get(submodulesItem);
                if (cachesubmodules != null) {
                    submodulesRealmList.add(cachesubmodules);
                } else {
                    submodulesRealmList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.DsDeviceSubmoduleStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class), submodulesItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, which the cache now maps from newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object and its list elements straight into the table through native setters and
     * returns the row index. Unlike copy, it builds no proxies.
     */
    public static long insert(Realm realm, DsDeviceStatus object, Map<RealmModel,Long> cache) {
        // An object already managed at this Realm's path is not inserted again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceStatusColumnInfo columnInfo = (DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and goes straight to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is already taken. throwDuplicatePrimaryKeyException reports it
            // instead of overwriting the row, which is the difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so an element that links back to this object reuses
        // rowIndex instead of inserting this object again.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // Null values are skipped rather than written. The final false on the native setters marks
        // the writes as non-default values.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        java.util.Date realmGet$lastChanged = object.realmGet$lastChanged();
        if (realmGet$lastChanged != null) {
            // Dates are stored as their getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        }

        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = object.realmGet$functionBlocks();
        // The row is new, so its list starts empty and elements are appended in source order. An
        // element missing from the cache is inserted through its type's own insert, which returns
        // its row index.
        if (functionBlocksList != null) {
            OsList functionBlocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.functionBlocksIndex);
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem : functionBlocksList) {
                Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                if (cacheItemIndexfunctionBlocks == null) {
                    cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insert(realm, functionBlocksItem, cache);
                }
                functionBlocksOsList.addRow(cacheItemIndexfunctionBlocks);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = object.realmGet$properties();
        // properties elements are appended the same way, each inserted first if not cached.
        if (propertiesList != null) {
            OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.addRow(cacheItemIndexproperties);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = object.realmGet$states();
        // states elements are appended in order, each inserted first if not cached.
        if (statesList != null) {
            OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesIndex);
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem : statesList) {
                Long cacheItemIndexstates = cache.get(statesItem);
                if (cacheItemIndexstates == null) {
                    cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insert(realm, statesItem, cache);
                }
                statesOsList.addRow(cacheItemIndexstates);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = object.realmGet$submodules();
        // submodules elements are appended in order, each inserted first if not cached.
        if (submodulesList != null) {
            OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
            for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem : submodulesList) {
                Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insert(realm, submodulesItem, cache);
                }
                submodulesOsList.addRow(cacheItemIndexsubmodules);
            }
        }

        // Returns the row index, the same value now stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: applies the same per-object steps to each object from the iterator and
     * shares one cache across the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are resolved once for the whole batch.
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceStatusColumnInfo columnInfo = (DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus object = null;
        while (objects.hasNext()) {
            object = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) objects.next();
            // Objects already in the cache, such as ones inserted earlier as list elements of
            // another object, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is recorded with its current row and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, a taken key throws, which ends the batch at
                    // this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists, so later objects in the batch that link here reuse this
                // row.
                cache.put(object, rowIndex);
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$type();
                // Null scalars are left unwritten on the new row, as in the single-object insert.
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                }

                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$functionBlocks();
                // Lists are appended onto the new row exactly as in the single-object insert.
                if (functionBlocksList != null) {
                    OsList functionBlocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.functionBlocksIndex);
                    for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem : functionBlocksList) {
                        Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                        if (cacheItemIndexfunctionBlocks == null) {
                            // Nested elements use the element type's single-object insert with the
                            // shared cache.
                            cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insert(realm, functionBlocksItem, cache);
                        }
                        functionBlocksOsList.addRow(cacheItemIndexfunctionBlocks);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$properties();
                if (propertiesList != null) {
                    OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
                    for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insert(realm, propertiesItem, cache);
                        }
                        propertiesOsList.addRow(cacheItemIndexproperties);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$states();
                if (statesList != null) {
                    OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesIndex);
                    for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem : statesList) {
                        Long cacheItemIndexstates = cache.get(statesItem);
                        if (cacheItemIndexstates == null) {
                            cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insert(realm, statesItem, cache);
                        }
                        statesOsList.addRow(cacheItemIndexstates);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$submodules();
                if (submodulesList != null) {
                    OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                    for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem : submodulesList) {
                        Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insert(realm, submodulesItem, cache);
                        }
                        submodulesOsList.addRow(cacheItemIndexsubmodules);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of causing an
     * error, and every column is rewritten from object, including nulls and lists.
     */
    public static long insertOrUpdate(Realm realm, DsDeviceStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceStatusColumnInfo columnInfo = (DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creates a row only when no row holds this key; otherwise the found row is updated in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // Null values are written as explicit nulls here, so an update clears fields that the new
        // object leaves null.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastChanged = object.realmGet$lastChanged();
        if (realmGet$lastChanged != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
        }

        // Each list uses the setters' strategy: equal lengths are rewritten position by position
        // with setRow, otherwise the list is emptied and refilled. A null source list leaves it
        // empty. Example: stored 2 and source 2 gives two setRow calls; stored 2 and source 0
        // empties the list.
        OsList functionBlocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.functionBlocksIndex);
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = object.realmGet$functionBlocks();
        if (functionBlocksList != null && functionBlocksList.size() == functionBlocksOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = functionBlocksList.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem = functionBlocksList.get(i);
                Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                if (cacheItemIndexfunctionBlocks == null) {
                    // Elements not in the cache go through the element type's insertOrUpdate, so
                    // nested objects are upserted as well.
                    cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, functionBlocksItem, cache);
                }
                functionBlocksOsList.setRow(i, cacheItemIndexfunctionBlocks);
            }
        } else {
            functionBlocksOsList.removeAll();
            if (functionBlocksList != null) {
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem : functionBlocksList) {
                    Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                    if (cacheItemIndexfunctionBlocks == null) {
                        cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, functionBlocksItem, cache);
                    }
                    functionBlocksOsList.addRow(cacheItemIndexfunctionBlocks);
                }
            }
        }

        // properties gets the same in-place or rebuild treatment, with elements upserted through
        // their proxy.
        OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = object.realmGet$properties();
        if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.setRow(i, cacheItemIndexproperties);
            }
        } else {
            propertiesOsList.removeAll();
            if (propertiesList != null) {
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.addRow(cacheItemIndexproperties);
                }
            }
        }

        // states gets the same in-place or rebuild treatment.
        OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesIndex);
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = object.realmGet$states();
        if (statesList != null && statesList.size() == statesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = statesList.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem = statesList.get(i);
                Long cacheItemIndexstates = cache.get(statesItem);
                if (cacheItemIndexstates == null) {
                    cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, statesItem, cache);
                }
                statesOsList.setRow(i, cacheItemIndexstates);
            }
        } else {
            statesOsList.removeAll();
            if (statesList != null) {
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem : statesList) {
                    Long cacheItemIndexstates = cache.get(statesItem);
                    if (cacheItemIndexstates == null) {
                        cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, statesItem, cache);
                    }
                    statesOsList.addRow(cacheItemIndexstates);
                }
            }
        }

        // submodules gets the same in-place or rebuild treatment.
        OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = object.realmGet$submodules();
        if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = submodulesList.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem = submodulesList.get(i);
                Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                if (cacheItemIndexsubmodules == null) {
                    cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                }
                submodulesOsList.setRow(i, cacheItemIndexsubmodules);
            }
        } else {
            submodulesOsList.removeAll();
            if (submodulesList != null) {
                for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem : submodulesList) {
                    Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                    if (cacheItemIndexsubmodules == null) {
                        cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                    }
                    submodulesOsList.addRow(cacheItemIndexsubmodules);
                }
            }
        }

        // Returns the row index of the reused or new row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache and the resolved table and column info
     * across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceStatusColumnInfo columnInfo = (DsDeviceStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus object = null;
        while (objects.hasNext()) {
            object = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) objects.next();
            // Objects already handled in this batch, or reached earlier as list elements, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm keeps its row and is only recorded in the
                    // cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row; an existing key reuses that row, with no duplicate
                // error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the lists so that back-links inside the batch resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$type();
                // Every scalar is overwritten, with null written explicitly when the source value
                // is null.
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastChanged = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$lastChanged();
                if (realmGet$lastChanged != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, realmGet$lastChanged.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastChangedIndex, rowIndex, false);
                }

                OsList functionBlocksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.functionBlocksIndex);
                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$functionBlocks();
                // Lists follow the single-object insertOrUpdate: setRow for equal sizes, otherwise
                // removeAll and then addRow.
                if (functionBlocksList != null && functionBlocksList.size() == functionBlocksOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = functionBlocksList.size();
                    for (int i = 0; i < size; i++) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem = functionBlocksList.get(i);
                        Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                        if (cacheItemIndexfunctionBlocks == null) {
                            cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, functionBlocksItem, cache);
                        }
                        functionBlocksOsList.setRow(i, cacheItemIndexfunctionBlocks);
                    }
                } else {
                    functionBlocksOsList.removeAll();
                    if (functionBlocksList != null) {
                        for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus functionBlocksItem : functionBlocksList) {
                            Long cacheItemIndexfunctionBlocks = cache.get(functionBlocksItem);
                            if (cacheItemIndexfunctionBlocks == null) {
                                // Uncached elements are upserted through their type's
                                // insertOrUpdate with the shared cache.
                                cacheItemIndexfunctionBlocks = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.insertOrUpdate(realm, functionBlocksItem, cache);
                            }
                            functionBlocksOsList.addRow(cacheItemIndexfunctionBlocks);
                        }
                    }
                }

                // properties is rewritten with the same size-based choice.
                OsList propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertiesIndex);
                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$properties();
                if (propertiesList != null && propertiesList.size() == propertiesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = propertiesList.size();
                    for (int i = 0; i < size; i++) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem = propertiesList.get(i);
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.setRow(i, cacheItemIndexproperties);
                    }
                } else {
                    propertiesOsList.removeAll();
                    if (propertiesList != null) {
                        for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties propertiesItem : propertiesList) {
                            Long cacheItemIndexproperties = cache.get(propertiesItem);
                            if (cacheItemIndexproperties == null) {
                                cacheItemIndexproperties = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.insertOrUpdate(realm, propertiesItem, cache);
                            }
                            propertiesOsList.addRow(cacheItemIndexproperties);
                        }
                    }
                }

                // states is rewritten with the same size-based choice.
                OsList statesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statesIndex);
                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$states();
                if (statesList != null && statesList.size() == statesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = statesList.size();
                    for (int i = 0; i < size; i++) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem = statesList.get(i);
                        Long cacheItemIndexstates = cache.get(statesItem);
                        if (cacheItemIndexstates == null) {
                            cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, statesItem, cache);
                        }
                        statesOsList.setRow(i, cacheItemIndexstates);
                    }
                } else {
                    statesOsList.removeAll();
                    if (statesList != null) {
                        for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState statesItem : statesList) {
                            Long cacheItemIndexstates = cache.get(statesItem);
                            if (cacheItemIndexstates == null) {
                                cacheItemIndexstates = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.insertOrUpdate(realm, statesItem, cache);
                            }
                            statesOsList.addRow(cacheItemIndexstates);
                        }
                    }
                }

                // submodules is rewritten with the same size-based choice.
                OsList submodulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.submodulesIndex);
                RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) object).realmGet$submodules();
                if (submodulesList != null && submodulesList.size() == submodulesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = submodulesList.size();
                    for (int i = 0; i < size; i++) {
                        ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem = submodulesList.get(i);
                        Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                        if (cacheItemIndexsubmodules == null) {
                            cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                        }
                        submodulesOsList.setRow(i, cacheItemIndexsubmodules);
                    }
                } else {
                    submodulesOsList.removeAll();
                    if (submodulesList != null) {
                        for (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus submodulesItem : submodulesList) {
                            Long cacheItemIndexsubmodules = cache.get(submodulesItem);
                            if (cacheItemIndexsubmodules == null) {
                                cacheItemIndexsubmodules = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.insertOrUpdate(realm, submodulesItem, cache);
                            }
                            submodulesOsList.addRow(cacheItemIndexsubmodules);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject. Scalars are always copied, and lists are followed
     * until currentDepth reaches maxDepth. The cache makes an object reached more than once become
     * a single unmanaged object.
     */
    public static ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus createDetachedCopy(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus unmanagedObject;
        // The cache keeps each copy together with the shallowest depth at which its source was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds at least as many
                // levels, so it is reused. Example: first reached at depth 1 and later at depth 2,
                // it is reused. First at depth 2 and later at 1, it is refilled below with
                // minDepth lowered to 1, so its lists get one more level.
                return (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) cachedObject.object;
            }
            unmanagedObject = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // id, type and lastChanged are copied at every depth up to the limit.
        unmanagedObject.realmSet$id(((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$type(((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$type());
        unmanagedObject.realmSet$lastChanged(((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$lastChanged());

        // Deep copy of functionBlocks
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. Example with
            // maxDepth 0: the scalars are copied and all four lists are null.
            unmanagedObject.realmSet$functionBlocks(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> managedfunctionBlocksList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$functionBlocks();
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> unmanagedfunctionBlocksList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>();
            unmanagedObject.realmSet$functionBlocks(unmanagedfunctionBlocksList);
            // Elements are copied one level deeper with the same cache, so an element shared
            // between lists becomes one shared unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedfunctionBlocksList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.createDetachedCopy(managedfunctionBlocksList.get(i), nextDepth, maxDepth, cache);
                unmanagedfunctionBlocksList.add(item);
            }
        }

        // Deep copy of properties
        if (currentDepth == maxDepth) {
            // properties is also nulled at the depth limit.
            unmanagedObject.realmSet$properties(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> managedpropertiesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$properties();
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> unmanagedpropertiesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>();
            unmanagedObject.realmSet$properties(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties item = ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }

        // Deep copy of states
        if (currentDepth == maxDepth) {
            // states is also nulled at the depth limit.
            unmanagedObject.realmSet$states(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> managedstatesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$states();
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> unmanagedstatesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>();
            unmanagedObject.realmSet$states(unmanagedstatesList);
            int nextDepth = currentDepth + 1;
            int size = managedstatesList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.createDetachedCopy(managedstatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatesList.add(item);
            }
        }

        // Deep copy of submodules
        if (currentDepth == maxDepth) {
            // submodules is also nulled at the depth limit.
            unmanagedObject.realmSet$submodules(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> managedsubmodulesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) realmObject).realmGet$submodules();
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> unmanagedsubmodulesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>();
            unmanagedObject.realmSet$submodules(unmanagedsubmodulesList);
            int nextDepth = currentDepth + 1;
            int size = managedsubmodulesList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus item = ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.createDetachedCopy(managedsubmodulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubmodulesList.add(item);
            }
        }

        // Returns the filled copy, the same instance the cache now holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including all four
     * lists, and returns realmObject. copyOrUpdate calls it after finding a row with the same id.
     */
    public static ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus update(Realm realm, DsDeviceStatusColumnInfo columnInfo, ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus realmObject, ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus.class);
        // The builder collects every column of newObject; nothing reaches the row until
        // updateExistingObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.typeIndex, ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$type());
        builder.addDate(columnInfo.lastChangedIndex, ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$lastChanged());

        // Each list is rebuilt from the cache or through the element type's copyOrUpdate, with
        // update forced to true, and handed to the builder as a whole.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> managedfunctionBlocksList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$functionBlocks();
        if (managedfunctionBlocksList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus> functionBlocksList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>();
            for (int i = 0; i < managedfunctionBlocksList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus managedfunctionBlocksItem = managedfunctionBlocksList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus cachedfunctionBlocks = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus) cache.get(managedfunctionBlocksItem);
                if (cachedfunctionBlocks != null) {
                    functionBlocksList.add(cachedfunctionBlocks);
                } else {
                    functionBlocksList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy.DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus.class), managedfunctionBlocksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.functionBlocksIndex, functionBlocksList);
        } else {
            // A null list on newObject is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.functionBlocksIndex, new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus>());
        }

        // properties elements are resolved the same way before being added to the builder.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> managedpropertiesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$properties();
        if (managedpropertiesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties> propertiesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>();
            for (int i = 0; i < managedpropertiesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties managedpropertiesItem = managedpropertiesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties cachedproperties = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties) cache.get(managedpropertiesItem);
                if (cachedproperties != null) {
                    propertiesList.add(cachedproperties);
                } else {
                    propertiesList.add(ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDevicePropertiesRealmProxy.DsDevicePropertiesColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties.class), managedpropertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.propertiesIndex, propertiesList);
        } else {
            builder.addObjectList(columnInfo.propertiesIndex, new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceProperties>());
        }

        // states elements are resolved the same way; a null list clears the stored one.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> managedstatesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$states();
        if (managedstatesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState> statesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>();
            for (int i = 0; i < managedstatesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState managedstatesItem = managedstatesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceState cachedstates = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceState) cache.get(managedstatesItem);
                if (cachedstates != null) {
                    statesList.add(cachedstates);
                } else {
                    statesList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceStateRealmProxy.DsDeviceStateColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceState.class), managedstatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.statesIndex, statesList);
        } else {
            builder.addObjectList(columnInfo.statesIndex, new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceState>());
        }

        // submodules elements are resolved the same way; a null list clears the stored one.
        RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> managedsubmodulesList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceStatusRealmProxyInterface) newObject).realmGet$submodules();
        if (managedsubmodulesList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus> submodulesList = new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>();
            for (int i = 0; i < managedsubmodulesList.size(); i++) {
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus managedsubmodulesItem = managedsubmodulesList.get(i);
                ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus cachedsubmodules = (ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus) cache.get(managedsubmodulesItem);
                if (cachedsubmodules != null) {
                    submodulesList.add(cachedsubmodules);
                } else {
                    submodulesList.add(ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_DsDeviceSubmoduleStatusRealmProxy.DsDeviceSubmoduleStatusColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus.class), managedsubmodulesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.submodulesIndex, submodulesList);
        } else {
            builder.addObjectList(columnInfo.submodulesIndex, new RealmList<ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus>());
        }

        // Writes all collected values onto the existing object. The returned object is the proxy
        // copyOrUpdate created over the matched row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsDeviceStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastChanged:");
        // lastChanged may be null and is then printed as "null"; id and type are appended
        // directly.
        stringBuilder.append(realmGet$lastChanged() != null ? realmGet$lastChanged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{functionBlocks:");
        stringBuilder.append("RealmList<DsDeviceFunctionBlockStatus>[").append(realmGet$functionBlocks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<DsDeviceProperties>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{states:");
        stringBuilder.append("RealmList<DsDeviceState>[").append(realmGet$states().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submodules:");
        stringBuilder.append("RealmList<DsDeviceSubmoduleStatus>[").append(realmGet$submodules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}

/*
 * Maps the DsDeviceFunctionBlockStatus model onto a Realm table row that holds a string key "id"
 * and three link lists: outputs, sensorInputs and stateInputs. It also exposes
 * parentFunctionBlock, a computed backlink to the DsDeviceStatus rows whose functionBlocks list
 * points at the row. A managed instance gets its row, column indexes and construction flags from
 * the per-thread BaseRealm.objectContext while it is being constructed. Its accessors then read
 * and write that row directly and keep one list wrapper per field. Static helpers turn unmanaged
 * objects or JSON into rows (copyOrUpdate, which hands off to copy or update,
 * createOrUpdateUsingJsonObject and createUsingJsonStream), write rows without building proxies
 * (insert, insertOrUpdate), and build unmanaged copies (createDetachedCopy). Each helper that
 * touches a list hands every element to the matching element proxy and passes one identity cache
 * through the whole run, so an object reached twice in one run resolves to the same result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one DsDeviceFunctionBlockStatus row. Every read and write goes through
 * proxyState and columnInfo, so an instance is usable only after realm$injectObjectContext has
 * filled both. The list and backlink fields hold lazily built wrappers that belong to this one
 * instance.
 */
public class ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy extends DsDeviceFunctionBlockStatus
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted properties, looked up by name in the schema the
     * Realm actually opened. Accessors can then index the row without a name lookup. The names
     * passed to addColumnDetails must match those in createExpectedObjectSchemaInfo, or the lookup
     * will not find the column.
     */
    public static final class DsDeviceFunctionBlockStatusColumnInfo extends ColumnInfo {
        /**
         * The key column for "id". The three fields below are the link-list columns for outputs,
         * sensorInputs and stateInputs. All four are set once by the schema constructor and copied
         * as a group by copy.
         */
        public long idIndex;
        public long outputsIndex;
        public long sensorInputsIndex;
        public long stateInputsIndex;
        /**
         * The schema's highest column index. Every OsObjectBuilder this class creates, in copy and
         * in update, receives it.
         */
        public long maxColumnIndexValue;

        public DsDeviceFunctionBlockStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below. The backlink is registered
            // separately and gets no index field.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsDeviceFunctionBlockStatus");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.outputsIndex = addColumnDetails("outputs", "outputs", objectSchemaInfo);
            this.sensorInputsIndex = addColumnDetails("sensorInputs", "sensorInputs", objectSchemaInfo);
            this.stateInputsIndex = addColumnDetails("stateInputs", "stateInputs", objectSchemaInfo);
            // Records that parentFunctionBlock is derived from the functionBlocks lists of
            // DsDeviceStatus rows. Because the table stores no column for it,
            // realmGet$parentFunctionBlock queries it rather than reading a column index.
            addBacklinkDetails(schemaInfo, "parentFunctionBlock", "DsDeviceStatus", "functionBlocks");
            // Read only after the columns are registered, so it reflects the opened schema and not
            // any value assumed here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info. The mutable flag goes to the base class, and copy
         * then fills every index from src.
         */
        public DsDeviceFunctionBlockStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsDeviceFunctionBlockStatusColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsDeviceFunctionBlockStatusColumnInfo src = (DsDeviceFunctionBlockStatusColumnInfo) rawSrc;
            final DsDeviceFunctionBlockStatusColumnInfo dst = (DsDeviceFunctionBlockStatusColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.outputsIndex = src.outputsIndex;
            dst.sensorInputsIndex = src.sensorInputsIndex;
            dst.stateInputsIndex = src.stateInputsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The table name used throughout this class, the same string passed to the schema builder
         * and to getObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "DsDeviceFunctionBlockStatus";
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts, 4 and 1, match the four persisted properties and the one computed
        // property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsDeviceFunctionBlockStatus", 4, 1);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // Each list is a link property to the named element table, so each of these columns stores
        // row references and no values.
        builder.addPersistedLinkProperty("outputs", RealmFieldType.LIST, "DsDeviceOutputStatus");
        builder.addPersistedLinkProperty("sensorInputs", RealmFieldType.LIST, "DsDeviceSensorInputStatus");
        builder.addPersistedLinkProperty("stateInputs", RealmFieldType.LIST, "DsDeviceStateInputStatus");
        // Computed from DsDeviceStatus.functionBlocks and never stored in this table. It is the
        // schema counterpart of the addBacklinkDetails call in the column info.
        builder.addComputedLinkProperty("parentFunctionBlock", "DsDeviceStatus", "functionBlocks");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm. The result supplies the column indexes that the
     * proxies and static helpers below read from columnInfo.
     */
    public static DsDeviceFunctionBlockStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsDeviceFunctionBlockStatusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DsDeviceFunctionBlockStatus";
    }

    /**
     * Set only in realm$injectObjectContext and never replaced afterwards. It must match the
     * schema of the Realm that owns the row.
     */
    private DsDeviceFunctionBlockStatusColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, and the construction-time flags (acceptDefaultValue,
     * excludeFields) that the setters check while isUnderConstruction is true.
     */
    private ProxyState<DsDeviceFunctionBlockStatus> proxyState;
    /**
     * Lazily created by realmGet$outputs and then reused, so repeated gets on one proxy return the
     * same RealmList over the same OsList. The next two fields follow the same pattern for
     * sensorInputs and stateInputs.
     */
    private RealmList<DsDeviceOutputStatus> outputsRealmList;
    private RealmList<DsDeviceSensorInputStatus> sensorInputsRealmList;
    private RealmList<DsDeviceStateInputStatus> stateInputsRealmList;
    /**
     * Live results created on first access by realmGet$parentFunctionBlock and kept for later
     * calls.
     */
    private RealmResults<DsDeviceStatus> parentFunctionBlockBacklinks;

    /**
     * This line dereferences proxyState, so realm$injectObjectContext must already have run, and
     * that method reads BaseRealm.objectContext. Each construction site in this class sets that
     * context just before new and clears it afterwards.
     */
    public ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a second call cannot swap the row or column info
        // under an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that a caller filled with objectContext.set just before
        // constructing the proxy. If nothing was set, the values copied below are whatever that
        // context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsDeviceFunctionBlockStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values control only what the setters do during construction. After
        // setConstructionFinished they no longer affect writes.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Checks that the owning Realm is still usable before the row is touched. Every getter and
        // setter here does the same.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the setter returns without writing, so an initial value assigned
        // while the object is being built never reaches the key column. The key is written instead
        // by createObjectInternal or by an OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction has finished, every call ends in a RealmException after the validity
        // check. Passing the same value as the current key is rejected too.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to changed for managed RealmObjects.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DsDeviceOutputStatus> realmGet$outputs() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper when there is one. The wrapper is live, so it still reflects
        // later changes to the row's list.
        if (outputsRealmList != null) {
            return outputsRealmList;
        } else {
            // Gets the row's link list for the outputs column. The RealmList built around it reads
            // and writes that list directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.outputsIndex);
            outputsRealmList = new RealmList<DsDeviceOutputStatus>(DsDeviceOutputStatus.class, osList, proxyState.getRealm$realm());
            return outputsRealmList;
        }
    }

    @Override
    public void realmSet$outputs(RealmList<DsDeviceOutputStatus> value) {
        // During construction a value is written only when acceptDefaultValue is true and
        // "outputs" is not in excludeFields. For example, createOrUpdateUsingJsonObject excludes
        // "outputs" when the JSON has that key, so the JSON list is applied later in place of an
        // initial value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("outputs")) {
                return;
            }
            // An unmanaged list is rebuilt so that its entries can be stored as row references.
            // Null and already-managed items are kept as they are, and every other item is
            // replaced by its copyToRealm result. For example, the list [managed a, unmanaged b]
            // becomes [a, copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsDeviceOutputStatus> original = value;
                value = new RealmList<DsDeviceOutputStatus>();
                for (DsDeviceOutputStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.outputsIndex);
        // When the new list is the same length as the stored one, each position is overwritten in
        // place with setRow. For example, 3 stored and 3 new means positions 0 to 2 are
        // overwritten. Any other length, or null, goes to the removeAll branch.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject and be a RealmObjectProxy. Only its row
                // index is stored, so an unmanaged element cannot be written here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves the stored list
            // empty rather than unchanged. For example, 2 stored and 5 new means everything is
            // removed and the 5 rows are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DsDeviceSensorInputStatus> realmGet$sensorInputs() {
        proxyState.getRealm$realm().checkIfValid();
        // Works like realmGet$outputs, with its own cached wrapper bound to the sensorInputs
        // column.
        if (sensorInputsRealmList != null) {
            return sensorInputsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sensorInputsIndex);
            sensorInputsRealmList = new RealmList<DsDeviceSensorInputStatus>(DsDeviceSensorInputStatus.class, osList, proxyState.getRealm$realm());
            return sensorInputsRealmList;
        }
    }

    @Override
    public void realmSet$sensorInputs(RealmList<DsDeviceSensorInputStatus> value) {
        // Follows the same construction rules as realmSet$outputs. The exclusion key here is
        // "sensorInputs".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sensorInputs")) {
                return;
            }
            // Unmanaged lists are rebuilt the same way: null and managed items are kept, and every
            // other item is copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsDeviceSensorInputStatus> original = value;
                value = new RealmList<DsDeviceSensorInputStatus>();
                for (DsDeviceSensorInputStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sensorInputsIndex);
        // Same in-place rule as for outputs: equal sizes overwrite each position, and any other
        // size or null clears the list first.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes first, so null empties the stored sensorInputs list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DsDeviceStateInputStatus> realmGet$stateInputs() {
        proxyState.getRealm$realm().checkIfValid();
        // Works like realmGet$outputs, bound to the stateInputs column.
        if (stateInputsRealmList != null) {
            return stateInputsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stateInputsIndex);
            stateInputsRealmList = new RealmList<DsDeviceStateInputStatus>(DsDeviceStateInputStatus.class, osList, proxyState.getRealm$realm());
            return stateInputsRealmList;
        }
    }

    @Override
    public void realmSet$stateInputs(RealmList<DsDeviceStateInputStatus> value) {
        // Same construction rules as the other list setters, keyed by "stateInputs".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stateInputs")) {
                return;
            }
            // Unmanaged lists are rebuilt so that every unmanaged item is copied in before its row
            // index is stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DsDeviceStateInputStatus> original = value;
                value = new RealmList<DsDeviceStateInputStatus>();
                for (DsDeviceStateInputStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stateInputsIndex);
        // Equal sizes are overwritten position by position. Otherwise the list is cleared and
        // refilled in order.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes first, so null empties the stored stateInputs list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<DsDeviceStatus> realmGet$parentFunctionBlock() {
        proxyState.getRealm$realm().checkIfValid();
        // Also requires the row to still be attached, since the backlink query is anchored on this
        // row.
        proxyState.getRow$realm().checkIfAttached();
        if (parentFunctionBlockBacklinks == null) {
            // Built on first access as results over the DsDeviceStatus rows whose functionBlocks
            // list contains this row. Later calls return the same results object.
            parentFunctionBlockBacklinks = RealmResults.createBacklinkResults((BaseRealm) proxyState.getRealm$realm(), proxyState.getRow$realm(), DsDeviceStatus.class, "functionBlocks");
        }
        return parentFunctionBlockBacklinks;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Imports one JSON object. With update true, it first looks for a row whose "id" equals the
     * JSON value and wraps that row. If there is none, it creates a new object with that key. It
     * then applies each list key that appears in the JSON, and leaves absent keys untouched. A
     * JSON object without an "id" key, when no existing row was found, ends in
     * IllegalArgumentException.
     */
    public static DsDeviceFunctionBlockStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list keys present in the JSON, so that createObjectInternal leaves them out
        // and they are set only from the JSON further down. The capacity of 3 matches the three
        // list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        DsDeviceFunctionBlockStatus obj = null;
        if (update) {
            Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
            DsDeviceFunctionBlockStatusColumnInfo columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // An explicit JSON null "id" skips the search, so rowIndex stays NO_MATCH and a new
            // object is created further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no excluded
                    // fields, so building the proxy writes nothing to the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class), false, Collections.<String> emptyList());
                    obj = new ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale row in
                    // this thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("outputs")) {
                excludeFields.add("outputs");
            }
            if (json.has("sensorInputs")) {
                excludeFields.add("sensorInputs");
            }
            if (json.has("stateInputs")) {
                excludeFields.add("stateInputs");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null key is passed to createObjectInternal as null,
                    // together with the exclusions gathered above.
                    obj = (DsDeviceFunctionBlockStatus) realm.createObjectInternal(DsDeviceFunctionBlockStatus.class, null, true, excludeFields);
                } else {
                    obj = (DsDeviceFunctionBlockStatus) realm.createObjectInternal(DsDeviceFunctionBlockStatus.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For each list key that is present, JSON null sets the field to null, which clears it. An
        // array clears the list and then adds one element per entry, in order. Each entry goes
        // through the element proxy with the same update flag. For example, "outputs":[{..},{..}]
        // leaves exactly two outputs.
        if (json.has("outputs")) {
            if (json.isNull("outputs")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$outputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$outputs().clear();
                JSONArray array = json.getJSONArray("outputs");
                for (int i = 0; i < array.length(); i++) {
                    DsDeviceOutputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$outputs().add(item);
                }
            }
        }
        // Handled like outputs. Each array entry becomes a DsDeviceSensorInputStatus through that
        // type's proxy.
        if (json.has("sensorInputs")) {
            if (json.isNull("sensorInputs")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$sensorInputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$sensorInputs().clear();
                JSONArray array = json.getJSONArray("sensorInputs");
                for (int i = 0; i < array.length(); i++) {
                    DsDeviceSensorInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$sensorInputs().add(item);
                }
            }
        }
        // Handled like outputs. Each array entry becomes a DsDeviceStateInputStatus through that
        // type's proxy.
        if (json.has("stateInputs")) {
            if (json.isNull("stateInputs")) {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$stateInputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$stateInputs().clear();
                JSONArray array = json.getJSONArray("stateInputs");
                for (int i = 0; i < array.length(); i++) {
                    DsDeviceStateInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$stateInputs().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one object from a streaming reader into a plain model instance, then passes it to
     * realm.copyToRealm. Unknown keys are skipped. The "id" key must appear, even if its value is
     * null, or the method ends in IllegalArgumentException after the whole object has been
     * consumed.
     */
    @TargetApi(11)
    public static DsDeviceFunctionBlockStatus createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not this proxy. The realmSet$ and realmGet$ calls below
        // therefore go to the model class and not to the row-backed setters above.
        DsDeviceFunctionBlockStatus obj = new DsDeviceFunctionBlockStatus();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The reader peeks first so that a JSON null can be consumed with skipValue.
                // nextString would not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$id(null);
                }
                // This is set for both a string and a null value, so an explicit null key still
                // passes the check at the end.
                foundPrimaryKey = true;
            } else if (name.equals("outputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$outputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$outputs(new RealmList<DsDeviceOutputStatus>());
                    // An empty list was installed just before this line, so each
                    // realmGet$outputs().add below appends to that list. A JSON null, by contrast,
                    // leaves the field null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested object is read by the element proxy from the same reader,
                        // which leaves the reader after that element for the next hasNext.
                        DsDeviceOutputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$outputs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sensorInputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$sensorInputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$sensorInputs(new RealmList<DsDeviceSensorInputStatus>());
                    // Follows the same steps as outputs: install an empty list, then add one
                    // element per array entry.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsDeviceSensorInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$sensorInputs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stateInputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$stateInputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmSet$stateInputs(new RealmList<DsDeviceStateInputStatus>());
                    // Follows the same steps as outputs for the stateInputs array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DsDeviceStateInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) obj).realmGet$stateInputs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue consumes the whole value of an unknown key, including nested objects
                // or arrays, so the next nextName lines up.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The fully built unmanaged object, including its lists, is copied into the Realm, and the
        // managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with acceptDefaultValue false and no
     * exclusions, so construction writes nothing to the row. It is cleared right afterwards so the
     * next construction on this thread does not inherit it.
     */
    private static ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy obj = new ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. A proxy from a Realm on another thread is rejected. One
     * already in a Realm with the same path is returned unchanged. A cache hit returns the earlier
     * result. Otherwise, with update true and a row found by id, the row is updated; in every
     * other case a new row is created through copy.
     */
    public static DsDeviceFunctionBlockStatus copyOrUpdate(Realm realm, DsDeviceFunctionBlockStatusColumnInfo columnInfo, DsDeviceFunctionBlockStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids rejects objects owned by another thread's Realm before any
                // of their fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A same-path Realm means the object is already stored in this file, so it is
                // returned without copying. Proxies from a Realm with a different path fall
                // through and are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object and filled during the run. An object reached
        // again, for example through a cycle, returns the managed object made the first time.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsDeviceFunctionBlockStatus) cachedRealmObject;
        }

        DsDeviceFunctionBlockStatus realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The search uses the source object's id in the key column. The result decides between
            // updating the row that was found and creating a new one.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the object is created through copy even though update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy();
                    // The cache entry is added before update runs, so nested elements that lead
                    // back to this object resolve to realmObject instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row was found. In that case
        // realmObject is the proxy wrapping that row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's key and then fills its three lists from newObject. The
     * lists are filled only after the row has been created and cached. Returns the proxy for the
     * new row, or the cached result if newObject was already handled in this run.
     */
    public static DsDeviceFunctionBlockStatus copy(Realm realm, DsDeviceFunctionBlockStatusColumnInfo columnInfo, DsDeviceFunctionBlockStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsDeviceFunctionBlockStatus) cachedRealmObject;
        }

        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        // The builder gathers the plain column values. No row exists until createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves this list out entirely. Otherwise the new row's list is
        // cleared and then filled in source order. Each item is either reused from the cache or
        // passed to the element proxy's copyOrUpdate with the caller's update flag.
        RealmList<DsDeviceOutputStatus> outputsList = newObject.realmGet$outputs();
        if (outputsList != null) {
            RealmList<DsDeviceOutputStatus> managedoutputsList = realmObjectCopy.realmGet$outputs();
            managedoutputsList.clear();
            for (int i = 0; i < outputsList.size(); i++) {
                DsDeviceOutputStatus outputsItem = outputsList.get(i);
                // The cache lookup uses the unmanaged element, so an element already handled in
                // this run is linked without being copied again.
                DsDeviceOutputStatus cacheoutputs = (DsDeviceOutputStatus) cache.get(outputsItem);
                if (cacheoutputs != null) {
                    managedoutputsList.add(cacheoutputs);
                } else {
                    managedoutputsList.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.DsDeviceOutputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceOutputStatus.class), outputsItem, update, cache, flags));
                }
            }
        }

        // Follows the same steps as outputs: clear the new row's list, then add cached or copied
        // DsDeviceSensorInputStatus items in order.
        RealmList<DsDeviceSensorInputStatus> sensorInputsList = newObject.realmGet$sensorInputs();
        if (sensorInputsList != null) {
            RealmList<DsDeviceSensorInputStatus> managedsensorInputsList = realmObjectCopy.realmGet$sensorInputs();
            managedsensorInputsList.clear();
            for (int i = 0; i < sensorInputsList.size(); i++) {
                DsDeviceSensorInputStatus sensorInputsItem = sensorInputsList.get(i);
                DsDeviceSensorInputStatus cachesensorInputs = (DsDeviceSensorInputStatus) cache.get(sensorInputsItem);
                if (cachesensorInputs != null) {
                    managedsensorInputsList.add(cachesensorInputs);
                } else {
                    managedsensorInputsList.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.DsDeviceSensorInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSensorInputStatus.class), sensorInputsItem, update, cache, flags));
                }
            }
        }

        // Follows the same steps for stateInputs, with each item copied through the
        // DsDeviceStateInputStatus proxy when it is not cached.
        RealmList<DsDeviceStateInputStatus> stateInputsList = newObject.realmGet$stateInputs();
        if (stateInputsList != null) {
            RealmList<DsDeviceStateInputStatus> managedstateInputsList = realmObjectCopy.realmGet$stateInputs();
            managedstateInputsList.clear();
            for (int i = 0; i < stateInputsList.size(); i++) {
                DsDeviceStateInputStatus stateInputsItem = stateInputsList.get(i);
                DsDeviceStateInputStatus cachestateInputs = (DsDeviceStateInputStatus) cache.get(stateInputsItem);
                if (cachestateInputs != null) {
                    managedstateInputsList.add(cachestateInputs);
                } else {
                    managedstateInputsList.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.DsDeviceStateInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStateInputStatus.class), stateInputsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without building a proxy and returns its row index. An
     * object already in a Realm with the same path returns its own row index. A key that already
     * exists is handed to throwDuplicatePrimaryKeyException instead of updating the row. Each list
     * element is resolved to a row index, either from the cache or by inserting it through the
     * element proxy.
     */
    public static long insert(Realm realm, DsDeviceFunctionBlockStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        // The raw table pointer is what nativeFindFirstString takes.
        long tableNativePtr = table.getNativePtr();
        DsDeviceFunctionBlockStatusColumnInfo columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Insert never writes into a row that already holds this key. That case goes to the
            // table's duplicate-key reporting.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row index before the lists are written lets an element that refers back to
        // this object resolve to this row.
        cache.put(object, rowIndex);

        RealmList<DsDeviceOutputStatus> outputsList = object.realmGet$outputs();
        if (outputsList != null) {
            // A list wrapper over the new row. Elements are appended in source order, and a null
            // source list leaves the list as it is.
            OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
            for (DsDeviceOutputStatus outputsItem : outputsList) {
                // An element already written in this run reuses its row index. Otherwise the
                // element proxy's insert writes it and returns the index.
                Long cacheItemIndexoutputs = cache.get(outputsItem);
                if (cacheItemIndexoutputs == null) {
                    cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insert(realm, outputsItem, cache);
                }
                outputsOsList.addRow(cacheItemIndexoutputs);
            }
        }

        RealmList<DsDeviceSensorInputStatus> sensorInputsList = object.realmGet$sensorInputs();
        if (sensorInputsList != null) {
            OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
            for (DsDeviceSensorInputStatus sensorInputsItem : sensorInputsList) {
                Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                if (cacheItemIndexsensorInputs == null) {
                    cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insert(realm, sensorInputsItem, cache);
                }
                sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
            }
        }

        RealmList<DsDeviceStateInputStatus> stateInputsList = object.realmGet$stateInputs();
        if (stateInputsList != null) {
            OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
            for (DsDeviceStateInputStatus stateInputsItem : stateInputsList) {
                Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                if (cacheItemIndexstateInputs == null) {
                    cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insert(realm, stateInputsItem, cache);
                }
                stateInputsOsList.addRow(cacheItemIndexstateInputs);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the insert steps to each object from the iterator and shares one table, pointer and
     * column info among them. Every item must be a DsDeviceFunctionBlockStatus, or the cast
     * throws. Objects already in the cache are skipped, so an object the iterator yields twice is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceFunctionBlockStatusColumnInfo columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsDeviceFunctionBlockStatus object = null;
        while (objects.hasNext()) {
            object = (DsDeviceFunctionBlockStatus) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path managed object only records its existing row index in the cache. No
                // row is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing key is not overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists for the same reason as in the single-object insert.
                cache.put(object, rowIndex);

                // The three list blocks below do the same work as the single-object insert for
                // this object's row.
                RealmList<DsDeviceOutputStatus> outputsList = object.realmGet$outputs();
                if (outputsList != null) {
                    OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
                    for (DsDeviceOutputStatus outputsItem : outputsList) {
                        Long cacheItemIndexoutputs = cache.get(outputsItem);
                        if (cacheItemIndexoutputs == null) {
                            cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insert(realm, outputsItem, cache);
                        }
                        outputsOsList.addRow(cacheItemIndexoutputs);
                    }
                }

                RealmList<DsDeviceSensorInputStatus> sensorInputsList = object.realmGet$sensorInputs();
                if (sensorInputsList != null) {
                    OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
                    for (DsDeviceSensorInputStatus sensorInputsItem : sensorInputsList) {
                        Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                        if (cacheItemIndexsensorInputs == null) {
                            cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insert(realm, sensorInputsItem, cache);
                        }
                        sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
                    }
                }

                RealmList<DsDeviceStateInputStatus> stateInputsList = object.realmGet$stateInputs();
                if (stateInputsList != null) {
                    OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
                    for (DsDeviceStateInputStatus stateInputsItem : stateInputsList) {
                        Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                        if (cacheItemIndexstateInputs == null) {
                            cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insert(realm, stateInputsItem, cache);
                        }
                        stateInputsOsList.addRow(cacheItemIndexstateInputs);
                    }
                }

            }
        }
    }

    /**
     * Writes object into the table, reusing the row that holds the same key if there is one, and
     * returns its row index. Unlike insert, a duplicate key is not an error: the row is kept and
     * its lists are rewritten from object. Elements are resolved through the cache or through the
     * element proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DsDeviceFunctionBlockStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceFunctionBlockStatusColumnInfo columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key was not found. Otherwise the matching row is reused
        // as it stands.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The wrapper is built before the comparison because its current size decides between
        // overwriting in place and clearing.
        OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
        RealmList<DsDeviceOutputStatus> outputsList = object.realmGet$outputs();
        // Equal sizes overwrite each position with setRow. For example, 2 stored and 2 new replace
        // positions 0 and 1.
        if (outputsList != null && outputsList.size() == outputsOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = outputsList.size();
            for (int i = 0; i < objects; i++) {
                DsDeviceOutputStatus outputsItem = outputsList.get(i);
                Long cacheItemIndexoutputs = cache.get(outputsItem);
                if (cacheItemIndexoutputs == null) {
                    cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                }
                outputsOsList.setRow(i, cacheItemIndexoutputs);
            }
        } else {
            // For different sizes or a null source list, the stored list is cleared first. A null
            // source therefore leaves it empty, and any other source is appended in order.
            outputsOsList.removeAll();
            if (outputsList != null) {
                for (DsDeviceOutputStatus outputsItem : outputsList) {
                    Long cacheItemIndexoutputs = cache.get(outputsItem);
                    if (cacheItemIndexoutputs == null) {
                        cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                    }
                    outputsOsList.addRow(cacheItemIndexoutputs);
                }
            }
        }

        // Follows the same overwrite-or-rebuild rule for sensorInputs, based on the current size
        // of the stored list.
        OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
        RealmList<DsDeviceSensorInputStatus> sensorInputsList = object.realmGet$sensorInputs();
        if (sensorInputsList != null && sensorInputsList.size() == sensorInputsOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = sensorInputsList.size();
            for (int i = 0; i < objects; i++) {
                DsDeviceSensorInputStatus sensorInputsItem = sensorInputsList.get(i);
                Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                if (cacheItemIndexsensorInputs == null) {
                    cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                }
                sensorInputsOsList.setRow(i, cacheItemIndexsensorInputs);
            }
        } else {
            // Clearing happens even when the source list is null, so a null sensorInputs list
            // empties the stored one.
            sensorInputsOsList.removeAll();
            if (sensorInputsList != null) {
                for (DsDeviceSensorInputStatus sensorInputsItem : sensorInputsList) {
                    Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                    if (cacheItemIndexsensorInputs == null) {
                        cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                    }
                    sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
                }
            }
        }

        // Follows the same overwrite-or-rebuild rule for stateInputs.
        OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
        RealmList<DsDeviceStateInputStatus> stateInputsList = object.realmGet$stateInputs();
        if (stateInputsList != null && stateInputsList.size() == stateInputsOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = stateInputsList.size();
            for (int i = 0; i < objects; i++) {
                DsDeviceStateInputStatus stateInputsItem = stateInputsList.get(i);
                Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                if (cacheItemIndexstateInputs == null) {
                    cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                }
                stateInputsOsList.setRow(i, cacheItemIndexstateInputs);
            }
        } else {
            // Clearing happens even when the source list is null, so a null stateInputs list
            // empties the stored one.
            stateInputsOsList.removeAll();
            if (stateInputsList != null) {
                for (DsDeviceStateInputStatus stateInputsItem : stateInputsList) {
                    Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                    if (cacheItemIndexstateInputs == null) {
                        cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                    }
                    stateInputsOsList.addRow(cacheItemIndexstateInputs);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, sharing one table, pointer and
     * column info among them. Objects already in the cache are skipped, and same-path managed
     * objects only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        long tableNativePtr = table.getNativePtr();
        DsDeviceFunctionBlockStatusColumnInfo columnInfo = (DsDeviceFunctionBlockStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceFunctionBlockStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        DsDeviceFunctionBlockStatus object = null;
        while (objects.hasNext()) {
            object = (DsDeviceFunctionBlockStatus) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing row with this key is reused, so later objects with the same key
                // rewrite that row's lists.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // Follows the same list rewrite as the single-object insertOrUpdate. objectsCount
                // is named apart from the iterator parameter objects.
                OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
                RealmList<DsDeviceOutputStatus> outputsList = object.realmGet$outputs();
                if (outputsList != null && outputsList.size() == outputsOsList.size()) {
                    // Lists of equal length: set each element in place.
                    int objectsCount = outputsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsDeviceOutputStatus outputsItem = outputsList.get(i);
                        Long cacheItemIndexoutputs = cache.get(outputsItem);
                        if (cacheItemIndexoutputs == null) {
                            cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                        }
                        outputsOsList.setRow(i, cacheItemIndexoutputs);
                    }
                } else {
                    outputsOsList.removeAll();
                    if (outputsList != null) {
                        for (DsDeviceOutputStatus outputsItem : outputsList) {
                            Long cacheItemIndexoutputs = cache.get(outputsItem);
                            if (cacheItemIndexoutputs == null) {
                                cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                            }
                            outputsOsList.addRow(cacheItemIndexoutputs);
                        }
                    }
                }

                OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
                RealmList<DsDeviceSensorInputStatus> sensorInputsList = object.realmGet$sensorInputs();
                if (sensorInputsList != null && sensorInputsList.size() == sensorInputsOsList.size()) {
                    // Lists of equal length: set each element in place.
                    int objectsCount = sensorInputsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsDeviceSensorInputStatus sensorInputsItem = sensorInputsList.get(i);
                        Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                        if (cacheItemIndexsensorInputs == null) {
                            cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                        }
                        sensorInputsOsList.setRow(i, cacheItemIndexsensorInputs);
                    }
                } else {
                    // A null or differently sized sensorInputs list clears the stored list before
                    // any elements are appended.
                    sensorInputsOsList.removeAll();
                    if (sensorInputsList != null) {
                        for (DsDeviceSensorInputStatus sensorInputsItem : sensorInputsList) {
                            Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                            if (cacheItemIndexsensorInputs == null) {
                                cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                            }
                            sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
                        }
                    }
                }

                OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
                RealmList<DsDeviceStateInputStatus> stateInputsList = object.realmGet$stateInputs();
                if (stateInputsList != null && stateInputsList.size() == stateInputsOsList.size()) {
                    // Lists of equal length: set each element in place.
                    int objectsCount = stateInputsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DsDeviceStateInputStatus stateInputsItem = stateInputsList.get(i);
                        Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                        if (cacheItemIndexstateInputs == null) {
                            cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                        }
                        stateInputsOsList.setRow(i, cacheItemIndexstateInputs);
                    }
                } else {
                    // A null or differently sized stateInputs list clears the stored list before
                    // any elements are appended.
                    stateInputsOsList.removeAll();
                    if (stateInputsList != null) {
                        for (DsDeviceStateInputStatus stateInputsItem : stateInputsList) {
                            Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                            if (cacheItemIndexstateInputs == null) {
                                cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                            }
                            stateInputsOsList.addRow(cacheItemIndexstateInputs);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, cut off at maxDepth, or null when the input is
     * null or currentDepth is past maxDepth. At maxDepth only id is copied and the three lists are
     * set to null. For example, with maxDepth 0 the root keeps its id and all its lists are null.
     */
    public static DsDeviceFunctionBlockStatus createDetachedCopy(DsDeviceFunctionBlockStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsDeviceFunctionBlockStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DsDeviceFunctionBlockStatus();
            // The new copy is cached before its fields are filled, so a cycle that leads back to
            // this object returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at the same or a shallower depth is returned as it is.
                // For example, if it was first copied at depth 1 and is reached again at depth 3,
                // the depth-1 copy is returned.
                return (DsDeviceFunctionBlockStatus)cachedObject.object;
            }
            // The object was first reached deeper than now, so its cached copy has fewer levels
            // filled. That same instance is refilled from this shallower depth, and minDepth is
            // lowered. For example, first reached at 2 and now at 1, it is refilled with minDepth
            // set to 1.
            unmanagedObject = (DsDeviceFunctionBlockStatus)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface unmanagedCopy = (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) unmanagedObject;
        ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface realmSource = (ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) realmObject;
        // id is copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of outputs
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a caller
            // sees null for lists cut off by depth.
            unmanagedCopy.realmSet$outputs(null);
        } else {
            RealmList<DsDeviceOutputStatus> managedoutputsList = realmSource.realmGet$outputs();
            RealmList<DsDeviceOutputStatus> unmanagedoutputsList = new RealmList<DsDeviceOutputStatus>();
            // The new list is installed on the copy before it is filled. Each element is copied by
            // its own proxy one level deeper, sharing the same cache.
            unmanagedCopy.realmSet$outputs(unmanagedoutputsList);
            int nextDepth = currentDepth + 1;
            int size = managedoutputsList.size();
            for (int i = 0; i < size; i++) {
                DsDeviceOutputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.createDetachedCopy(managedoutputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedoutputsList.add(item);
            }
        }

        // Deep copy of sensorInputs
        if (currentDepth == maxDepth) {
            // Same depth rule for sensorInputs: null at the limit, otherwise a new list filled one
            // level deeper.
            unmanagedCopy.realmSet$sensorInputs(null);
        } else {
            RealmList<DsDeviceSensorInputStatus> manageddmSensorInputsStatus = realmSource.realmGet$sensorInputs();
            RealmList<DsDeviceSensorInputStatus> unmanageddmSensorInputsStatus = new RealmList<DsDeviceSensorInputStatus>();
            unmanagedCopy.realmSet$sensorInputs(unmanageddmSensorInputsStatus);
            int nextDepth = currentDepth + 1;
            int size = manageddmSensorInputsStatus.size();
            for (int i = 0; i < size; i++) {
                DsDeviceSensorInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.createDetachedCopy(manageddmSensorInputsStatus.get(i), nextDepth, maxDepth, cache);
                unmanageddmSensorInputsStatus.add(item);
            }
        }

        // Deep copy of stateInputs
        if (currentDepth == maxDepth) {
            // Same depth rule for stateInputs.
            unmanagedCopy.realmSet$stateInputs(null);
        } else {
            RealmList<DsDeviceStateInputStatus> manageddmStateInputsStatus = realmSource.realmGet$stateInputs();
            RealmList<DsDeviceStateInputStatus> unmanageddmStateInputsStatus = new RealmList<DsDeviceStateInputStatus>();
            unmanagedCopy.realmSet$stateInputs(unmanageddmStateInputsStatus);
            int nextDepth = currentDepth + 1;
            int size = manageddmStateInputsStatus.size();
            for (int i = 0; i < size; i++) {
                DsDeviceStateInputStatus item = ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.createDetachedCopy(manageddmStateInputsStatus.get(i), nextDepth, maxDepth, cache);
                unmanageddmStateInputsStatus.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject. All values are gathered in an OsObjectBuilder and written together by
     * updateExistingObject. Every list is replaced in full, and a null source list is written as
     * an empty list, which clears the stored links.
     */
    public static DsDeviceFunctionBlockStatus update(Realm realm, DsDeviceFunctionBlockStatusColumnInfo columnInfo, DsDeviceFunctionBlockStatus realmObject, DsDeviceFunctionBlockStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DsDeviceFunctionBlockStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) newObject).realmGet$id());

        {
            RealmList<DsDeviceOutputStatus> outputsRealmList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) newObject).realmGet$outputs();
            if (outputsRealmList != null) {
                RealmList<DsDeviceOutputStatus> outputsManagedCopy = new RealmList<DsDeviceOutputStatus>();
                for (int i = 0; i < outputsRealmList.size(); i++) {
                    DsDeviceOutputStatus outputsItem = outputsRealmList.get(i);
                    // Elements already handled in this run are reused from the cache. Others go
                    // through the element proxy's copyOrUpdate with update fixed at true, whatever
                    // update value the caller passed to copyOrUpdate.
                    DsDeviceOutputStatus cacheoutputs = (DsDeviceOutputStatus) cache.get(outputsItem);
                    if (cacheoutputs != null) {
                        outputsManagedCopy.add(cacheoutputs);
                    } else {
                        outputsManagedCopy.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceOutputStatusRealmProxy.DsDeviceOutputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceOutputStatus.class), outputsItem, true, cache, flags));
                    }
                }
                // The builder only records the list here. Nothing reaches the row until
                // updateExistingObject runs.
                builder.addObjectList(columnInfo.outputsIndex, outputsManagedCopy);
            } else {
                // A null source list becomes an empty list, so updating with a null outputs list
                // removes all stored outputs.
                builder.addObjectList(columnInfo.outputsIndex, new RealmList<DsDeviceOutputStatus>());
            }
        }

        {
            RealmList<DsDeviceSensorInputStatus> sensorInputsRealmList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) newObject).realmGet$sensorInputs();
            if (sensorInputsRealmList != null) {
                RealmList<DsDeviceSensorInputStatus> sensorInputsManagedCopy = new RealmList<DsDeviceSensorInputStatus>();
                for (int i = 0; i < sensorInputsRealmList.size(); i++) {
                    DsDeviceSensorInputStatus sensorInputsItem = sensorInputsRealmList.get(i);
                    DsDeviceSensorInputStatus cachesensorInputs = (DsDeviceSensorInputStatus) cache.get(sensorInputsItem);
                    if (cachesensorInputs != null) {
                        sensorInputsManagedCopy.add(cachesensorInputs);
                    } else {
                        sensorInputsManagedCopy.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceSensorInputStatusRealmProxy.DsDeviceSensorInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceSensorInputStatus.class), sensorInputsItem, true, cache, flags));
                    }
                }
                // The rebuilt sensorInputs list is recorded for the same single write.
                builder.addObjectList(columnInfo.sensorInputsIndex, sensorInputsManagedCopy);
            } else {
                // A null sensorInputs list is written as empty, which clears the stored links.
                builder.addObjectList(columnInfo.sensorInputsIndex, new RealmList<DsDeviceSensorInputStatus>());
            }
        }

        {
            RealmList<DsDeviceStateInputStatus> stateInputsRealmList = ((ch_galterel_androidenduser_model_ds_status_device_DsDeviceFunctionBlockStatusRealmProxyInterface) newObject).realmGet$stateInputs();
            if (stateInputsRealmList != null) {
                RealmList<DsDeviceStateInputStatus> stateInputsManagedCopy = new RealmList<DsDeviceStateInputStatus>();
                for (int i = 0; i < stateInputsRealmList.size(); i++) {
                    DsDeviceStateInputStatus stateInputsItem = stateInputsRealmList.get(i);
                    DsDeviceStateInputStatus cachestateInputs = (DsDeviceStateInputStatus) cache.get(stateInputsItem);
                    if (cachestateInputs != null) {
                        stateInputsManagedCopy.add(cachestateInputs);
                    } else {
                        stateInputsManagedCopy.add(ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_status_device_functionblock_DsDeviceStateInputStatusRealmProxy.DsDeviceStateInputStatusColumnInfo) realm.getSchema().getColumnInfo(DsDeviceStateInputStatus.class), stateInputsItem, true, cache, flags));
                    }
                }
                // The rebuilt stateInputs list is recorded for the same single write.
                builder.addObjectList(columnInfo.stateInputsIndex, stateInputsManagedCopy);
            } else {
                // A null stateInputs list is written as empty, which clears the stored links.
                builder.addObjectList(columnInfo.stateInputsIndex, new RealmList<DsDeviceStateInputStatus>());
            }
        }

        // Writes the key and all three lists to the existing row in one step. The proxy passed in
        // is returned unchanged, still pointing at that row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid returns a fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsDeviceFunctionBlockStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outputs:");
        // Lists are shown by element type and size, not by contents. For example, id "a" with two
        // outputs and empty inputs prints DsDeviceFunctionBlockStatus =
        // proxy[{id:a},{outputs:RealmList<DsDeviceOutputStatus>[2]},{sensorInputs:RealmList<DsDeviceSensorInputStatus>[0]},{stateInputs:RealmList<DsDeviceStateInputStatus>[0]}].
        stringBuilder.append("RealmList<DsDeviceOutputStatus>[").append(realmGet$outputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorInputs:");
        stringBuilder.append("RealmList<DsDeviceSensorInputStatus>[").append(realmGet$sensorInputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateInputs:");
        stringBuilder.append("RealmList<DsDeviceStateInputStatus>[").append(realmGet$stateInputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

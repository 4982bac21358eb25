/*
 * Backs a managed DsFunctionBlock with one row of the DsFunctionBlock table, so every realmGet$
 * and realmSet$ accessor reads or writes that row through ProxyState and the column indices in
 * DsFunctionBlockColumnInfo instead of Java fields. A proxy is never filled directly: a caller
 * sets realm, row and column info in the thread-local BaseRealm.objectContext, constructs the
 * proxy, and realm$injectObjectContext copies that context into proxyState. The static methods
 * move data in and out: two JSON readers, copyOrUpdate with copy and update for object graphs,
 * insert and insertOrUpdate for direct native writes, and createDetachedCopy for unmanaged copies
 * to a chosen depth. The graph paths follow the four channel lists into the matching channel proxy
 * methods and share one cache so an object reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auto generated Realm proxy class which will be used instead of the original object when it is
 * managed by Realm. It's used for updating the object's state and making sure that it gets
 * synchronized with the changes of Realm.
 */
@SuppressWarnings("all")
public class ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy extends ch.galterel.androidenduser.model.ds.device.DsFunctionBlock
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface {

    /**
     * Maps each of the thirteen persisted fields to its column index in the DsFunctionBlock table,
     * resolved by property name at run time, so no accessor hard-codes a position. The indices are
     * filled once from the schema and then moved between instances by the two copy methods, and
     * maxColumnIndexValue travels with them because copy and update size every OsObjectBuilder
     * from it.
     */
    public static final class DsFunctionBlockColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long typeIndex;
        public long deviceAdapterIdIndex;
        public long zoneIdIndex;
        public long technicalNameIndex;
        public long activeIndex;
        public long groupIndex;
        public long submoduleIdIndex;
        public long sensorInputsIndex;
        public long outputsIndex;
        public long buttonInputsIndex;
        public long stateInputsIndex;
        /**
         * Comes from the object schema rather than from counting the fields here; copy and update
         * hand it to OsObjectBuilder as the column range the builder works with.
         */
        public long maxColumnIndexValue;

        /**
         * Registers the columns one by one, each addColumnDetails call returning the index found
         * for that property in the DsFunctionBlock schema; the two name arguments are the same
         * string for every field here. The 13 given to super matches the thirteen calls below and
         * the property count given to OsObjectSchemaInfo.Builder in
         * createExpectedObjectSchemaInfo, so a new persisted field has to be added in all three
         * places.
         */
        public DsFunctionBlockColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The object schema is found by the internal name DsFunctionBlock, the same string
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsFunctionBlock");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.deviceAdapterIdIndex = addColumnDetails("deviceAdapterId", "deviceAdapterId", objectSchemaInfo);
            this.zoneIdIndex = addColumnDetails("zoneId", "zoneId", objectSchemaInfo);
            this.technicalNameIndex = addColumnDetails("technicalName", "technicalName", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.submoduleIdIndex = addColumnDetails("submoduleId", "submoduleId", objectSchemaInfo);
            this.sensorInputsIndex = addColumnDetails("sensorInputs", "sensorInputs", objectSchemaInfo);
            this.outputsIndex = addColumnDetails("outputs", "outputs", objectSchemaInfo);
            this.buttonInputsIndex = addColumnDetails("buttonInputs", "buttonInputs", objectSchemaInfo);
            this.stateInputsIndex = addColumnDetails("stateInputs", "stateInputs", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): super receives the mutability flag and copy(src,
         * this) then moves every index across, so src has to be a DsFunctionBlockColumnInfo or the
         * cast inside copy throws ClassCastException.
         */
        public DsFunctionBlockColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance holding the same indices with the requested mutability, so
         * the caller keeps values that do not change if this instance's fields are later
         * reassigned.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsFunctionBlockColumnInfo(this, mutable);
        }

        /**
         * Transfers all thirteen indices and maxColumnIndexValue field by field; both arguments
         * are cast first, so column info of another model fails before any field is written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DsFunctionBlockColumnInfo src = (DsFunctionBlockColumnInfo) rawSrc;
            final DsFunctionBlockColumnInfo dst = (DsFunctionBlockColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.typeIndex = src.typeIndex;
            dst.deviceAdapterIdIndex = src.deviceAdapterIdIndex;
            dst.zoneIdIndex = src.zoneIdIndex;
            dst.technicalNameIndex = src.technicalNameIndex;
            dst.activeIndex = src.activeIndex;
            dst.groupIndex = src.groupIndex;
            dst.submoduleIdIndex = src.submoduleIdIndex;
            dst.sensorInputsIndex = src.sensorInputsIndex;
            dst.outputsIndex = src.outputsIndex;
            dst.buttonInputsIndex = src.buttonInputsIndex;
            dst.stateInputsIndex = src.stateInputsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo;
     * it describes the table shape the column lookups in this class expect to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this object's table, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor reads through it, so it must be set before any
     * realmGet$ or realmSet$ call.
     */
    private DsFunctionBlockColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy; it stays
     * null until realm$injectObjectContext runs, and that method tests for null to make the
     * injection happen once.
     */
    private ProxyState<ch.galterel.androidenduser.model.ds.device.DsFunctionBlock> proxyState;
    /**
     * Lazily created wrapper around the row's integer-list column; after the getter builds it, the
     * same RealmList instance is returned on every later call for this proxy.
     */
    private RealmList<java.lang.Integer> groupRealmList;
    /**
     * The four link-list columns get the same caching: each getter creates its RealmList on first
     * use and reuses it afterwards, and nothing in this class sets these fields back to null.
     */
    private RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsRealmList;
    private RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsRealmList;

    /**
     * The body only marks construction as finished, so proxyState has to be non-null by the time
     * it runs or the call throws NullPointerException; the callers in this class set
     * BaseRealm.objectContext before constructing a proxy so realm$injectObjectContext has a
     * context to read. Until this line runs, the setters take their under-construction branches.
     */
    public ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into a new ProxyState. The context must have been set on this
     * thread first; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each set it
     * right before constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second call: once proxyState exists the context is not read again, so a
        // later, unrelated context on the same thread cannot point this proxy at another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast trusts the context to carry DsFunctionBlock column info; the callers in this
        // class get it either by looking up DsFunctionBlock.class in the schema or by passing the
        // DsFunctionBlockColumnInfo they were given.
        this.columnInfo = (DsFunctionBlockColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.galterel.androidenduser.model.ds.device.DsFunctionBlock>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields only matter while the object is under
        // construction; the setters consult them in that branch and ignore them after
        // setConstructionFinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter starts with checkIfValid on the owning Realm, so a read on a closed instance
        // fails at this call rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        // id is the primary key searched with findFirstString in the static methods below; the
        // cast only restates the declared return type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws RealmException, even when the value equals the stored
        // id, because this proxy never rewrites the key column; checkIfValid runs first, so on a
        // closed Realm that failure is the one reported.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction the value is dropped when acceptDefaultValue is false, which is how
        // newProxyInstance and copyOrUpdate keep setters run during construction from overwriting
        // a row that already holds its data. When defaults are accepted, the value is written
        // through the Table by row index instead of through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // name is treated as non-nullable: null is rejected with IllegalArgumentException here
            // and again in the managed branch below, so a JSON null for name makes
            // createOrUpdateUsingJsonObject throw.
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // In the managed branch validity is checked before the null test, so on a closed Realm the
        // validity failure surfaces instead of the null error.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // type is nullable, so unlike realmSet$name a null clears the column with setNull in both
        // branches instead of throwing; the construction branch still drops the value when default
        // values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull stores an explicit null that realmGet$type returns as null and toString
            // prints as the text null.
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceAdapterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceAdapterIdIndex);
    }

    @Override
    public void realmSet$deviceAdapterId(String value) {
        // deviceAdapterId uses the nullable-string pattern of realmSet$type: during construction
        // the value is ignored unless defaults are accepted and is otherwise written by row index;
        // afterwards it goes through the Row, with null stored as a null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceAdapterIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceAdapterIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceAdapterIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceAdapterIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zoneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneIdIndex);
    }

    @Override
    public void realmSet$zoneId(String value) {
        // zoneId is a nullable string as well, so passing null clears whatever was stored rather
        // than raising an error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$technicalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.technicalNameIndex);
    }

    @Override
    public void realmSet$technicalName(String value) {
        // technicalName follows the same nullable rules; the schema declares it with the same
        // flags as type, deviceAdapterId and zoneId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.technicalNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.technicalNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.technicalNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.technicalNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean alone cannot express an absent value, so the column is tested for null first
        // and a boxed null returned; otherwise the primitive is autoboxed to Boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
                return;
            }
            // value is unboxed for setBoolean; the null case has already returned above, so the
            // unboxing cannot throw NullPointerException.
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.Integer> realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupRealmList != null) {
            return groupRealmList;
        } else {
            // getValueList with INTEGER_LIST opens the column as a list of plain integers rather
            // than links, and the RealmList built on it is bound to this proxy's realm;
            // realmSet$group writes through the same column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupIndex, RealmFieldType.INTEGER_LIST);
            groupRealmList = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.getRealm$realm());
            return groupRealmList;
        }
    }

    @Override
    public void realmSet$group(RealmList<java.lang.Integer> value) {
        // Unlike the scalar setters, the group setter under construction also returns when group
        // is in excludeFields, which is how createOrUpdateUsingJsonObject keeps defaults out of a
        // list it fills from JSON later; in every other case it falls through to the write below,
        // even during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("group")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied first, so the call replaces rather than appends, and a null
        // value leaves group empty instead of untouched. Example: stored [4, 5] with value [1,
        // null, 3] ends as [1, null, 3]; with value null it ends as [].
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupIndex, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each Integer is widened to long for addLong, and a null element is stored as a null
        // entry rather than skipped, so element positions match the input.
        for (java.lang.Integer dsuid : value) {
            if (dsuid == null) {
                osList.addNull();
            } else {
                osList.addLong(dsuid.longValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$submoduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submoduleIdIndex);
    }

    @Override
    public void realmSet$submoduleId(String value) {
        // submoduleId is handled like the other nullable strings: null clears the column, any
        // other value replaces it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submoduleIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.submoduleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submoduleIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submoduleIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> realmGet$sensorInputs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sensorInputsRealmList != null) {
            return sensorInputsRealmList;
        } else {
            // getModelList opens the column as a list of links to DsSensorMeasurementChannel rows,
            // unlike the value list used for group; the RealmList built on it is cached in
            // sensorInputsRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sensorInputsIndex);
            sensorInputsRealmList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class, osList, proxyState.getRealm$realm());
            return sensorInputsRealmList;
        }
    }

    @Override
    public void realmSet$sensorInputs(RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> value) {
        // Under construction the setter does nothing when defaults are refused or when
        // sensorInputs is excluded; otherwise an unmanaged list is rebuilt so every element is
        // managed before any row index is read below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("sensorInputs")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed RealmList is used as given. In the
            // rebuild null items and items already managed stay as they are, and each unmanaged
            // item is copied into this Realm with copyToRealm, so the links point at those managed
            // copies and the caller's list itself is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>();
                for (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel item : original) {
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
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            // Example: 3 stored links and a 3-element value, so positions 0, 1 and 2 are
            // overwritten with setRow and nothing is removed; with a 2-element value the sizes
            // differ and the else branch empties the list and adds two links.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel linkedObject = value.get(i);
                // checkValidObject vets each element before its row index is taken; the cast to
                // RealmObjectProxy that follows relies on the element being a managed proxy, since
                // only a proxy carries a ProxyState with a row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes or a null value: all stored links are removed first, so null leaves
            // sensorInputs empty and any other list replaces the old contents in its own order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> realmGet$outputs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (outputsRealmList != null) {
            return outputsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.outputsIndex);
            outputsRealmList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class, osList, proxyState.getRealm$realm());
            return outputsRealmList;
        }
    }

    @Override
    public void realmSet$outputs(RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("outputs")) {
                return;
            }
            // Same conversion as for sensorInputs: only an unmanaged list is rebuilt, each
            // unmanaged DsOutputChannel is copied into this Realm with copyToRealm, and null or
            // managed entries keep their place.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>();
                for (ch.galterel.androidenduser.model.ds.device.DsOutputChannel item : original) {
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
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            // Example: stored outputs [a, b] and value [c, a] give two setRow calls and the list
            // becomes [c, a] at the same length.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A size mismatch or a null value removes all output links first, so null leaves
            // outputs empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> realmGet$buttonInputs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (buttonInputsRealmList != null) {
            return buttonInputsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonInputsIndex);
            buttonInputsRealmList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class, osList, proxyState.getRealm$realm());
            return buttonInputsRealmList;
        }
    }

    @Override
    public void realmSet$buttonInputs(RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("buttonInputs")) {
                return;
            }
            // Rebuilding only reassigns the local value; the caller's own RealmList keeps its
            // unmanaged button channels, and the managed copies are what end up linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>();
                for (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.buttonInputsIndex);
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            // Example: one stored link and a one-element value overwrite slot 0; an empty value
            // against an empty stored list also takes this branch and changes nothing.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Any size mismatch, including an empty value against a non-empty stored list, clears
            // the button links before appending the new ones.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> realmGet$stateInputs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stateInputsRealmList != null) {
            return stateInputsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stateInputsIndex);
            stateInputsRealmList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class, osList, proxyState.getRealm$realm());
            return stateInputsRealmList;
        }
    }

    @Override
    public void realmSet$stateInputs(RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("stateInputs")) {
                return;
            }
            // As in the other link-list setters, a managed value list is not rebuilt and is read
            // element by element below, each element checked before its row is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> original = value;
                value = new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>();
                for (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel item : original) {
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
        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == osList.size()) {
            // Example: a 5-element value against 5 stored links keeps the list length at 5
            // throughout, each position replaced by setRow.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Mismatched size or null: every stored state-input link is removed, then the new
            // elements are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: thirteen properties, matching super(13) in
     * DsFunctionBlockColumnInfo. Scalars go through addPersistedProperty, group through
     * addPersistedValueListProperty and the four channel lists through addPersistedLinkProperty
     * with the linked class's internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsFunctionBlock", 13, 0);
        // id is the one property given true in every flag, consistent with realmSet$id treating it
        // as the primary key and with the static methods searching by idIndex.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // name differs from the other strings only in its last flag, and its setter is the one
        // that rejects null, whereas type, deviceAdapterId, zoneId, technicalName and submoduleId
        // accept null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deviceAdapterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zoneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("technicalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        // group holds integer values rather than links, which is why its setter and the insert
        // paths write elements with addLong and addNull instead of addRow.
        builder.addPersistedValueListProperty("group", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("submoduleId", RealmFieldType.STRING, false, false, false);
        // Each link list names its target by internal class name; the four targets are the channel
        // classes whose proxies' static methods the copy, insert and JSON paths call.
        builder.addPersistedLinkProperty("sensorInputs", RealmFieldType.LIST, "DsSensorMeasurementChannel");
        builder.addPersistedLinkProperty("outputs", RealmFieldType.LIST, "DsOutputChannel");
        builder.addPersistedLinkProperty("buttonInputs", RealmFieldType.LIST, "DsButtonInputChannel");
        builder.addPersistedLinkProperty("stateInputs", RealmFieldType.LIST, "DsStateInputChannel");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no schema object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for the column indices; the schema passed in has to contain a DsFunctionBlock object
     * schema, since the constructor looks it up by that name.
     */
    public static DsFunctionBlockColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsFunctionBlockColumnInfo(schemaInfo);
    }

    /**
     * Internal name for table and schema lookups; it equals ClassNameHelper.INTERNAL_CLASS_NAME
     * and the name in createExpectedObjectSchemaInfo, and all three must stay equal.
     */
    public static String getSimpleClassName() {
        return "DsFunctionBlock";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DsFunctionBlock";
    }

    /**
     * Builds or refreshes a managed DsFunctionBlock from a JSONObject. With update true it first
     * looks for a row with the JSON id and wraps it in a proxy; otherwise, or when nothing
     * matches, it creates a new object keyed by that id. Scalar keys present in the JSON are then
     * applied through the realmSet$ methods, so an absent key leaves the stored value while an
     * explicit null clears it, or throws for name. Channel lists are rebuilt element by element
     * through the channel proxies' createOrUpdateUsingJsonObject with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list fields the JSON supplies; its capacity of 5 is the number of
        // list fields that can be added below.
        final ArrayList<String> excludeFields = new ArrayList<String>(5);
        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock obj = null;
        if (update) {
            Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
            // The primary key column index is taken from the Realm's schema, since this static
            // method has no column info passed in.
            long pkColumnIndex = ((DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for an explicit null and for an absent key alike, so in
            // both cases rowIndex stays NO_MATCH and control falls through to creating a new
            // object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The matched row reaches the proxy constructor through the thread-local
                    // context with acceptDefaultValue false and no excluded fields, so
                    // construction writes nothing to it; the finally block clears the context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each list key present in the JSON is put
        // in excludeFields, so the list setters return early for those names while the new object
        // is under construction, and the JSON lists are written further down once it exists.
        if (obj == null) {
            if (json.has("group")) {
                excludeFields.add("group");
            }
            if (json.has("sensorInputs")) {
                excludeFields.add("sensorInputs");
            }
            if (json.has("outputs")) {
                excludeFields.add("outputs");
            }
            if (json.has("buttonInputs")) {
                excludeFields.add("buttonInputs");
            }
            if (json.has("stateInputs")) {
                excludeFields.add("stateInputs");
            }
            // The id key has to be present; its value is the key given to createObjectInternal, a
            // JSON null becoming a null key. Without the key the method throws
            // IllegalArgumentException before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy) realm.createObjectInternal(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy) realm.createObjectInternal(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is either the proxy on the matched row or the new object, and each scalar
        // is written only if its key is present. Example: {"id":"a","zoneId":null} with update
        // true on a stored block clears zoneId and leaves name, type and the rest as stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("deviceAdapterId")) {
            if (json.isNull("deviceAdapterId")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$deviceAdapterId(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$deviceAdapterId((String) json.getString("deviceAdapterId"));
            }
        }
        if (json.has("zoneId")) {
            if (json.isNull("zoneId")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$zoneId(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$zoneId((String) json.getString("zoneId"));
            }
        }
        if (json.has("technicalName")) {
            if (json.isNull("technicalName")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$technicalName(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$technicalName((String) json.getString("technicalName"));
            }
        }
        // active is read with getBoolean, which org.json also accepts for the strings true and
        // false; any other value makes it throw JSONException, which this method declares.
        if (json.has("active")) {
            if (json.isNull("active")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$active(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        // Unlike the other fields, group goes to ProxyUtils.setRealmListWithJsonObject whether or
        // not the key is present; how an absent or null group is treated is left to that helper.
        ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$group(), json, "group");
        if (json.has("submoduleId")) {
            if (json.isNull("submoduleId")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$submoduleId(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$submoduleId((String) json.getString("submoduleId"));
            }
        }
        // A JSON null goes through realmSet$sensorInputs(null), which empties the stored links; an
        // array first clears the current list and then appends one channel per array entry in
        // array order.
        if (json.has("sensorInputs")) {
            if (json.isNull("sensorInputs")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$sensorInputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$sensorInputs().clear();
                JSONArray array = json.getJSONArray("sensorInputs");
                for (int i = 0; i < array.length(); i++) {
                    // Each entry is a JSON object handed to the channel proxy's
                    // createOrUpdateUsingJsonObject with the same realm and update flag, and the
                    // managed channel it returns is appended to this block's list.
                    ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel item = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$sensorInputs().add(item);
                }
            }
        }
        // Outputs use the same null-or-array handling, with elements built by the output channel
        // proxy; button and state inputs below follow the same pattern with their own proxies.
        if (json.has("outputs")) {
            if (json.isNull("outputs")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$outputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$outputs().clear();
                JSONArray array = json.getJSONArray("outputs");
                for (int i = 0; i < array.length(); i++) {
                    ch.galterel.androidenduser.model.ds.device.DsOutputChannel item = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$outputs().add(item);
                }
            }
        }
        if (json.has("buttonInputs")) {
            if (json.isNull("buttonInputs")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$buttonInputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$buttonInputs().clear();
                JSONArray array = json.getJSONArray("buttonInputs");
                for (int i = 0; i < array.length(); i++) {
                    ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel item = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$buttonInputs().add(item);
                }
            }
        }
        if (json.has("stateInputs")) {
            if (json.isNull("stateInputs")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$stateInputs(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$stateInputs().clear();
                JSONArray array = json.getJSONArray("stateInputs");
                for (int i = 0; i < array.length(); i++) {
                    ch.galterel.androidenduser.model.ds.device.DsStateInputChannel item = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$stateInputs().add(item);
                }
            }
        }
        // The result is managed; for an update it is a new proxy on the matched row, never an
        // object the caller passed in.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged DsFunctionBlock and persists it only at the end
     * through realm.copyToRealm, so the row is created after the whole object has been read. There
     * is no update mode here, unlike createOrUpdateUsingJsonObject. TargetApi states the Android
     * API level assumed for the android.util.JsonReader calls.
     */
    @TargetApi(11)
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain DsFunctionBlock, not this proxy, so the realmSet$ calls below fill the model
        // object rather than a row, and none of the construction or validity checks of this class
        // apply to them.
        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock obj = new ch.galterel.androidenduser.model.ds.device.DsFunctionBlock();
        reader.beginObject();
        // Set once an id key has been read, whatever its value; it is checked after the closing
        // brace so that an object without an id is rejected before anything is copied into the
        // Realm.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first because nextString does not accept a null token; a
                // JSON null is consumed with skipValue and null stored instead, which leaves the
                // reader on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                // No null check happens for name at this point; the unmanaged object simply holds
                // whatever the stream gave until copyToRealm writes the row.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("deviceAdapterId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$deviceAdapterId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$deviceAdapterId(null);
                }
            } else if (name.equals("zoneId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$zoneId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$zoneId(null);
                }
            } else if (name.equals("technicalName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$technicalName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$technicalName(null);
                }
            } else if (name.equals("active")) {
                // active uses nextBoolean, which needs a JSON true or false token; a quoted string
                // here makes the reader throw instead of being converted.
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$active(null);
                }
            } else if (name.equals("group")) {
                ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$group(ProxyUtils.createRealmListWithJsonStream(java.lang.Integer.class, reader));
            } else if (name.equals("submoduleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$submoduleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$submoduleId(null);
                }
            } else if (name.equals("sensorInputs")) {
                // For link lists the test is reversed: a JSON null is skipped and the list set to
                // null, and anything else has to be an array, read between beginArray and endArray
                // with one channel object per entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$sensorInputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$sensorInputs(new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>());
                    // A fresh empty RealmList is set before reading so the realmGet$sensorInputs
                    // calls inside the loop have a list to append to.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each entry is parsed by the channel proxy's createUsingJsonStream on the
                        // same reader, and the result appended in array order.
                        ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel item = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$sensorInputs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("outputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$outputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$outputs(new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.device.DsOutputChannel item = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$outputs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("buttonInputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$buttonInputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$buttonInputs(new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel item = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$buttonInputs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stateInputs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$stateInputs(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmSet$stateInputs(new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.galterel.androidenduser.model.ds.device.DsStateInputChannel item = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createUsingJsonStream(realm, reader);
                        ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) obj).realmGet$stateInputs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognized keys are skipped together with their whole value, nested objects
                // included, so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so the whole object is consumed first; an object
        // without an id key throws IllegalArgumentException and this block is not copied into the
        // Realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm produces the managed object that is returned; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for moving one DsFunctionBlock into the Realm. An object managed by a Realm at
     * the same path on this thread comes back unchanged, and an object already in cache returns
     * its earlier copy. Otherwise, with update true, the id decides: a matching row is wrapped in
     * a proxy and overwritten by update, while no match falls back to copy, as does update false.
     */
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock copyOrUpdate(Realm realm, DsFunctionBlockColumnInfo columnInfo, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before the path
                // comparison; objects whose proxy state has no realm skip this block entirely.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so there
                // is nothing to copy; a managed object from a different file falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this operation; a hit
        // means the object was reached earlier, for instance through another block's list, and its
        // copy is reused rather than written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) cachedRealmObject;
        }

        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$id();
            // Searches for the row whose id equals the source object's id; NO_MATCH switches
            // canUpdate off so the object is created by copy instead.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy();
                    // The proxy for the matched row goes into the cache before update runs, so any
                    // later lookup of this source object during the same operation resolves to
                    // this row instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        // Example: update true with id x already stored goes to update on that row; update true
        // with id y not stored, or update false, goes to copy, which creates a new row and still
        // forwards the caller's update flag to the channels.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject. Scalars and group are collected in an OsObjectBuilder and
     * written together by createNewObject; the four link lists are then filled through the new
     * proxy, reusing cached channels and sending the rest through each channel proxy's
     * copyOrUpdate with the caller's update flag.
     */
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock copy(Realm realm, DsFunctionBlockColumnInfo columnInfo, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be reached without copyOrUpdate, so it checks the cache on its
        // own before creating anything.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) cachedRealmObject;
        }

        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock realmObjectSource = newObject;

        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        // The builder is sized by maxColumnIndexValue and carries the caller's ImportFlag set into
        // the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // plain fields are written before the object is created
        builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$id());
        // Values are read through the proxy interface, so the source may be an unmanaged object or
        // a proxy from another Realm file.
        builder.addString(columnInfo.nameIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.typeIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$type());
        builder.addString(columnInfo.deviceAdapterIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$deviceAdapterId());
        builder.addString(columnInfo.zoneIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$zoneId());
        builder.addString(columnInfo.technicalNameIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$technicalName());
        builder.addBoolean(columnInfo.activeIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$active());
        // group is added with the plain fields because its elements are values, not links, and
        // need no other row to exist first.
        builder.addIntegerList(columnInfo.groupIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$group());
        builder.addString(columnInfo.submoduleIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$submoduleId());

        // the new object is cached before its linked lists are copied
        io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry lets a copyOrUpdate call for this same source object, reached while
        // copying the channels below, find this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$sensorInputs();
        // A null source list leaves the new object's list as created; a non-null one is copied
        // position by position, so duplicates and order are kept.
        if (sensorInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsRealmList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectCopy).realmGet$sensorInputs();
            // clear empties the managed list before filling it, so nothing the new row's list held
            // after createNewObject stays in front of the copied elements.
            sensorInputsRealmList.clear();
            for (int i = 0; i < sensorInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem = sensorInputsList.get(i);
                // A cache hit reuses the managed channel made earlier in this operation, so a
                // channel listed twice, or shared with another block, links to a single row.
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel cachesensorInputs = (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) cache.get(sensorInputsItem);
                if (cachesensorInputs != null) {
                    sensorInputsRealmList.add(cachesensorInputs);
                } else {
                    // A channel not yet copied goes through its own proxy's copyOrUpdate with this
                    // Realm's column info for that class; that call may recurse and add more
                    // entries to cache.
                    sensorInputsRealmList.add(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.DsSensorMeasurementChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class), sensorInputsItem, update, cache, flags));
                }
            }
        }

        // Outputs, button inputs and state inputs repeat the sensorInputs steps, each with its own
        // channel proxy's copyOrUpdate and column info.
        RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$outputs();
        if (outputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsRealmList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectCopy).realmGet$outputs();
            outputsRealmList.clear();
            for (int i = 0; i < outputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem = outputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel cacheoutputs = (ch.galterel.androidenduser.model.ds.device.DsOutputChannel) cache.get(outputsItem);
                if (cacheoutputs != null) {
                    outputsRealmList.add(cacheoutputs);
                } else {
                    outputsRealmList.add(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.DsOutputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class), outputsItem, update, cache, flags));
                }
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$buttonInputs();
        if (buttonInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsRealmList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectCopy).realmGet$buttonInputs();
            buttonInputsRealmList.clear();
            for (int i = 0; i < buttonInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem = buttonInputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel cachebuttonInputs = (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) cache.get(buttonInputsItem);
                if (cachebuttonInputs != null) {
                    buttonInputsRealmList.add(cachebuttonInputs);
                } else {
                    buttonInputsRealmList.add(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.DsButtonInputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class), buttonInputsItem, update, cache, flags));
                }
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectSource).realmGet$stateInputs();
        if (stateInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsRealmList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObjectCopy).realmGet$stateInputs();
            stateInputsRealmList.clear();
            for (int i = 0; i < stateInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem = stateInputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel cachestateInputs = (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) cache.get(stateInputsItem);
                if (cachestateInputs != null) {
                    stateInputsRealmList.add(cachestateInputs);
                } else {
                    stateInputsRealmList.add(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.DsStateInputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class), stateInputsItem, update, cache, flags));
                }
            }
        }

        // The new proxy returned here is also the value now cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index
     * without building a proxy. It only inserts: an id already in the table makes
     * throwDuplicatePrimaryKeyException throw. The cache maps each written object to its row index
     * so channels reached more than once are inserted once.
     */
    public static long insert(Realm realm, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock object, Map<RealmModel, Long> cache) {
        // An object already managed in a Realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long tableNativePtr = table.getNativePtr();
        DsFunctionBlockColumnInfo columnInfo = (DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing id is an error for insert; insertOrUpdate reuses the row in this case.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before fields and lists are written, so the bulk insert and any nested call
        // sharing this cache treat the object as done and skip it.
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$name();
        // Null scalars are skipped rather than written as null, since the row was just created and
        // its columns hold whatever createRowWithPrimaryKey gave them.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$deviceAdapterId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$deviceAdapterId();
        if (realmGet$deviceAdapterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, realmGet$deviceAdapterId, false);
        }
        String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        }
        String realmGet$technicalName = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$technicalName();
        if (realmGet$technicalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, realmGet$technicalName, false);
        }
        Boolean realmGet$active = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        }

        RealmList<java.lang.Integer> groupList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$group();
        if (groupList != null) {
            // The OsList belongs to a freshly created row, so elements are appended without
            // removeAll; a null group writes nothing.
            OsList groupRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupIndex);
            for (java.lang.Integer groupItem : groupList) {
                if (groupItem == null) {
                    groupRealmList.addNull();
                } else {
                    groupRealmList.addLong(groupItem);
                }
            }
        }

        String realmGet$submoduleId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$submoduleId();
        if (realmGet$submoduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, realmGet$submoduleId, false);
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$sensorInputs();
        if (sensorInputsList != null) {
            // Each channel is looked up in the cache and inserted through its own proxy's insert
            // only when absent; addRow then appends that row index, so list order follows the
            // source list.
            OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
            for (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem : sensorInputsList) {
                Long cacheitem_sensorInputs = cache.get(sensorInputsItem);
                if (cacheitem_sensorInputs == null) {
                    cacheitem_sensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insert(realm, sensorInputsItem, cache);
                }
                sensorInputsOsList.addRow(cacheitem_sensorInputs);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$outputs();
        if (outputsList != null) {
            // Outputs, button inputs and state inputs are linked the same way, each new channel
            // inserted through its own proxy with the shared cache.
            OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
            for (ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem : outputsList) {
                Long cacheitem_outputs = cache.get(outputsItem);
                if (cacheitem_outputs == null) {
                    cacheitem_outputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insert(realm, outputsItem, cache);
                }
                outputsOsList.addRow(cacheitem_outputs);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$buttonInputs();
        if (buttonInputsList != null) {
            OsList buttonInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.buttonInputsIndex);
            for (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem : buttonInputsList) {
                Long cacheitem_buttonInputs = cache.get(buttonInputsItem);
                if (cacheitem_buttonInputs == null) {
                    cacheitem_buttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insert(realm, buttonInputsItem, cache);
                }
                buttonInputsOsList.addRow(cacheitem_buttonInputs);
            }
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$stateInputs();
        if (stateInputsList != null) {
            OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
            for (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem : stateInputsList) {
                Long cacheitem_stateInputs = cache.get(stateInputsItem);
                if (cacheitem_stateInputs == null) {
                    cacheitem_stateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insert(realm, stateInputsItem, cache);
                }
                stateInputsOsList.addRow(cacheitem_stateInputs);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that reads table, native pointer and column info once and then runs the
     * single-object steps per element. Objects already present as cache keys are skipped without
     * error, while an id already stored in the table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long tableNativePtr = table.getNativePtr();
        DsFunctionBlockColumnInfo columnInfo = (DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long pkColumnIndex = columnInfo.idIndex;
        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock object = null;
        while (objects.hasNext()) {
            object = (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) objects.next();
            // The cache test comes first, so an object seen earlier in this iterator or through
            // another object's list is not written a second time.
            if(!cache.containsKey(object)) {
                // A managed object in the same Realm file is only recorded with its row index and
                // skipped, where the single insert would return that index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // An id already in the table throws at this point, stopping the loop for the
                    // remaining objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$deviceAdapterId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$deviceAdapterId();
                if (realmGet$deviceAdapterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, realmGet$deviceAdapterId, false);
                }
                String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                }
                String realmGet$technicalName = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$technicalName();
                if (realmGet$technicalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, realmGet$technicalName, false);
                }
                Boolean realmGet$active = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$active();
                if (realmGet$active != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
                }

                RealmList<java.lang.Integer> groupList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$group();
                if (groupList != null) {
                    OsList groupRealmList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupIndex);
                    for (java.lang.Integer groupItem : groupList) {
                        if (groupItem == null) {
                            groupRealmList.addNull();
                        } else {
                            groupRealmList.addLong(groupItem);
                        }
                    }
                }

                String realmGet$submoduleId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$submoduleId();
                if (realmGet$submoduleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, realmGet$submoduleId, false);
                }

                RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$sensorInputs();
                if (sensorInputsList != null) {
                    OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
                    for (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem : sensorInputsList) {
                        Long cacheitem_sensorInputs = cache.get(sensorInputsItem);
                        if (cacheitem_sensorInputs == null) {
                            cacheitem_sensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insert(realm, sensorInputsItem, cache);
                        }
                        sensorInputsOsList.addRow(cacheitem_sensorInputs);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$outputs();
                if (outputsList != null) {
                    OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
                    for (ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem : outputsList) {
                        Long cacheitem_outputs = cache.get(outputsItem);
                        if (cacheitem_outputs == null) {
                            cacheitem_outputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insert(realm, outputsItem, cache);
                        }
                        outputsOsList.addRow(cacheitem_outputs);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$buttonInputs();
                if (buttonInputsList != null) {
                    OsList buttonInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.buttonInputsIndex);
                    for (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem : buttonInputsList) {
                        Long cacheitem_buttonInputs = cache.get(buttonInputsItem);
                        if (cacheitem_buttonInputs == null) {
                            cacheitem_buttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insert(realm, buttonInputsItem, cache);
                        }
                        buttonInputsOsList.addRow(cacheitem_buttonInputs);
                    }
                }

                RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$stateInputs();
                if (stateInputsList != null) {
                    OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
                    for (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem : stateInputsList) {
                        Long cacheitem_stateInputs = cache.get(stateInputsItem);
                        if (cacheitem_stateInputs == null) {
                            cacheitem_stateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insert(realm, stateInputsItem, cache);
                        }
                        stateInputsOsList.addRow(cacheitem_stateInputs);
                    }
                }

            }
        }
    }

    /**
     * Writes one object by id, reusing the row when the id exists and creating one otherwise, then
     * overwrites every column from the object. Unlike insert, nulls are written explicitly and
     * lists are replaced, because a reused row may still hold older values.
     */
    public static long insertOrUpdate(Realm realm, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long tableNativePtr = table.getNativePtr();
        DsFunctionBlockColumnInfo columnInfo = (DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is reused where insert would throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null when the source field is null is what separates this from insert, which
            // skips null fields on its brand-new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$deviceAdapterId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$deviceAdapterId();
        if (realmGet$deviceAdapterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, realmGet$deviceAdapterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, false);
        }
        String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$zoneId();
        if (realmGet$zoneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
        } else {
            // Example: stored zoneId z1 and a source zoneId of null leave zoneId null after the
            // call, so the row mirrors the object field by field.
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
        }
        String realmGet$technicalName = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$technicalName();
        if (realmGet$technicalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, realmGet$technicalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, false);
        }
        Boolean realmGet$active = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }

        OsList groupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupIndex);
        // group is emptied before the null check, so a null list in the source clears the stored
        // values, and a non-null list replaces them in order.
        groupOsList.removeAll();
        RealmList<java.lang.Integer> groupList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$group();
        if (groupList != null) {
            for (java.lang.Integer groupItem : groupList) {
                if (groupItem == null) {
                    groupOsList.addNull();
                } else {
                    groupOsList.addLong(groupItem);
                }
            }
        }

        String realmGet$submoduleId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$submoduleId();
        if (realmGet$submoduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, realmGet$submoduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, false);
        }

        OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
        RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$sensorInputs();
        // Link lists keep their length when they can: with equal sizes each slot is overwritten
        // with setRow, otherwise the stored list is emptied and rebuilt with addRow. Example: 4
        // stored and 4 incoming sensor channels give four setRow calls; 4 stored and 1 incoming
        // give removeAll and one addRow; a null list gives removeAll only.
        if (sensorInputsList != null && sensorInputsList.size() == sensorInputsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = sensorInputsList.size();
            for (int i = 0; i < objectCount; i++) {
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem = sensorInputsList.get(i);
                Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                if (cacheItemIndexsensorInputs == null) {
                    // A channel not in cache is written through its proxy's insertOrUpdate on the
                    // same cache, and the row index it returns is linked at this position.
                    cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                }
                sensorInputsOsList.setRow(i, cacheItemIndexsensorInputs);
            }
        } else {
            sensorInputsOsList.removeAll();
            if (sensorInputsList != null) {
                for (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem : sensorInputsList) {
                    Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                    if (cacheItemIndexsensorInputs == null) {
                        cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                    }
                    sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
                }
            }
        }

        OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
        RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$outputs();
        if (outputsList != null && outputsList.size() == outputsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = outputsList.size();
            for (int i = 0; i < objectCount; i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem = outputsList.get(i);
                Long cacheItemIndexoutputs = cache.get(outputsItem);
                if (cacheItemIndexoutputs == null) {
                    cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                }
                outputsOsList.setRow(i, cacheItemIndexoutputs);
            }
        } else {
            outputsOsList.removeAll();
            if (outputsList != null) {
                for (ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem : outputsList) {
                    Long cacheItemIndexoutputs = cache.get(outputsItem);
                    if (cacheItemIndexoutputs == null) {
                        cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                    }
                    outputsOsList.addRow(cacheItemIndexoutputs);
                }
            }
        }

        OsList buttonInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.buttonInputsIndex);
        RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$buttonInputs();
        if (buttonInputsList != null && buttonInputsList.size() == buttonInputsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = buttonInputsList.size();
            for (int i = 0; i < objectCount; i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem = buttonInputsList.get(i);
                Long cacheItemIndexbuttonInputs = cache.get(buttonInputsItem);
                if (cacheItemIndexbuttonInputs == null) {
                    cacheItemIndexbuttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, buttonInputsItem, cache);
                }
                buttonInputsOsList.setRow(i, cacheItemIndexbuttonInputs);
            }
        } else {
            buttonInputsOsList.removeAll();
            if (buttonInputsList != null) {
                for (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem : buttonInputsList) {
                    Long cacheItemIndexbuttonInputs = cache.get(buttonInputsItem);
                    if (cacheItemIndexbuttonInputs == null) {
                        cacheItemIndexbuttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, buttonInputsItem, cache);
                    }
                    buttonInputsOsList.addRow(cacheItemIndexbuttonInputs);
                }
            }
        }

        OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
        RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$stateInputs();
        if (stateInputsList != null && stateInputsList.size() == stateInputsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = stateInputsList.size();
            for (int i = 0; i < objectCount; i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem = stateInputsList.get(i);
                Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                if (cacheItemIndexstateInputs == null) {
                    cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                }
                stateInputsOsList.setRow(i, cacheItemIndexstateInputs);
            }
        } else {
            stateInputsOsList.removeAll();
            if (stateInputsList != null) {
                for (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem : stateInputsList) {
                    Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                    if (cacheItemIndexstateInputs == null) {
                        cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                    }
                    stateInputsOsList.addRow(cacheItemIndexstateInputs);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that shares one table lookup and column info across the
     * iterator; cached objects are skipped and same-file managed objects only have their row index
     * recorded, as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long tableNativePtr = table.getNativePtr();
        DsFunctionBlockColumnInfo columnInfo = (DsFunctionBlockColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        long pkColumnIndex = columnInfo.idIndex;
        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock object = null;
        while (objects.hasNext()) {
            object = (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) objects.next();
            // Because cached objects are skipped, an object that occurs twice in the iterator has
            // its fields written only for its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$type = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$deviceAdapterId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$deviceAdapterId();
                if (realmGet$deviceAdapterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, realmGet$deviceAdapterId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceAdapterIdIndex, rowIndex, false);
                }
                String realmGet$zoneId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$zoneId();
                if (realmGet$zoneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
                }
                String realmGet$technicalName = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$technicalName();
                if (realmGet$technicalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, realmGet$technicalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.technicalNameIndex, rowIndex, false);
                }
                Boolean realmGet$active = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$active();
                if (realmGet$active != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
                }

                OsList groupOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupIndex);
                // Cleared before the source list is checked, as in the single-object method, so a
                // null group empties the stored one.
                groupOsList.removeAll();
                RealmList<java.lang.Integer> groupList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$group();
                if (groupList != null) {
                    for (java.lang.Integer groupItem : groupList) {
                        if (groupItem == null) {
                            groupOsList.addNull();
                        } else {
                            groupOsList.addLong(groupItem);
                        }
                    }
                }

                String realmGet$submoduleId = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$submoduleId();
                if (realmGet$submoduleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, realmGet$submoduleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submoduleIdIndex, rowIndex, false);
                }

                OsList sensorInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sensorInputsIndex);
                RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$sensorInputs();
                if (sensorInputsList != null && sensorInputsList.size() == sensorInputsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = sensorInputsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem = sensorInputsList.get(i);
                        Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                        if (cacheItemIndexsensorInputs == null) {
                            cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                        }
                        sensorInputsOsList.setRow(i, cacheItemIndexsensorInputs);
                    }
                } else {
                    sensorInputsOsList.removeAll();
                    if (sensorInputsList != null) {
                        for (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem : sensorInputsList) {
                            Long cacheItemIndexsensorInputs = cache.get(sensorInputsItem);
                            if (cacheItemIndexsensorInputs == null) {
                                cacheItemIndexsensorInputs = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.insertOrUpdate(realm, sensorInputsItem, cache);
                            }
                            sensorInputsOsList.addRow(cacheItemIndexsensorInputs);
                        }
                    }
                }

                OsList outputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.outputsIndex);
                RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$outputs();
                // Example for outputs: 0 stored and 0 incoming take the equal-size branch, run the
                // setRow loop zero times and leave the list empty.
                if (outputsList != null && outputsList.size() == outputsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = outputsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem = outputsList.get(i);
                        Long cacheItemIndexoutputs = cache.get(outputsItem);
                        if (cacheItemIndexoutputs == null) {
                            cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                        }
                        outputsOsList.setRow(i, cacheItemIndexoutputs);
                    }
                } else {
                    outputsOsList.removeAll();
                    if (outputsList != null) {
                        for (ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem : outputsList) {
                            Long cacheItemIndexoutputs = cache.get(outputsItem);
                            if (cacheItemIndexoutputs == null) {
                                cacheItemIndexoutputs = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.insertOrUpdate(realm, outputsItem, cache);
                            }
                            outputsOsList.addRow(cacheItemIndexoutputs);
                        }
                    }
                }

                OsList buttonInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.buttonInputsIndex);
                RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$buttonInputs();
                if (buttonInputsList != null && buttonInputsList.size() == buttonInputsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = buttonInputsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem = buttonInputsList.get(i);
                        Long cacheItemIndexbuttonInputs = cache.get(buttonInputsItem);
                        if (cacheItemIndexbuttonInputs == null) {
                            cacheItemIndexbuttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, buttonInputsItem, cache);
                        }
                        buttonInputsOsList.setRow(i, cacheItemIndexbuttonInputs);
                    }
                } else {
                    buttonInputsOsList.removeAll();
                    if (buttonInputsList != null) {
                        for (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem : buttonInputsList) {
                            Long cacheItemIndexbuttonInputs = cache.get(buttonInputsItem);
                            if (cacheItemIndexbuttonInputs == null) {
                                cacheItemIndexbuttonInputs = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.insertOrUpdate(realm, buttonInputsItem, cache);
                            }
                            buttonInputsOsList.addRow(cacheItemIndexbuttonInputs);
                        }
                    }
                }

                OsList stateInputsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stateInputsIndex);
                RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = ((ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) object).realmGet$stateInputs();
                if (stateInputsList != null && stateInputsList.size() == stateInputsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = stateInputsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem = stateInputsList.get(i);
                        Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                        if (cacheItemIndexstateInputs == null) {
                            cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                        }
                        stateInputsOsList.setRow(i, cacheItemIndexstateInputs);
                    }
                } else {
                    stateInputsOsList.removeAll();
                    if (stateInputsList != null) {
                        for (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem : stateInputsList) {
                            Long cacheItemIndexstateInputs = cache.get(stateInputsItem);
                            if (cacheItemIndexstateInputs == null) {
                                cacheItemIndexstateInputs = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.insertOrUpdate(realm, stateInputsItem, cache);
                            }
                            stateInputsOsList.addRow(cacheItemIndexstateInputs);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed DsFunctionBlock for use outside the Realm, following
     * links until maxDepth. Scalars and group are copied at every depth; the four channel lists
     * are copied only while currentDepth is below maxDepth and are set to null at maxDepth. cache
     * maps each managed object to its copy and the smallest depth it was copied at, so shared
     * objects stay shared in the result.
     */
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock createDetachedCopy(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null; the recursive calls made from this
        // method pass at most maxDepth, since they only happen while currentDepth is below it.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.galterel.androidenduser.model.ds.device.DsFunctionBlock unmanagedObject;
        // On a first visit the new unmanaged object is cached with this depth before its fields
        // are copied, so a later reference to the same managed object during this copy returns the
        // same unmanaged one.
        if (cachedObject == null) {
            unmanagedObject = new ch.galterel.androidenduser.model.ds.device.DsFunctionBlock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth returns the earlier copy unchanged, since
                // that copy was already expanded at least as far.
                return (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) cachedObject.object;
            }
            unmanagedObject = (ch.galterel.androidenduser.model.ds.device.DsFunctionBlock) cachedObject.object;
            // Reached at a shallower depth than before: the existing unmanaged object is reused,
            // minDepth lowered, and the code below refills it so its lists can reach further.
            // Example: first met at depth 3 with maxDepth 3, so its lists were null; met again at
            // depth 1, it is refilled and its lists now reach two levels down.
            cachedObject.minDepth = currentDepth;
        }
        ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface unmanagedCopy = (ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) unmanagedObject;
        ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface realmSource = (ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) realmObject;
        // The id is set on a plain model object, so the key restriction of this proxy's
        // realmSet$id does not apply here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$deviceAdapterId(realmSource.realmGet$deviceAdapterId());
        unmanagedCopy.realmSet$zoneId(realmSource.realmGet$zoneId());
        unmanagedCopy.realmSet$technicalName(realmSource.realmGet$technicalName());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());

        // Deep copy of group
        unmanagedCopy.realmSet$group(new RealmList<java.lang.Integer>());
        // A new RealmList is set first and the values added into it, so the copy owns a separate
        // list that later changes to the managed group do not reach.
        unmanagedCopy.realmGet$group().addAll(realmSource.realmGet$group());
        unmanagedCopy.realmSet$submoduleId(realmSource.realmGet$submoduleId());

        // Deep copy of sensorInputs
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so the cut-off
            // shows as null, not as an empty list.
            unmanagedCopy.realmSet$sensorInputs(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> managedsensorInputsList = realmSource.realmGet$sensorInputs();
            RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> unmanagedsensorInputsList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>();
            unmanagedCopy.realmSet$sensorInputs(unmanagedsensorInputsList);
            // Children are copied one level deeper; example with maxDepth 1 and currentDepth 0:
            // each sensor channel is requested at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsensorInputsList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the channel proxy's createDetachedCopy with the shared
                // cache, so a channel listed by several blocks becomes one unmanaged object;
                // whatever it returns, null included, is appended at the same position.
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel item = ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.createDetachedCopy(managedsensorInputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsensorInputsList.add(item);
            }
        }

        // Deep copy of outputs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$outputs(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> managedoutputsList = realmSource.realmGet$outputs();
            RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> unmanagedoutputsList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>();
            unmanagedCopy.realmSet$outputs(unmanagedoutputsList);
            int nextDepth = currentDepth + 1;
            int size = managedoutputsList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel item = ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.createDetachedCopy(managedoutputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedoutputsList.add(item);
            }
        }

        // Deep copy of buttonInputs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$buttonInputs(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> managedbuttonInputsList = realmSource.realmGet$buttonInputs();
            RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> unmanagedbuttonInputsList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>();
            unmanagedCopy.realmSet$buttonInputs(unmanagedbuttonInputsList);
            int nextDepth = currentDepth + 1;
            int size = managedbuttonInputsList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel item = ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.createDetachedCopy(managedbuttonInputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbuttonInputsList.add(item);
            }
        }

        // Deep copy of stateInputs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stateInputs(null);
        } else {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> managedstateInputsList = realmSource.realmGet$stateInputs();
            RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> unmanagedstateInputsList = new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>();
            unmanagedCopy.realmSet$stateInputs(unmanagedstateInputsList);
            int nextDepth = currentDepth + 1;
            int size = managedstateInputsList.size();
            for (int i = 0; i < size; i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel item = ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.createDetachedCopy(managedstateInputsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstateInputsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Makes a proxy for a row that already holds its data: the context is set with
     * acceptDefaultValue false and no excluded fields, the proxy is constructed and reads that
     * context, and the context is cleared. copy calls it right after createNewObject.
     */
    private static io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, realmSet$ calls made during construction return before
        // writing, so the values the builder stored in the row stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class), false, Collections.<String>emptyList());
        io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy obj = new io.realm.ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder write.
     * Scalars and group are taken as they are; each channel list is first turned into a list of
     * managed channels, reusing cached ones and sending the rest through the channel proxy's
     * copyOrUpdate. Returns realmObject, the proxy copyOrUpdate made for that row.
     */
    public static ch.galterel.androidenduser.model.ds.device.DsFunctionBlock update(Realm realm, DsFunctionBlockColumnInfo columnInfo, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock realmObject, ch.galterel.androidenduser.model.ds.device.DsFunctionBlock newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface realmObjectSource = (ch_galterel_androidenduser_model_ds_device_DsFunctionBlockRealmProxyInterface) newObject;
        Table table = realm.getTable(ch.galterel.androidenduser.model.ds.device.DsFunctionBlock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is written as well; copyOrUpdate found the row by this same id, so the value
        // equals what is stored.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.deviceAdapterIdIndex, realmObjectSource.realmGet$deviceAdapterId());
        builder.addString(columnInfo.zoneIdIndex, realmObjectSource.realmGet$zoneId());
        builder.addString(columnInfo.technicalNameIndex, realmObjectSource.realmGet$technicalName());
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.realmGet$active());
        builder.addIntegerList(columnInfo.groupIndex, realmObjectSource.realmGet$group());
        builder.addString(columnInfo.submoduleIdIndex, realmObjectSource.realmGet$submoduleId());

        RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsList = realmObjectSource.realmGet$sensorInputs();
        if (sensorInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel> sensorInputsManagedCopy = new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>();
            for (int i = 0; i < sensorInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel sensorInputsItem = sensorInputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel cachesensorInputs = (ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel) cache.get(sensorInputsItem);
                if (cachesensorInputs != null) {
                    sensorInputsManagedCopy.add(cachesensorInputs);
                } else {
                    // The literal true is passed as the update flag here, whereas copy forwards
                    // the flag its caller gave.
                    sensorInputsManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsSensorMeasurementChannelRealmProxy.DsSensorMeasurementChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel.class), sensorInputsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.sensorInputsIndex, sensorInputsManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with a null list removes
            // all stored sensor links; example: 3 stored and a null source give 0.
            builder.addObjectList(columnInfo.sensorInputsIndex, new RealmList<ch.galterel.androidenduser.model.ds.device.DsSensorMeasurementChannel>());
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsList = realmObjectSource.realmGet$outputs();
        if (outputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel> outputsManagedCopy = new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>();
            for (int i = 0; i < outputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel outputsItem = outputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsOutputChannel cacheoutputs = (ch.galterel.androidenduser.model.ds.device.DsOutputChannel) cache.get(outputsItem);
                if (cacheoutputs != null) {
                    outputsManagedCopy.add(cacheoutputs);
                } else {
                    outputsManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsOutputChannelRealmProxy.DsOutputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsOutputChannel.class), outputsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.outputsIndex, outputsManagedCopy);

        } else {
            builder.addObjectList(columnInfo.outputsIndex, new RealmList<ch.galterel.androidenduser.model.ds.device.DsOutputChannel>());
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsList = realmObjectSource.realmGet$buttonInputs();
        if (buttonInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel> buttonInputsManagedCopy = new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>();
            for (int i = 0; i < buttonInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel buttonInputsItem = buttonInputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel cachebuttonInputs = (ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel) cache.get(buttonInputsItem);
                if (cachebuttonInputs != null) {
                    buttonInputsManagedCopy.add(cachebuttonInputs);
                } else {
                    buttonInputsManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsButtonInputChannelRealmProxy.DsButtonInputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel.class), buttonInputsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.buttonInputsIndex, buttonInputsManagedCopy);

        } else {
            builder.addObjectList(columnInfo.buttonInputsIndex, new RealmList<ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel>());
        }

        RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsList = realmObjectSource.realmGet$stateInputs();
        if (stateInputsList != null) {
            RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel> stateInputsManagedCopy = new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>();
            for (int i = 0; i < stateInputsList.size(); i++) {
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel stateInputsItem = stateInputsList.get(i);
                ch.galterel.androidenduser.model.ds.device.DsStateInputChannel cachestateInputs = (ch.galterel.androidenduser.model.ds.device.DsStateInputChannel) cache.get(stateInputsItem);
                if (cachestateInputs != null) {
                    stateInputsManagedCopy.add(cachestateInputs);
                } else {
                    stateInputsManagedCopy.add(ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.copyOrUpdate(realm, (ch_galterel_androidenduser_model_ds_device_DsStateInputChannelRealmProxy.DsStateInputChannelColumnInfo) realm.getSchema().getColumnInfo(ch.galterel.androidenduser.model.ds.device.DsStateInputChannel.class), stateInputsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stateInputsIndex, stateInputsManagedCopy);

        } else {
            builder.addObjectList(columnInfo.stateInputsIndex, new RealmList<ch.galterel.androidenduser.model.ds.device.DsStateInputChannel>());
        }

        // All values, lists included, are applied to the row in this one call; before it, update
        // has written nothing to this row, though the channel copyOrUpdate calls above may already
        // have written channel rows.
        builder.updateExistingObject();
        // The proxy passed in is returned; it shows the new values because it reads from the row
        // rather than from copied fields.
        return realmObject;
    }

    /**
     * Returns the text Invalid object for a proxy that is no longer valid instead of calling the
     * getters; otherwise prints every field in schema order, nullable fields as the text null and
     * list fields as element type and size only.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DsFunctionBlock = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceAdapterId:");
        stringBuilder.append(realmGet$deviceAdapterId() != null ? realmGet$deviceAdapterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneId:");
        stringBuilder.append(realmGet$zoneId() != null ? realmGet$zoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{technicalName:");
        stringBuilder.append(realmGet$technicalName() != null ? realmGet$technicalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        // Lists are summarized by size, never by contents; example: a block with two outputs
        // prints {outputs:RealmList<DsOutputChannel>[2]}.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$group().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submoduleId:");
        stringBuilder.append(realmGet$submoduleId() != null ? realmGet$submoduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorInputs:");
        stringBuilder.append("RealmList<DsSensorMeasurementChannel>[").append(realmGet$sensorInputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outputs:");
        stringBuilder.append("RealmList<DsOutputChannel>[").append(realmGet$outputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonInputs:");
        stringBuilder.append("RealmList<DsButtonInputChannel>[").append(realmGet$buttonInputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateInputs:");
        stringBuilder.append("RealmList<DsStateInputChannel>[").append(realmGet$stateInputs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and the link-list setters read through
     * RealmObjectProxy to reach this object's realm and row; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}

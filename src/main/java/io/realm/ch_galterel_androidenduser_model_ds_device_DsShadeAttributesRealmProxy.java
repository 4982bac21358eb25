/*
 * Maps DsShadeAttributes objects onto rows of a table with an integer primary key, computedId, and
 * three string columns: shadeType, which may be null, and protectionClass and mountOrientation,
 * which are required. A proxy instance is bound to one row. realm$injectObjectContext takes the
 * Realm, row and column indexes from BaseRealm.objectContext, which the methods here set just
 * before constructing a proxy and clear right after, and the getters and setters then read and
 * write that row directly. Static methods bring data in from JSON objects, JSON streams or plain
 * objects, either through OsObjectBuilder (copy, copyOrUpdate, update) or through direct native
 * table calls (insert, insertOrUpdate). createDetachedCopy goes the other way, turning a row back
 * into a plain object. The copy, batch insert and detach paths check a cache keyed by source
 * object, so an object met twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;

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

import support.proxy.common.helper.ProxyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy extends DsShadeAttributes
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the live schema, so that row
     * access never depends on column order.
     */
    public static final class DsShadeAttributesColumnInfo extends ColumnInfo {
        public long computedIdIndex;
        public long shadeTypeIndex;
        public long protectionClassIndex;
        public long mountOrientationIndex;
        /**
         * Taken from the schema rather than counted here, and passed to OsObjectBuilder in copy
         * and update so the builder can address every column.
         */
        public long maxColumnIndexValue;

        public DsShadeAttributesColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsShadeAttributes");
            this.computedIdIndex = addColumnDetails("computedId", "computedId", objectSchemaInfo);
            this.shadeTypeIndex = addColumnDetails("shadeType", "shadeType", objectSchemaInfo);
            this.protectionClassIndex = addColumnDetails("protectionClass", "protectionClass", objectSchemaInfo);
            this.mountOrientationIndex = addColumnDetails("mountOrientation", "mountOrientation", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info; copy(src, this) fills in the four indexes and the
         * max index, which the superclass constructor does not know about.
         */
        public DsShadeAttributesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DsShadeAttributesColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DsShadeAttributesColumnInfo, or the casts throw
            // ClassCastException.
            final DsShadeAttributesColumnInfo src = (DsShadeAttributesColumnInfo) rawSrc;
            final DsShadeAttributesColumnInfo dst = (DsShadeAttributesColumnInfo) rawDst;
            dst.computedIdIndex = src.computedIdIndex;
            dst.shadeTypeIndex = src.shadeTypeIndex;
            dst.protectionClassIndex = src.protectionClassIndex;
            dst.mountOrientationIndex = src.mountOrientationIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is loaded, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState; until that runs, both are
     * null.
     */
    private DsShadeAttributesColumnInfo columnInfo;
    private ProxyState<DsShadeAttributes> proxyState;

    public ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so a second call cannot rebind it to
        // whatever row the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this context before constructing the proxy. The static
        // methods here do so with objectContext.set just before calling new, and clear it right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DsShadeAttributesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DsShadeAttributes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, which is what every caller here passes, the setters ignore values assigned
        // while the object is still being built, so the fields of an existing row are not
        // overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$computedId() {
        // Checks that the owning Realm can still be used before touching the row, so a read on a
        // closed or invalid instance fails here instead of reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, which is narrowed to int here; the JSON and builder paths
        // below write only int values into it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.computedIdIndex);
    }

    @Override
    public void realmSet$computedId(int value) {
        // During construction the call is a no-op, so the primary key that the row was created
        // with is kept.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // The primary key can only be set while the object is under construction.
        throw ProxyHelper.primaryKeyChangeError(proxyState, "Primary key field 'computedId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$shadeType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shadeTypeIndex);
    }

    @Override
    public void realmSet$shadeType(String value) {
        // While the object is under construction, a value is written only if default values are
        // accepted, and then with the trailing true flag on the table call; otherwise the value is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Accepting null matches the schema, which declares shadeType as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.shadeTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shadeTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column instead of throwing, unlike the two required
        // string fields.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shadeTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shadeTypeIndex, value);
    }

    @Override
    public String realmGet$protectionClass() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.protectionClassIndex);
    }

    @Override
    public void realmSet$protectionClass(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected even during construction, because the schema declares
            // protectionClass as required.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'protectionClass' to null.");
            }
            row.getTable().setString(columnInfo.protectionClassIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Checked before the write, so a rejected null leaves the stored value unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'protectionClass' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.protectionClassIndex, value);
    }

    @Override
    public String realmGet$mountOrientation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mountOrientationIndex);
    }

    @Override
    public void realmSet$mountOrientation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Like protectionClass, this field is required in the schema, so null throws
            // IllegalArgumentException on both paths.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mountOrientation' to null.");
            }
            row.getTable().setString(columnInfo.mountOrientationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mountOrientation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mountOrientationIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts passed to the builder match the four addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsShadeAttributes", 4, 0);
        // The flags after the type are primary key, indexed and required: computedId is all three.
        // shadeType has all three false, and the other two strings are only required, which is why
        // only shadeType's setter accepts null.
        builder.addPersistedProperty("computedId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("shadeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("protectionClass", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mountOrientation", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indexes against a concrete schema; getExpectedObjectSchemaInfo describes only
     * what the schema should contain.
     */
    public static DsShadeAttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DsShadeAttributesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DsShadeAttributes";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same name that getSimpleClassName returns and that both schema lookups use.
         */
        public static final String INTERNAL_CLASS_NAME = "DsShadeAttributes";
    }

    public static DsShadeAttributes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so no field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        DsShadeAttributes obj = null;
        // In update mode an existing row is reused only if the JSON has a non-null computedId that
        // matches a row. Example: {"computedId":7,"shadeType":null} with row 7 present binds to
        // that row, clears shadeType, and leaves the other two columns as they were.
        if (update) {
            Table table = realm.getTable(DsShadeAttributes.class);
            DsShadeAttributesColumnInfo columnInfo = (DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class);
            long pkColumnIndex = columnInfo.computedIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("computedId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("computedId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for accepting default values, so building the proxy over the
                    // found row cannot overwrite its stored fields. The finally block clears the
                    // shared context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsShadeAttributes.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. computedId must be present, or the
        // method throws before creating anything.
        if (obj == null) {
            if (json.has("computedId")) {
                if (json.isNull("computedId")) {
                    // The true argument lets the new proxy accept default values, the opposite of
                    // the existing-row path above.
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy) realm.createObjectInternal(DsShadeAttributes.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy) realm.createObjectInternal(DsShadeAttributes.class, json.getInt("computedId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'computedId'.");
            }
        }
        // Each field is written only if its key is present, so missing keys keep the existing or
        // default value. An explicit null for protectionClass or mountOrientation makes the setter
        // throw.
        if (json.has("shadeType")) {
            if (json.isNull("shadeType")) {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$shadeType(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$shadeType((String) json.getString("shadeType"));
            }
        }
        if (json.has("protectionClass")) {
            if (json.isNull("protectionClass")) {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$protectionClass(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$protectionClass((String) json.getString("protectionClass"));
            }
        }
        if (json.has("mountOrientation")) {
            if (json.isNull("mountOrientation")) {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$mountOrientation(null);
            } else {
                ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$mountOrientation((String) json.getString("mountOrientation"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static DsShadeAttributes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain, unmanaged object, and it is copied into the Realm only
        // after the whole JSON object has been read.
        final DsShadeAttributes obj = new DsShadeAttributes();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("computedId")) {
                // A null primary key is rejected at once; other fields may be null and are passed
                // to their setters as null.
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyHelper.nonNullFieldError(reader, "Trying to set non-nullable field 'computedId' to null.");
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$computedId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("shadeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, so the reader is positioned at the next name before
                    // the loop continues.
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$shadeType(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$shadeType((String) reader.nextString());
                }
            } else if (name.equals("protectionClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$protectionClass(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$protectionClass((String) reader.nextString());
                }
            } else if (name.equals("mountOrientation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$mountOrientation(null);
                } else {
                    ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) obj).realmSet$mountOrientation((String) reader.nextString());
                }
            } else {
                // Values of unknown names, including nested objects and arrays, are skipped, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after endObject, because computedId may appear anywhere
        // among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'computedId'.");
        }
        // The only step that writes to the database; the primary key rules of copyToRealm apply
        // from here.
        return realm.copyToRealm(obj);
    }

    public static DsShadeAttributes copyOrUpdate(Realm realm, DsShadeAttributesColumnInfo columnInfo, DsShadeAttributes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed is returned as it is when it belongs to a Realm at the
        // same path. Objects from a Realm on another thread are refused, whatever their path.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit here means this source object was already copied during the same operation, so the
        // earlier copy is reused instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DsShadeAttributes) cachedRealmObject;
        }

        DsShadeAttributes realmObject = null;
        boolean canUpdate = update;
        // Update mode works only if a row with the same computedId exists. Otherwise canUpdate
        // turns false and the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(DsShadeAttributes.class);
            long pkColumnIndex = columnInfo.computedIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy();
                    // Cached before update runs, so later references to the same source object in
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row with all four fields; copy creates a new row from
        // scratch.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DsShadeAttributes copy(Realm realm, DsShadeAttributesColumnInfo columnInfo, DsShadeAttributes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Callers such as copyOrUpdate check the cache too, but this check also covers direct
        // calls.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DsShadeAttributes) cachedRealmObject;
        }

        Table table = realm.getTable(DsShadeAttributes.class);
        // Every column value is staged in the builder, and the row is created in one step by
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.computedIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$computedId());
        builder.addString(columnInfo.shadeTypeIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$shadeType());
        builder.addString(columnInfo.protectionClassIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$protectionClass());
        builder.addString(columnInfo.mountOrientationIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$mountOrientation());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the shared object context, with defaults ignored.
        ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so the caller can map each plain object to the managed
        // proxy that replaces it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, DsShadeAttributes object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ProxyHelper.getRealmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex(((RealmObjectProxy)object));
        }
        Table table = realm.getTable(DsShadeAttributes.class);
        // The native pointer lets the field writes below go straight to the table, with no
        // OsObjectBuilder in between.
        long tableNativePtr = table.getNativePtr();
        DsShadeAttributesColumnInfo columnInfo = (DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class);
        long pkColumnIndex = columnInfo.computedIdIndex;
        Integer primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId());
        }
        // Insert never overwrites. If a row with the same computedId exists,
        // throwDuplicatePrimaryKeyException is called instead of creating a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded in the cache before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$shadeType = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$shadeType();
        // Null strings are skipped, so those columns keep whatever value the newly created row
        // already has. insertOrUpdate writes an explicit null instead.
        if (realmGet$shadeType != null) {
            // The final false writes the value as an ordinary value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, realmGet$shadeType, false);
        }
        String realmGet$protectionClass = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$protectionClass();
        if (realmGet$protectionClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, realmGet$protectionClass, false);
        }
        String realmGet$mountOrientation = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$mountOrientation();
        if (realmGet$mountOrientation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, realmGet$mountOrientation, false);
        }
        return rowIndex;
    }

    /**
     * The table, pointer and column info are looked up once and reused for every object in the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsShadeAttributes.class);
        long tableNativePtr = table.getNativePtr();
        DsShadeAttributesColumnInfo columnInfo = (DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class);
        long pkColumnIndex = columnInfo.computedIdIndex;
        DsShadeAttributes object = null;
        while (objects.hasNext()) {
            object = (DsShadeAttributes) objects.next();
            // Objects already in the cache, for example repeated in the iterator, are skipped, so
            // each source object is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ProxyHelper.getRealmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
                    // A managed object from the same Realm path is only recorded with its current
                    // row index, and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
                } else {
                    // One duplicate primary key stops the loop. Rows written for earlier objects
                    // in the same call are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$shadeType = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$shadeType();
                if (realmGet$shadeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, realmGet$shadeType, false);
                }
                String realmGet$protectionClass = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$protectionClass();
                if (realmGet$protectionClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, realmGet$protectionClass, false);
                }
                String realmGet$mountOrientation = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$mountOrientation();
                if (realmGet$mountOrientation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, realmGet$mountOrientation, false);
                }
            }
        }
    }

    /**
     * Works like the single insert, except that an existing row with the same computedId is reused
     * instead of being treated as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, DsShadeAttributes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ProxyHelper.getRealmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
            return ProxyHelper.getRowIndex(((RealmObjectProxy)object));
        }
        Table table = realm.getTable(DsShadeAttributes.class);
        long tableNativePtr = table.getNativePtr();
        DsShadeAttributesColumnInfo columnInfo = (DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class);
        long pkColumnIndex = columnInfo.computedIdIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
        }
        // A new row is created only when no row has this computedId; otherwise the found row index
        // is kept and its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
        }
        cache.put(object, rowIndex);
        String realmGet$shadeType = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$shadeType();
        // Unlike insert, a null field writes a null into the column, so every column ends up
        // reflecting the source object.
        if (realmGet$shadeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, realmGet$shadeType, false);
        } else {
            // The same null write is also issued for protectionClass and mountOrientation, even
            // though the schema marks those two as required.
            Table.nativeSetNull(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, false);
        }
        String realmGet$protectionClass = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$protectionClass();
        if (realmGet$protectionClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, realmGet$protectionClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, false);
        }
        String realmGet$mountOrientation = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$mountOrientation();
        if (realmGet$mountOrientation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, realmGet$mountOrientation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DsShadeAttributes.class);
        long tableNativePtr = table.getNativePtr();
        DsShadeAttributesColumnInfo columnInfo = (DsShadeAttributesColumnInfo) realm.getSchema().getColumnInfo(DsShadeAttributes.class);
        long pkColumnIndex = columnInfo.computedIdIndex;
        DsShadeAttributes object = null;
        while (objects.hasNext()) {
            object = (DsShadeAttributes) objects.next();
            // As in the batch insert, each source object is handled once, and a managed object
            // from the same Realm is only recorded with its row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ProxyHelper.getRealmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) object).realmGet$computedId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
                }
                // Rows with an existing computedId are overwritten in place, so the call does not
                // stop at duplicates the way the batch insert does.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$computedId());
                }
                cache.put(object, rowIndex);
                String realmGet$shadeType = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$shadeType();
                if (realmGet$shadeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, realmGet$shadeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shadeTypeIndex, rowIndex, false);
                }
                String realmGet$protectionClass = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$protectionClass();
                if (realmGet$protectionClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, realmGet$protectionClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.protectionClassIndex, rowIndex, false);
                }
                String realmGet$mountOrientation = ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface)object).realmGet$mountOrientation();
                if (realmGet$mountOrientation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, realmGet$mountOrientation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mountOrientationIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Shared by copy and any other caller needing a proxy over a freshly created row; the context
     * is cleared as soon as the constructor returns.
     */
    private static ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means the setters ignore default values during construction, so they
        // cannot overwrite the values the builder just stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsShadeAttributes.class), false, Collections.<String>emptyList());
        ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy obj = new io.realm.ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Expects realmObject to be the proxy already bound to the row whose computedId matches
     * newObject, as set up by copyOrUpdate.
     */
    public static DsShadeAttributes update(Realm realm, DsShadeAttributesColumnInfo columnInfo, DsShadeAttributes realmObject, DsShadeAttributes newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DsShadeAttributes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.computedIdIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$computedId());
        builder.addString(columnInfo.shadeTypeIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$shadeType());
        builder.addString(columnInfo.protectionClassIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$protectionClass());
        builder.addString(columnInfo.mountOrientationIndex, ((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) newObject).realmGet$mountOrientation());

        // Applies all four staged values to the existing row in one step; all four columns are
        // replaced.
        builder.updateExistingObject();
        // The same proxy instance passed in is returned, and it now sees the updated values.
        return realmObject;
    }

    public static DsShadeAttributes createDetachedCopy(DsShadeAttributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. With no link fields in this
        // class, depth only limits how far callers recurse into it.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, the plain copy and the smallest depth at
        // which it was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DsShadeAttributes standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new DsShadeAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a smaller depth is reused as it is. Example: first
            // reached at depth 3, then again at depth 1; since 1 < 3, the fields are copied again
            // and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DsShadeAttributes) cachedObject.object;
            }
            standaloneObject = (DsShadeAttributes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is read through the proxy interface and written with the plain object's own
        // setters.
        standaloneObject.realmSet$computedId(((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) realmObject).realmGet$computedId());
        standaloneObject.realmSet$shadeType(((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) realmObject).realmGet$shadeType());
        standaloneObject.realmSet$protectionClass(((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) realmObject).realmGet$protectionClass());
        standaloneObject.realmSet$mountOrientation(((ch_galterel_androidenduser_model_ds_device_DsShadeAttributesRealmProxyInterface) realmObject).realmGet$mountOrientation());

        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first, because the getters below would fail on an object whose row or Realm is
        // no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DsShadeAttributes =
        // proxy[{computedId:5},{shadeType:null},{protectionClass:A},{mountOrientation:B}].
        StringBuilder stringBuilder = new StringBuilder("DsShadeAttributes = proxy[");
        stringBuilder.append("{computedId:");
        stringBuilder.append(realmGet$computedId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shadeType:");
        // Only shadeType needs an explicit "null" fallback, since it is the only nullable string;
        // appending a null String would print "null" anyway.
        stringBuilder.append(realmGet$shadeType() != null ? realmGet$shadeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protectionClass:");
        stringBuilder.append(realmGet$protectionClass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mountOrientation:");
        stringBuilder.append(realmGet$mountOrientation());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}

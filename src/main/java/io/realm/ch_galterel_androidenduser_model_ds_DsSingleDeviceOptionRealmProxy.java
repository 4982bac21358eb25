/*
 * Persists DsSingleDeviceOption records in a Realm table of five nullable string columns keyed by
 * compositeId, and acts as the managed view that reads and writes one row of that table. Static
 * factories fill rows from a JSONObject, from a streaming JsonReader, or from a plain object
 * (copy, copyOrUpdate, update, insert, insertOrUpdate). createDetachedCopy goes the other way and
 * builds a plain object from a managed one. Each managed proxy is made by loading the thread-local
 * BaseRealm.objectContext with realm, row and column info, constructing the proxy while
 * realm$injectObjectContext reads them into proxyState and columnInfo, then clearing the context.
 * Every accessor and bulk writer finds columns through DsSingleDeviceOptionColumnInfo, which is
 * resolved against the live schema.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.DsSingleDeviceOption;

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

import util.shared.proxy.helpers.ProxyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy
  extends DsSingleDeviceOption
  implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface
{
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo as the
   * table layout this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column positions for this instance's table, taken from the object context in
   * realm$injectObjectContext; they stay null until that injection has run.
   */
  private DsSingleDeviceOptionColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields of a managed instance. It is null
   * until realm$injectObjectContext sets it, and that method's null check stops a second injection
   * from replacing it.
   */
  private ProxyState<DsSingleDeviceOption> proxyState;
  
  public ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy()
  {
    // proxyState must already have been set by realm$injectObjectContext when this line runs, or
    // this dereference throws NullPointerException. Marking construction finished moves the field
    // setters off their default-value path onto checked row writes, and makes realmSet$compositeId
    // throw from then on.
    this.proxyState.setConstructionFinished();
  }
  
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // Declares five persisted properties and zero computed ones; the five must match the
    // addPersistedProperty calls below and the super(5) in DsSingleDeviceOptionColumnInfo.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("DsSingleDeviceOption", 5, 0);
    
    RealmFieldType localRealmFieldType = RealmFieldType.STRING;
    
    // The three flags are primary key, indexed and required. compositeId is the primary key and is
    // indexed, but it is not required, so a null key is allowed; this is why every key lookup in
    // this class has a findFirstNull branch.
    localBuilder.addPersistedProperty("compositeId", localRealmFieldType, true, true, false);
    
    // The other four columns are plain nullable strings with no index, so searches on them scan
    // the table.
    localBuilder.addPersistedProperty("id", localRealmFieldType, false, false, false);
    
    localBuilder.addPersistedProperty("domain", localRealmFieldType, false, false, false);
    
    localBuilder.addPersistedProperty("message", localRealmFieldType, false, false, false);
    
    localBuilder.addPersistedProperty("context", localRealmFieldType, false, false, false);
    
    return localBuilder.build();
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Resolves each column's position against the given schema; the result is the column info that
   * callers pass into copy, copyOrUpdate and update.
   */
  public static DsSingleDeviceOptionColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new DsSingleDeviceOptionColumnInfo(paramOsSchemaInfo);
  }
  
  public static String getSimpleClassName()
  {
    return "DsSingleDeviceOption";
  }
  
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "DsSingleDeviceOption";
  }
  
  /**
   * Creates or updates one row from a JSONObject. With paramBoolean true it first looks for an
   * existing row by compositeId and binds a proxy to it. Otherwise, or when no row matches, it
   * creates a new row with the key from the JSON. After that it applies each remaining field that
   * the JSON mentions. The caller must be inside a write transaction for the row writes to
   * succeed.
   */
  public static DsSingleDeviceOption createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    // An empty exclude list is passed to createObjectInternal, so no field is excluded.
    List localList = Collections.emptyList();
    ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = null;
    // Only update mode looks for an existing row; in insert mode the code goes straight to
    // creating a row.
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
      
      long l2 = ((DsSingleDeviceOptionColumnInfo)paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class)).compositeIdIndex;
      long l1;
      // org.json's isNull is also true when the key is absent, so in update mode a missing
      // compositeId searches for a row with a null key. If none exists, the later has check throws
      // for the missing key.
      if (paramJSONObject.isNull("compositeId")) {
        l1 = localTable.findFirstNull(l2);
      } else {
        l1 = localTable.findFirstString(l2, paramJSONObject.getString("compositeId"));
      }
      // A row index of -1 means no row holds this key, so the proxy stays null and a new row is
      // created below.
      if (l1 != -1L)
      {
        BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        try
        {
          // The context must be filled before the proxy constructor runs, because injection reads
          // it from there. acceptDefaultValue is false, but the constructor then marks
          // construction finished, so the setters below still write through to the row.
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(l1), paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class), false, Collections.emptyList());
          
          localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = new ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy();
        }
        finally
        {
          // Clearing in finally, even if construction throws, keeps a stale row in the
          // thread-local context from being picked up by the next proxy built on this thread.
          localRealmObjectContext.clear();
        }
      }
    }
    // Reached in insert mode, or in update mode when no row matched the key.
    if (localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy == null)
    {
      if (paramJSONObject.has("compositeId"))
      {
        if (paramJSONObject.isNull("compositeId")) {
          // A JSON null key creates the row with a null primary key; the true argument lets the
          // new proxy accept default values while it is being built.
          localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = (ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy)paramRealm.createObjectInternal(DsSingleDeviceOption.class, null, true, localList);
        } else {
          localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = (ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy)paramRealm.createObjectInternal(DsSingleDeviceOption.class, paramJSONObject.getString("compositeId"), true, localList);
        }
      }
      else {
        // A JSON object without compositeId cannot be created because the row needs its primary
        // key.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
      }
    }
    Object localObject;
    // Each field is applied only when its key is present. An absent key leaves the row's current
    // value alone, while an explicit JSON null writes null. For example,
    // {"compositeId":"k","id":null} against an existing row clears id and keeps domain, message
    // and context.
    if (paramJSONObject.has("id")) {
      if (paramJSONObject.isNull("id"))
      {
        localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.realmSet$id(null);
      }
      else
      {
        localObject = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
        
        ((ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)localObject).realmSet$id(paramJSONObject.getString("id"));
      }
    }
    // Same present, null or string handling as for id, applied to domain.
    if (paramJSONObject.has("domain")) {
      if (paramJSONObject.isNull("domain"))
      {
        localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.realmSet$domain(null);
      }
      else
      {
        localObject = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
        
        ((ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)localObject).realmSet$domain(paramJSONObject.getString("domain"));
      }
    }
    // Same handling applied to message.
    if (paramJSONObject.has("message")) {
      if (paramJSONObject.isNull("message"))
      {
        localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.realmSet$message(null);
      }
      else
      {
        localObject = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
        
        ((ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)localObject).realmSet$message(paramJSONObject.getString("message"));
      }
    }
    // Same handling applied to context; the proxy returned is managed and bound to the written
    // row.
    if (paramJSONObject.has("context")) {
      if (paramJSONObject.isNull("context"))
      {
        localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy.realmSet$context(null);
      }
      else
      {
        localObject = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
        
        ((ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)localObject).realmSet$context(paramJSONObject.getString("context"));
      }
    }
    return localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
  }
  
  /**
   * Reads one JSON object from a stream into a plain DsSingleDeviceOption, then copies it into the
   * Realm only after the closing brace has been read. Unlike createOrUpdateUsingJsonObject it
   * never looks for an existing row first.
   */
  @TargetApi(11)
  public static DsSingleDeviceOption createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    // Records whether compositeId appeared at all, even as null, because the key must be present
    // before the object can be copied in.
    boolean bool1 = false;
    DsSingleDeviceOption localDsSingleDeviceOption = new DsSingleDeviceOption();
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("compositeId"))
      {
        // A NULL token has to be consumed with skipValue, because JsonReader.nextString throws
        // IllegalStateException on a null token.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localDsSingleDeviceOption.realmSet$compositeId(null);
        }
        else
        {
          localDsSingleDeviceOption.realmSet$compositeId(paramJsonReader.nextString());
        }
        // Set for both null and string keys, so {"compositeId":null} passes the check at the end.
        bool1 = true;
      }
      else if (str.equals("id"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localDsSingleDeviceOption.realmSet$id(null);
        }
        else
        {
          localDsSingleDeviceOption.realmSet$id(paramJsonReader.nextString());
        }
      }
      else if (str.equals("domain"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localDsSingleDeviceOption.realmSet$domain(null);
        }
        else
        {
          localDsSingleDeviceOption.realmSet$domain(paramJsonReader.nextString());
        }
      }
      else if (str.equals("message"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localDsSingleDeviceOption.realmSet$message(null);
        }
        else
        {
          localDsSingleDeviceOption.realmSet$message(paramJsonReader.nextString());
        }
      }
      else if (str.equals("context"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          localDsSingleDeviceOption.realmSet$context(null);
        }
        else
        {
          localDsSingleDeviceOption.realmSet$context(paramJsonReader.nextString());
        }
      }
      else
      {
        // Unknown names are skipped along with their whole value, nested objects and arrays
        // included, so extra JSON keys are ignored.
        paramJsonReader.skipValue();
      }
    }
    paramJsonReader.endObject();
    if (bool1) {
      // Reached only after the whole object has been read, so a malformed stream throws before
      // anything is written to the Realm.
      return (DsSingleDeviceOption)paramRealm.copyToRealm(localDsSingleDeviceOption);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compositeId'.");
  }
  
  /**
   * Returns a managed object for paramDsSingleDeviceOption. An object already managed by this same
   * Realm file is returned as it is. paramMap caches results for the current operation. With
   * paramBoolean true, an existing row with the same compositeId is updated in place; in every
   * other case a new row is created through copy.
   */
  public static DsSingleDeviceOption copyOrUpdate(Realm paramRealm, DsSingleDeviceOptionColumnInfo paramDsSingleDeviceOptionColumnInfo, DsSingleDeviceOption paramDsSingleDeviceOption, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    if ((paramDsSingleDeviceOption instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramDsSingleDeviceOption;
      // Only proxies that already belong to a Realm need the thread and path checks; plain objects
      // skip straight to the cache lookup.
      if (localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm instance on another thread is rejected before any of its
        // fields is read.
        if (localBaseRealm.threadId != paramRealm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means it is already stored here, so nothing is copied or
        // written.
        if (localBaseRealm.getPath().equals(paramRealm.getPath())) {
          return paramDsSingleDeviceOption;
        }
      }
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // paramMap maps each source object to the proxy already made for it in this operation, so an
    // object reached twice yields one row, not two.
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramDsSingleDeviceOption);
    if (localRealmObjectProxy != null) {
      return (DsSingleDeviceOption)localRealmObjectProxy;
    }
    boolean bool;
    Object localObject = null;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
      
      long l2 = paramDsSingleDeviceOptionColumnInfo.compositeIdIndex;
      
      String str = paramDsSingleDeviceOption.realmGet$compositeId();
      
      long l1;
      if (str == null)
      {
        l1 = localTable.findFirstNull(l2);
      }
      else
      {
        l1 = localTable.findFirstString(l2, str);
      }
      // No row holds this key, so bool becomes false and the object is created through copy, even
      // though paramBoolean is true.
      if (l1 == -1L)
      {
        bool = false;
      }
      else
      {
        try
        {
          // Binds a new proxy to the found row through the thread-local context; it is added to
          // paramMap before update runs, so any later reference to the same source reuses it.
          localRealmObjectContext.set(paramRealm, localTable.getUncheckedRow(l1), paramDsSingleDeviceOptionColumnInfo, false, Collections.emptyList());
          
          localObject = new ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy();
          paramMap.put(paramDsSingleDeviceOption, (RealmObjectProxy)localObject);
        }
        finally
        {
          localRealmObjectContext.clear();
        }
        bool = paramBoolean;
      }
    }
    else
    {
      bool = paramBoolean;
    }
    // bool is true only when update mode found an existing row; then localObject holds the proxy
    // bound to that row.
    if (bool) {
      return update(paramRealm, paramDsSingleDeviceOptionColumnInfo, (ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy)localObject, paramDsSingleDeviceOption, paramMap, paramSet);
    }
    return copy(paramRealm, paramDsSingleDeviceOptionColumnInfo, paramDsSingleDeviceOption, paramBoolean, paramMap, paramSet);
  }
  
  /**
   * Creates a new row holding all five columns of the given object and returns a proxy bound to
   * it. If paramMap already holds a proxy for this source, that proxy is returned and nothing is
   * written.
   */
  public static DsSingleDeviceOption copy(Realm paramRealm, DsSingleDeviceOptionColumnInfo paramDsSingleDeviceOptionColumnInfo, DsSingleDeviceOption paramDsSingleDeviceOption, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramMap.get(paramDsSingleDeviceOption);
    if (localRealmObjectProxy != null) {
      return (DsSingleDeviceOption)localRealmObjectProxy;
    }
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    // The builder is sized from maxColumnIndexValue and receives the import flags; it collects
    // column values and writes them in a single step.
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramDsSingleDeviceOptionColumnInfo.maxColumnIndexValue, paramSet);
    
    // All five columns are added even when null, so the new row holds exactly the source's values.
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.compositeIdIndex, paramDsSingleDeviceOption.realmGet$compositeId());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.idIndex, paramDsSingleDeviceOption.realmGet$id());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.domainIndex, paramDsSingleDeviceOption.realmGet$domain());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.messageIndex, paramDsSingleDeviceOption.realmGet$message());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.contextIndex, paramDsSingleDeviceOption.realmGet$context());
    
    // createNewObject writes the row, and newProxyInstance wraps it in a managed proxy.
    ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = newProxyInstance(paramRealm, localOsObjectBuilder.createNewObject());
    
    // Recording the source before returning lets later references in the same operation reuse this
    // proxy.
    paramMap.put(paramDsSingleDeviceOption, localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy);
    
    return localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
  }
  
  /**
   * Writes one object as a new row through direct native table calls and returns that row's index
   * without building a proxy. An object already managed by this same Realm file returns its
   * current row index and writes nothing. A key that already exists in the table throws instead of
   * overwriting.
   */
  public static long insert(Realm paramRealm, DsSingleDeviceOption paramDsSingleDeviceOption, Map<RealmModel, Long> paramMap)
  {
    if ((paramDsSingleDeviceOption instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramDsSingleDeviceOption;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (ProxyHelper.realmPath(localRealmObjectProxy).equals(paramRealm.getPath()))) {
        return ProxyHelper.rowIndex(localRealmObjectProxy);
      }
    }
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    // The raw table pointer is what the static native find and set calls below operate on.
    long l1 = localTable.getNativePtr();
    DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo = (DsSingleDeviceOptionColumnInfo)paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class);
    long l2 = localDsSingleDeviceOptionColumnInfo.compositeIdIndex;
    String str = paramDsSingleDeviceOption.realmGet$compositeId();
    
    long l3;
    if (str == null) {
      l3 = Table.nativeFindFirstNull(l1, l2);
    } else {
      l3 = Table.nativeFindFirstString(l1, l2, str);
    }
    // Only a key that is not yet in the table gets a new row; this method never changes an
    // existing row.
    if (l3 == -1L) {
      l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
    } else {
      // An existing key throws through Table, so l3 is never used for a row that already existed.
      Table.throwDuplicatePrimaryKeyException(str);
    }
    // The map entry is recorded as soon as the row exists, before its fields are written.
    paramMap.put(paramDsSingleDeviceOption, Long.valueOf(l3));
    String localObject = paramDsSingleDeviceOption.realmGet$id();
    // Null fields are skipped rather than written, so the fresh row's column keeps whatever the
    // new row started with.
    if (localObject != null) {
      Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.idIndex, l3, localObject, false);
    }
    localObject = paramDsSingleDeviceOption.realmGet$domain();
    if (localObject != null) {
      Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.domainIndex, l3, localObject, false);
    }
    localObject = paramDsSingleDeviceOption.realmGet$message();
    if (localObject != null) {
      Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.messageIndex, l3, localObject, false);
    }
    localObject = paramDsSingleDeviceOption.realmGet$context();
    if (localObject != null) {
      Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.contextIndex, l3, localObject, false);
    }
    return l3;
  }
  
  /**
   * Bulk form of the single-object insert. The table, native pointer and column info are looked up
   * once and reused for every object in the iterator.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    long l1 = localTable.getNativePtr();
    DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo = (DsSingleDeviceOptionColumnInfo)paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class);
    long l2 = localDsSingleDeviceOptionColumnInfo.compositeIdIndex;
    while (paramIterator.hasNext())
    {
      ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface = (DsSingleDeviceOption)paramIterator.next();
      // Objects already in paramMap are skipped, so an object that appears twice in the iterator
      // is written once.
      if (!paramMap.containsKey(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)) {
        if ((localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface;
          // A proxy already managed by this Realm file only has its current row index recorded,
          // and the loop moves on without writing.
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (ProxyHelper.realmPath(localRealmObjectProxy).equals(paramRealm.getPath())))
          {
            ((Map)paramMap).put(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        String str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$compositeId();
        
        long l3;
        if (str == null) {
          l3 = Table.nativeFindFirstNull(l1, l2);
        } else {
          l3 = Table.nativeFindFirstString(l1, l2, str);
        }
        if (l3 == -1L) {
          l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
        } else {
          // As in the single-object insert, a key that already exists throws; rows written before
          // that point in the loop stay written.
          Table.throwDuplicatePrimaryKeyException(str);
        }
        ((Map)paramMap).put(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface, Long.valueOf(l3));
        
        // From here on, str holds each field value in turn; null values are skipped and leave the
        // new row's columns untouched.
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$id();
        if (str != null) {
          Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.idIndex, l3, str, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$domain();
        if (str != null) {
          Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.domainIndex, l3, str, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$message();
        if (str != null) {
          Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.messageIndex, l3, str, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$context();
        if (str != null) {
          Table.nativeSetString(l1, localDsSingleDeviceOptionColumnInfo.contextIndex, l3, str, false);
        }
      }
    }
  }
  
  /**
   * Like insert, but a row that already holds the same compositeId is reused and overwritten
   * instead of throwing. Every field is written, null included, so the row ends up matching the
   * object exactly. It returns the index of the row that was written.
   */
  public static long insertOrUpdate(Realm paramRealm, DsSingleDeviceOption paramDsSingleDeviceOption, Map<RealmModel, Long> paramMap)
  {
    if ((paramDsSingleDeviceOption instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramDsSingleDeviceOption;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (ProxyHelper.realmPath(localRealmObjectProxy).equals(paramRealm.getPath()))) {
        return ProxyHelper.rowIndex(localRealmObjectProxy);
      }
    }
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    long l1 = localTable.getNativePtr();
    DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo = (DsSingleDeviceOptionColumnInfo)paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class);
    long l2 = localDsSingleDeviceOptionColumnInfo.compositeIdIndex;
    String str = paramDsSingleDeviceOption.realmGet$compositeId();
    long l3;
    if (str == null) {
      l3 = Table.nativeFindFirstNull(l1, l2);
    } else {
      l3 = Table.nativeFindFirstString(l1, l2, str);
    }
    // A new row is created only when the key is missing; otherwise l3 already points at the
    // existing row to overwrite.
    if (l3 == -1L) {
      l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
    }
    paramMap.put(paramDsSingleDeviceOption, Long.valueOf(l3));
    
    // Unlike insert, a null value is written explicitly with nativeSetNull, so stale data is
    // cleared. For example, a stored message of "a" becomes null when the object's message is
    // null.
    str = paramDsSingleDeviceOption.realmGet$id();
    long l4 = localDsSingleDeviceOptionColumnInfo.idIndex;
    if (str != null) {
      Table.nativeSetString(l1, l4, l3, str, false);
    } else {
      Table.nativeSetNull(l1, l4, l3, false);
    }
    str = paramDsSingleDeviceOption.realmGet$domain();
    l4 = localDsSingleDeviceOptionColumnInfo.domainIndex;
    if (str != null) {
      Table.nativeSetString(l1, l4, l3, str, false);
    } else {
      Table.nativeSetNull(l1, l4, l3, false);
    }
    str = paramDsSingleDeviceOption.realmGet$message();
    l4 = localDsSingleDeviceOptionColumnInfo.messageIndex;
    if (str != null) {
      Table.nativeSetString(l1, l4, l3, str, false);
    } else {
      Table.nativeSetNull(l1, l4, l3, false);
    }
    str = paramDsSingleDeviceOption.realmGet$context();
    l4 = localDsSingleDeviceOptionColumnInfo.contextIndex;
    if (str != null) {
      Table.nativeSetString(l1, l4, l3, str, false);
    } else {
      Table.nativeSetNull(l1, l4, l3, false);
    }
    return l3;
  }
  
  /**
   * Bulk form of insertOrUpdate. Table data is looked up once; objects already in paramMap are
   * skipped, and proxies already managed by this file only record their row index.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    long l1 = localTable.getNativePtr();
    DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo = (DsSingleDeviceOptionColumnInfo)paramRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class);
    long l2 = localDsSingleDeviceOptionColumnInfo.compositeIdIndex;
    while (paramIterator.hasNext())
    {
      ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface = (DsSingleDeviceOption)paramIterator.next();
      if (!paramMap.containsKey(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface)) {
        if ((localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface instanceof RealmObjectProxy))
        {
          RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface;
          if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (ProxyHelper.realmPath(localRealmObjectProxy).equals(paramRealm.getPath())))
          {
            ((Map)paramMap).put(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        String str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$compositeId();
        long l3;
        if (str == null) {
          l3 = Table.nativeFindFirstNull(l1, l2);
        } else {
          l3 = Table.nativeFindFirstString(l1, l2, str);
        }
        if (l3 == -1L) {
          // A missing key adds a row; an existing key keeps l3 pointing at that row, so its
          // columns are overwritten below.
          l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
        }
        ((Map)paramMap).put(localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface, Long.valueOf(l3));
        
        // Every column is written, null included, matching the single-object insertOrUpdate so
        // that existing rows lose stale values.
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$id();
        long l4 = localDsSingleDeviceOptionColumnInfo.idIndex;
        if (str != null) {
          Table.nativeSetString(l1, l4, l3, str, false);
        } else {
          Table.nativeSetNull(l1, l4, l3, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$domain();
        l4 = localDsSingleDeviceOptionColumnInfo.domainIndex;
        if (str != null) {
          Table.nativeSetString(l1, l4, l3, str, false);
        } else {
          Table.nativeSetNull(l1, l4, l3, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$message();
        l4 = localDsSingleDeviceOptionColumnInfo.messageIndex;
        if (str != null) {
          Table.nativeSetString(l1, l4, l3, str, false);
        } else {
          Table.nativeSetNull(l1, l4, l3, false);
        }
        str = localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxyInterface.realmGet$context();
        l4 = localDsSingleDeviceOptionColumnInfo.contextIndex;
        if (str != null) {
          Table.nativeSetString(l1, l4, l3, str, false);
        } else {
          Table.nativeSetNull(l1, l4, l3, false);
        }
      }
    }
  }
  
  /**
   * Builds a plain copy of a managed object. paramInt1 is the depth of this object and paramInt2
   * is the deepest level to copy. paramMap caches each source with its copy and the shallowest
   * depth at which it was filled, so one source maps to one copy.
   */
  public static DsSingleDeviceOption createDetachedCopy(DsSingleDeviceOption paramDsSingleDeviceOption, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    // A depth beyond the limit, or a null source, gives null rather than a copy.
    if ((paramInt1 > paramInt2) || (paramDsSingleDeviceOption == null)) {
      return null;
    }
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramDsSingleDeviceOption);
    DsSingleDeviceOption localDsSingleDeviceOption;
    if (localCacheData == null)
    {
      localDsSingleDeviceOption = new DsSingleDeviceOption();
      // The copy is cached before its fields are filled, so any repeat visit to the same source
      // finds this copy.
      paramMap.put(paramDsSingleDeviceOption, new RealmObjectProxy.CacheData<>(paramInt1, localDsSingleDeviceOption));
    }
    else
    {
      // A copy already filled at this depth or a shallower one is reused. For example, first
      // reached at depth 3 and then at depth 1: 1 is less than 3, so the fields are refilled and
      // minDepth becomes 1.
      if (paramInt1 >= localCacheData.minDepth) {
        return (DsSingleDeviceOption)localCacheData.object;
      }
      localDsSingleDeviceOption = (DsSingleDeviceOption)localCacheData.object;
      localCacheData.minDepth = paramInt1;
    }
    // All five fields are plain strings, so the copy stops here with no links to follow deeper.
    localDsSingleDeviceOption.realmSet$compositeId(paramDsSingleDeviceOption.realmGet$compositeId());
    
    localDsSingleDeviceOption.realmSet$id(paramDsSingleDeviceOption.realmGet$id());
    
    localDsSingleDeviceOption.realmSet$domain(paramDsSingleDeviceOption.realmGet$domain());
    
    localDsSingleDeviceOption.realmSet$message(paramDsSingleDeviceOption.realmGet$message());
    
    localDsSingleDeviceOption.realmSet$context(paramDsSingleDeviceOption.realmGet$context());
    
    return localDsSingleDeviceOption;
  }
  
  /**
   * Wraps an existing row in a new managed proxy by filling the thread-local context, constructing
   * the proxy while that context is set, and clearing it right after.
   */
  private static ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy newProxyInstance(BaseRealm paramBaseRealm, Row paramRow)
  {
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    localRealmObjectContext.set(paramBaseRealm, paramRow, paramBaseRealm.getSchema().getColumnInfo(DsSingleDeviceOption.class), false, Collections.emptyList());
    
    ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy = new ch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy();
    localRealmObjectContext.clear();
    
    return localch_galterel_androidenduser_model_ds_DsSingleDeviceOptionRealmProxy;
  }
  
  /**
   * Writes all five columns of paramDsSingleDeviceOption2 through an OsObjectBuilder, with the
   * import flags, and applies them with updateExistingObject. It returns
   * paramDsSingleDeviceOption1, the managed proxy that copyOrUpdate bound to the matching row.
   */
  public static DsSingleDeviceOption update(Realm paramRealm, DsSingleDeviceOptionColumnInfo paramDsSingleDeviceOptionColumnInfo, DsSingleDeviceOption paramDsSingleDeviceOption1, DsSingleDeviceOption paramDsSingleDeviceOption2, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    Table localTable = paramRealm.getTable(DsSingleDeviceOption.class);
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramDsSingleDeviceOptionColumnInfo.maxColumnIndexValue, paramSet);
    
    // The source's compositeId is passed along with the other columns; null fields are added too,
    // so updateExistingObject can clear them.
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.compositeIdIndex, paramDsSingleDeviceOption2.realmGet$compositeId());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.idIndex, paramDsSingleDeviceOption2.realmGet$id());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.domainIndex, paramDsSingleDeviceOption2.realmGet$domain());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.messageIndex, paramDsSingleDeviceOption2.realmGet$message());
    localOsObjectBuilder.addString(paramDsSingleDeviceOptionColumnInfo.contextIndex, paramDsSingleDeviceOption2.realmGet$context());
    
    localOsObjectBuilder.updateExistingObject();
    return paramDsSingleDeviceOption1;
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    // Once proxyState is set, later calls return at once, so a proxy stays bound to the row it was
    // first given.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // The cast requires the context to have been filled with this class's column info, as every
    // factory in this class does.
    this.columnInfo = ((DsSingleDeviceOptionColumnInfo)localRealmObjectContext.getColumnInfo());
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(localRealmObjectContext.getRealm());
    this.proxyState.setRow$realm(localRealmObjectContext.getRow());
    // The default-value flag decides whether setters called during construction write to the row
    // or do nothing.
    this.proxyState.setAcceptDefaultValue$realm(localRealmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmObjectContext.getExcludeFields());
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  @Override
  public String realmGet$compositeId()
  {
    // Checks that the owning Realm is still usable before the row is read.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.compositeIdIndex);
  }
  
  @Override
  public void realmSet$compositeId(String paramString)
  {
    // While under construction the call is silently ignored, since the key was already given when
    // the row was created; after construction any change of the primary key throws.
    if (!this.proxyState.isUnderConstruction())
    {
      throw ProxyHelper.proxyStateException(this.proxyState, "Primary key field 'compositeId' cannot be changed after object was created.");
    }
  }
  
  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }
  
  @Override
  public void realmSet$id(String paramString)
  {
    // During construction, values are written through the row's Table and marked as defaults;
    // after construction they go through the checked Row path.
    if (this.proxyState.isUnderConstruction())
    {
      // When the context does not accept default values, writes made during construction are
      // dropped and the row keeps its stored value.
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow;
      if (paramString == null)
      {
        localRow = this.proxyState.getRow$realm();
        
        localRow.getTable().setNull(this.columnInfo.idIndex, localRow.getIndex(), true);
      }
      else
      {
        this.proxyState.getRow$realm().getTable().setString(this.columnInfo.idIndex, this.proxyState.getRow$realm().getIndex(), paramString, true);
      }
    }
    else
    {
      // Once construction is finished, each write first checks that the Realm is still usable.
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
      }
      else
      {
        this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, paramString);
        return;
      }
    }
  }
  
  @Override
  public String realmGet$domain()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.domainIndex);
  }
  
  @Override
  public void realmSet$domain(String paramString)
  {
    // Same two-phase write rule as realmSet$id, applied to the domain column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow;
      if (paramString == null)
      {
        localRow = this.proxyState.getRow$realm();
        
        localRow.getTable().setNull(this.columnInfo.domainIndex, localRow.getIndex(), true);
      }
      else
      {
        this.proxyState.getRow$realm().getTable().setString(this.columnInfo.domainIndex, this.proxyState.getRow$realm().getIndex(), paramString, true);
      }
    }
    else
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.domainIndex);
      }
      else
      {
        this.proxyState.getRow$realm().setString(this.columnInfo.domainIndex, paramString);
        return;
      }
    }
  }
  
  @Override
  public String realmGet$message()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.messageIndex);
  }
  
  @Override
  public void realmSet$message(String paramString)
  {
    // Same two-phase write rule as realmSet$id, applied to the message column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow;
      if (paramString == null)
      {
        localRow = this.proxyState.getRow$realm();
        
        localRow.getTable().setNull(this.columnInfo.messageIndex, localRow.getIndex(), true);
      }
      else
      {
        this.proxyState.getRow$realm().getTable().setString(this.columnInfo.messageIndex, this.proxyState.getRow$realm().getIndex(), paramString, true);
      }
    }
    else
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.messageIndex);
      }
      else
      {
        this.proxyState.getRow$realm().setString(this.columnInfo.messageIndex, paramString);
        return;
      }
    }
  }
  
  @Override
  public String realmGet$context()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.contextIndex);
  }
  
  @Override
  public void realmSet$context(String paramString)
  {
    // Same two-phase write rule as realmSet$id, applied to the context column.
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row localRow;
      if (paramString == null)
      {
        localRow = this.proxyState.getRow$realm();
        
        localRow.getTable().setNull(this.columnInfo.contextIndex, localRow.getIndex(), true);
      }
      else
      {
        this.proxyState.getRow$realm().getTable().setString(this.columnInfo.contextIndex, this.proxyState.getRow$realm().getIndex(), paramString, true);
      }
    }
    else
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (paramString == null)
      {
        this.proxyState.getRow$realm().setNull(this.columnInfo.contextIndex);
      }
      else
      {
        this.proxyState.getRow$realm().setString(this.columnInfo.contextIndex, paramString);
        return;
      }
    }
  }
  
  @Override
  public String toString()
  {
    // A proxy whose row or Realm is no longer valid returns a fixed text before any getter runs,
    // since the getters' validity check would otherwise throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = ProxyHelper.startBuilder("DsSingleDeviceOption = proxy[", "{compositeId:");
    
    // Null fields are shown as the text "null"; each call closes the current field and opens the
    // label of the next one.
    ProxyHelper.appendField(localStringBuilder, realmGet$compositeId() != null ? realmGet$compositeId() : "null", "}", ",", "{id:");
    ProxyHelper.appendField(localStringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{domain:");
    ProxyHelper.appendField(localStringBuilder, realmGet$domain() != null ? realmGet$domain() : "null", "}", ",", "{message:");
    ProxyHelper.appendField(localStringBuilder, realmGet$message() != null ? realmGet$message() : "null", "}", ",", "{context:");
    
    return ProxyHelper.finishBuilder(localStringBuilder, realmGet$context() != null ? realmGet$context() : "null", "}", "]");
  }
  
  /**
   * Maps each of the five field names to its column position in the live table and records the
   * highest column index, which OsObjectBuilder uses for sizing.
   */
  public static final class DsSingleDeviceOptionColumnInfo
    extends ColumnInfo
  {
    public long compositeIdIndex;
    public long idIndex;
    public long domainIndex;
    public long messageIndex;
    public long contextIndex;
    /**
     * Passed to every OsObjectBuilder in copy and update.
     */
    public long maxColumnIndexValue;
    
    public DsSingleDeviceOptionColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // Room for five column entries, matching the five properties declared in
      // createExpectedObjectSchemaInfo.
      super(5);
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("DsSingleDeviceOption");
      // Field name and column name are the same for every column here, so each position is looked
      // up by that one name in the table's schema.
      this.compositeIdIndex = addColumnDetails("compositeId", "compositeId", localOsObjectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", localOsObjectSchemaInfo);
      this.domainIndex = addColumnDetails("domain", "domain", localOsObjectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", localOsObjectSchemaInfo);
      this.contextIndex = addColumnDetails("context", "context", localOsObjectSchemaInfo);
      this.maxColumnIndexValue = localOsObjectSchemaInfo.getMaxColumnIndex();
    }
    
    /**
     * Copy constructor: the base class receives the flag, and copy below fills in the five indexes
     * and maxColumnIndexValue.
     */
    public DsSingleDeviceOptionColumnInfo(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      copy(paramColumnInfo, this);
    }
    
    @Override
    public final ColumnInfo copy(boolean paramBoolean)
    {
      return new DsSingleDeviceOptionColumnInfo(this, paramBoolean);
    }
    
    /**
     * Both arguments must be DsSingleDeviceOptionColumnInfo or the casts throw ClassCastException;
     * every index and maxColumnIndexValue is copied from the first argument into the second.
     */
    @Override
    public final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo1 = (DsSingleDeviceOptionColumnInfo)paramColumnInfo1;
      DsSingleDeviceOptionColumnInfo localDsSingleDeviceOptionColumnInfo2 = (DsSingleDeviceOptionColumnInfo)paramColumnInfo2;
      
      localDsSingleDeviceOptionColumnInfo2.compositeIdIndex = localDsSingleDeviceOptionColumnInfo1.compositeIdIndex;
      localDsSingleDeviceOptionColumnInfo2.idIndex = localDsSingleDeviceOptionColumnInfo1.idIndex;
      localDsSingleDeviceOptionColumnInfo2.domainIndex = localDsSingleDeviceOptionColumnInfo1.domainIndex;
      localDsSingleDeviceOptionColumnInfo2.messageIndex = localDsSingleDeviceOptionColumnInfo1.messageIndex;
      localDsSingleDeviceOptionColumnInfo2.contextIndex = localDsSingleDeviceOptionColumnInfo1.contextIndex;
      localDsSingleDeviceOptionColumnInfo2.maxColumnIndexValue = localDsSingleDeviceOptionColumnInfo1.maxColumnIndexValue;
    }
  }
}

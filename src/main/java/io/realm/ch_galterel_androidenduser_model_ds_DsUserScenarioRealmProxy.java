/*
 * Maps the DsUserScenario model onto a Realm table through a proxy subclass whose accessors read
 * and write a native row instead of Java fields. Static helpers build the expected table schema,
 * resolve column indices, and move objects between plain Java instances, JSON and the database.
 * Each managed instance takes its Realm, row and column indices from the thread-local
 * BaseRealm.objectContext, which the helpers here fill just before constructing a proxy and clear
 * right after. The string property id is the primary key, and every create, copy, insert and
 * update path finds or creates rows through it. Nine scalar columns, including id, and four string
 * lists are handled one by one, in the same order the schema builder declares them.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.galterel.androidenduser.model.ds.DsUserScenario;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of DsUserScenario: once bound to a row, every getter and setter goes to the
 * database through proxyState and columnInfo rather than to fields of the superclass. Plain
 * DsUserScenario instances built with new stay unmanaged, and the static methods below convert
 * between the two forms.
 */
public class ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy extends DsUserScenario
    implements RealmObjectProxy, ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface {

  @SuppressWarnings("all")
  public static final class ClassNameHelper {
    /**
     * Schema name of the table, the same string passed to the schema builder at 540, to
     * getObjectSchemaInfo at 63 and returned by getSimpleClassName. All four must change together
     * or the lookups stop finding the table.
     */
    public static final String INTERNAL_CLASS_NAME = "DsUserScenario";
  }


  /**
   * Holds the native column index of each property as resolved against the schema actually present
   * in the opened file. Accessors never use hard-coded positions, so a file whose column order
   * differs from the declaration order still works as long as these indices are read from it.
   */
  @SuppressWarnings("all")
  public static final class DsUserScenarioColumnInfo extends ColumnInfo {
    
    /**
     * Each ...Index field holds the column index returned by addColumnDetails for the property of
     * the same name. Row, Table, OsList and OsObjectBuilder calls in this class all take these
     * values, so they are only valid for the schema they were read from.
     */
    public long sortOrderIndex;
    public long showOnDashboardIndex;
    public long showAlertDialogIndex;
    public long classNameIndex;
    public long idIndex;
    public long actionIdIndex;
    public long typeIndex;
    public long nameIndex;
    public long subModulesIndex;
    public long dsDevicesIndex;
    public long zonesIndex;
    public long applicationTypesIndex;
    public long apartmentIdIndex;
    /**
     * Highest column index reported by the object schema. copy and update pass it to
     * OsObjectBuilder, which uses it to size the set of values it collects before writing a row.
     */
    public long maxColumnIndexValue;

    

    
    public DsUserScenarioColumnInfo(OsSchemaInfo schemaInfo) {
      // 13 is the number of properties registered below. Adding or removing a property means
      // changing this count, the 13 given to the schema builder at 540, and the copy method
      // together.
      super(13);
      // The lookup uses the internal table name, so it only succeeds if the schema contains a
      // class registered under exactly that name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DsUserScenario");
      
      // Java field name and internal column name are the same for every property here.
      // addColumnDetails records that mapping in the base ColumnInfo and returns the resolved
      // index that is stored in the field.
      this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
      
      this.showOnDashboardIndex = addColumnDetails("showOnDashboard", "showOnDashboard", objectSchemaInfo);
      
      this.showAlertDialogIndex = addColumnDetails("showAlertDialog", "showAlertDialog", objectSchemaInfo);
      
      this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
      
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      
      this.actionIdIndex = addColumnDetails("actionId", "actionId", objectSchemaInfo);
      
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      
      this.subModulesIndex = addColumnDetails("subModules", "subModules", objectSchemaInfo);
      
      this.dsDevicesIndex = addColumnDetails("dsDevices", "dsDevices", objectSchemaInfo);
      
      this.zonesIndex = addColumnDetails("zones", "zones", objectSchemaInfo);
      
      this.applicationTypesIndex = addColumnDetails("applicationTypes", "applicationTypes", objectSchemaInfo);
      
      this.apartmentIdIndex = addColumnDetails("apartmentId", "apartmentId", objectSchemaInfo);
      
      // Taken only after every column has been added, so it reflects the complete schema entry.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor: the base class copies its name-to-column mapping together with the
     * mutability flag, then copy(src, this) fills in the subclass's own index fields, which the
     * base class does not know about.
     */
    public DsUserScenarioColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // Returns an independent instance, so later changes to one ColumnInfo's indices do not reach
      // the other.
      return new DsUserScenarioColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DsUserScenarioColumnInfo src = (DsUserScenarioColumnInfo) rawSrc;
      final DsUserScenarioColumnInfo dst = (DsUserScenarioColumnInfo) rawDst;
      
      dst.sortOrderIndex = src.sortOrderIndex;
      
      dst.showOnDashboardIndex = src.showOnDashboardIndex;
      
      dst.showAlertDialogIndex = src.showAlertDialogIndex;
      
      dst.classNameIndex = src.classNameIndex;
      
      dst.idIndex = src.idIndex;
      
      dst.actionIdIndex = src.actionIdIndex;
      
      dst.typeIndex = src.typeIndex;
      
      dst.nameIndex = src.nameIndex;
      
      dst.subModulesIndex = src.subModulesIndex;
      
      dst.dsDevicesIndex = src.dsDevicesIndex;
      
      dst.zonesIndex = src.zonesIndex;
      
      dst.applicationTypesIndex = src.applicationTypesIndex;
      
      dst.apartmentIdIndex = src.apartmentIdIndex;
      
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once, when the class is initialised. getExpectedObjectSchemaInfo hands out this same
   * instance rather than rebuilding it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs. Afterwards it carries the owning Realm, the bound
   * row, whether default values may be written, and which list fields to skip while the proxy is
   * being constructed.
   */
  @SuppressWarnings("all")
  private ProxyState<DsUserScenario> proxyState;
  /**
   * Per-instance column indices taken from the object context at injection, shared with the
   * Realm's schema cache rather than recomputed per object.
   */
  private DsUserScenarioColumnInfo columnInfo;
  /**
   * Lazily created list wrappers, one per list property, built on the first getter call and reused
   * on later calls of the same proxy.
   */
  private RealmList<String> subModulesRealmList;
  private RealmList<String> dsDevicesRealmList;
  private RealmList<String> zonesRealmList;
  private RealmList<String> applicationTypesRealmList;

  /**
   * Requires realm$injectObjectContext to have populated proxyState before this body runs,
   * otherwise this line throws NullPointerException. After it, setters stop treating writes as
   * default values and write normally.
   */
  public ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the first row binding and column info stay in place.
    if (this.proxyState != null) {
      return;
    }
    // The context is the thread-local one that newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject set immediately before calling the constructor, and clear
    // immediately after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this class's ColumnInfo, which every caller in
    // this class obtains via getColumnInfo(DsUserScenario.class).
    this.columnInfo = (DsUserScenarioColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DsUserScenario>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copying the accept-default flag and the exclude list lets the setters decide, during
    // construction, whether an assigned value is stored as a default or dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$sortOrder() {
    // The validity check of the owning Realm runs before each read, so using a proxy whose Realm
    // is no longer usable fails here instead of touching the native row.
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer, and the value is narrowed to int on the way out.
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
  }

  @Override
  public void realmSet$sortOrder(int value) {
    // While the proxy is still under construction, any assignment counts as a default value. It is
    // dropped when the context did not accept defaults, for example when wrapping an existing row.
    // Otherwise it is written through the table with the isDefault flag set to true.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sortOrderIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path after construction: validity check, then a direct write to the bound row at the
    // sortOrder column.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
  }

  @Override
  public boolean realmGet$showOnDashboard() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read pattern as sortOrder, using the boolean column at showOnDashboardIndex.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showOnDashboardIndex);
  }

  @Override
  public void realmSet$showOnDashboard(boolean value) {
    // Same default-value handling as realmSet$sortOrder, applied to a boolean column.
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
    // Reads the showAlertDialog boolean after the same validity check used by every getter.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showAlertDialogIndex);
  }

  @Override
  public void realmSet$showAlertDialog(boolean value) {
    // Construction-time writes follow the default rules described for sortOrder.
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
    // The column is declared required at 544, so it holds a string rather than null.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNameIndex);
  }

  @Override
  public void realmSet$className(String value) {
    // The null check is repeated in both branches, so even a default-value write during
    // construction rejects null. For example, JSON {"className": null} reaches this setter at 638
    // and ends in IllegalArgumentException.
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
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'className' to null.");
    }
    // Writes only after the validity check and the null check have both passed.
    proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
  }

  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // Primary key read. It is the value every lookup in this class searches for with
    // findFirstString or nativeFindFirstString.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key is supplied when the row is created (createObjectInternal, OsObjectBuilder
    // or createRowWithPrimaryKey), so an assignment during construction is silently dropped.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Any assignment after construction throws once the validity check passes, so a managed
    // object's id can never change. A different key needs a new object.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$actionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionIdIndex);
  }

  @Override
  public void realmSet$actionId(String value) {
    // Default-value and null rules match realmSet$className.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'actionId' to null.");
      }
      row.getTable().setString(columnInfo.actionIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'actionId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.actionIdIndex, value);
  }

  @Override
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // Same non-null rule as the other required string columns. A null type throws whether or not
    // construction is finished.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // The name column follows the same construction-time and null rules as className.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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
  public RealmList<String> realmGet$subModules() {
    // The Realm is checked before the cache, so even a cached list is not handed out from a Realm
    // that is no longer usable.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (subModulesRealmList != null) {
      return subModulesRealmList;
    } else {
      // Fetches the native list stored in this row's subModules column, typed as a list of
      // strings, and wraps it in a RealmList tied to this Realm.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.subModulesIndex, RealmFieldType.STRING_LIST);
      subModulesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return subModulesRealmList;
    }
  }

  @Override
  public void realmSet$subModules(RealmList<String> value) {
    // During construction, list writes are skipped when defaults are not accepted or when the
    // field name is in the exclude list. Otherwise they fall through to the normal write path,
    // because lists have no isDefault flag the way scalar columns do.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The JSON object importer puts "subModules" in this list when the JSON carries that key, so
      // a default value is not stored only to be replaced moments later.
      if (proxyState.getExcludeFields$realm().contains("subModules")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.subModulesIndex, RealmFieldType.STRING_LIST);
    // Clearing first gives replace semantics: with ["a","b"] stored, setting ["c"] leaves ["c"],
    // and setting null leaves an empty list.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Null elements are kept as null entries, which the schema allows because the list is declared
    // non-required at 549.
    for (java.lang.String stringElement : value) {
      if (stringElement == null) {
        osList.addNull();
      } else {
        osList.addString(stringElement);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$dsDevices() {
    // Same lazy caching as the subModules getter, here for the dsDevices column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dsDevicesRealmList != null) {
      return dsDevicesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dsDevicesIndex, RealmFieldType.STRING_LIST);
      dsDevicesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return dsDevicesRealmList;
    }
  }

  @Override
  public void realmSet$dsDevices(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The exclude check matches the key "dsDevices", the same string the JSON importer adds at
      // 597, so the two must stay identical.
      if (proxyState.getExcludeFields$realm().contains("dsDevices")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dsDevicesIndex, RealmFieldType.STRING_LIST);
    // Replace semantics as in realmSet$subModules: the stored list is emptied before the new
    // elements are appended.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String stringElement : value) {
      if (stringElement == null) {
        osList.addNull();
      } else {
        osList.addString(stringElement);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$zones() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (zonesRealmList != null) {
      return zonesRealmList;
    } else {
      // Built once per proxy, like the other list wrappers, and stored in zonesRealmList.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.zonesIndex, RealmFieldType.STRING_LIST);
      zonesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return zonesRealmList;
    }
  }

  @Override
  public void realmSet$zones(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped during construction when the JSON importer has excluded "zones" (added at 600).
      if (proxyState.getExcludeFields$realm().contains("zones")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.zonesIndex, RealmFieldType.STRING_LIST);
    // Old zone entries are removed first, so passing an empty or null list leaves the column
    // empty.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String stringElement : value) {
      if (stringElement == null) {
        osList.addNull();
      } else {
        osList.addString(stringElement);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$applicationTypes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (applicationTypesRealmList != null) {
      return applicationTypesRealmList;
    } else {
      // Same lazy wrapper creation as the other list getters, for the applicationTypes column.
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
      // The excluded name must match the key added at 603.
      if (proxyState.getExcludeFields$realm().contains("applicationTypes")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.applicationTypesIndex, RealmFieldType.STRING_LIST);
    // Clear-then-append, as in the other list setters, so nulls inside value become null elements
    // rather than being dropped.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String stringElement : value) {
      if (stringElement == null) {
        osList.addNull();
      } else {
        osList.addString(stringElement);
      }
    }
  }

  @Override
  public String realmGet$apartmentId() {
    proxyState.getRealm$realm().checkIfValid();
    // Read after the validity check, like every scalar getter here.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apartmentIdIndex);
  }

  @Override
  public void realmSet$apartmentId(String value) {
    // Required string: null is rejected in both the construction-time and the normal write path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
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

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 13 persisted properties and 0 computed ones. The count must equal the properties
    // added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DsUserScenario", 13, 0);
    // The three flags are isPrimaryKey, isIndexed and isRequired. Every scalar is required, which
    // matches the null checks in the setters and JSON importers.
    builder.addPersistedProperty("sortOrder", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("showOnDashboard", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("showAlertDialog", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, true);
    // Only id is a primary key and indexed, and the string lookups throughout this class rely on
    // it.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("actionId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
    // The last argument marks the list as not required, so its elements may be null, consistent
    // with the addNull calls in the setters and inserts.
    builder.addPersistedValueListProperty("subModules", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("dsDevices", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("zones", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("applicationTypes", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("apartmentId", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  /**
   * Returns the schema built at class initialisation; callers compare it with, or create from it,
   * the table in the file.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column indices against the given schema; each opened schema gets its own
   * instance.
   */
  public static DsUserScenarioColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DsUserScenarioColumnInfo(schemaInfo);
  }

  /**
   * Same string as INTERNAL_CLASS_NAME and the schema builder name.
   */
  public static String getSimpleClassName() {
    return "DsUserScenario";
  }

  @SuppressWarnings("cast")
  public static DsUserScenario createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Capacity 4 matches the four list properties, the only names ever added here.
    final List<String> excludeFields = new ArrayList<String>(4);
    DsUserScenario obj = null;
    // With update set, the importer first tries to bind to an existing row with the same id and
    // write onto it.
    if (update) {
      Table table = realm.getTable(DsUserScenario.class);
      DsUserScenarioColumnInfo columnInfo = (DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true for a missing key, so an absent or null id skips the
      // lookup. The code then falls through to the create path, where an absent id fails at 612.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is given acceptDefaultValue false and no excluded fields. Constructing a
          // proxy over an existing row therefore cannot overwrite stored values with defaults.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DsUserScenario.class), false, Collections.<String> emptyList());
          obj = new io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy();
        } finally {
          // Cleared in finally so a failure during construction does not leave this thread's
          // context bound to the row.
          objectContext.clear();
        }
      }
    }
    // Create path, taken when update is false or no row matched. Each list key present in the JSON
    // is excluded from defaults, because the JSON value replaces it further down.
    if (obj == null) {
      if (json.has("subModules")) {
        excludeFields.add("subModules");
      }
      if (json.has("dsDevices")) {
        excludeFields.add("dsDevices");
      }
      if (json.has("zones")) {
        excludeFields.add("zones");
      }
      if (json.has("applicationTypes")) {
        excludeFields.add("applicationTypes");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // The arguments are the class, the primary key value, acceptDefaultValue true and the
          // exclude list. A JSON null id is passed through as a null key.
          obj = (io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy) realm.createObjectInternal(DsUserScenario.class, null, true, excludeFields);
        } else {
          obj = (io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy) realm.createObjectInternal(DsUserScenario.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // Reached only on the create path. On the update path the row already exists, so no key is
        // needed.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // Only keys present in the JSON are written. For example, {"id":"a1","name":"X"} with update
    // true on an existing row changes just name and leaves sortOrder and the flags as stored.
    if (json.has("sortOrder")) {
      // A primitive column cannot be nulled, so an explicit JSON null is rejected rather than
      // mapped to 0 or false.
      if (json.isNull("sortOrder")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$sortOrder((int) json.getInt("sortOrder"));
      }
    }
    // Same present-only, no-null rule for the boolean showOnDashboard.
    if (json.has("showOnDashboard")) {
      if (json.isNull("showOnDashboard")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'showOnDashboard' to null.");
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$showOnDashboard((boolean) json.getBoolean("showOnDashboard"));
      }
    }
    if (json.has("showAlertDialog")) {
      if (json.isNull("showAlertDialog")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'showAlertDialog' to null.");
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$showAlertDialog((boolean) json.getBoolean("showAlertDialog"));
      }
    }
    // A JSON null is forwarded to the setter, which throws IllegalArgumentException for this
    // required column. The outcome matches the primitives, but the exception is raised by the
    // setter.
    if (json.has("className")) {
      if (json.isNull("className")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$className(null);
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$className((String) json.getString("className"));
      }
    }
    // Present keys only; a null here ends in the setter's IllegalArgumentException, as for
    // className.
    if (json.has("actionId")) {
      if (json.isNull("actionId")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$actionId(null);
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$actionId((String) json.getString("actionId"));
      }
    }
    // Same handling as className, for type.
    if (json.has("type")) {
      if (json.isNull("type")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$type(null);
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
      }
    }
    // Same handling as className, for name.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    // Called for every list whether or not the key is present. ProxyUtils receives the managed
    // list from the getter, and what happens when the key is absent is decided there.
    ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmGet$subModules(), json, "subModules");
    ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmGet$dsDevices(), json, "dsDevices");
    ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmGet$zones(), json, "zones");
    ProxyUtils.setRealmListWithJsonObject(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmGet$applicationTypes(), json, "applicationTypes");
    // apartmentId is handled last, like the other required strings: present keys only, and null
    // rejected by the setter.
    if (json.has("apartmentId")) {
      if (json.isNull("apartmentId")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$apartmentId(null);
      } else {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$apartmentId((String) json.getString("apartmentId"));
      }
    }
    // The result is always a managed proxy, either bound to the matched row or newly created.
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static DsUserScenario createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Unlike the JSONObject importer, this fills an unmanaged DsUserScenario and writes it to the
    // Realm in one copyToRealm at the end. The realmSet$ calls therefore go to the model class's
    // own accessors, not to this proxy's.
    DsUserScenario obj = new DsUserScenario();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    // Keys are handled in stream order, each by the first matching branch.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("sortOrder")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the exception is thrown, so the reader is positioned
          // past the value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$sortOrder((int) reader.nextInt());
        }
      } else if (name.equals("showOnDashboard")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'showOnDashboard' to null.");
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$showOnDashboard((boolean) reader.nextBoolean());
        }
      } else if (name.equals("showAlertDialog")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'showAlertDialog' to null.");
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$showAlertDialog((boolean) reader.nextBoolean());
        }
      } else if (name.equals("className")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$className(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$className((String) reader.nextString());
        }
      } else if (name.equals("id")) {
        // A null id is still handed to the setter, and the key counts as present, so {"id": null}
        // passes the check at 765.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$id(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        }
        // Set after either branch, so the flag records that the key appeared, not that its value
        // was non-null.
        jsonHasPrimaryKey = true;
      } else if (name.equals("actionId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$actionId(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$actionId((String) reader.nextString());
        }
      } else if (name.equals("type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$type(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$name(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("subModules")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$subModules(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("dsDevices")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$dsDevices(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("zones")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$zones(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("applicationTypes")) {
        ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$applicationTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("apartmentId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$apartmentId(null);
        } else {
          ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) obj).realmSet$apartmentId((String) reader.nextString());
        }
      } else {
        // Unknown keys are skipped together with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs only after the whole object has been read, so a missing id is reported after
    // every other field has been parsed.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The managed object returned is the copy made by copyToRealm, not obj, which stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a fresh proxy to an already created row: fill the context, construct, clear.
   * acceptDefaultValue is false, so nothing the constructor assigns reaches the row.
   */
  private static ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DsUserScenario.class), false, Collections.<String> emptyList());
    io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy proxyObject = new io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Entry point for copying one DsUserScenario into this Realm. It picks between updating the row
   * with the same id and creating a new row, and uses cache so that one source object maps to one
   * managed object.
   */
  public static DsUserScenario copyOrUpdate(Realm realm, DsUserScenarioColumnInfo columnInfo, DsUserScenario object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // An object managed by a Realm on another thread is rejected before any comparison of
        // paths.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by the same Realm file: returned as it is, with no copy and no update.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this copy operation gets the managed object recorded the
    // first time.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DsUserScenario) cachedRealmObject;
    }

    DsUserScenario realmObject = null;
    boolean canUpdate = update;
    // The lookup happens only when update is requested. If no row holds this id, canUpdate drops
    // to false and the object is created instead.
    if (canUpdate) {
      Table table = realm.getTable(DsUserScenario.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the given columnInfo and defaults refused, so binding to
          // the matched row changes nothing until update writes the new values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy();
          // Cached before update runs, so a later encounter of the same source object reuses this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // update writes every field of object onto the matched row and returns realmObject.
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row from newObject, unless the cache already holds a managed copy of it.
   * copyOrUpdate calls it when updating is off or no matching id was found.
   */
  public static DsUserScenario copy(Realm realm, DsUserScenarioColumnInfo columnInfo, DsUserScenario newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DsUserScenario) cachedRealmObject;
    }

    
    Table table = realm.getTable(DsUserScenario.class);
    // The builder collects every column value first and writes them together at createNewObject;
    // flags are forwarded to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    
    
    // The value is read through the interface accessor, which works whether newObject is a plain
    // instance or a proxy of another Realm.
    builder.addInteger(columnInfo.sortOrderIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$sortOrder());
    
    
    builder.addBoolean(columnInfo.showOnDashboardIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$showOnDashboard());
    
    
    builder.addBoolean(columnInfo.showAlertDialogIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$showAlertDialog());
    
    
    builder.addString(columnInfo.classNameIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$className());
    
    
    // id is added like any other column. The builder uses it as the primary key when it creates
    // the row.
    builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$id());
    
    
    builder.addString(columnInfo.actionIdIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$actionId());
    
    
    builder.addString(columnInfo.typeIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$type());
    
    
    builder.addString(columnInfo.nameIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$name());
    
    
    // String lists are passed as a whole. The builder stores their elements in the new row's list
    // column.
    builder.addStringList(columnInfo.subModulesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$subModules());
    
    
    builder.addStringList(columnInfo.dsDevicesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$dsDevices());
    
    
    builder.addStringList(columnInfo.zonesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$zones());
    
    
    builder.addStringList(columnInfo.applicationTypesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$applicationTypes());
    
    
    builder.addString(columnInfo.apartmentIdIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$apartmentId());
    
    // createNewObject inserts the row, and newProxyInstance binds a proxy to it through the
    // thread-local context.
    io.realm.ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded so a later reference to the same source object within this operation yields this
    // proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight through native table calls, without creating proxies, and returns
   * its row index. cache maps each written object to its row.
   */
  public static long insert(Realm realm, DsUserScenario object, Map<RealmModel,Long> cache) {
    // An object already managed by a Realm with the same path is not written again; its current
    // row index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DsUserScenario.class);
    long tableNativePtr = table.getNativePtr();
    DsUserScenarioColumnInfo columnInfo = (DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id is not searched for, so rowIndex stays NO_MATCH and a row is created with a null
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing id is an error here. For example, inserting a second object with id "a1"
      // throws instead of overwriting.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the columns are filled, so the row index is cached even if a later write
    // throws.
    cache.put(object, rowIndex);
    // The final false marks each write as an explicit value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$sortOrder(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showOnDashboard(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showAlertDialog(), false);
    String className = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$className();
    // Null strings are skipped, so the column keeps whatever the newly created row already holds.
    if (className != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, className, false);
    }
    String actionId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$actionId();
    if (actionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, actionId, false);
    }
    String type = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$type();
    if (type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
    }
    String name = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$name();
    if (name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
    }

    // The row is new, so each list column starts empty and items are only appended. A null list
    // leaves it empty.
    RealmList<String> subModulesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$subModules();
    if (subModulesList != null) {
      // OsList opens the list column directly on the unchecked row at rowIndex.
      OsList subModulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIndex);
      for (java.lang.String item : subModulesList) {
        if (item == null) {
          subModulesOsList.addNull();
        } else {
          subModulesOsList.addString(item);
        }
      }
    }

    // Same append-only copy for dsDevices, null elements included.
    RealmList<String> dsDevicesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$dsDevices();
    if (dsDevicesList != null) {
      OsList dsDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dsDevicesIndex);
      for (java.lang.String item : dsDevicesList) {
        if (item == null) {
          dsDevicesOsList.addNull();
        } else {
          dsDevicesOsList.addString(item);
        }
      }
    }

    // Same for zones.
    RealmList<String> zonesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$zones();
    if (zonesList != null) {
      OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
      for (java.lang.String item : zonesList) {
        if (item == null) {
          zonesOsList.addNull();
        } else {
          zonesOsList.addString(item);
        }
      }
    }

    // Same for applicationTypes.
    RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$applicationTypes();
    if (applicationTypesList != null) {
      OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
      for (java.lang.String item : applicationTypesList) {
        if (item == null) {
          applicationTypesOsList.addNull();
        } else {
          applicationTypesOsList.addString(item);
        }
      }
    }

    // Written only when non-null, as with the other string columns in insert.
    String apartmentId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$apartmentId();
    if (apartmentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, apartmentId, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. Table, column info and primary key column are resolved once for the whole
   * iterator. Every element is cast to DsUserScenario, so the iterator must hold only this type.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DsUserScenario.class);
    long tableNativePtr = table.getNativePtr();
    DsUserScenarioColumnInfo columnInfo = (DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class);
    long pkColumnIndex = columnInfo.idIndex;
    DsUserScenario object = null;
    while (objects.hasNext()) {
      object = (DsUserScenario) objects.next();
      // An object already in the cache is skipped, so an object that appears twice is written
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Already managed in the same file: only its row index is recorded, and nothing is
          // written.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
      }
      String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // A duplicate id stops the loop with an exception. Rows written for earlier elements stay
        // as they are.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // From here, each element is written the same way as in the single-object insert.
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$sortOrder(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showOnDashboard(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showAlertDialog(), false);
      // Null strings are skipped, as in the single-object insert.
      String className = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$className();
      if (className != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, className, false);
      }
      String actionId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$actionId();
      if (actionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, actionId, false);
      }
      String type = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$type();
      if (type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
      }
      String name = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$name();
      if (name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
      }

      // The list columns of the new row start empty and are filled by appending.
      RealmList<String> subModulesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$subModules();
      if (subModulesList != null) {
        OsList subModulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIndex);
        for (java.lang.String item : subModulesList) {
          if (item == null) {
            subModulesOsList.addNull();
          } else {
            subModulesOsList.addString(item);
          }
        }
      }

      RealmList<String> dsDevicesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$dsDevices();
      if (dsDevicesList != null) {
        OsList dsDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dsDevicesIndex);
        for (java.lang.String item : dsDevicesList) {
          if (item == null) {
            dsDevicesOsList.addNull();
          } else {
            dsDevicesOsList.addString(item);
          }
        }
      }

      RealmList<String> zonesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$zones();
      if (zonesList != null) {
        OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
        for (java.lang.String item : zonesList) {
          if (item == null) {
            zonesOsList.addNull();
          } else {
            zonesOsList.addString(item);
          }
        }
      }

      // Same append-only copy for applicationTypes.
      RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$applicationTypes();
      if (applicationTypesList != null) {
        OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
        for (java.lang.String item : applicationTypesList) {
          if (item == null) {
            applicationTypesOsList.addNull();
          } else {
            applicationTypesOsList.addString(item);
          }
        }
      }

      // apartmentId is written only when non-null, as in the single insert.
      String apartmentId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$apartmentId();
      if (apartmentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, apartmentId, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same id is overwritten instead of causing an error.
   * Every column is rewritten, including nulls and lists.
   */
  public static long insertOrUpdate(Realm realm, DsUserScenario object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DsUserScenario.class);
    long tableNativePtr = table.getNativePtr();
    DsUserScenarioColumnInfo columnInfo = (DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing row is created. A found row is reused as it is, with no duplicate error.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$sortOrder(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showOnDashboard(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showAlertDialog(), false);
    String className = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$className();
    if (className != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, className, false);
    } else {
      // Unlike insert, a null string is written as null, so the row mirrors the object instead of
      // keeping an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
    }
    String actionId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$actionId();
    if (actionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, actionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.actionIdIndex, rowIndex, false);
    }
    String type = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$type();
    if (type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String name = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$name();
    if (name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }

    // The list is taken from the existing row and cleared before it is refilled. For example,
    // stored ["x","y"] and object ["z"] give ["z"], and a null list gives [].
    OsList subModulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIndex);
    subModulesOsList.removeAll();
    RealmList<String> subModulesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$subModules();
    if (subModulesList != null) {
      for (java.lang.String item : subModulesList) {
        if (item == null) {
          subModulesOsList.addNull();
        } else {
          subModulesOsList.addString(item);
        }
      }
    }


    // Same clear-and-refill for dsDevices.
    OsList dsDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dsDevicesIndex);
    dsDevicesOsList.removeAll();
    RealmList<String> dsDevicesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$dsDevices();
    if (dsDevicesList != null) {
      for (java.lang.String item : dsDevicesList) {
        if (item == null) {
          dsDevicesOsList.addNull();
        } else {
          dsDevicesOsList.addString(item);
        }
      }
    }


    // Same clear-and-refill for zones.
    OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
    zonesOsList.removeAll();
    RealmList<String> zonesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$zones();
    if (zonesList != null) {
      for (java.lang.String item : zonesList) {
        if (item == null) {
          zonesOsList.addNull();
        } else {
          zonesOsList.addString(item);
        }
      }
    }


    // Same clear-and-refill for applicationTypes.
    OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
    applicationTypesOsList.removeAll();
    RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$applicationTypes();
    if (applicationTypesList != null) {
      for (java.lang.String item : applicationTypesList) {
        if (item == null) {
          applicationTypesOsList.addNull();
        } else {
          applicationTypesOsList.addString(item);
        }
      }
    }


    // Null is written explicitly so a previous apartmentId is not left behind.
    String apartmentId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$apartmentId();
    if (apartmentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, apartmentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, false);
    }
    // Returns the index of the created or reused row.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same caching and same-file skip rules as the bulk
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DsUserScenario.class);
    long tableNativePtr = table.getNativePtr();
    DsUserScenarioColumnInfo columnInfo = (DsUserScenarioColumnInfo) realm.getSchema().getColumnInfo(DsUserScenario.class);
    long pkColumnIndex = columnInfo.idIndex;
    DsUserScenario object = null;
    while (objects.hasNext()) {
      object = (DsUserScenario) objects.next();
      // An object already in the cache is processed once only.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
      }
      String primaryKeyValue = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // A matching row is reused rather than rejected, unlike the bulk insert.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$sortOrder(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnDashboardIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showOnDashboard(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showAlertDialogIndex, rowIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$showAlertDialog(), false);
      String className = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$className();
      if (className != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, className, false);
      } else {
        // Null strings become stored nulls, as in the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
      }
      String actionId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$actionId();
      if (actionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, actionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.actionIdIndex, rowIndex, false);
      }
      String type = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$type();
      if (type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      }
      String name = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$name();
      if (name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }

      // Each list column is cleared before refilling, so the stored list ends up equal to the
      // object's.
      OsList subModulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subModulesIndex);
      subModulesOsList.removeAll();
      RealmList<String> subModulesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$subModules();
      if (subModulesList != null) {
        for (java.lang.String item : subModulesList) {
          if (item == null) {
            subModulesOsList.addNull();
          } else {
            subModulesOsList.addString(item);
          }
        }
      }


      OsList dsDevicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dsDevicesIndex);
      dsDevicesOsList.removeAll();
      RealmList<String> dsDevicesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$dsDevices();
      if (dsDevicesList != null) {
        for (java.lang.String item : dsDevicesList) {
          if (item == null) {
            dsDevicesOsList.addNull();
          } else {
            dsDevicesOsList.addString(item);
          }
        }
      }


      OsList zonesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.zonesIndex);
      zonesOsList.removeAll();
      RealmList<String> zonesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$zones();
      if (zonesList != null) {
        for (java.lang.String item : zonesList) {
          if (item == null) {
            zonesOsList.addNull();
          } else {
            zonesOsList.addString(item);
          }
        }
      }


      OsList applicationTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationTypesIndex);
      applicationTypesOsList.removeAll();
      RealmList<String> applicationTypesList = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) object).realmGet$applicationTypes();
      if (applicationTypesList != null) {
        for (java.lang.String item : applicationTypesList) {
          if (item == null) {
            applicationTypesOsList.addNull();
          } else {
            applicationTypesOsList.addString(item);
          }
        }
      }


      // apartmentId is written or nulled last, completing the row.
      String apartmentId = ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface)object).realmGet$apartmentId();
      if (apartmentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, apartmentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.apartmentIdIndex, rowIndex, false);
      }
    }
  }

  /**
   * Produces an unmanaged DsUserScenario holding copies of a managed object's values. The cache
   * records, per source object, the copy and the smallest depth at which it was reached. Each
   * string list gets a new RealmList and addAll, so the copy does not share the managed list.
   */
  public static DsUserScenario createDetachedCopy(DsUserScenario realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, a call at depth 0 copies the object, while a call at depth 1 gets null. A
    // null input also yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DsUserScenario unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DsUserScenario();
      // Cached before the fields are filled, so the same source object reached again during this
      // copy finds this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DsUserScenario) cachedObject.object;
      }
      // Reached now at a smaller depth than before, so the same instance is refilled and minDepth
      // lowered to the current depth.
      unmanagedObject = (DsUserScenario) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    // Deep copy of sortOrder
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$sortOrder(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$sortOrder());

    // Deep copy of showOnDashboard
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$showOnDashboard(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$showOnDashboard());

    // Deep copy of showAlertDialog
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$showAlertDialog(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$showAlertDialog());

    // Deep copy of className
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$className(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$className());

    // Deep copy of id
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$id(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$id());

    // Deep copy of actionId
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$actionId(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$actionId());

    // Deep copy of type
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$type(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$type());

    // Deep copy of name
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$name(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$name());

    // Deep copy of subModules
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$subModules(new RealmList<java.lang.String>());
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmGet$subModules().addAll(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$subModules());

    // Deep copy of dsDevices
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$dsDevices(new RealmList<java.lang.String>());
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmGet$dsDevices().addAll(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$dsDevices());

    // Deep copy of zones
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$zones(new RealmList<java.lang.String>());
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmGet$zones().addAll(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$zones());

    // Deep copy of applicationTypes
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$applicationTypes(new RealmList<java.lang.String>());
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmGet$applicationTypes().addAll(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$applicationTypes());

    // Deep copy of apartmentId
    ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) unmanagedObject).realmSet$apartmentId(((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) realmObject).realmGet$apartmentId());

    // Every scalar and all four lists have been copied into the unmanaged instance.
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject, lists included, and
   * returns realmObject.
   */
  public static DsUserScenario update(Realm realm, DsUserScenarioColumnInfo columnInfo, DsUserScenario realmObject, DsUserScenario newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(DsUserScenario.class);
    // Sized by maxColumnIndexValue, as in copy; flags go to the builder.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    
    builder.addInteger(columnInfo.sortOrderIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$sortOrder());
    
    
    builder.addBoolean(columnInfo.showOnDashboardIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$showOnDashboard());
    
    
    builder.addBoolean(columnInfo.showAlertDialogIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$showAlertDialog());
    
    
    builder.addString(columnInfo.classNameIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$className());
    
    
    // The builder has only the table and the collected values, with no row reference, so the id
    // value it carries is what identifies the row to update.
    builder.addString(columnInfo.idIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$id());
    
    
    builder.addString(columnInfo.actionIdIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$actionId());
    
    
    builder.addString(columnInfo.typeIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$type());
    
    
    builder.addString(columnInfo.nameIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$name());
    
    
    // Lists are passed whole, so the stored lists take newObject's contents.
    builder.addStringList(columnInfo.subModulesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$subModules());
    
    
    builder.addStringList(columnInfo.dsDevicesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$dsDevices());
    
    
    builder.addStringList(columnInfo.zonesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$zones());
    
    
    builder.addStringList(columnInfo.applicationTypesIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$applicationTypes());
    
    
    builder.addString(columnInfo.apartmentIdIndex, ((ch_galterel_androidenduser_model_ds_DsUserScenarioRealmProxyInterface) newObject).realmGet$apartmentId());
    
    // Applies all collected values to the existing row in one step.
    builder.updateExistingObject();
    // The proxy bound in copyOrUpdate is returned, not newObject.
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy, such as one whose row was deleted, prints a fixed marker instead of
    // reading columns that no longer exist.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: DsUserScenario =
    // proxy[{sortOrder:3},{showOnDashboard:true},...,{apartmentId:a1}], with each property in
    // braces and commas between them.
    StringBuilder stringBuilder = new StringBuilder("DsUserScenario = proxy[");
    stringBuilder.append("{sortOrder:");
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
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{actionId:");
    stringBuilder.append(realmGet$actionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subModules:");
    // Lists print only their size, for example RealmList<String>[2], not their elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$subModules().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dsDevices:");
    stringBuilder.append("RealmList<String>[").append(realmGet$dsDevices().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{zones:");
    stringBuilder.append("RealmList<String>[").append(realmGet$zones().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{applicationTypes:");
    stringBuilder.append("RealmList<String>[").append(realmGet$applicationTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apartmentId:");
    stringBuilder.append(realmGet$apartmentId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns null before realm$injectObjectContext has run. The other helpers read the Realm and
    // row of a proxy through this method.
    return proxyState;
  }
}

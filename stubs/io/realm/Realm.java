// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An instance bound to the in-memory store of one configuration. A store keeps, per model class,
 * the stored objects in insertion order; an object with a @PrimaryKey field replaces (is copied
 * onto) the stored one with the same key, others are appended. Queries return the stored objects
 * themselves, so changing one changes the store, as with a managed Realm object; copyFromRealm
 * gives detached deep copies. Writes apply at once, so a transaction only brackets them. All
 * stores are guarded by one lock, because the app calls Realm from several threads.
 */
public class Realm {
    static final Object LOCK = new Object();
    // One store per realm file (the app's files directory and the realm's name), kept across
    // deleteRealm so open instances stay usable.
    private static final Map<String, Store> STORES = new HashMap<>();
    // Every object ever stored, mapped to its store, or to null once it has been deleted.
    private static final Map<RealmModel, Store> OWNERS = new IdentityHashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static String directory = "";

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    static final class Store {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        int openInstances;

        List<RealmModel> table(Class<?> clazz) {
            List<RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }
    }

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Realms are kept in the app's files directory; sets a default configuration named
     * default.realm unless one is already set.
     */
    public static void init(Context context) {
        synchronized (LOCK) {
            directory = context.getFilesDir().getAbsolutePath();
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (LOCK) {
            defaultConfiguration = null;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("No default RealmConfiguration: call Realm.init or Realm.setDefaultConfiguration first");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (LOCK) {
            Store store = STORES.get(directory + "/" + configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(directory + "/" + configuration.name, store);
            }
            store.openInstances++;
            return new Realm(configuration, store);
        }
    }

    /**
     * The number of instances of this configuration's realm that are open, on any thread.
     */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (LOCK) {
            Store store = STORES.get(directory + "/" + configuration.name);
            return store == null ? 0 : store.openInstances;
        }
    }

    /**
     * Empties the configuration's store; the objects it held become invalid.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (LOCK) {
            Store store = STORES.get(directory + "/" + configuration.name);
            if (store != null) {
                for (List<RealmModel> table : store.tables.values()) {
                    for (RealmModel object : table) {
                        OWNERS.put(object, null);
                    }
                }
                store.tables.clear();
            }
            return true;
        }
    }

    public void close() {
        synchronized (LOCK) {
            if (!closed) {
                closed = true;
                store.openInstances--;
            }
        }
    }

    /**
     * Nothing to do: every instance always sees the latest writes.
     */
    public void refresh() {
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Ends the transaction; the writes made in it were applied at once and stay.
     */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (LOCK) {
            store(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (RealmModel object : objects) {
                store(object, done);
            }
        }
    }

    /**
     * Stores the objects like insertOrUpdate and returns the stored ones.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            List<E> stored = new ArrayList<>();
            for (E object : objects) {
                stored.add((E) store(object, done));
            }
            return stored;
        }
    }

    /**
     * A deep copy that shares no model object or RealmList with the store.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return (E) detach(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add((E) detach(object, done));
            }
            return copies;
        }
    }

    /**
     * The classes the configuration's modules list, or else the classes stored so far.
     */
    List<Class<?>> schemaClasses() {
        if (!configuration.classes.isEmpty()) {
            return configuration.classes;
        }
        synchronized (LOCK) {
            return new ArrayList<>(store.tables.keySet());
        }
    }

    /**
     * A copy of the stored objects of one class; the caller holds LOCK.
     */
    List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> table = store.tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    static void delete(RealmModel object) {
        synchronized (LOCK) {
            Store owner = OWNERS.get(object);
            if (owner != null) {
                List<RealmModel> table = owner.table(object.getClass());
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
                OWNERS.put(object, null);
            }
        }
    }

    static boolean isValid(RealmModel object) {
        synchronized (LOCK) {
            return !OWNERS.containsKey(object) || OWNERS.get(object) != null;
        }
    }

    /**
     * Returns the stored object for source: source itself when it is already stored here, else the
     * stored object with its primary key, or a new one, after copying source's fields onto it.
     * Linked objects and RealmList elements are stored the same way. done maps each source object
     * handled in this write to its stored object, for shared and circular links.
     */
    private RealmModel store(RealmModel source, Map<Object, Object> done) {
        if (OWNERS.get(source) == store) {
            return source;
        }
        RealmModel target = (RealmModel) done.get(source);
        if (target != null) {
            return target;
        }
        List<RealmModel> table = store.table(source.getClass());
        Field key = primaryKey(source.getClass());
        if (key != null) {
            Object value = read(key, source);
            for (RealmModel row : table) {
                if (Objects.equals(read(key, row), value)) {
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(source.getClass());
            table.add(target);
            OWNERS.put(target, store);
        }
        done.put(source, target);
        copyFields(source, target, done, true);
        return target;
    }

    private RealmModel detach(RealmModel source, Map<Object, Object> done) {
        RealmModel copy = (RealmModel) done.get(source);
        if (copy == null) {
            copy = newInstance(source.getClass());
            done.put(source, copy);
            copyFields(source, copy, done, false);
        }
        return copy;
    }

    private void copyFields(RealmModel source, RealmModel target, Map<Object, Object> done, boolean toStore) {
        for (Field field : persistedFields(source.getClass())) {
            Object value = read(field, source);
            try {
                field.set(target, copyValue(value, done, toStore));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Object copyValue(Object value, Map<Object, Object> done, boolean toStore) {
        if (value instanceof RealmModel) {
            return toStore ? store((RealmModel) value, done) : detach((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, done, toStore));
            }
            return list;
        }
        return value;
    }

    /**
     * The fields Realm would persist: all instance fields of the class and its superclasses except
     * transient ones, @Ignore and the @LinkingObjects backlinks (which stay as constructed).
     */
    private static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class) || field.isAnnotationPresent(LinkingObjects.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * The field with this name in the class or its superclasses.
     */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}

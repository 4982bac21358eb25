// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Filters the stored objects of one class by field values, read by reflection. Conditions are
 * joined with AND; or() starts a new group, and an object matches when every condition of some
 * group holds. Without conditions every object matches.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    /**
     * Case-sensitive comparison; a null value matches a null field.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /**
     * Stable sort by the field's natural order, nulls first when ascending.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (RealmModel row : realm.rows(clazz)) {
                if (matches(row)) {
                    matches.add((E) row);
                }
            }
            if (sortField != null) {
                Comparator<Object> byValue = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
                Comparator<E> byField = (a, b) -> byValue.compare(Realm.read(sortField, a), Realm.read(sortField, b));
                matches.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(Realm.read(field, row)));
        return this;
    }

    private boolean matches(Object row) {
        boolean anyCondition = false;
        for (List<Predicate<Object>> group : groups) {
            if (group.isEmpty()) {
                continue;
            }
            anyCondition = true;
            if (group.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return !anyCondition;
    }
}

// Stand-in for Realm Java's io.realm.RealmQuery: filters a table's objects by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    final ArrayList<E> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Collection<RealmModel> objects) { for (RealmModel o : objects) rows.add((E) o); }

    static Object read(Object o, String name) {
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + o.getClass().getSimpleName() + "'.");
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(o -> !Objects.equals(read(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        rows.removeIf(o -> !Arrays.asList(values).contains(read(o, fieldName)));
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * A copy of the rows, unlike Realm, whose results update as data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }
}

// Stand-in for Realm Java's io.realm.RealmObject: remembers the table that holds it.
package io.realm;

import java.util.Map;

public abstract class RealmObject implements RealmModel {
    transient Map<Object, RealmModel> table;

    public static void deleteFromRealm(RealmModel object) {
        Map<Object, RealmModel> t = ((RealmObject) object).table;
        if (t == null) throw new IllegalStateException("Object not managed by Realm");
        t.values().remove(object);
        ((RealmObject) object).table = null;
    }
}

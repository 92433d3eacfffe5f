// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin.RealmModelExtensions.kt).
package io.realm.kotlin;

import io.realm.RealmModel;
import io.realm.RealmObject;

public final class RealmModelExtensionsKt {
    public static void deleteFromRealm(RealmModel model) {
        RealmObject.deleteFromRealm(model);
    }
}

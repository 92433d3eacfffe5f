// Stand-in for Realm Java's io.realm.annotations.RealmClass.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface RealmClass {
}

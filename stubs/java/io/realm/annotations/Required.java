// Stand-in for Realm Java's io.realm.annotations.Required.
package io.realm.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface Required {
}

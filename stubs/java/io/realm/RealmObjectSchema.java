// Stand-in for Realm Java's io.realm.RealmObjectSchema: records the fields a class is given.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) { this.className = className; }

    /**
     * The attributes are ignored, so REQUIRED changes nothing, unlike Realm.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.put(fieldName, fieldType) != null) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return this;
    }
}

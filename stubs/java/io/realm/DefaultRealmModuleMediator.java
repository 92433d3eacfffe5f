// Stand-in for the DefaultRealmModuleMediator Realm's annotation processor generates: the model
// classes a typed Realm of the app holds.
package io.realm;

import java.util.Arrays;
import java.util.List;

class DefaultRealmModuleMediator {
    static final List<String> MODEL_CLASSES = Arrays.asList("RealmDataModel", "RealmPermanentModel", "RealmApiCacheModel");
}

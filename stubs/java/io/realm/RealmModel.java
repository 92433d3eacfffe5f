// Stand-in for Realm Java's io.realm.RealmModel (marker of stored classes).
package io.realm;

public interface RealmModel {
}

// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the generated proxies' type; none are made here).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

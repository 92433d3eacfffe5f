// Stand-in for Realm Java's io.realm.RealmList: an ordered list of objects held by a field.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}

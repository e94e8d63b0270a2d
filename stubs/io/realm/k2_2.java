// Stand-in for io.realm.k2_2, the shrunk name of Realm's live result collection; RealmResults is one.
package io.realm;

import java.util.AbstractList;

public abstract class k2_2<E> extends AbstractList<E> {
}

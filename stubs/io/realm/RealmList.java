// Stand-in for io.realm.RealmList (Realm's native library can't load here; see io.realm.Realm): a list
// field of a stored object, kept in memory.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }

    /** A managed list: the list column [osList] of a stored object's row (a proxy's list field). */
    @SuppressWarnings("unchecked")
    public RealmList(BaseRealm realm, io.realm.internal.OsList osList, Class<E> clazz) {
        osList.bind((java.util.List<Object>) this);
    }

    public boolean isManaged() {
        return false;
    }

    public boolean isValid() {
        return true;
    }
}

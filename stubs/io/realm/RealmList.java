// Stand-in for io.realm.RealmList (Realm's native library can't load here; see io.realm.Realm): a list field of a
// stored object, kept in memory. A managed list (a proxy's list field) reads and writes its row's list column (an
// OsList): the values themselves, or for a list of objects the linked rows' keys, read back as their proxies.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items;
    private final OsList osList;
    private final Class<E> clazz;
    private final BaseRealm realm;

    public RealmList() {
        this(new ArrayList<>(), null, null, null);
    }

    @SafeVarargs
    public RealmList(E... items) {
        this(new ArrayList<>(Arrays.asList(items)), null, null, null);
    }

    RealmList(Collection<? extends E> items) {
        this(new ArrayList<>(items), null, null, null);
    }

    /** A managed list of values: the list column [osList] of a stored object's row. */
    public RealmList(BaseRealm realm, OsList osList, Class<E> clazz) {
        this(null, osList, null, realm);
    }

    /** A managed list of objects of [clazz]: the list column [osList] holds their rows' keys. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this(null, osList, clazz, realm);
    }

    private RealmList(List<E> items, OsList osList, Class<E> clazz, BaseRealm realm) {
        this.items = items;
        this.osList = osList;
        this.clazz = clazz;
        this.realm = realm;
    }

    public OsList getOsList() {
        return osList;
    }

    @Override
    public int size() {
        return osList == null ? items.size() : (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (osList == null) {
            return items.get(index);
        }
        Object value = osList.s(index);
        return clazz == null ? (E) value : (E) realm.G((Class) clazz, (Long) value, Collections.emptyList());
    }

    @Override
    public E set(int index, E element) {
        E old = get(index);
        if (osList == null) {
            items.set(index, element);
        } else {
            osList.set(index, managedValue(element));
        }
        return old;
    }

    @Override
    public void add(int index, E element) {
        if (osList == null) {
            items.add(index, element);
        } else {
            osList.insert(index, managedValue(element));
        }
        modCount++;
    }

    @Override
    public E remove(int index) {
        E old = get(index);
        if (osList == null) {
            items.remove(index);
        } else {
            osList.remove(index);
        }
        modCount++;
        return old;
    }

    /** What a managed list keeps of [element]: the value, or a managed object's row key. */
    private Object managedValue(E element) {
        if (clazz == null || element == null) {
            return element;
        }
        if (!(element instanceof io.realm.internal.RealmObjectProxy)) {
            throw new IllegalArgumentException("Only objects of this Realm can be added to a managed list of objects.");
        }
        return ((io.realm.internal.RealmObjectProxy) element).z().getRow$realm().X();
    }

    public boolean isManaged() {
        return osList != null;
    }

    public boolean isValid() {
        return true;
    }
}

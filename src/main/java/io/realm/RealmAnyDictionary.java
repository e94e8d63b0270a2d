package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

/**
 * Dictionary implementation for {@link RealmAny} values. Use {@link #d(Object)} to get the value in a type safe way.
 *
 * @param <K> type of key for the dictionary.
 */
public final class RealmAnyDictionary<K> extends y0_2 {

    /**
     * @param realm the Realm managing this Map.
     * @param osMap the backing OsMap.
     */
    public RealmAnyDictionary(BaseRealm realm, n2_2 mapContext, OsMap osMap) {
        super(RealmAny.class, realm, osMap, mapContext, 14);
    }

    @Override
    public final boolean b(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof RealmAny)) {
            throw new IllegalArgumentException("This dictionary can only contain 'RealmAny' values.");
        }
        long nativeValue = ((RealmAny) value).a();
        return c.d(nativeValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final z1_2 c() {
        return new z1_2<>(b, 14, null, c);
    }

    @Override
    public final Object e(Object key, Object value) {
        RealmAny realmAny = (RealmAny) value;
        RealmAny oldValue = d(key);
        if (value == null) {
            c.m(key, null);
        } else {
            c.n(p.c(b, realmAny).a(), key);
        }
        return oldValue;
    }

    @Override
    public final RealmAny d(Object key) {
        long value = c.l(key);
        if (value == -1) {
            return null;
        } else {
            NativeRealmAny nativeRealmAny = new NativeRealmAny(value);
            return new RealmAny(p1_2.c(b, nativeRealmAny));
        }
    }
}

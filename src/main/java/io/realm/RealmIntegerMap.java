package io.realm;

import io.realm.internal.OsMap;

/**
 * Map value handling that returns the stored {@code Long} values as {@code Integer}.
 *
 * @param <K> the type used for the key of the map.
 */
public final class RealmIntegerMap<K> extends l0_2 {

    public RealmIntegerMap(BaseRealm realm, n2_2 mapContext, OsMap osMap) {
        super(Integer.class, realm, osMap, mapContext, 4);
    }

    @Override
    public final Object f(Object value) {
        return ((Long) value).intValue();
    }
}

package io.realm;

import io.realm.internal.OsMap;

/**
 * Map value handling that returns the stored {@code Long} values as {@code Short}.
 *
 * @param <K> the type used for the key of the map.
 */
public final class RealmShortMap<K> extends l0_2 {

    public RealmShortMap(BaseRealm realm, n2_2 mapContext, OsMap osMap) {
        super(Short.class, realm, osMap, mapContext, 3);
    }

    @Override
    public final Object f(Object value) {
        return ((Long) value).shortValue();
    }
}

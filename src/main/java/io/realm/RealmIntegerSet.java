package io.realm;

import io.realm.internal.OsSet;

/**
 * Set value access that returns the stored {@code Long} values as {@code Integer} when the type is {@code 0}.
 */
public final class RealmIntegerSet extends p2_2 {

    public final int type;

    public RealmIntegerSet(OsSet osSet, BaseRealm realm, int sourceType) {
        super(osSet, realm);
        type = sourceType;
    }

    @Override
    public final Object a(int value) {
        switch (type) {
            case 0:
                Object result = t.H(value);
                return (result == null) ? null : Integer.valueOf(((Long) result).intValue());
            default:
                return super.a(value);
        }
    }
}

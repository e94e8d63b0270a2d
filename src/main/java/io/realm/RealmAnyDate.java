/*
 * Wraps a native value as a DATE RealmAny: the constructor stores asDate() and b rebuilds a
 * NativeRealmAny from the held value after casting it to Date.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

/**
 * Class holding Date values.
 */
public final class RealmAnyDate extends k1_2 {
    public RealmAnyDate(NativeRealmAny nativeAny) {
        super(nativeAny.asDate(), RealmAny.Type.DATE, nativeAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny(Date.class.cast(c));
    }
}

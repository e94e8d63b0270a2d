/*
 * The constructor reads the value through asDecimal128, and b() wraps the stored value c in a new
 * NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

/**
 * Holds a Decimal128 value of a {@link RealmAny}.
 */
public final class t_2 extends k1_2 {

    public t_2(NativeRealmAny realmAny) {
        super(realmAny.asDecimal128(), RealmAny.Type.DECIMAL128, realmAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny(Decimal128.class.cast(c));
    }
}

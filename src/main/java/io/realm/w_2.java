/*
 * Double-typed Realm set. The constructor hands q2_2 the realm, the native set, and Double as
 * element class and name. Each override either casts a single value to Double or wraps a
 * collection with NativeRealmAnyCollection.f before passing it to the inherited b.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class w_2
        extends q2_2
{
    public w_2(BaseRealm realm, OsSet osSet) {
        super(realm, osSet, Double.class, Double.class.getSimpleName());
    }

    @Override
    public final boolean a(Object o) {
        // A non-Double argument makes this cast throw ClassCastException.
        Double value = (Double) o;
        return b.c(value);
    }

    @Override
    public final boolean b(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.f(collection);
        // The collection methods differ only in the code they give to b.r: 2 here, and 1, 3 and 4
        // in the others.
        return b.r(nativeRealmAnyCollection, 2);
    }

    @Override
    public final boolean c(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.f(collection);
        return b.r(nativeRealmAnyCollection, 1);
    }

    @Override
    public final boolean d(Object o) {
        // A null argument is passed on as null rather than cast.
        Double value = o == null ? null : (Double) o;
        return b.t(value);
    }

    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.f(collection);
        return b.r(nativeRealmAnyCollection, 3);
    }

    @Override
    public final boolean i(Object o) {
        return b.L((Double) o);
    }

    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.f(collection);
        return b.r(nativeRealmAnyCollection, 4);
    }
}

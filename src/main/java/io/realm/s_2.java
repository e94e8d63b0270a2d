/*
 * A set of Decimal128 values backed by an OsSet. Single-element operations cast the element and
 * pass it to the backing b. Operations on whole collections first convert the argument to a
 * NativeRealmAnyCollection, then call b.r with a different integer code for each operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.Decimal128;

public final class s_2 extends q2_2 {

  public s_2(BaseRealm baseRealm, OsSet osSet) {
    // Passes the element class and its type name to the parent.
    super(baseRealm, osSet, Decimal128.class, "Decimal128");
  }

  @Override
  public final boolean a(Object element) {
    Decimal128 decimal128 = (Decimal128) element;
    return b.k(decimal128);
  }

  @Override
  public final boolean j(Collection collection) {
    NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.e(collection);
    return b.r(realmAnyCollection, 4);
  }

  @Override
  public final boolean b(Collection collection) {
    NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.e(collection);
    return b.r(realmAnyCollection, 2);
  }

  @Override
  public final boolean c(Collection collection) {
    NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.e(collection);
    return b.r(realmAnyCollection, 1);
  }

  @Override
  public final boolean h(Collection collection) {
    NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.e(collection);
    return b.r(realmAnyCollection, 3);
  }

  @Override
  public final boolean d(Object object) {
    // A null argument is passed on as null rather than rejected.
    Decimal128 decimal128 = object == null ? null : (Decimal128) object;
    return b.z(decimal128);
  }

  @Override
  public final boolean i(Object decimal128) {
    return b.T((Decimal128) decimal128);
  }

}

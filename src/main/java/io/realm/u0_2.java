/*
 * Long-typed set adapter: each single-element call casts its argument to Long and hands it to the
 * inherited backing field b. Each collection call converts the collection with
 * NativeRealmAnyCollection.h and passes it to b.r.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class u0_2 extends q2_2
{
  public u0_2(io.realm.a_2 realm, OsSet osSet) {
    super(realm, osSet, Long.class, Long.class.getSimpleName());
  }
  
  @Override
  public final boolean a(Object o) {
    return this.b.f((Long) o);
  }
  
  /**
   * The four collection methods differ only in the code passed to r: 2 here, then 1, 3 and 4
   * below. A non-Long argument to the single-element methods fails the cast with
   * ClassCastException.
   */
  @Override
  public final boolean b(Collection c) {
    return this.b.r(NativeRealmAnyCollection.h(c), 2);
  }
  
  @Override
  public final boolean c(Collection c) {
    return this.b.r(NativeRealmAnyCollection.h(c), 1);
  }
  
  @Override
  public final boolean d(Object o) {
    return this.b.v((Long) o);
  }
  
  @Override
  public final boolean i(Object o) {
    return this.b.O((Long) o);
  }

  @Override
  public final boolean h(Collection c) {
    return this.b.r(NativeRealmAnyCollection.h(c), 3);
  }

  @Override
  public final boolean j(Collection c) {
    return this.b.r(NativeRealmAnyCollection.h(c), 4);
  }
}

/*
 * A dictionary whose values are Realm model objects of class d. Reads turn a stored row index into
 * an object through the realm. Writes store a link, clear it, or build the object in place, and
 * then return the object that was stored under the key before the write, if there was one.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class t0_2<K, V extends RealmModel> extends n2_2 {

  public t0_2(BaseRealm realm, OsMap osMap, Class clazz) {
    super(realm, osMap, clazz);
  }

  @Override
  public final Map.Entry a(BaseRealm realm, long index, Object key) {
    V obj = (V) realm.H(d, null, index);
    return new AbstractMap.SimpleImmutableEntry<>((K) key, obj);
  }

  @Override
  public final Object b(BaseRealm realm, long index) {
    return (V) realm.H(d, null, index);
  }

  @Override
  public final Object e(BaseRealm realm, OsMap osMap, Object key, Object value) {
    V managedValue = (V) value;
    // The old entry's index has to be read before the write, because the write replaces it.
    long keySetIdx = osMap.k(key);
    if (managedValue == null) {
      osMap.m(key, null);
    } else if (realm.P().c(d).b.v()) {
      // In this branch the value is written into a row created for the key, not linked by row key.
      long backlinkRowIndex = osMap.f(key);
      p.e((Realm) realm, managedValue, backlinkRowIndex);
    } else {
      // If p.a holds, p.b first turns the value into a managed object; either way, the link is
      // stored by the proxy's row key.
      RealmObjectProxy proxy = (RealmObjectProxy) (p.a(realm, managedValue, d.getSimpleName(), "dictionary")
          ? p.b(realm, managedValue)
          : managedValue);
      osMap.o(proxy.z().c.X(), key);
    }
    // The value stored under the key before this call, if there was one
    if (keySetIdx != -1) {
      ArrayList<String> updatedLinks = new ArrayList<>();
      return (V) realm.G(d, keySetIdx, updatedLinks);
    } else {
      return null;
    }
  }


}

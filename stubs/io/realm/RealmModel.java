// Stand-in for io.realm.RealmModel (Realm's native library can't load here; see io.realm.Realm).
package io.realm;

public interface RealmModel {
}

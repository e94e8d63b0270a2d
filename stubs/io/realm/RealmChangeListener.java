// Stand-in for io.realm.RealmChangeListener (Realm's native library can't load here; see io.realm.Realm).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T value);
}

// Stand-in for io.realm.Case (Realm's native library can't load here; see io.realm.Realm).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}

// Stand-in for io.realm.FieldAttribute (Realm's native library can't load here; see io.realm.Realm).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}

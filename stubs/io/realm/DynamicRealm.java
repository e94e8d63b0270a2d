// Stand-in for io.realm.DynamicRealm (Realm's native library can't load here; see io.realm.Realm): the realm
// that a RealmMigration is handed when a configuration raises the schema version of a store.
package io.realm;

public class DynamicRealm {
    final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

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

    /**
     * An embedded object under [parent]'s field [property]. Stored objects keep their model classes'
     * fields (see RealmSchema), so the class name given is not read.
     */
    public DynamicRealmObject createEmbeddedObject(String className, DynamicRealmObject parent, String property) {
        return parent.createChild(property);
    }
}

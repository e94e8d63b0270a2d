// Stand-in for io.realm.RealmSchema (Realm's native library can't load here; see io.realm.Realm): the classes
// of a store by name. Stored objects are instances of the model classes, so their fields are fixed by
// those classes; a migration's field changes only reach the values that transform() sets.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> created = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(store, className, clazz);
            }
        }
        return created.get(className);
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        created.put(className, schema);
        return schema;
    }
}

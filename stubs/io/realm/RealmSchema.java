// Stand-in for io.realm.RealmSchema (Realm's native library can't load here; see io.realm.Realm): the classes
// of a store by name. Stored objects are instances of the model classes, so their fields are fixed by
// those classes; a migration's field changes only reach the values that transform() sets.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> created = new HashMap<>();

    private final RealmProxyMediator mediator;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(RealmStore store) {
        this(store, new RealmProxyMediator());
    }

    RealmSchema(RealmStore store, RealmProxyMediator mediator) {
        this.store = store;
        this.mediator = mediator;
    }

    /** The column keys of [clazz]'s table (getColumnInfo under its shrunk name), from the mediator's schema. */
    public synchronized ColumnInfo b(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            info = mediator.d(clazz, new OsSchemaInfo(mediator.f().values()));
            columnInfos.put(clazz, info);
        }
        return info;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return b(clazz);
    }

    /** The table of [clazz], under the internal class name that the mediator gives it. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        store.sharedRealm.addSchemas(mediator.f().values());
        return store.sharedRealm.getTable(Table.q(mediator.l(clazz)));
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

// Stand-in for io.realm.RealmObjectSchema (Realm's native library can't load here; see io.realm.Realm):
// one class of a store, seen by a migration (see RealmSchema).
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Only a set of field names is kept, seeded from the model class, so unlike Realm, adding,
 * removing or renaming fields changes no stored object.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;
    private final Class<?> clazz;
    private final Set<String> fields = new LinkedHashSet<>();
    private boolean embedded;

    RealmObjectSchema(RealmStore store, String className, Class<?> clazz) {
        this.store = store;
        this.className = className;
        this.clazz = clazz;
        if (clazz != null) {
            for (Field field : RealmStore.fields(clazz)) {
                fields.add(field.getName());
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String name) {
        return fields.contains(name);
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        // Type and attributes are ignored here, while Realm adds a column of that type.
        if (!fields.add(name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema schema) {
        return addField(name, Object.class);
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema schema) {
        return addField(name, RealmList.class);
    }

    public RealmObjectSchema removeField(String name) {
        if (!fields.remove(name)) {
            throw new IllegalStateException(name + " does not exist.");
        }
        return this;
    }

    public RealmObjectSchema renameField(String from, String to) {
        removeField(from);
        return addField(to, Object.class);
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** setEmbedded(true) under its shrunk name. */
    public RealmObjectSchema l() {
        return setEmbedded(true);
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public RealmObjectSchema transform(Function function) {
        if (clazz != null) {
            for (Object row : store.rows(clazz)) {
                function.apply(new DynamicRealmObject(row));
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject object);
    }
}

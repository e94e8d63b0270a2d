// Stand-in for io.realm.DynamicRealmObject (Realm's native library can't load here; see io.realm.Realm): a
// stored object read and written by field name, as a migration's transform sees it.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    private final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    private Field field(String name) {
        for (Field field : RealmStore.fields(object.getClass())) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    public Object get(String name) {
        Field field = field(name);
        return field == null ? null : RealmStore.read(field, object);
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    /** The realm object held under [name], or null. */
    public DynamicRealmObject getObject(String name) {
        Object value = get(name);
        return value == null ? null : new DynamicRealmObject(value);
    }

    /** A new object of the type of the field [name], set there; a plain object where there is no such field. */
    DynamicRealmObject createChild(String name) {
        Field field = field(name);
        Object child = field == null ? new Object() : RealmStore.newInstance(field.getType());
        set(name, child);
        return new DynamicRealmObject(child);
    }

    public void set(String name, Object value) {
        Field field = field(name);
        if (field != null) {
            RealmStore.write(field, object, value);
        }
    }

    public void setString(String name, String value) {
        set(name, value);
    }

    public void setBoolean(String name, boolean value) {
        set(name, value);
    }
}

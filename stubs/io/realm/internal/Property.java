// Stand-in for Realm's io.realm.internal.Property (see io.realm.Realm): one persisted field of a stored class, its
// name, type and the class that a link field points to.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final int TYPE_REQUIRED = 0;
    public static final int TYPE_NULLABLE = 64;

    public final String name;
    public final RealmFieldType type;
    public final String linkedClassName;
    public final boolean primaryKey;

    Property(String name, RealmFieldType type, String linkedClassName, boolean primaryKey) {
        this.name = name;
        this.type = type;
        this.linkedClassName = linkedClassName;
        this.primaryKey = primaryKey;
    }

    /** The type code of a field: its type's code, marked nullable unless required. */
    public static int a(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? TYPE_REQUIRED : TYPE_NULLABLE);
    }

    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return a(type, required);
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimaryKey, boolean isIndexed) {
        return NativeStore.register(new Property(name, RealmFieldType.values()[type & ~TYPE_NULLABLE], null, isPrimaryKey));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return NativeStore.register(new Property(name, RealmFieldType.values()[type & ~TYPE_NULLABLE], linkedClassName, false));
    }
}

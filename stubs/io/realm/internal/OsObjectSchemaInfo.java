// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo (see io.realm.Realm): the schema of one stored class,
// its name, whether it is embedded and its properties in order (a column's key is its property's position).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String name;
    public final boolean embedded;
    public final List<Property> properties = new ArrayList<>();
    /** The native handle (t) under which a_2 attaches the properties. */
    public final long t;

    public OsObjectSchemaInfo(String publicName, String name, boolean embedded) {
        this.name = name;
        this.embedded = embedded;
        this.t = NativeStore.register(this);
    }

    /** Attaches the persisted and computed properties (handles of Property.nativeCreate*) to the schema [handle]. */
    public static void a(long handle, long[] persisted, long[] computed) {
        OsObjectSchemaInfo info = NativeStore.get(handle);
        for (long property : persisted) {
            info.properties.add(NativeStore.get(property));
        }
    }

    public String getClassName() {
        return name;
    }

    /** The column key of [fieldName], or -1. */
    public long column(String fieldName) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(fieldName)) {
                return i;
            }
        }
        return -1;
    }

    public static final class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String name, boolean embedded, int persistedCount) {
            this("", name, embedded, persistedCount, 0);
        }

        public Builder(String publicName, String name, boolean embedded, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(publicName, name, embedded);
        }

        /** A link field to [linkedClassName]. */
        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, linkedClassName, false));
            return this;
        }

        public Builder a(String publicName, String name, RealmFieldType type, String linkedClassName) {
            return a(name, type, linkedClassName);
        }

        /** A value field. */
        public Builder b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            info.properties.add(new Property(name, type, null, isPrimaryKey));
            return this;
        }

        public Builder b(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return b(name, type, isPrimaryKey, isRequired);
        }

        /** A list-of-values field. */
        public Builder c(String name, RealmFieldType type) {
            info.properties.add(new Property(name, type, null, false));
            return this;
        }

        public OsObjectSchemaInfo d() {
            return info;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
            return b(name, type, isPrimaryKey, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return a(name, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return d();
        }
    }
}

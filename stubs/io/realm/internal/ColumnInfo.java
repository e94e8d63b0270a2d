// Stand-in for Realm's io.realm.internal.ColumnInfo (see io.realm.Realm): a stored class's column keys by field
// name; each proxy's subclass keeps them in fields of its own.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columns;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columns = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    /** The column key of [internalName] in [objectSchemaInfo], registered under [javaName]. */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long column = objectSchemaInfo.column(internalName);
        columns.put(javaName, column);
        return column;
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return a(javaName, internalName, objectSchemaInfo);
    }

    public long getColumnKey(String javaName) {
        Long column = columns.get(javaName);
        return column == null ? -1 : column;
    }

    /** Copies [src]'s column keys into [dst] (copy under its shrunk name). */
    protected void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
        dst.columns.clear();
        dst.columns.putAll(src.columns);
    }
}

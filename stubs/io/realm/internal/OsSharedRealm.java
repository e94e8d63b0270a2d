// Stand-in for Realm's io.realm.internal.OsSharedRealm (see io.realm.Realm): a realm's tables, by table name, made
// from the schemas of its classes. One lives as long as the realm's store.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OsSharedRealm {
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<String, OsObjectSchemaInfo> schemas = new LinkedHashMap<>();
    /** The open write transaction's thread and the tables' rows as they were when it began (snapshot), or null. */
    private volatile Object[] open;

    /** Makes the tables of [schemaInfos] known, so that a table is made with its columns when first asked for. */
    public synchronized void addSchemas(Iterable<OsObjectSchemaInfo> schemaInfos) {
        for (OsObjectSchemaInfo info : schemaInfos) {
            schemas.put(Table.q(info.name), info);
        }
    }

    public synchronized Table getTable(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            if (!schemas.containsKey(tableName)) {
                throw new IllegalArgumentException("The class '" + Table.j(tableName) + "' doesn't exist in this Realm.");
            }
            table = new Table(this, tableName, schemas.get(tableName));
            tables.put(tableName, table);
        }
        return table;
    }

    /** The tables' rows as they are now, which [restore] puts back; other threads read them until [commit]. */
    public synchronized Map<Table, Object[]> snapshot() {
        Map<Table, Object[]> copy = new LinkedHashMap<>();
        for (Table table : tables.values()) {
            copy.put(table, table.snapshot());
        }
        open = new Object[]{Thread.currentThread(), copy};
        return copy;
    }

    /** The write transaction's rows become those that every thread reads. */
    public void commit() {
        open = null;
    }

    /** [table]'s rows as the last commit left them, for a thread other than that of the open write transaction. */
    @SuppressWarnings("unchecked")
    Map<Long, Map<Long, Object>> committedRows(Table table) {
        Object[] transaction = open;
        if (transaction == null || transaction[0] == Thread.currentThread()) {
            return null;
        }
        Object[] rows = ((Map<Table, Object[]>) transaction[1]).get(table);
        return rows == null ? null : (Map<Long, Map<Long, Object>>) rows[0];
    }

    public synchronized void restore(Map<Table, Object[]> snapshot) {
        for (Table table : tables.values()) {
            Object[] rows = snapshot.get(table);
            if (rows != null) {
                table.restore(rows);
            } else {
                table.clear();
            }
        }
        open = null;
    }

    /** The version of the realm's data: the stand-in's realms are live, with one version that every instance sees. */
    public VersionID getVersionID() {
        return new VersionID(0);
    }

    public static final class VersionID {
        public static final VersionID B = new VersionID(-1);

        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}

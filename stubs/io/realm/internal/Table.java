// Stand-in for Realm's io.realm.internal.Table (see io.realm.Realm): one stored class's rows, each a map of column
// key to value (a link column holds the linked row's key), kept in memory. t is the table's native handle, as the
// proxies pass it to the static native* writers; the one-letter methods are Realm's shrunk names as they call them.
// While a write transaction is open, other threads read the rows as the last commit left them (visible), as each
// thread of the real Realm reads a committed version.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class Table {
    public static final String CLASS_NAME_PREFIX = "class_";
    /** The longest class name that a table takes. */
    public static final int D = 57;

    private final String name;
    final List<Property> columns = new ArrayList<>();
    // Keyed in the order the rows were added (keys only grow), safe to read while a writer adds and removes rows.
    final Map<Long, Map<Long, Object>> rows = new ConcurrentSkipListMap<>();
    private long nextKey;
    /** The native handle. */
    public final long t;

    /** The realm whose table this is. */
    final OsSharedRealm group;

    Table(OsSharedRealm group, String name, OsObjectSchemaInfo schema) {
        this.group = group;
        this.name = name;
        if (schema != null) {
            columns.addAll(schema.properties);
        }
        this.t = this.nativeTableRefPtr = NativeStore.register(this);
    }

    /** The native handle under its full names. */
    public final long nativeTableRefPtr;

    public long getNativePtr() {
        return t;
    }

    /** The class name for a table name (getClassNameForTable). */
    public static String j(String tableName) {
        return tableName == null || !tableName.startsWith(CLASS_NAME_PREFIX) ? tableName : tableName.substring(CLASS_NAME_PREFIX.length());
    }

    /** The table name for a class name (getTableNameForClass). */
    public static String q(String className) {
        return CLASS_NAME_PREFIX + className;
    }

    /** The table's name. */
    public String p() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setLink(long column, long key, long linkedKey) {
        set(column, key, linkedKey);
    }

    public void setNull(long column, long key) {
        set(column, key, null);
    }

    public void setNull(long column, long key, boolean isDefault) {
        set(column, key, null);
    }

    public void setString(long column, long key, String value, boolean isDefault) {
        set(column, key, value);
    }

    public void setLong(long column, long key, long value, boolean isDefault) {
        set(column, key, value);
    }

    public void setLink(long column, long key, long linkedKey, boolean isDefault) {
        set(column, key, linkedKey);
    }

    public void setString(long column, long key, String value) {
        set(column, key, value);
    }

    public long size() {
        return visible().size();
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    synchronized long addRow() {
        long key = nextKey++;
        rows.put(key, new HashMap<>());
        return key;
    }

    /** The table of the class that link column [column] points to. */
    Table linkedTable(long column) {
        return group.getTable(q(columns.get((int) column).linkedClassName));
    }

    /** The rows that this thread reads: the last commit's while another thread's write transaction is open. */
    Map<Long, Map<Long, Object>> visible() {
        Map<Long, Map<Long, Object>> committed = group.committedRows(this);
        return committed != null ? committed : rows;
    }

    /** The row of [key] that this thread reads. */
    Map<Long, Object> visibleRow(long key) {
        Map<Long, Object> row = visible().get(key);
        if (row == null) {
            throw new IllegalStateException("No row with key " + key + " in " + name);
        }
        return row;
    }

    Map<Long, Object> row(long key) {
        Map<Long, Object> row = rows.get(key);
        if (row == null) {
            throw new IllegalStateException("No row with key " + key + " in " + name);
        }
        return row;
    }

    void set(long column, long key, Object value) {
        row(key).put(column, value);
    }

    /** Writes [value] into [row]'s [column]. */
    public static void setValue(UncheckedRow row, long column, Object value) {
        row.i().set(column, row.X(), value);
    }

    /** The row of [key] (getUncheckedRow). */
    public UncheckedRow r(long key) {
        return new UncheckedRow(this, key, visibleRow(key));
    }

    public UncheckedRow getUncheckedRow(long key) {
        return r(key);
    }

    public void clear() {
        rows.clear();
    }

    /** The table's rows that this thread reads, in the order they were added. */
    public List<UncheckedRow> uncheckedRows() {
        List<UncheckedRow> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Object>> row : visible().entrySet()) {
            found.add(new UncheckedRow(this, row.getKey(), row.getValue()));
        }
        return found;
    }

    /** A copy of the rows, which [restore] puts back (a cancelled transaction). */
    synchronized Object[] snapshot() {
        Map<Long, Map<Long, Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
            Map<Long, Object> values = new HashMap<>();
            for (Map.Entry<Long, Object> value : row.getValue().entrySet()) {
                values.put(value.getKey(), value.getValue() instanceof List ? new ArrayList<>((List<?>) value.getValue()) : value.getValue());
            }
            copy.put(row.getKey(), values);
        }
        return new Object[]{copy, nextKey};
    }

    @SuppressWarnings("unchecked")
    synchronized void restore(Object[] snapshot) {
        rows.clear();
        rows.putAll((Map<Long, Map<Long, Object>>) snapshot[0]);
        nextKey = (Long) snapshot[1];
    }

    /** Removes the row of [key] (moveLastOver). */
    public synchronized void moveLastOver(long key) {
        rows.remove(key);
    }

    /** Sets a column of a row to null. */
    public void F(long column, long key) {
        set(column, key, null);
    }

    /** Sets a string column of a row. */
    public void G(long column, long key, String value) {
        set(column, key, value);
    }

    /** Sets a link column of a row to the row [linkedKey] (setLink). */
    public void D(long column, long key, long linkedKey) {
        set(column, key, linkedKey);
    }

    /** Sets a boolean column of a row. */
    public void B(long column, long key, Boolean value) {
        set(column, key, value);
    }

    /** Sets an integer column of a row. */
    public void E(long column, long key, long value) {
        set(column, key, value);
    }

    /** throwDuplicatePrimaryKeyException under its shrunk name. */
    public static void I(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    /** The key of the first row whose [column] holds [value], or -1. */
    static long findFirst(Table table, long column, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> row : table.visible().entrySet()) {
            if (java.util.Objects.equals(row.getValue().get(column), value)) {
                return row.getKey();
            }
        }
        return -1;
    }

    /** The key of the first row whose [column] holds [value], or -1 (findFirst under its shrunk name). */
    public long g(long column, Object value) {
        return findFirst(this, column, value);
    }

    /** The primary key's column, or -1. */
    public long primaryKeyColumn() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    public static long nativeFindFirstNull(long table, long column) {
        return findFirst(NativeStore.get(table), column, null);
    }

    public static long nativeFindFirstString(long table, long column, String value) {
        return findFirst(NativeStore.get(table), column, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void nativeSetString(long table, long column, long key, String value, boolean isDefault) {
        ((Table) NativeStore.get(table)).set(column, key, value);
    }

    public static void nativeSetLong(long table, long column, long key, long value, boolean isDefault) {
        ((Table) NativeStore.get(table)).set(column, key, value);
    }

    public static void nativeSetBoolean(long table, long column, long key, boolean value, boolean isDefault) {
        ((Table) NativeStore.get(table)).set(column, key, value);
    }

    public static void nativeSetLink(long table, long column, long key, long linked, boolean isDefault) {
        ((Table) NativeStore.get(table)).set(column, key, linked);
    }

    public static void nativeSetNull(long table, long column, long key, boolean isDefault) {
        ((Table) NativeStore.get(table)).set(column, key, null);
    }

    public static void nativeNullifyLink(long table, long column, long key) {
        ((Table) NativeStore.get(table)).set(column, key, null);
    }
}

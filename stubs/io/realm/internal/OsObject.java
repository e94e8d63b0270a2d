// Stand-in for Realm's io.realm.internal.OsObject (see io.realm.Realm): makes rows.
package io.realm.internal;

public final class OsObject {
    /** A new row of [table]; returns its key. */
    public static long createRow(Table table) {
        return table.addRow();
    }

    /** A new row of [table] whose primary key column [column] holds [primaryKey]; returns its key. */
    public static long createRowWithPrimaryKey(Table table, long column, Object primaryKey) {
        if (Table.findFirst(table, column, primaryKey) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        long key = table.addRow();
        table.set(column, key, primaryKey);
        return key;
    }

    /** A new row of the class that [parentTable]'s link column [parentColumn] points to, linked from row [parentKey]. */
    public static long createEmbeddedObject(Table parentTable, long parentKey, long parentColumn) {
        long child = parentTable.linkedTable(parentColumn).addRow();
        parentTable.set(parentColumn, parentKey, child);
        return child;
    }

    private OsObject() {
    }
}

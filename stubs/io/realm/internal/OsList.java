// Stand-in for Realm's io.realm.internal.OsList (see io.realm.Realm): a row's list column, whose values (or, in a
// list of objects, the linked rows' keys) the row's cell holds as a list; a managed RealmList reads and writes it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final Table table;
    private final UncheckedRow row;
    private final long column;

    public OsList(UncheckedRow row, long column) {
        this.table = row.i();
        this.row = row;
        this.column = column;
        if (row.get(column) == null) {
            table.set(column, row.X(), new ArrayList<>());
        }
    }

    @SuppressWarnings("unchecked")
    List<Object> values() {
        return (List<Object>) row.get(column);
    }


    /** addNull. */
    public void h() {
        values().add(null);
    }

    /** addString. */
    public void l(String value) {
        values().add(value);
    }

    /** removeAll. */
    public void J() {
        values().clear();
    }

    public void removeAll() {
        J();
    }

    /** Removes the values and, in a list of embedded objects, their rows. */
    public void deleteAll() {
        if (table.columns.get((int) column).linkedClassName != null) {
            Table linked = table.linkedTable(column);
            for (Object key : values()) {
                linked.rows.remove((Long) key);
            }
        }
        J();
    }

    /** Adds the row [key] to a list of objects. */
    public void addRow(long key) {
        values().add(key);
    }

    public void setRow(long index, long key) {
        values().set((int) index, key);
    }

    /** A new embedded object's row, added to this list of objects; returns its key. */
    public long createAndAddEmbeddedObject() {
        long key = table.linkedTable(column).addRow();
        values().add(key);
        return key;
    }

    public void set(long index, Object value) {
        values().set((int) index, value);
    }

    public void insert(long index, Object value) {
        values().add((int) index, value);
    }

    public void remove(long index) {
        values().remove((int) index);
    }

    /** getValue. */
    public Object s(long index) {
        return values().get((int) index);
    }

    public long size() {
        return values().size();
    }
}

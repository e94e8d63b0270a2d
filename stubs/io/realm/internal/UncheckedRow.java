// Stand-in for Realm's io.realm.internal.UncheckedRow (see io.realm.Realm): a row of a Table, read and written in
// place; a row that a write on another thread removed after this thread read it keeps the values it had then.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Map;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;
    private final Map<Long, Object> values;

    UncheckedRow(Table table, long key, Map<Long, Object> values) {
        this.table = table;
        this.key = key;
        this.values = values;
    }

    /** The value of [column]: the row's as this thread reads the table, or as it was read if it is gone since. */
    Object get(long column) {
        Map<Long, Object> row = table.visible().get(key);
        return (row != null ? row : values).get(column);
    }

    @Override
    public Table i() {
        return table;
    }

    @Override
    public long X() {
        return key;
    }

    @Override
    public String N(long column) {
        return (String) get(column);
    }

    @Override
    public long s(long column) {
        Object value = get(column);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean r(long column) {
        return Boolean.TRUE.equals(get(column));
    }

    @Override
    public boolean G(long column) {
        return get(column) == null;
    }

    @Override
    public long L(long column) {
        return (Long) get(column);
    }

    @Override
    public void t(long column, long linkedKey) {
        table.set(column, key, linkedKey);
    }

    @Override
    public void A(long column) {
        table.set(column, key, null);
    }

    @Override
    public void H(long column) {
        table.set(column, key, null);
    }

    @Override
    public void g(long column, String value) {
        table.set(column, key, value);
    }

    @Override
    public long k(long column, RealmFieldType type) {
        Table linked = table.linkedTable(column);
        long child = linked.addRow();
        table.set(column, key, child);
        return child;
    }

    @Override
    public boolean z(long column) {
        return get(column) == null;
    }

    @Override
    public void l(long column, boolean value) {
        table.set(column, key, value);
    }

    @Override
    public void v(long column, long value) {
        table.set(column, key, value);
    }

    @Override
    public OsList O(long column, RealmFieldType type) {
        return new OsList(this, column);
    }

    @Override
    public boolean a() {
        return table.visible().containsKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UncheckedRow && ((UncheckedRow) other).table == table && ((UncheckedRow) other).key == key;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(key) * 31 + table.hashCode();
    }
}

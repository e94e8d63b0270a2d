// Stand-in for Realm's io.realm.internal.UncheckedRow (see io.realm.Realm): a row of a Table, read and written in
// place.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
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
        return (String) table.get(column, key);
    }

    @Override
    public long s(long column) {
        Object value = table.get(column, key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean r(long column) {
        return Boolean.TRUE.equals(table.get(column, key));
    }

    @Override
    public boolean G(long column) {
        return table.get(column, key) == null;
    }

    @Override
    public long L(long column) {
        return (Long) table.get(column, key);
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
        return table.get(column, key) == null;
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
        return table.rows.containsKey(key);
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

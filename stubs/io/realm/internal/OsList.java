// Stand-in for Realm's io.realm.internal.OsList (see io.realm.Realm): a row's list column, whose values the row's
// cell holds as a list. A managed RealmList over it becomes that list (bind), so both see the same values.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final Table table;
    private final long key;
    private final long column;

    public OsList(UncheckedRow row, long column) {
        this.table = row.i();
        this.key = row.X();
        this.column = column;
        if (table.get(column, key) == null) {
            table.set(column, key, new ArrayList<>());
        }
    }

    @SuppressWarnings("unchecked")
    List<Object> values() {
        return (List<Object>) table.get(column, key);
    }

    /** Makes [list] (a managed RealmList) this column's list, with the values that it holds now. */
    public void bind(List<Object> list) {
        if (list != values()) {
            list.addAll(values());
            table.set(column, key, list);
        }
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

    /** getValue. */
    public Object s(long index) {
        return values().get((int) index);
    }

    public long size() {
        return values().size();
    }
}

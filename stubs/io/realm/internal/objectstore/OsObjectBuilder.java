// Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder (see io.realm.Realm): gathers a stored object's
// values by column, then writes them into a new row (V) or into an existing object's row (Y). The one-letter methods
// are Realm's shrunk names as the project's proxies call them.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.OsObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    private void put(long column, Object value) {
        values.put(column, value);
    }

    /** addString. */
    public void Q(long column, String value) {
        put(column, value);
    }

    /** addInteger. */
    public void m(long column, Integer value) {
        put(column, value == null ? null : value.longValue());
    }

    /** addInteger of a long. */
    public void o(long column, Long value) {
        put(column, value);
    }

    /** The builder's native handle, as the list adders take it. */
    public final long B = 0;

    /** The item callback of a string list (addStringList's). */
    public static final Object F = new Object();

    /** addBoolean. */
    public void f(long column, Boolean value) {
        put(column, value);
    }

    /** Adds the values of [list] as the list column [column] (addStringList and the like). */
    public void G(long builder, long column, java.util.List<?> list, Object itemCallback) {
        put(column, list == null ? null : new java.util.ArrayList<Object>(list));
    }

    /** addObject: a link to [value], a managed object (its row's key), or none. */
    public void L(long column, io.realm.RealmModel value) {
        put(column, value == null ? null : ((RealmObjectProxy) value).z().getRow$realm().X());
    }

    /** addNull. */
    public void H(long column) {
        put(column, null);
    }

    public void addString(long column, String value) {
        Q(column, value);
    }

    public void addInteger(long column, Integer value) {
        m(column, value);
    }

    /** A list of objects, as the rows' keys of its managed objects. */
    public void addObjectList(long column, java.util.List<? extends io.realm.RealmModel> list) {
        java.util.List<Object> keys = new java.util.ArrayList<>();
        for (io.realm.RealmModel item : list) {
            keys.add(((RealmObjectProxy) item).z().getRow$realm().X());
        }
        put(column, keys);
    }

    public void addNull(long column) {
        H(column);
    }

    public UncheckedRow createNewObject() {
        return V();
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy object) {
        Y(object);
    }

    /** updateExistingTopLevelObject: the gathered values into the row whose primary key they hold (a new row if none). */
    public UncheckedRow b0() {
        long primaryKey = table.primaryKeyColumn();
        long key = primaryKey == -1 ? -1 : table.g(primaryKey, values.get(primaryKey));
        UncheckedRow row = key == -1 ? table.r(OsObject.createRow(table)) : table.r(key);
        write(row);
        return row;
    }

    /** createNewObject: a new row with the gathered values. */
    public UncheckedRow V() {
        long key = OsObject.createRow(table);
        UncheckedRow row = table.r(key);
        write(row);
        return row;
    }

    /** updateExistingTopLevelObject / updateExistingEmbeddedObject: the gathered values into [object]'s row. */
    public void Y(RealmObjectProxy object) {
        write((UncheckedRow) object.z().c);
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            Table.setValue(row, value.getKey(), value.getValue());
        }
    }
}

// Stand-in for Realm's io.realm.internal.Row (see io.realm.Realm): a stored object's row, under the shrunk method
// names that the project's proxies call.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    /** The row's table (getTable). */
    Table i();

    /** The row's object key (getObjectKey). */
    long X();

    /** getString. */
    String N(long column);

    /** getLong. */
    long s(long column);

    /** getBoolean. */
    boolean r(long column);

    /** isNullLink. */
    boolean G(long column);

    /** getLink: the linked row's key. */
    long L(long column);

    /** setLink. */
    void t(long column, long linkedKey);

    /** nullifyLink. */
    void A(long column);

    /** setNull. */
    void H(long column);

    /** setString. */
    void g(long column, String value);

    /** createEmbeddedObject: a new row of the link column's class, linked from this row's [column]. */
    long k(long column, RealmFieldType type);

    /** isValid. */
    boolean a();

    /** isNull. */
    boolean z(long column);

    /** setBoolean. */
    void l(long column, boolean value);

    /** setLong. */
    void v(long column, long value);

    /** getValueList: the list column [column]. */
    OsList O(long column, RealmFieldType type);

    // The same under Realm's full names, as some proxies call them.

    default long getObjectKey() { return X(); }

    default Table getTable() { return i(); }

    default String getString(long column) { return N(column); }

    default boolean isNullLink(long column) { return G(column); }

    default long getLink(long column) { return L(column); }

    default void nullifyLink(long column) { A(column); }

    default void setNull(long column) { H(column); }

    default void setLink(long column, long linkedKey) { t(column, linkedKey); }

    default long getLong(long column) { return s(column); }

    default void setLong(long column, long value) { v(column, value); }

    default boolean isNull(long column) { return z(column); }

    default OsList getModelList(long column) { return O(column, RealmFieldType.LIST); }

    default void setString(long column, String value) { g(column, value); }

    default long createEmbeddedObject(long column, RealmFieldType type) { return k(column, type); }
}

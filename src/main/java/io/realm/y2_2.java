/*
 * Maps the navigation breadcrumb model onto an embedded table of ten columns, and serves the
 * model's getters and setters from a stored row. a_2 looks up each column's key by name in the
 * schema. The static block builds that schema, with columns 4 and 5 as integers and the rest as
 * strings. Reads and writes on a proxy go through the row held in b. C, D and F copy a plain
 * crumb's values into rows. The paired strings()/integers() arrays, on the key side and the value
 * side, keep column keys and values aligned by index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;

/**
 * Proxy for EmbeddedRealmAnalyticsNavigationBreadCrumb, stored embedded under its own name with eight string and two
 * integer columns. The queue's and the playback session's proxies insert it through C/D, make it over a row through E
 * and fill it through F.
 */
public final class y2_2 extends EmbeddedRealmAnalyticsNavigationBreadCrumb implements RealmObjectProxy {
    private static final String NAME = "EmbeddedRealmAnalyticsNavigationBreadCrumb";
    /** The columns in the schema's order; rootSectionRank and rootSectionAncestryLevel are integers. */
    private static final String[] COLUMNS = {"viewName", "viewType", "viewId", "rootSectionName", "rootSectionRank",
            "rootSectionAncestryLevel", "rootParentName", "rootSectionType", "previousViewName", "deeplink"};

    /** Column keys, e to n in COLUMNS' order. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key that a(...) returned for the column at the same position in
         * COLUMNS, so i and j are the two integer columns.
         */
        public long e, f, g, h, i, j, k, l, m, n;

        public a_2(OsSchemaInfo schemaInfo) {
            super(COLUMNS.length, true);
            OsObjectSchemaInfo info = schemaInfo.a(NAME);
            e = a(COLUMNS[0], COLUMNS[0], info);
            f = a(COLUMNS[1], COLUMNS[1], info);
            g = a(COLUMNS[2], COLUMNS[2], info);
            h = a(COLUMNS[3], COLUMNS[3], info);
            i = a(COLUMNS[4], COLUMNS[4], info);
            j = a(COLUMNS[5], COLUMNS[5], info);
            k = a(COLUMNS[6], COLUMNS[6], info);
            l = a(COLUMNS[7], COLUMNS[7], info);
            m = a(COLUMNS[8], COLUMNS[8], info);
            n = a(COLUMNS[9], COLUMNS[9], info);
        }

        /** The string columns, in the order of strings(crumb). */
        long[] strings() {
            // This skips i and j, so position 4 here is k, rootParentName (COLUMNS[6]); the
            // accessors and writers index this array, not COLUMNS.
            return new long[]{e, f, g, h, k, l, m, n};
        }

        /** The integer columns, in the order of integers(crumb). */
        long[] integers() {
            return new long[]{i, j};
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both infos must be a_2, or the casts throw; all ten keys are copied so that dst
            // resolves the same columns as src.
            a_2 from = (a_2) src;
            a_2 to = (a_2) dst;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
            to.j = from.j;
            to.k = from.k;
            to.l = from.l;
            to.m = from.m;
            to.n = from.n;
        }
    }

    public static final OsObjectSchemaInfo c;

    static {
        long[] properties = new long[COLUMNS.length];
        for (int i = 0; i < COLUMNS.length; i++) {
            // Positions 4 and 5 are rootSectionRank and rootSectionAncestryLevel, the only integer
            // columns.
            RealmFieldType type = i == 4 || i == 5 ? RealmFieldType.INTEGER : RealmFieldType.STRING;
            properties[i] = Property.nativeCreatePersistedProperty(COLUMNS[i], "", Property.a(type, false), false, false);
        }
        // The properties are attached through info.t after the loop, so c is only assigned once
        // the schema is filled.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", NAME, true);
        OsObjectSchemaInfo.a(info.t, properties, new long[0]);
        c = info;
    }

    public a_2 a;
    public ProxyState<EmbeddedRealmAnalyticsNavigationBreadCrumb> b;

    public y2_2() {
        b.c();
    }

    @Override
    public final void v() {
        // Injection runs once; a proxy that already has b keeps its state.
        if (b != null) {
            return;
        }
        // The realm, row and flags in this thread's context are copied into a new ProxyState, and
        // the column info comes from context.c.
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        a = (a_2) context.c;
        b = new ProxyState<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return b;
    }

    private String string(int index) {
        // b.e.e() is called on the realm before each read through the row, and before each write
        // outside the b.b path.
        b.e.e();
        return b.c.N(a.strings()[index]);
    }

    private Integer integer(int index) {
        b.e.e();
        // A null cell gives null; otherwise the stored long is cast to int, so a value outside
        // int's range would wrap.
        return b.c.z(a.integers()[index]) ? null : (int) b.c.s(a.integers()[index]);
    }

    private void set(long column, Object value) {
        // When b.b holds, the value is written through the row's table by row key (X()) and skips
        // b.e.e(); it is dropped unless b.f also holds.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // Dispatch is by value: null clears the cell, a String sets text, and anything else is
            // cast to Integer and stored as a long; the setters below pass only String or Integer.
            if (value == null) {
                row.i().F(column, row.X());
            } else if (value instanceof String) {
                row.i().G(column, row.X(), (String) value);
            } else {
                row.i().E(column, row.X(), ((Integer) value).longValue());
            }
            return;
        }
        b.e.e();
        if (value == null) {
            b.c.H(column);
        } else if (value instanceof String) {
            b.c.g(column, (String) value);
        } else {
            b.c.v(column, ((Integer) value).longValue());
        }
    }

    /**
     * Accessors index the strings()/integers() key arrays, so each index must match the order of
     * strings(crumb) and integers(crumb); for example, rootParentName is index 4 in both.
     */
    @Override public final String getViewName() { return string(0); }
    @Override public final void setViewName(String value) { set(a.strings()[0], value); }
    @Override public final String getViewType() { return string(1); }
    @Override public final void setViewType(String value) { set(a.strings()[1], value); }
    @Override public final String getViewId() { return string(2); }
    @Override public final void setViewId(String value) { set(a.strings()[2], value); }
    @Override public final String getRootSectionName() { return string(3); }
    @Override public final void setRootSectionName(String value) { set(a.strings()[3], value); }
    @Override public final String getRootParentName() { return string(4); }
    @Override public final void setRootParentName(String value) { set(a.strings()[4], value); }
    @Override public final String getRootSectionType() { return string(5); }
    @Override public final void setRootSectionType(String value) { set(a.strings()[5], value); }
    @Override public final String getPreviousViewName() { return string(6); }
    @Override public final void setPreviousViewName(String value) { set(a.strings()[6], value); }
    @Override public final String getDeeplink() { return string(7); }
    @Override public final void setDeeplink(String value) { set(a.strings()[7], value); }
    @Override public final Integer getRootSectionRank() { return integer(0); }
    @Override public final void setRootSectionRank(Integer value) { set(a.integers()[0], value); }
    @Override public final Integer getRootSectionAncestryLevel() { return integer(1); }
    @Override public final void setRootSectionAncestryLevel(Integer value) { set(a.integers()[1], value); }

    /**
     * Value order matches a_2.strings(): viewName through rootSectionName, then rootParentName
     * through deeplink, with the two integer fields left out.
     */
    private static String[] strings(EmbeddedRealmAnalyticsNavigationBreadCrumb crumb) {
        return new String[]{crumb.getViewName(), crumb.getViewType(), crumb.getViewId(), crumb.getRootSectionName(),
                crumb.getRootParentName(), crumb.getRootSectionType(), crumb.getPreviousViewName(), crumb.getDeeplink()};
    }

    private static Integer[] integers(EmbeddedRealmAnalyticsNavigationBreadCrumb crumb) {
        return new Integer[]{crumb.getRootSectionRank(), crumb.getRootSectionAncestryLevel()};
    }

    /** Inserts [crumb] as the embedded row of [parentTable]'s [parentColumn] in row [parentKey]; a null value is left unset (insert). */
    public static void C(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmAnalyticsNavigationBreadCrumb crumb, Map<RealmModel, Long> cache) {
        write(realm, parentTable, parentColumn, parentKey, crumb, cache, false);
    }

    /** As C, writing null values as null (insertOrUpdate). */
    public static void D(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmAnalyticsNavigationBreadCrumb crumb, Map<RealmModel, Long> cache) {
        write(realm, parentTable, parentColumn, parentKey, crumb, cache, true);
    }

    private static void write(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmAnalyticsNavigationBreadCrumb crumb, Map<RealmModel, Long> cache, boolean nulls) {
        long table = realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).t;
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmAnalyticsNavigationBreadCrumb.class);
        // The embedded row is created under the parent's cell first, so its key exists before any
        // value is set.
        long key = OsObject.createEmbeddedObject(parentTable, parentKey, parentColumn);
        // The crumb is mapped to its new row key in the shared cache before its fields are
        // written.
        cache.put(crumb, key);
        String[] strings = strings(crumb);
        for (int i = 0; i < strings.length; i++) {
            // A non-null value is always written; a null one is written as null only for D (nulls
            // true), so C leaves that cell as the row was created.
            if (strings[i] != null) {
                Table.nativeSetString(table, columnInfo.strings()[i], key, strings[i], false);
            } else if (nulls) {
                Table.nativeSetNull(table, columnInfo.strings()[i], key, false);
            }
        }
        Integer[] integers = integers(crumb);
        for (int i = 0; i < integers.length; i++) {
            if (integers[i] != null) {
                Table.nativeSetLong(table, columnInfo.integers()[i], key, integers[i], false);
            } else if (nulls) {
                Table.nativeSetNull(table, columnInfo.integers()[i], key, false);
            }
        }
    }

    /** The proxy over [row]: the thread's object context is set around its construction. */
    public static y2_2 E(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // The context gets the realm, the row and the breadcrumb's column info from realm.P()
        // before the proxy is made, and context.a() is called right after.
        context.b(realm, row, realm.P().b(EmbeddedRealmAnalyticsNavigationBreadCrumb.class), false, Collections.<String>emptyList());
        y2_2 proxy = new y2_2();
        context.a();
        return proxy;
    }

    /** Writes [source]'s values into the managed [destination]. */
    public static void F(Realm realm, EmbeddedRealmAnalyticsNavigationBreadCrumb source, EmbeddedRealmAnalyticsNavigationBreadCrumb destination, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmAnalyticsNavigationBreadCrumb.class);
        // The builder gathers all eight strings and then both integers by column key, nulls
        // included, and Y writes them into destination's row; flags go to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class), flags);
        String[] strings = strings(source);
        for (int i = 0; i < strings.length; i++) {
            builder.Q(columnInfo.strings()[i], strings[i]);
        }
        Integer[] integers = integers(source);
        for (int i = 0; i < integers.length; i++) {
            builder.m(columnInfo.integers()[i], integers[i]);
        }
        builder.Y((RealmObjectProxy) destination);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        y2_2 other = (y2_2) o;
        // Two proxies are equal only when realm path, table name (p()) and row key all match; a
        // null path equals only a null path.
        String path = b.e.B.c;
        String otherPath = other.b.e.B.c;
        return (path == null ? otherPath == null : path.equals(otherPath))
                && b.c.i().p().equals(other.b.c.i().p())
                && b.c.X() == other.b.c.X();
    }

    @Override
    public final int hashCode() {
        String path = b.e.B.c;
        long key = b.c.X();
        // Starts at 17 and, for path, table name and key in turn, multiplies by 31 and adds the
        // part; the key's high 32 bits are XORed into its low ones, so keys 1 and 1L<<32 both
        // contribute 1.
        return (31 * (31 * 17 + (path != null ? path.hashCode() : 0)) + b.c.i().p().hashCode()) * 31 + (int) (key ^ (key >>> 32));
    }

    @Override
    public final String toString() {
        // A proxy that RealmObject.isValid rejects prints a fixed text, and its columns are not
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return NAME + " = proxy[{viewName:" + getViewName() + "},{viewType:" + getViewType() + "},{viewId:" + getViewId()
                + "},{rootSectionName:" + getRootSectionName() + "},{rootSectionRank:" + getRootSectionRank()
                + "},{rootSectionAncestryLevel:" + getRootSectionAncestryLevel() + "},{rootParentName:" + getRootParentName()
                + "},{rootSectionType:" + getRootSectionType() + "},{previousViewName:" + getPreviousViewName()
                + "},{deeplink:" + getDeeplink() + "}]";
    }
}

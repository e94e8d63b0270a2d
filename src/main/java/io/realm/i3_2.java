/*
 * Maps an embedded type with one string column onto Realm rows that live inside a parent object.
 * v() loads column info and proxy state from the object context, which F sets just before
 * construction and clears after; C copies a detached object through an OsObjectBuilder and builds
 * its proxy through F. D and E each create a fresh embedded row under a given parent row and
 * column and cache its key. G overwrites an existing managed embedded object from a source. equals
 * and hashCode identify a proxy by realm path, table name and row key.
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;

/**
 * Proxy for EmbeddedRealmRootParentType, stored embedded under "EmbeddedRealmRootParentType" with one string
 * column, "type". The content link proxies fill it through G (updateEmbeddedObject) and insert it through D/E.
 */
public final class i3_2 extends EmbeddedRealmRootParentType implements RealmObjectProxy {

    /** Column key of "type". */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // One column, whose key is looked up by name in the schema entry declared in the
            // static block.
            super(1, true);
            this.e = a("type", "type", schemaInfo.a("EmbeddedRealmRootParentType"));
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).e = ((a_2) src).e;
        }
    }

    /**
     * Built once at class load; the last constructor argument is true here, where g6_2 passes
     * false.
     */
    public static final OsObjectSchemaInfo c;

    static {
        long[] persistedProperties = new long[1];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "EmbeddedRealmRootParentType", true);
        OsObjectSchemaInfo.a(info.t, persistedProperties, new long[0]);
        c = info;
    }

    /**
     * Column keys and proxy state, both null until v() runs.
     */
    public a_2 a;
    public ProxyState<EmbeddedRealmRootParentType> b;

    public i3_2() {
        // Needs b already set by v(), or this throws NullPointerException.
        b.c();
    }

    @Override
    public final void v() {
        // Once set, the state is never replaced.
        if (b != null) {
            return;
        }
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

    @Override
    public final String getType() {
        b.e.e();
        return b.c.N(a.e);
    }

    @Override
    public final void setType(String value) {
        // While b.b is set, the value is written straight to the table at this row's key, and only
        // when b.f is true; otherwise it is dropped.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.i().G(a.e, row.X(), value);
            return;
        }
        b.e.e();
        b.c.g(a.e, value);
    }

    /** Copies [object] into a new embedded row of [realm] (copyOrUpdate). */
    public static EmbeddedRealmRootParentType C(Realm realm, a_2 columnInfo, EmbeddedRealmRootParentType object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source met earlier in the same copy returns its earlier proxy instead of a second row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (EmbeddedRealmRootParentType) cached;
        }
        // Unlike g6_2's C, there is no check for an object already managed here: each call that
        // misses the cache makes a new row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmRootParentType.class), flags);
        builder.Q(columnInfo.e, object.getType());
        i3_2 proxy = F(realm, builder.V());
        // There are no links, so nothing reached after this point can lead back to object.
        cache.put(object, proxy);
        return proxy;
    }

    /** Inserts [object] as the embedded row of [parentTable]'s [parentColumn] in row [parentKey] (insert). */
    public static void D(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmRootParentType object, Map<RealmModel, Long> cache) {
        Table table = realm.r0(EmbeddedRealmRootParentType.class);
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmRootParentType.class);
        // The embedded row is created at parentTable's row parentKey and column parentColumn; the
        // type is then written into this class's own table under the new key.
        long key = OsObject.createEmbeddedObject(parentTable, parentKey, parentColumn);
        // Cached as a Long, the form g6_2's writeLink casts cache values to.
        cache.put(object, key);
        String type = object.getType();
        // A null type is skipped, leaving the new row's column as created.
        if (type != null) {
            Table.nativeSetString(table.t, columnInfo.e, key, type, false);
        }
    }


    /** As D, writing a null type as null (insertOrUpdate). */
    public static void E(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmRootParentType object, Map<RealmModel, Long> cache) {
        Table table = realm.r0(EmbeddedRealmRootParentType.class);
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmRootParentType.class);
        long key = OsObject.createEmbeddedObject(parentTable, parentKey, parentColumn);
        cache.put(object, key);
        String type = object.getType();
        // Only the null handling differs from D: a null type is written as null here.
        if (type != null) {
            Table.nativeSetString(table.t, columnInfo.e, key, type, false);
        } else {
            Table.nativeSetNull(table.t, columnInfo.e, key, false);
        }
    }


    /** The proxy over [row]: the thread's object context is set around its construction. */
    public static i3_2 F(BaseRealm realm, UncheckedRow row) {
        // Set right before the constructor, whose v() reads it, and cleared right after; the
        // column info comes from realm.P() rather than realm.H.
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        context.b(realm, row, realm.P().b(EmbeddedRealmRootParentType.class), false, Collections.<String>emptyList());
        i3_2 proxy = new i3_2();
        context.a();
        return proxy;
    }

    /** Writes [source]'s type into the managed [destination] (updateEmbeddedObject). */
    public static void G(Realm realm, EmbeddedRealmRootParentType source, EmbeddedRealmRootParentType destination, Set<ImportFlag> flags) {
        // Unlike C, no new row is made: the builder is handed the existing destination, which must
        // be a managed proxy, or the cast throws.
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmRootParentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmRootParentType.class), flags);
        builder.Q(columnInfo.e, source.getType());
        builder.Y((RealmObjectProxy) destination);
    }


    /**
     * Equal when realm path, table name and row key all match; the same object is equal at once.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an unmanaged EmbeddedRealmRootParentType never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        i3_2 other = (i3_2) o;
        String path = b.e.B.c;
        String otherPath = other.b.e.B.c;
        return (path == null ? otherPath == null : path.equals(otherPath))
                && b.c.i().p().equals(other.b.c.i().p())
                && b.c.X() == other.b.c.X();
    }

    /**
     * Folds the same three values that equals compares, so equal proxies hash alike; the key's
     * 32-bit halves are XORed, so key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, cast to
     * int 3.
     */
    @Override
    public final int hashCode() {
        String path = b.e.B.c;
        long key = b.c.X();
        return (31 * (31 * 17 + (path != null ? path.hashCode() : 0)) + b.c.i().p().hashCode()) * 31 + (int) (key ^ (key >>> 32));
    }

    @Override
    public final String toString() {
        // Validity is checked first, so an invalid proxy prints a fixed text and its column is
        // never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EmbeddedRealmRootParentType = proxy[{type:" + getType() + "}]";
    }
}

/*
 * Maps the RealmContentType model onto a stored schema with one string property, "type", and
 * serves as the managed proxy that reads and writes it through a ProxyState. The static block
 * builds the schema description once per class load, and the nested a_2 holds the column key that
 * every accessor uses. v() must run before any accessor, because getters and setters go through
 * the ProxyState and column info it installs. The static copy and insert methods turn model
 * objects into stored rows, and they record each written object in a cache map keyed by the source
 * object.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.contentlink.RealmContentType;

public final class w4_2 extends RealmContentType
    implements RealmObjectProxy {

    /**
     * Schema description holding one persisted string property and no computed ones; the flag
     * passed to its constructor is false here, while the lane proxy passes true.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The array lengths give the property counts registered below: one persisted and zero
        // computed.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmContentType", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        c = info;
    }

    /**
     * Runs once: later calls return early because b is already set. It copies the realm into b.e,
     * the row into b.c and two more context values into b.f and b.g, and takes the column info
     * from the same context; accessors dereference these, so this must happen before any getter or
     * setter.
     */
    @Override
    public void v() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        a = (a_2) context.c;
        b = new ProxyState<RealmContentType>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * Column keys for this model, taken from the object context in v().
     */
    public a_2 a;
    /**
     * Per-object state: e holds the owning realm and c the row, whose X() value is used as the
     * object key wherever rows are cached; b and f are flags that setType tests.
     */
    public ProxyState<RealmContentType> b;

    public w4_2() {
        b.c();
    }

    @Override
    public ProxyState<?> z() {
        return b;
    }

    /**
     * Calls e() on the owning realm before reading column a.e from the row, the same pre-call made
     * on the direct path of setType.
     */
    @Override
    public String getType() {
        b.e.e();
        return b.c.N(a.e);
    }

    /**
     * There are two paths, chosen by b.b. When it is set, the write goes through the row's table
     * using the row key X(), and it is dropped unless b.f is also true. Otherwise the realm's e()
     * is called and the row is written directly. On both paths a null value takes a separate call
     * (F or H) from a non-null one (G or g).
     */
    @Override
    public void setType(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            Row row = b.c;
            if (value == null) {
                row.i().F(a.e, row.X());
            } else {
                row.i().G(a.e, row.X(), value);
            }
            return;
        }

        b.e.e();
        if (value == null) {
            b.c.H(a.e);
            return;
        }

        b.c.g(a.e, value);
    }

    /**
     * Copies a model object into realm and returns a managed proxy. A live, non-frozen proxy is
     * rejected if its realm's A differs and returned unchanged if its realm has the same path.
     * Otherwise a cached proxy for the same source is reused. Failing that, a row is built from
     * the type value, and a new w4_2 is created between the context's b(...) and a() calls, with
     * realm, row and this model's column info passed to b.
     */
    public static RealmContentType C(Realm realm, a_2 columnInfo, RealmContentType object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
                // The A values are compared by reference, not with equals.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmContentType) cachedRealmObject;
        }

        RealmContentType realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (RealmContentType) cachedProxy;
        } else {
            Table table = realm.r0(RealmContentType.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, object.getType());

            // The builder produces the row only after all field values are queued, so fields must
            // be added before this call.
            Row row = builder.V();
            objContext.b(realm, row, realm.H.b(RealmContentType.class), false, Collections.<String>emptyList());
            realmObject = new w4_2();
            objContext.a();
            // Caching the new proxy lets a later copy of the same source object return it instead
            // of building a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Inserts one object and returns its row key. A live proxy of a realm at the same path is not
     * copied; its existing key is returned. Otherwise a new row is created and its key stored in
     * cache, and type is written only when non-null, so a null type writes nothing.
     */
    public static long D(Realm realm, RealmContentType object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                return proxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmContentType.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmContentType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
        }
        return objKey;
    }

    /**
     * Batch form of D. Objects already in cache are skipped, live proxies of a realm at the same
     * path record their own key, and every other object gets a new row. Example: an iterator
     * yielding the same plain object twice creates one row, since the second visit finds it in
     * cache.
     */
    public static void E(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.r0(RealmContentType.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmContentType.class);
        RealmContentType object;
        while (objects.hasNext()) {
            object = (RealmContentType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object) && proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                        cache.put(object, proxy.z().c.X());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$type = object.getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
                }
            }
        }
    }

    /**
     * Same as D except that a null type is written explicitly with nativeSetNull instead of
     * leaving the column untouched.
     */
    public static long F(Realm realm, RealmContentType object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                return proxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmContentType.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmContentType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of F, with the same cache skip and same-realm shortcut as E.
     */
    public static void G(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.r0(RealmContentType.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmContentType.class);
        RealmContentType object;
        while (objects.hasNext()) {
            object = (RealmContentType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object) && proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                        cache.put(object, proxy.z().c.X());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$type = object.getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
            }
        }
    }

    /**
     * For example, a type of "video" renders as RealmContentType = proxy[{type:video}], and a null
     * type renders as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmContentType = proxy[");

        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Starts at 17 and folds in the realm path, the table name and the row key, multiplying by 31
     * each step. The long key is reduced by XOR of its high and low halves, so key 5 contributes
     * 5. These are values equals also compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.B.c;
        String tableName = b.c.i().p();
        long rowIndex = b.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two w4_2 proxies whose realms share path, Q() result and version ID, and which
     * point to the same table and row key. Because of the version check, the same row seen through
     * realms at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        w4_2 aRealmContentType = (w4_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aRealmContentType.b.e;
        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = b.c.i().p();
        String otherTableName = aRealmContentType.b.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.c.X() != aRealmContentType.b.c.X()) return false;

        return true;
    }
    /**
     * Column keys for this model: one column, type, looked up by name in the RealmContentType
     * schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);

            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmContentType");
            this.e = a("type", "type", objectSchemaInfo);
        }

        /**
         * Copies the column key from one a_2 to another; both arguments must be a_2, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }
}

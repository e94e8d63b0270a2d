/*
 * Managed proxy for the RealmLane model, stored under an embedded schema named
 * EmbeddedRealmLaneType with one string property, laneType, which this proxy only reads. Embedded
 * objects are created beneath a parent: the insert methods take the parent table, column key and
 * object key instead of making a standalone row. F wraps a row in a new proxy between the object
 * context's b(...) and a() calls, and C uses it for the rows it builds. G copies a source object's
 * laneType into an existing managed destination through an object builder.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import app.queue.realm.RealmLane;

public final class w5_2 extends RealmLane
    implements RealmObjectProxy {

    /**
     * Schema description with one persisted string property; the constructor flag is true here,
     * unlike the false used for RealmContentType.
     */
    public static final OsObjectSchemaInfo d;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("laneType", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "EmbeddedRealmLaneType", true);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        d = info;
    }

    /**
     * Runs once, since later calls return early once c is set. Copies the realm, the row and two
     * further values from the current object context into a new ProxyState, and takes the column
     * info from that context; getLaneType dereferences both fields.
     */
    @Override
    public void v() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        b = (a_2) context.c;
        c = new ProxyState<RealmLane>(this);
        c.e = context.a;
        c.c = context.b;
        c.f = context.d;
        c.g = context.e;
    }

    /**
     * Column keys for this model, set in v().
     */
    public a_2 b;
    /**
     * Per-object state: e holds the realm and c the row whose X() value is the object key.
     */
    public ProxyState<RealmLane> c;

    public w5_2() {
        c.c();
    }

    @Override
    public ProxyState<?> z() {
        return c;
    }

    /**
     * Calls e() on the realm, then reads column b.e from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLaneType() {
        c.e.e();
        return c.c.N(b.e);
    }

    /**
     * Same rules as RealmContentType's copy: a live proxy from a realm with a different A throws,
     * and one at the same path is returned as is. A cached proxy is reused; otherwise a row is
     * built from laneType and wrapped by F, then cached against the source.
     */
    public static RealmLane C(Realm realm, a_2 columnInfo, RealmLane object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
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
            return (RealmLane) cachedRealmObject;
        }

        RealmLane realmObject = null;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (RealmLane) cachedProxy;
        } else {
            Table table = realm.r0(RealmLane.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, object.getLaneType());

            UncheckedRow row = builder.V();
            realmObject = (RealmLane) F(realm, row);
            cache.put(object, (RealmObjectProxy) realmObject);
        }

        return realmObject;
    }

    /**
     * Creates a new embedded object under the given parent object and column and records its key
     * in cache; laneType is written only when non-null. Unlike E, it creates the object even when
     * the source is already a live proxy of this realm.
     */
    public static void D(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, RealmLane object, HashMap<RealmModel, Long> cache) {
        Table table = realm.r0(RealmLane.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmLane.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$laneType = object.getLaneType();
        if (realmGet$laneType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$laneType, false);
        }
    }

    /**
     * If object is a live proxy of a realm at the same path, nothing is created and the method
     * returns. Otherwise it acts like D but writes null explicitly when laneType is null.
     */
    public static void E(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, RealmLane object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                proxy.z().c.X();
                return;
            }
        }
        Table table = realm.r0(RealmLane.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmLane.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        String realmGet$laneType = object.getLaneType();
        if (realmGet$laneType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$laneType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
    }

    /**
     * Creates the proxy while the context holds realm, row and this model's column info, so the
     * proxy's v() can take them; a() is called afterwards.
     */
    public static w5_2 F(BaseRealm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        objectContext.b(realm, row, realm.P().b(RealmLane.class), false, Collections.<String>emptyList());
        w5_2 obj = new w5_2();
        objectContext.a();

        return obj;
    }

    /**
     * Queues unmanagedSource's laneType in a builder for RealmLane's table and passes the managed
     * destination to Y, which receives the queued value.
     */
    public static void G(Realm realm, RealmLane unmanagedSource, RealmLane managedDestination, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.H.b(RealmLane.class);
        Table table = realm.r0(RealmLane.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.e, unmanagedSource.getLaneType());
        builder.Y((RealmObjectProxy) managedDestination);
    }

    /**
     * For example, laneType "main" renders as EmbeddedRealmLaneType = proxy[{laneType:main}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmLaneType = proxy[");

        stringBuilder.append("{laneType:");
        stringBuilder.append(getLaneType() != null ? getLaneType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and the folded row key with multiplier 31 from a seed of 17,
     * the same values equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = c.e.B.c;
        String tableName = c.c.i().p();
        long rowIndex = c.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for w5_2 proxies on realms with the same path, Q() result and version ID, in the
     * same table at the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        w5_2 aEmbeddedRealmLane = (w5_2)o;

        BaseRealm realm = c.e;
        BaseRealm otherRealm = aEmbeddedRealmLane.c.e;
        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = c.c.i().p();
        String otherTableName = aEmbeddedRealmLane.c.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (c.c.X() != aEmbeddedRealmLane.c.c.X()) return false;

        return true;
    }
    /**
     * Column keys for the embedded model: one column, laneType, looked up by name in the
     * EmbeddedRealmLaneType schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);

            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmLaneType");
            this.e = a("laneType", "laneType", objectSchemaInfo);
        }

        /**
         * Copies the single column key; both arguments must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }
}

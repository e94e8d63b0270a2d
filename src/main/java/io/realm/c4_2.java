/*
 * Proxy for an embedded object whose only field is an optional string, LinkData, read and written
 * through a row instead of a Java field. The static block builds the schema in c, and a_2 holds
 * the column key for LinkData. F wraps an existing row: it fills the thread-local BaseRealm.G
 * context, which v() then reads into the ProxyState b and the column info a. C copies a plain
 * object into the Realm through OsObjectBuilder. D and E create embedded rows under a parent row,
 * and G overwrites an existing object's value.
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

import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;

public final class c4_2 extends EmbeddedRealmContentLinkContainer implements RealmObjectProxy {
    /**
     * Schema built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column info holding the LinkData column key; set by v() from the thread-local context.
     */
    public a_2 a;
    /**
     * Null until v() runs; every accessor reads the realm and row from here.
     */
    public ProxyState<EmbeddedRealmContentLinkContainer> b;

    // Expected schema: an embedded object with a single optional string property "LinkData".
    static {
        // The array sizes must match the property lists: one persisted property and no computed
        // ones.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("LinkData", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "EmbeddedRealmContentLinkContainer", true);
        OsObjectSchemaInfo.a(objectSchemaInfo.t, persistedProperties, computedProperties);
        c = objectSchemaInfo;
    }

    public c4_2() {
        b.c();
    }

    /**
     * If object is an unfrozen proxy of a realm with the same B.c path, it is returned unchanged;
     * a differing A throws instead. Otherwise a cached copy is reused, or a new row is built and
     * cached.
     */
    public static EmbeddedRealmContentLinkContainer C(Realm realm, a_2 columnInfo, EmbeddedRealmContentLinkContainer object, HashMap cache, Set limits) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm baseRealm = ((RealmObjectProxy)object).z().e;
            if(baseRealm != null) {
                if(baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if(baseRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.G.get();
        // The cache is keyed by the source object, so one unmanaged instance reached twice in the
        // same copy maps to a single new row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if(cachedRealmObject != null) {
            return (EmbeddedRealmContentLinkContainer)cachedRealmObject;
        }

        cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if(cachedRealmObject != null) {
            return (EmbeddedRealmContentLinkContainer)cachedRealmObject;
        } else {
            Table table = realm.r0(EmbeddedRealmContentLinkContainer.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, limits);
            // A null LinkData is passed on as is, so the copied row holds null too.
            osObjectBuilder.Q(columnInfo.e, object.getLinkData());
            // The built row is wrapped through F, so the returned copy is a live proxy and not the
            // source object.
            c4_2 realmObjectCopy = F(realm, osObjectBuilder.V());
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Creates an embedded row at colKey of the parent row and records its key in the cache. The
     * string is written only when non-null, so a null LinkData leaves the new row's default in
     * place.
     */
    public static void D(Realm realm, Table table, long colKey, long parentObjectKey, EmbeddedRealmContentLinkContainer object, Map cache) {
        long tableNativePtr = realm.r0(EmbeddedRealmContentLinkContainer.class).t;
        a_2 columnInfo = (a_2)realm.H.b(EmbeddedRealmContentLinkContainer.class);
        long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, colKey);
        cache.put(object, Long.valueOf(objKey));
        String realmGet$LinkData = object.getLinkData();
        if(realmGet$LinkData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$LinkData, false);
        }
    }

    /**
     * Works like D, but a null LinkData is written as an explicit null. A proxy of the same realm
     * path stops early without creating a row.
     */
    public static void E(Realm realm, Table table, long colKey, long parentObjectKey, EmbeddedRealmContentLinkContainer object, Map cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if(realmObjectProxy.z().e != null  && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                Row tableNativePtr1 = realmObjectProxy.z().c;
                tableNativePtr1.X();
                return;
            }
        }

        long tableNativePtr = realm.r0(EmbeddedRealmContentLinkContainer.class).t;
        a_2 columnInfo = (a_2)realm.H.b(EmbeddedRealmContentLinkContainer.class);
        long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, colKey);
        cache.put(object, Long.valueOf(objKey));
        String realmGet$LinkData = object.getLinkData();
        if(realmGet$LinkData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$LinkData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
    }

    /**
     * v() reads the realm, row and column info from this thread-local context, so b(...) must run
     * before new c4_2(), and a() follows once the instance exists.
     */
    public static c4_2 F(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.G.get();
        realmObjectContext.b(realm, row, realm.P().b(EmbeddedRealmContentLinkContainer.class), false, Collections.<String>emptyList());
        c4_2 realmObject = new c4_2();
        realmObjectContext.a();
        return realmObject;
    }

    /**
     * Writes newObject's LinkData into the row behind updateObject; updateObject must be a proxy
     * because of the cast.
     */
    public static void G(Realm realm, EmbeddedRealmContentLinkContainer newObject, EmbeddedRealmContentLinkContainer updateObject, Set limits) {
        a_2 columnInfo = (a_2)realm.H.b(EmbeddedRealmContentLinkContainer.class);
        Table table = realm.r0(EmbeddedRealmContentLinkContainer.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, limits);
        osObjectBuilder.Q(columnInfo.e, newObject.getLinkData());
        osObjectBuilder.Y((RealmObjectProxy)updateObject);
    }

    /**
     * Two proxies are equal only when all of these match: realm path (both null counts as a
     * match), Q(), version ID, table name and X() row key.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj != null && this.getClass() == obj.getClass()) {
            c4_2 aObject = (c4_2)obj;
            BaseRealm realm$realm = this.b.e;
            BaseRealm realm$realm0 = aObject.b.e;
            String path = realm$realm.B.c;
            String otherPath = realm$realm0.B.c;
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            // Different realm versions make otherwise identical rows unequal.
            if(realm$realm.Q() != realm$realm0.Q()) {
                return false;
            } else if(!realm$realm.D.getVersionID().equals(realm$realm0.D.getVersionID())) {
                return false;
            } else {
                String tableName = this.b.c.i().p();
                String otherTableName = aObject.b.c.i().p();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                return this.b.c.X() == aObject.b.c.X();
            }
        } else {
            return false;
        }
    }

    /**
     * Mixes the realm path, table name and row key with the usual 17/31 scheme; equal objects
     * agree on all three, so they hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = this.b.e.B.c;
        String tableName = this.b.c.i().p();
        long rowIndex = this.b.c.X();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit key into an int by XOR of its halves, e.g. key 0x100000002 gives 2 ^ 1
        // = 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object returns a fixed text instead of reading its row.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmContentLinkContainer = proxy[");
            stringBuilder.append("{LinkData:");
            // A null value prints as the word null, e.g. EmbeddedRealmContentLinkContainer =
            // proxy[{LinkData:null}].
            stringBuilder.append(this.getLinkData() != null?this.getLinkData():"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final void v() {
        // Runs its set-up only once; later calls keep the existing state.
        if(this.b == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.G.get();
            this.a = (a_2)realmObjectContext.c;
            this.b = new ProxyState<>(this);
            this.b.e = realmObjectContext.a;
            this.b.c = realmObjectContext.b;
            this.b.f = realmObjectContext.d;
            this.b.g = realmObjectContext.e;
        }
    }

    @Override
    public final ProxyState<?> z() {
        return this.b;
    }

    @Override
    public final String getLinkData() {
        // The e() call on the realm comes before the row read, for each get.
        this.b.e.e();
        return this.b.c.N(this.a.e);
    }

    @Override
    public final void setLinkData(String linkData) {
        // When proxyState.b is set, the value goes through the table at this row's key, and
        // nothing is written unless f is also set; otherwise e() is called on the realm and the
        // value is set on the row directly.
        ProxyState<EmbeddedRealmContentLinkContainer> proxyState = this.b;
        if(proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (linkData == null) {
                row.i().F(this.a.e, row.X());
            } else {
                row.i().G(this.a.e, row.X(), linkData);
            }
        } else {
            proxyState.e.e();
            if (linkData == null) {
                this.b.c.H(this.a.e);
            } else {
                this.b.c.g(this.a.e, linkData);
            }
        }
    }

    /**
     * Column info for this type: a single key, e, looked up by the name LinkData in the schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // A capacity of one matches the single LinkData column.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmContentLinkContainer");
            this.e = this.a("LinkData", "LinkData", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2)rawSrc;
            a_2 dst = (a_2)rawDst;
            dst.e = src.e;
        }
    }
}

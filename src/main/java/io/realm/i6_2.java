/*
 * Declares the Realm schema for the class stored as RealmStreamSession, resolves its two link
 * column keys, and gives managed access to its two embedded children. C copies an object into a
 * Realm through OsObjectBuilder and a new proxy. D and E insert one or many objects as raw rows,
 * and F and G do the same but also write null links explicitly. All of them share a
 * caller-supplied HashMap that maps each source object to its copy (in C) or to its row key as a
 * Long (in D to G); it skips objects already handled and rejects an embedded child reached from a
 * second parent. Managed instances take their Realm, row and column info from the thread-local
 * context in BaseRealm.G, so that context must be set before a proxy is constructed, as C does
 * around new i6_2().
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.playback.session2.RealmZenvoTorData;
import app.playback.session2.RealmPlaybackContext;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;

/**
 * Proxy for RealmPlaybackContext, stored under the schema class name "RealmStreamSession" with two
 * embedded-object links, zenvoTor and analyticsNavigationBreadCrumb. The static methods C, D, E,
 * F and G copy or insert unmanaged instances into a Realm.
 */
public final class i6_2 extends RealmPlaybackContext implements RealmObjectProxy {
    /**
     * Built once in the static initializer; holds the native schema description for
     * RealmStreamSession with its two link properties.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this proxy, taken from the thread-local context in v(); the getters and
     * setters pass c.e and c.f to the row.
     */
    public i6_2.a_2 c;
    /**
     * Per-instance proxy state: e is the owning Realm, c the row, and f and g the values v()
     * copies from the context. It stays null until v() fills it.
     */
    public ProxyState<RealmPlaybackContext> d;

    static {
        // Array order fixes the schema property order: index 0 is zenvoTor, index 1 is
        // analyticsNavigationBreadCrumb. No computed properties exist, so that array stays empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        // Each link is built from the OBJECT field type, false as the second argument to
        // Property.a, and a target class name, so each column points at a row of that embedded
        // class.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("zenvoTor", "", Property.a(realmFieldType, false),
                "EmbeddedRealmZenvoTor");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("analyticsNavigationBreadCrumb", "", Property.a(realmFieldType, false),
                "EmbeddedRealmAnalyticsNavigationBreadCrumb");
        // The Java class is RealmPlaybackContext but the schema name is RealmStreamSession; the
        // lookup in a_2 uses this same string.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmStreamSession", false);
        // Attaches both property arrays to the native schema object held in schemaInfo.t, after
        // which the object is published through e.
        OsObjectSchemaInfo.a(schemaInfo.t, persistedProperties, computedProperties);
        e = schemaInfo;
    }

    /**
     * Column keys read by name from the schema: e holds zenvoTor, f holds
     * analyticsNavigationBreadCrumb.
     */
    public static final class a_2 extends ColumnInfo {
        public long f;
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns read below.
            super(2, true);
            // Must be the same class name that the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmStreamSession");
            // a resolves the column key for the property name within that schema, so e and f end
            // up holding the two link column keys.
            this.e = a("zenvoTor", "zenvoTor", objectSchemaInfo);
            this.f = a("analyticsNavigationBreadCrumb", "analyticsNavigationBreadCrumb", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2, or the casts throw ClassCastException; dst then receives
            // both keys from src.
            i6_2.a_2 src = (i6_2.a_2) rawSrc;
            i6_2.a_2 dst = (i6_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * d must already be set when this body runs, since d.c() would otherwise throw
     * NullPointerException; v() fills d from BaseRealm.G, which is why C sets that context before
     * calling this constructor.
     */
    public i6_2() {
        this.d.c();
    }

    /**
     * Returns a managed copy of object in realm. It reuses a live proxy already in this Realm,
     * else reuses a copy already in cache, else creates a row, wraps it in a new proxy, records it
     * in cache, then fills each embedded link. Example: passing the same source object twice with
     * one cache returns the first copy the second time.
     */
    public static RealmPlaybackContext C(Realm realm, i6_2.a_2 columnInfo2, RealmPlaybackContext object, HashMap cache, Set flags) {
        // Only live, non-frozen proxies can be returned as they are; frozen ones and unmanaged
        // objects fall through to copying.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null) {
                BaseRealm baseRealm = proxy.z().e;
                // A mismatch in A between the source Realm and this Realm is reported as a
                // cross-thread copy, and nothing is written.
                if (baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A cache hit means this source was copied earlier in the same operation, so that copy is
        // reused instead of creating a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (RealmPlaybackContext) cachedProxy;
        }
        RealmPlaybackContext realmObjectCopy;
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            realmObjectCopy = (RealmPlaybackContext) cachedCopy;
        } else {
            Table table = realm.r0(RealmPlaybackContext.class);
            // The builder receives only the table and flags, so the row is created with no values;
            // the links are set below.
            UncheckedRow uncheckedRow = new OsObjectBuilder(table, flags).V();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // Places realm, the new row and this class's column info in the thread-local context
            // that the constructor's v() reads; it must run before new i6_2().
            objectContext.b(realm, uncheckedRow, realm.H.b(RealmPlaybackContext.class), false, Collections.emptyList());
            i6_2 newObject = new i6_2();
            realmObjectCopy = newObject;
            // Called after construction, once the new proxy has taken its state from the context.
            objectContext.a();
            // Recorded before the children are copied, so a later lookup of this parent in the
            // same cache returns this copy.
            cache.put(object, realmObjectCopy);
            RealmZenvoTorData zenvoTorObj = object.getZenvoTor();
            // A null child is handled by I, which clears column c.e whatever value it is given.
            if (zenvoTorObj == null) {
                newObject.I(null);
            } else {
                // Any cache entry for this child means an earlier parent already copied it, and an
                // embedded object may have only one parent.
                RealmZenvoTorData cacheliveRadio = (RealmZenvoTorData) cache.get(zenvoTorObj);
                if (cacheliveRadio != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheliveRadio.toString()");
                }
                // The child row is created through the parent's zenvoTor column, so it is born
                // attached to this row.
                long backlink_column_index = newObject.d.c.k(columnInfo2.e, RealmFieldType.OBJECT);
                // r turns the returned key into a row of the RealmZenvoTorData table, and
                // newProxyInstance wraps that row.
                EmbeddedRealmZenvoTorRealmProxy realmProxy = EmbeddedRealmZenvoTorRealmProxy.newProxyInstance(realm, realm.r0(RealmZenvoTorData.class).r(backlink_column_index));
                // Cached before EmbeddedRealmZenvoTorRealmProxy.updateEmbeddedObject runs, so a second reference to the same child inside that
                // call hits the check above.
                cache.put(zenvoTorObj, realmProxy);
                // Fills the new child proxy from zenvoTorObj, passing along the same cache and
                // flags.
                EmbeddedRealmZenvoTorRealmProxy.updateEmbeddedObject(realm, zenvoTorObj, realmProxy, cache, flags);
            }
            EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.getAnalyticsNavigationBreadCrumb();
            if (analyticsNavigationBreadCrumbObj == null) {
                newObject.H(null);
            } else {
                EmbeddedRealmAnalyticsNavigationBreadCrumb cacheanalyticsNavigationBreadCrumb = (EmbeddedRealmAnalyticsNavigationBreadCrumb) cache.get(analyticsNavigationBreadCrumbObj);
                if (cacheanalyticsNavigationBreadCrumb != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanalyticsNavigationBreadCrumb.toString()");
                }
                // Same pattern as zenvoTor, using column f and y2_2.
                long backlink_column_index2 = newObject.d.c.k(columnInfo2.f, RealmFieldType.OBJECT);
                y2_2 crumbProxy = y2_2.E(realm, realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).r(backlink_column_index2));
                cache.put(analyticsNavigationBreadCrumbObj, crumbProxy);
                // Unlike the zenvoTor path, y2_2.F receives realm, source, proxy and flags but no
                // cache.
                y2_2.F(realm, analyticsNavigationBreadCrumbObj, crumbProxy, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its row key. A live proxy already in this Realm's
     * file returns its own key instead, and nothing is cached for it. The new key is stored in
     * cache as a Long before the children are inserted. Null children are skipped, so those links
     * keep whatever createRow left.
     */
    public static long D(Realm realm, RealmPlaybackContext object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPlaybackContext.class);
        i6_2.a_2 columnInfo2 = (i6_2.a_2) realm.H.b(RealmPlaybackContext.class);
        // Creates an empty row; the schema has no primary key, so no existing row is searched for.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        RealmZenvoTorData zenvoTorObj = object.getZenvoTor();
        if (zenvoTorObj != null) {
            Long cacheliveRadio = (Long) cache.get(zenvoTorObj);
            // Values in this cache are row keys, so a non-null entry means the child was already
            // inserted under another parent.
            if (cacheliveRadio == null) {
                // Passes the parent table, its column key and the new row key, so the child row is
                // created under this parent's zenvoTor link.
                EmbeddedRealmZenvoTorRealmProxy.insert(realm, table, columnInfo2.e, rowIndex, zenvoTorObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadio, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.getAnalyticsNavigationBreadCrumb();
        if (analyticsNavigationBreadCrumbObj != null) {
            Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
            if (cacheanalyticsNavigationBreadCrumb == null) {
                y2_2.C(realm, table, columnInfo2.f, rowIndex, analyticsNavigationBreadCrumbObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of D. The table and column info are looked up once, then each element is handled
     * as D would, with the keys left in cache instead of returned.
     */
    public static void E(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.r0(RealmPlaybackContext.class);
        i6_2.a_2 columnInfo2 = (i6_2.a_2) realm.H.b(RealmPlaybackContext.class);
        while (iterator.hasNext()) {
            RealmPlaybackContext object = (RealmPlaybackContext) iterator.next();
            // Cached objects are skipped, so an object that appears twice in the iterator is
            // inserted only once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                        // A live proxy already in this Realm is recorded with its own row key, and
                        // continue skips the insertion.
                        cache.put(object, Long.valueOf(realmObjectProxy.z().c.X()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                RealmZenvoTorData zenvoTorObj = object.getZenvoTor();
                if (zenvoTorObj != null) {
                    Long cacheliveRadio = (Long) cache.get(zenvoTorObj);
                    if (cacheliveRadio == null) {
                        EmbeddedRealmZenvoTorRealmProxy.insert(realm, table, columnInfo2.e, rowIndex, zenvoTorObj, cache);
                    } else {
                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadio, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                }
                EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.getAnalyticsNavigationBreadCrumb();
                if (analyticsNavigationBreadCrumbObj != null) {
                    Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
                    if (cacheanalyticsNavigationBreadCrumb == null) {
                        y2_2.C(realm, table, columnInfo2.f, rowIndex, analyticsNavigationBreadCrumbObj, cache);
                    } else {
                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                }
            }
        }
    }

    /**
     * Like D, but a null link is written explicitly with nativeNullifyLink, and children go
     * through EmbeddedRealmZenvoTorRealmProxy.insertOrUpdate and y2_2.D instead of EmbeddedRealmZenvoTorRealmProxy.insert and y2_2.C.
     */
    public static long F(Realm realm, RealmPlaybackContext object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPlaybackContext.class);
        // Raw native table handle, which nativeNullifyLink needs.
        long tableNativePtr = table.t;
        i6_2.a_2 columnInfo2 = (i6_2.a_2) realm.H.b(RealmPlaybackContext.class);
        // A new row is created every time, even on this update path, because the schema has no
        // primary key to match an existing row against.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        RealmZenvoTorData zenvoTorObj = object.getZenvoTor();
        if (zenvoTorObj != null) {
            Long cacheliveRadio = (Long) cache.get(zenvoTorObj);
            if (cacheliveRadio == null) {
                EmbeddedRealmZenvoTorRealmProxy.insertOrUpdate(realm, table, columnInfo2.e, rowIndex, zenvoTorObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadio, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // Clears the link explicitly where D would leave it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo2.e, rowIndex);
        }
        EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.getAnalyticsNavigationBreadCrumb();
        if (analyticsNavigationBreadCrumbObj != null) {
            Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
            if (cacheanalyticsNavigationBreadCrumb == null) {
                y2_2.D(realm, table, columnInfo2.f, rowIndex, analyticsNavigationBreadCrumbObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo2.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of F. Like E, it skips cached objects and maps live proxies in this Realm to
     * their own keys, but it nulls absent links and uses the insertOrUpdate child paths.
     */
    public static void G(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.r0(RealmPlaybackContext.class);
        long tableNativePtr = table.t;
        i6_2.a_2 columnInfo2 = (i6_2.a_2) realm.H.b(RealmPlaybackContext.class);
        while (iterator.hasNext()) {
            RealmPlaybackContext object = (RealmPlaybackContext) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                        cache.put(object, Long.valueOf(realmObjectProxy.z().c.X()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                RealmZenvoTorData zenvoTorObj = object.getZenvoTor();
                if (zenvoTorObj != null) {
                    Long cacheliveRadio = (Long) cache.get(zenvoTorObj);
                    if (cacheliveRadio == null) {
                        EmbeddedRealmZenvoTorRealmProxy.insertOrUpdate(realm, table, columnInfo2.e, rowIndex, zenvoTorObj, cache);
                    } else {
                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadio, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                } else {
                    // Same explicit clearing as in F, for the zenvoTor column.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo2.e, rowIndex);
                }
                EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.getAnalyticsNavigationBreadCrumb();
                if (analyticsNavigationBreadCrumbObj != null) {
                    Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
                    if (cacheanalyticsNavigationBreadCrumb == null) {
                        y2_2.D(realm, table, columnInfo2.f, rowIndex, analyticsNavigationBreadCrumbObj, cache);
                    } else {
                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo2.f, rowIndex);
                }
            }
        }
    }

    /**
     * Clears the analyticsNavigationBreadCrumb link whatever value is passed. If state.b is set,
     * the clear happens only when f is set and g does not contain the field name; otherwise the
     * method returns without writing. If state.b is clear, baseRealm.e() runs first, as in the
     * getters, and then the link is cleared.
     */
    public final void H(EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb) {
        ProxyState<RealmPlaybackContext> state = this.d;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (state.f) {
                if (!state.g.contains("analyticsNavigationBreadCrumb")) {
                    // g holds field names, and a field it contains is left untouched.
                    this.d.c.A(c.f);
                    return;
                }
                return;
            }
            return;
        }
        baseRealm.e();
        this.d.c.A(c.f);
    }

    /**
     * Same rules as H, applied to column c.e and the name "zenvoTor".
     */
    public final void I(RealmZenvoTorData zenvoTor) {
        ProxyState<RealmPlaybackContext> state = this.d;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (state.f) {
                if (!state.g.contains("zenvoTor")) {
                    this.d.c.A(c.e);
                    return;
                }
                return;
            }
            return;
        }
        baseRealm.e();
        this.d.c.A(c.e);
    }

    @Override
    public final EmbeddedRealmAnalyticsNavigationBreadCrumb getAnalyticsNavigationBreadCrumb() {
        // e() is called on the Realm before each read of the row, here and in getZenvoTor.
        this.d.e.e();
        // G reports a null link on column c.f; otherwise L reads the linked key, and the Realm
        // builds a proxy for that EmbeddedRealmAnalyticsNavigationBreadCrumb row.
        if (this.d.c.G(c.f)) {
            return null;
        }
        ProxyState<RealmPlaybackContext> state = this.d;
        return (EmbeddedRealmAnalyticsNavigationBreadCrumb) state.e.G(EmbeddedRealmAnalyticsNavigationBreadCrumb.class, state.c.L(c.f), Collections.emptyList());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || i6_2.class != o.getClass()) {
            return false;
        }
        i6_2 aRealmStreamSession = (i6_2) o;
        BaseRealm baseRealm = this.d.e;
        BaseRealm otherRealm = aRealmStreamSession.d.e;
        String path = baseRealm.B.c;
        String otherPath = otherRealm.B.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // The same file at a different version or with a different Q() value compares unequal,
        // even for the same row.
        if (baseRealm.Q() != otherRealm.Q() || !baseRealm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
            return false;
        }
        String tableName = this.d.c.i().p();
        String otherTableName = aRealmStreamSession.d.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.d.c.X() == aRealmStreamSession.d.c.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int tableNameHash;
        ProxyState<RealmPlaybackContext> state = this.d;
        String realmPath = state.e.B.c;
        String tableName = state.c.i().p();
        long rowKey = this.d.c.X();
        int rowKeyHash = 0;
        int pathPart = ((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31;
        if (tableName == null) {
            tableNameHash = 0;
        } else {
            tableNameHash = tableName.hashCode();
        }
        int tablePart = (pathPart + tableNameHash) * 31;
        if (rowKey != 0) {
            // Folds the 64-bit key into an int the way Long.hashCode does; a key of 0 gives 0
            // either way.
            rowKeyHash = (int) (rowKey ^ (rowKey >>> 32));
        }
        return tablePart + rowKeyHash;
    }

    @Override
    public final String toString() {
        // When RealmObject.isValid returns false, this fixed text is returned without touching the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows only whether each child is present, as its class name or null, and never the
        // child's fields.
        return android.support.v4.media.a_2.m(new StringBuilder("RealmStreamSession = proxy[{zenvoTor:")
                .append(getZenvoTor() != null ? "EmbeddedRealmZenvoTor" : "null").append("},{analyticsNavigationBreadCrumb:"),
                getAnalyticsNavigationBreadCrumb() != null ? "EmbeddedRealmAnalyticsNavigationBreadCrumb" : "null", "}]");
    }

    @Override
    public final void v() {
        // Setup runs only once per instance; later calls keep the first state.
        if (this.d == null) {
            // Reads the context that C stores through objectContext.b: a is the Realm, b the row,
            // c the column info, and d and e become state.f and state.g.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            this.c = (i6_2.a_2) context.c;
            ProxyState state = new ProxyState<>(this);
            this.d = state;
            state.e = context.a;
            state.c = context.b;
            state.f = context.d;
            state.g = context.e;
        }
    }

    @Override
    public final RealmZenvoTorData getZenvoTor() {
        this.d.e.e();
        // Same null-link check as getAnalyticsNavigationBreadCrumb, on column this.c.e.
        if (this.d.c.G(this.c.e)) {
            return null;
        }
        ProxyState<RealmPlaybackContext> state = this.d;
        return (RealmZenvoTorData) state.e.G(RealmZenvoTorData.class, state.c.L(this.c.e), Collections.emptyList());
    }

    @Override
    public final ProxyState<?> z() {
        // Gives callers such as C to G the state that holds this proxy's Realm and row.
        return this.d;
    }
}

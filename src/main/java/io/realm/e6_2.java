/*
 * Maps RealmRalriNorHolder onto a row whose one column, "ralriNorLink", links to a single
 * EmbeddedRealmRalriNorContentLink row. copyOrUpdate builds an empty row, wraps it as a proxy and
 * then copies the link through EmbeddedRealmRalriNorContentLinkProxy. insert, insertList,
 * insertOrUpdate and insertOrUpdateList instead create rows directly with OsObject.createRow and
 * record the row keys in the cache. The copy and insert methods share one rule for the cache: if a
 * link object is already in it, another parent has taken it, and an IllegalArgumentException is
 * thrown. The getter and setter read and write the link column through proxyState, which v() fills
 * from the thread-local context in BaseRealm.G.
 */
package io.realm;

import app.playback.session2.RealmRalriNorHolder;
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
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink;

/**
 * Proxy for RealmRalriNorHolder. The schema, column info and toString use the name
 * "RealmRalriNorSession", not the Java class name.
 */
public final class e6_2 extends RealmRalriNorHolder implements RealmObjectProxy {
    /**
     * Both fields stay null until v() copies them from the thread-local context.
     */
    public RealmRalriNorSessionColumnInfo columnInfo;
    public ProxyState<RealmRalriNorHolder> proxyState;

    public static final class RealmRalriNorSessionColumnInfo extends ColumnInfo {
        public long ralriNorLinkColumnIndex;

        public RealmRalriNorSessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            // The index is looked up under the schema name "RealmRalriNorSession", which is the
            // name the static block registers, not the Java class name.
            this.ralriNorLinkColumnIndex = a("ralriNorLink", "ralriNorLink", schemaInfo.a("RealmRalriNorSession"));
        }

        /**
         * Copies the link column index from src to dst; both must be
         * RealmRalriNorSessionColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            RealmRalriNorSessionColumnInfo columnInfo = (RealmRalriNorSessionColumnInfo) src;
            RealmRalriNorSessionColumnInfo columnInfo2 = (RealmRalriNorSessionColumnInfo) dst;
            columnInfo2.ralriNorLinkColumnIndex = columnInfo.ralriNorLinkColumnIndex;
        }
    }

    public e6_2() {
        this.proxyState.c();
    }

    public static RealmRalriNorHolder copyOrUpdate(Realm realm, RealmRalriNorSessionColumnInfo columnInfo, RealmRalriNorHolder object, HashMap cache,
            Set flags) {
        // A non-frozen proxy is rejected when its realm's A differs from this realm's A. It is
        // returned unchanged when its B.c string equals this realm's. Anything else is copied.
        boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (alreadyInRealm) {
            RealmObjectProxy results = (RealmObjectProxy) object;
            if (results.z().e != null) {
                BaseRealm otherRealm = results.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }

        ThreadLocal threadLocal = BaseRealm.G;
        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source already in the cache returns its earlier copy, so the same holder reached twice
        // maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRalriNorHolder) cachedRealmObject;
        }
        RealmRalriNorHolder realmObject = null;
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmRalriNorHolder) realmObjectProxy;
        } else {
            RealmRalriNorHolder unmanagedSource = object;
            Set importFlags = flags;
            // No values are staged on the builder, so the row from V() gets its link column only
            // afterwards.
            OsObjectBuilder objectBuilder = new OsObjectBuilder(realm.r0(RealmRalriNorHolder.class), importFlags);
            UncheckedRow uncheckedRow = objectBuilder.V();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            // Unlike e4_2's fromRow, the context is set up inline here, with column info from
            // realm.H; the new proxy's v() reads this context.
            objectContext.b(realm, uncheckedRow, realm.H.b(RealmRalriNorHolder.class), false, Collections.emptyList());
            e6_2 realmObjectSource = new e6_2();

            realmObject = realmObjectSource;
            objectContext.a();
            // The copy is cached under the source before the link is handled, and this same cache
            // is then passed to update below.
            cache.put(unmanagedSource, realmObject);

            EmbeddedRealmRalriNorContentLink ralriNorLinkObj = unmanagedSource.getRalriNorLink();
            if (ralriNorLinkObj == null) {
                // A null source link is written through setRalriNorLink, which also applies that
                // method's b, f and g checks.
                realmObjectSource.setRalriNorLink(null);
            } else {
                // Finding the link object in the cache means it was copied for another parent, so
                // a second parent is refused.
                EmbeddedRealmRalriNorContentLink cachemixRadioLink = (EmbeddedRealmRalriNorContentLink) cache.get(ralriNorLinkObj);
                if (cachemixRadioLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "ralriNorLink" + ".toString()");
                }
                // The key that k(...) returns for the link column locates the linked row in the
                // link table. That row is then wrapped by EmbeddedRealmRalriNorContentLinkProxy and filled from the source.
                long linkedObjectKey = realmObjectSource.proxyState.c.k(columnInfo.ralriNorLinkColumnIndex, RealmFieldType.OBJECT);
                Table linkTable = realm.r0(EmbeddedRealmRalriNorContentLink.class);
                EmbeddedRealmRalriNorContentLinkProxy cacheRealmObject = EmbeddedRealmRalriNorContentLinkProxy.newInstanceFromRow(realm, linkTable.r(linkedObjectKey));
                // The link proxy is cached before update fills it, so for the rest of this copy
                // the source link maps to this row.
                cache.put(ralriNorLinkObj, cacheRealmObject);
                EmbeddedRealmRalriNorContentLinkProxy.update(realm, ralriNorLinkObj, cacheRealmObject, cache, flags);
            }
            // Returns the proxy for the new row, not the source object.
            return realmObject;
        }
    }

    public static long insert(Realm realm, RealmRalriNorHolder object, HashMap cache) {
        boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (alreadyInRealm) {
            RealmObjectProxy results = (RealmObjectProxy) object;
            // A managed proxy of this same realm, judged by the B.c string, is not copied; its
            // existing row key X() is returned.
            if (results.z().e != null && results.z().e.B.c.equals(realm.B.c)) {
                return results.z().c.X();
            }
        }
        Table table = realm.r0(RealmRalriNorHolder.class);
        RealmRalriNorSessionColumnInfo columnInfo = (RealmRalriNorSessionColumnInfo) realm.H.b(RealmRalriNorHolder.class);
        // The new row key is cached as a boxed Long, which is why the link check below reads cache
        // values as Long.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // A null link writes nothing to the link column here.
        EmbeddedRealmRalriNorContentLink ralriNorLinkObj = object.getRalriNorLink();
        if (ralriNorLinkObj != null) {
            Long cacheIndex = (Long) cache.get(ralriNorLinkObj);
            if (cacheIndex == null) {
                // The child insert receives the parent table, the link column index and the parent
                // row key, together with the shared cache.
                EmbeddedRealmRalriNorContentLinkProxy.insert(realm, table, columnInfo.ralriNorLinkColumnIndex, rowIndex, ralriNorLinkObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheIndex);
            }
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator it, HashMap cache) {
        // The table and column info are looked up once and reused for every object the iterator
        // yields.
        Table table = realm.r0(RealmRalriNorHolder.class);
        RealmRalriNorSessionColumnInfo columnInfo = (RealmRalriNorSessionColumnInfo) realm.H.b(RealmRalriNorHolder.class);
        while (it.hasNext()) {
            RealmRalriNorHolder object = (RealmRalriNorHolder) it.next();
            // Objects already in the cache are skipped, including duplicates that appeared earlier
            // in the same iterator, so each is written at most once.
            if (!cache.containsKey(object)) {
                boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
                if (alreadyInRealm) {
                    RealmObjectProxy results = (RealmObjectProxy) object;
                    // A managed proxy of this realm is only recorded with its existing row key and
                    // is never rewritten.
                    if (results.z().e != null && results.z().e.B.c.equals(realm.B.c)) {
                        cache.put(object, Long.valueOf(results.z().c.X()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // From here each object follows the same steps as insert.
                cache.put(object, rowIndex);

                EmbeddedRealmRalriNorContentLink ralriNorLinkObj = object.getRalriNorLink();
                if (ralriNorLinkObj != null) {
                    Long cacheIndex = (Long) cache.get(ralriNorLinkObj);
                    if (cacheIndex == null) {
                        EmbeddedRealmRalriNorContentLinkProxy.insert(realm, table, columnInfo.ralriNorLinkColumnIndex, rowIndex, ralriNorLinkObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cacheIndex);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but it writes the link through EmbeddedRealmRalriNorContentLinkProxy.insertOrUpdate and explicitly nullifies the
     * link column when the source has none.
     */
    public static long insertOrUpdate(Realm realm, RealmRalriNorHolder object, HashMap cache) {
        boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (alreadyInRealm) {
            RealmObjectProxy alreadyInRealmProxy = (RealmObjectProxy) object;
            if (alreadyInRealmProxy.z().e != null && alreadyInRealmProxy.z().e.B.c.equals(realm.B.c)) {
                return alreadyInRealmProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmRalriNorHolder.class);
        // The table's t value is kept for the native call that nullifies the link.
        long nativePtr = table.t;
        RealmRalriNorSessionColumnInfo columnInfo = (RealmRalriNorSessionColumnInfo) realm.H.b(RealmRalriNorHolder.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        EmbeddedRealmRalriNorContentLink ralriNorLinkObj = object.getRalriNorLink();
        if (ralriNorLinkObj != null) {
            Long cacheIndex = (Long) cache.get(ralriNorLinkObj);
            if (cacheIndex == null) {
                EmbeddedRealmRalriNorContentLinkProxy.insertOrUpdate(realm, table, columnInfo.ralriNorLinkColumnIndex, rowIndex, ralriNorLinkObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheIndex);
            }
        } else {
            // nativeNullifyLink receives the table's t value, the link column index and the new
            // row key.
            Table.nativeNullifyLink(nativePtr, columnInfo.ralriNorLinkColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.r0(RealmRalriNorHolder.class);
        // As in insertList, the table, its t value and the column info are fetched once for the
        // whole loop.
        long nativePtr = table.t;
        RealmRalriNorSessionColumnInfo columnInfo = (RealmRalriNorSessionColumnInfo) realm.H.b(RealmRalriNorHolder.class);
        while (it.hasNext()) {
            RealmRalriNorHolder object = (RealmRalriNorHolder) it.next();
            // Objects already cached are skipped, so a duplicate is written only once.
            if (!cache.containsKey(object)) {
                boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
                if (alreadyInRealm) {
                    RealmObjectProxy alreadyInRealmProxy = (RealmObjectProxy) object;
                    if (alreadyInRealmProxy.z().e != null && alreadyInRealmProxy.z().e.B.c.equals(realm.B.c)) {
                        cache.put(object, Long.valueOf(alreadyInRealmProxy.z().c.X()));
                        continue;
                    }
                }
                // Each remaining object is handled as in insertOrUpdate.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                EmbeddedRealmRalriNorContentLink ralriNorLinkObj = object.getRalriNorLink();
                if (ralriNorLinkObj != null) {
                    Long cacheIndex = (Long) cache.get(ralriNorLinkObj);
                    if (cacheIndex == null) {
                        EmbeddedRealmRalriNorContentLinkProxy.insertOrUpdate(realm, table, columnInfo.ralriNorLinkColumnIndex, rowIndex, ralriNorLinkObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cacheIndex);
                    }
                } else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.ralriNorLinkColumnIndex, rowIndex);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses the same five checks as e4_2: the B.c string, Q(), the version ID of D,
        // the table name and the row key X().
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        e6_2 other = (e6_2) o;

        String path = this.proxyState.e.B.c;
        String otherPath = other.proxyState.e.B.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }

        if (this.proxyState.e.Q() != other.proxyState.e.Q()) {
            return false;
        }

        if (!this.proxyState.e.D.getVersionID().equals(other.proxyState.e.D.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.i().p();
        String otherTableName = other.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (this.proxyState.c.X() != other.proxyState.c.X()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.e.B.c;
        String tableName = this.proxyState.c.i().p();
        long rowIndex = this.proxyState.c.X();

        // Combines the B.c string, the table name and the row key. For example, both strings null
        // and row key 0 give 527, then 16337, then 16337*31 = 506447.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final EmbeddedRealmRalriNorContentLink getRalriNorLink() {
        // e.e() runs before the link column is read.
        this.proxyState.e.e();
        // When G(...) is true for the link column, null is returned without touching the link
        // table. Otherwise the row from L(...) is loaded as EmbeddedRealmRalriNorContentLink.
        if (this.proxyState.c.G(this.columnInfo.ralriNorLinkColumnIndex)) {
            return null;
        }
        return (EmbeddedRealmRalriNorContentLink) this.proxyState.e.G(EmbeddedRealmRalriNorContentLink.class, this.proxyState.c.L(this.columnInfo.ralriNorLinkColumnIndex), Collections.emptyList());
    }

    // Clears the link when the argument is null; otherwise copies it into a new embedded link row.
    public final void setRalriNorLink(EmbeddedRealmRalriNorContentLink value) {
        ProxyState<RealmRalriNorHolder> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        // When b is set, nothing is written if f is false or if g lists "ralriNorLink".
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("ralriNorLink")) {
                return;
            }
            writeRalriNorLink(realm, value);
            return;
        }

        // Outside the b branch, e.e() runs before the write, as in getRalriNorLink.
        baseRealm.e();
        writeRalriNorLink(realm, value);
    }

    private void writeRalriNorLink(Realm realm, EmbeddedRealmRalriNorContentLink value) {
        // A null value clears the link column through A(...) and creates no link row.
        if (value == null) {
            this.proxyState.c.A(this.columnInfo.ralriNorLinkColumnIndex);
            return;
        }
        // k(...) returns the key of the link row for this column; that row is wrapped and then
        // filled from value.
        long linkedObjectKey = this.proxyState.c.k(this.columnInfo.ralriNorLinkColumnIndex, RealmFieldType.OBJECT);
        Table linkTable = realm.r0(EmbeddedRealmRalriNorContentLink.class);
        EmbeddedRealmRalriNorContentLinkProxy linkProxy = EmbeddedRealmRalriNorContentLinkProxy.newInstanceFromRow(realm, linkTable.r(linkedObjectKey));
        // A fresh HashMap and an empty flag set are passed, so nothing cached by an earlier copy
        // or insert affects this write.
        EmbeddedRealmRalriNorContentLinkProxy.update(realm, value, linkProxy, new HashMap(), Collections.emptySet());
    }

    @Override
    public final String toString() {
        // Only whether a link is present is printed, for example RealmRalriNorSession =
        // proxy[{ralriNorLink:EmbeddedRealmRalriNorContentLink}], or ralriNorLink:null when none
        // is set.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRalriNorSession");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("ralriNorLink");
        stringBuilder.append(":");
        stringBuilder.append(getRalriNorLink() != null ? "EmbeddedRealmRalriNorContentLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void v() {
        // An existing proxyState is never replaced by a later call.
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (RealmRalriNorSessionColumnInfo) context.c;
        this.proxyState = new ProxyState<RealmRalriNorHolder>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    /**
     * The copy and insert methods read a source object's realm and row through this accessor.
     */
    @Override
    public final ProxyState<?> z() {
        return this.proxyState;
    }

    static {
        // There is one persisted link property and no computed ones.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The link property is typed OBJECT, and its target schema name is passed as the last
        // argument.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("ralriNorLink", "", Property.a(RealmFieldType.OBJECT, false),
                "EmbeddedRealmRalriNorContentLink");
        // One link property pointing to "EmbeddedRealmRalriNorContentLink", which must match that
        // class's schema name.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmRalriNorSession", false);
        // The schema above is created with false as its third argument, whereas e4_2 passes true.
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static final OsObjectSchemaInfo schemaInfo;
}

/*
 * Backs RealmQueueTrack with a proxy that reads and clears columns of a table row, plus static
 * routines that write objects into a Realm. The static block declares the eight-column schema, a_2
 * maps column names to keys, and the accessors read those keys through h and the realm and row
 * through i, both filled by v(). C copies an object graph and returns the managed result; D and E
 * insert rows by uid, while F and G insert or overwrite them. They share a cache map keyed by
 * source object, so each object is written once and an embedded child already in the cache is
 * rejected.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;
import music.content_api.db.EmbeddedRealmTrackPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import app.playqueue.realm.RealmQueueTrack;
import app.queue.realm.RealmLane;

// Realm proxy of RealmQueueTrack.
public final class u5_2 extends RealmQueueTrack
        implements RealmObjectProxy {

    /**
     * Schema of the "RealmQueueTrack" table, built once when the class loads. The 8 given to the
     * builder equals the number of properties added in the static block, and a_2 passes the same 8
     * to its super constructor, so adding or removing a property means changing both counts.
     */
    public static final OsObjectSchemaInfo j;
    /**
     * Column keys for this proxy, taken from field c of the thread context in v() and cast to a_2.
     * Every getter and every clearing method reads its column key from here, so a wrong cast or a
     * stale key sends reads to the wrong column.
     */
    public u5_2.a_2 h;
    /**
     * Binding of this proxy to its realm and row. It stays null until v() runs, and v() returns at
     * once when it is already set, so the first binding is kept for the life of the proxy.
     */
    public ProxyState<RealmQueueTrack> i;

    static {
        // Properties are added in the same order that a_2 resolves them: uid, trackPreview,
        // displayIndex, laneType, previousLaneType, analyticsNavigationBreadCrumb, album,
        // originIndex. The uid column is the one every insert and copy routine searches to find an
        // existing row, so it acts as the table's key.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmQueueTrack", false, 8);
        builder.b("uid", RealmFieldType.STRING, true, false);
        // Link properties go through a with the target type name, while the three scalar columns
        // go through b with two boolean flags: uid passes true then false, and both integer
        // columns pass false then true.
        builder.a("trackPreview", RealmFieldType.OBJECT, "EmbeddedRealmTrackPreview");
        builder.b("displayIndex", RealmFieldType.INTEGER, false, true);
        builder.a("laneType", RealmFieldType.OBJECT, "EmbeddedRealmLaneType");
        builder.a("previousLaneType", RealmFieldType.OBJECT, "EmbeddedRealmLaneType");
        builder.a("analyticsNavigationBreadCrumb", RealmFieldType.OBJECT, "EmbeddedRealmAnalyticsNavigationBreadCrumb");
        builder.a("album", RealmFieldType.OBJECT, "EmbeddedRealmAlbumContentLink");
        builder.b("originIndex", RealmFieldType.INTEGER, false, true);
        // Only after all eight properties are added is d() called, and its result becomes the
        // shared schema in j.
        j = builder.d();
    }

    /**
     * Holds one column key per property: e uid, f trackPreview, g displayIndex, h laneType, i
     * previousLaneType, j analyticsNavigationBreadCrumb, k album, l originIndex. The insert
     * routines use e as the key column they search and the others as the targets of each write.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        /**
         * Each key is looked up by name in the "RealmQueueTrack" entry of the schema, with the
         * same name passed twice, so the Java field name and the stored column name are assumed
         * equal.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmQueueTrack");
            this.e = a("uid", "uid", objectSchemaInfo);
            this.f = a("trackPreview", "trackPreview", objectSchemaInfo);
            this.g = a("displayIndex", "displayIndex", objectSchemaInfo);
            this.h = a("laneType", "laneType", objectSchemaInfo);
            this.i = a("previousLaneType", "previousLaneType", objectSchemaInfo);
            this.j = a("analyticsNavigationBreadCrumb", "analyticsNavigationBreadCrumb", objectSchemaInfo);
            this.k = a("album", "album", objectSchemaInfo);
            this.l = a("originIndex", "originIndex", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from the source info into the destination. Both arguments are cast
         * to a_2, so passing info for another table throws ClassCastException; a new column must
         * be added here as well or the destination keeps its old key.
         */
        @Override
        public final void b(ColumnInfo sourceInfo, ColumnInfo destInfo) {
            final u5_2.a_2 src = (u5_2.a_2) sourceInfo;
            final u5_2.a_2 dst = (u5_2.a_2) destInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    public u5_2() {
        i.c();
    }

    /**
     * Binds the proxy on first use and does nothing on later calls, because the null check on i
     * comes first.
     */
    @Override
    public final void v() {
        if (i != null) {
            return;
        }
        // The thread-local context in BaseRealm.G supplies the values copied here; C calls b on
        // that same context just before it constructs each proxy and calls a afterwards.
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.G.get();
        this.h = (u5_2.a_2) threadContext.c;

        // Four context fields are copied into the new state: a becomes e (the realm that every
        // getter uses), b becomes c (the row every getter reads), and d and e become f and g,
        // which the clearing methods test.
        i = new ProxyState<RealmQueueTrack>(this);
        i.e = threadContext.a;
        i.c = threadContext.b;
        i.f = threadContext.d;
        i.g = threadContext.e;
    }

    /**
     * Exposes the binding; the static routines read z().e as the object's realm and z().c as its
     * row when deciding whether an object already lives in the target realm.
     */
    @Override
    public final ProxyState<?> z() {
        return i;
    }

    /**
     * Returns the uid string at column h.e of the bound row, after calling e() on the bound realm,
     * which every getter here does before touching the row.
     */
    @Override
    public final String i() {
        i.e.e();
        return i.c.N(h.e);
    }

    // Only clears the link; the passed value is not written.
    public final void K(EmbeddedRealmTrackPreview value) {
        // With b false, e() runs on the realm and the trackPreview link at h.f is cleared. With b
        // true, the clear happens only when f is true and g does not contain "trackPreview"; in
        // every other case the method returns with the row unchanged.
        ProxyState<RealmQueueTrack> proxyState = this.i;
        BaseRealm realm = proxyState.e;
        // The cast throws ClassCastException when the bound realm is not a Realm, before any
        // column is touched.
        Realm realm1 = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("trackPreview"))
                    return;
            } else
                return;
            // Reached only with b and f both true and "trackPreview" absent from g.
            proxyState.c.A(h.f);
        } else {
            realm.e();
            proxyState.c.A(h.f);
        }
    }

    /**
     * Returns null when the row's G check on column h.f is true; otherwise the realm builds an
     * EmbeddedRealmTrackPreview from the row's L value for that column, passing an empty list of
     * names.
     */
    @Override
    public final EmbeddedRealmTrackPreview c() {
        i.e.e();
        if (i.c.G(h.f))
            return null;
        ProxyState<RealmQueueTrack> proxyState1 = i;
        return proxyState1.e.G(EmbeddedRealmTrackPreview.class, proxyState1.c.L(h.f), Collections.<String>emptyList());
    }

    /**
     * Returns null when the row's z check on column h.g is true, so a null stored displayIndex
     * reads back as null rather than 0.
     */
    @Override
    public final Integer h() {
        i.e.e();
        if (i.c.z(h.g))
            return null;
        // The stored long is narrowed to int, so out-of-range values wrap: 4294967301 (2^32 + 5)
        // reads back as 5.
        return (int) i.c.s(h.g);
    }

    // Only clears the link; the passed value is not written.
    public final void I(RealmLane value) {
        // Same branching as K, for the laneType column h.h and the name "laneType": cleared at
        // once when b is false, cleared with b true only if f is true and g lacks the name,
        // otherwise left unchanged.
        ProxyState<RealmQueueTrack> proxyState = this.i;
        BaseRealm realm = proxyState.e;
        Realm realm1 = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("laneType"))
                    return;
            } else
                return;
            proxyState.c.A(h.h);
        } else {
            // e() on the realm comes before the clear only on this branch, as in the other
            // clearing methods.
            realm.e();
            proxyState.c.A(h.h);
        }
    }

    /**
     * Reads the laneType link at column h.h: null when the row's G check is true, otherwise a
     * RealmLane resolved through the realm with an empty name list.
     */
    @Override
    public final RealmLane a() {
        i.e.e();
        if (i.c.G(h.h))
            return null;
        ProxyState<RealmQueueTrack> proxyState1 = i;
        return proxyState1.e.G(RealmLane.class, proxyState1.c.L(h.h), Collections.<String>emptyList());
    }

    // Only clears the link; the passed value is not written.
    public final void J(RealmLane value) {
        // Same branching as K, for column h.i and the name "previousLaneType", so the three lane
        // and preview clears behave alike when g names one of them.
        ProxyState<RealmQueueTrack> proxyState = this.i;
        BaseRealm realm = proxyState.e;
        Realm realm1 = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("previousLaneType"))
                    return;
            } else
                return;
            proxyState.c.A(h.i);
        } else {
            realm.e();
            proxyState.c.A(h.i);
        }
    }

    /**
     * Reads previousLaneType from column h.i with the same null check and realm lookup used by
     * a(), so both lane getters return RealmLane objects from separate columns.
     */
    @Override
    public final RealmLane d() {
        i.e.e();
        if (i.c.G(h.i))
            return null;
        ProxyState<RealmQueueTrack> proxyState1 = i;
        return proxyState1.e.G(RealmLane.class, proxyState1.c.L(h.i), Collections.<String>emptyList());
    }

    // Only clears the link; the passed value is not written.
    public final void H(EmbeddedRealmAnalyticsNavigationBreadCrumb value) {
        // Same branching as K, for column h.j and the name "analyticsNavigationBreadCrumb".
        ProxyState<RealmQueueTrack> proxyState = this.i;
        BaseRealm realm = proxyState.e;
        Realm realm1 = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("analyticsNavigationBreadCrumb"))
                    return;
            } else
                return;
            proxyState.c.A(h.j);
        } else {
            realm.e();
            proxyState.c.A(h.j);
        }
    }

    /**
     * Reads the breadcrumb link at h.j, returning null when the row's G check is true and
     * otherwise an EmbeddedRealmAnalyticsNavigationBreadCrumb resolved through the realm.
     */
    @Override
    public final EmbeddedRealmAnalyticsNavigationBreadCrumb b() {
        i.e.e();
        if (i.c.G(h.j))
            return null;
        ProxyState<RealmQueueTrack> proxyState1 = i;
        return proxyState1.e.G(EmbeddedRealmAnalyticsNavigationBreadCrumb.class, proxyState1.c.L(h.j), Collections.<String>emptyList());
    }

    /**
     * Reads the album link at h.k in the same way as the other link getters. C clears this column
     * inline rather than through a method of this class.
     */
    @Override
    public final EmbeddedRealmAlbumContentLink realmGet$album() {
        i.e.e();
        if (i.c.G(h.k))
            return null;
        ProxyState<RealmQueueTrack> proxyState1 = i;
        return proxyState1.e.G(EmbeddedRealmAlbumContentLink.class, proxyState1.c.L(h.k), Collections.<String>emptyList());
    }

    /**
     * Returns originIndex from column h.l with the same null check and int narrowing as h().
     */
    @Override
    public final Integer f() {
        i.e.e();
        if (i.c.z(h.l))
            return null;
        return (int) i.c.s(h.l);
    }

    /**
     * Every getter is called through this method, so it needs a valid object; an invalid one gets
     * the fixed text "Invalid object" without any row access. Links print only a type name or
     * "null". For uid "a1", no links, displayIndex 3 and null originIndex the result is
     * RealmQueueTrack =
     * proxy[{uid:a1},{trackPreview:null},{displayIndex:3},{laneType:null},{previousLaneType:null},{analyticsNavigationBreadCrumb:null},{album:null},{originIndex:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this))
            return "Invalid object";
        final StringBuilder builder = new StringBuilder("RealmQueueTrack = proxy[");
        builder.append("{uid:");
        // i() is called twice here, once for the null test and once for the value; a null uid
        // prints as the text "null".
        builder.append(i() != null ? i() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{trackPreview:");
        builder.append(c() != null ? "EmbeddedRealmTrackPreview" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{displayIndex:");
        // A null Integer is appended as the text "null" by StringBuilder, so no null check is
        // needed for the integer columns.
        builder.append(h());
        builder.append("}");
        builder.append(",");
        builder.append("{laneType:");
        builder.append(a() != null ? "EmbeddedRealmLaneType" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{previousLaneType:");
        builder.append(d() != null ? "EmbeddedRealmLaneType" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{analyticsNavigationBreadCrumb:");
        builder.append(b() != null ? "EmbeddedRealmAnalyticsNavigationBreadCrumb" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{album:");
        builder.append(realmGet$album() != null ? "EmbeddedRealmAlbumContentLink" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{originIndex:");
        builder.append(f());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Mixes the realm's B.c string, the table name and the row's X() value, all three of which
     * equals() also compares, so equal proxies get equal hashes. With both strings null and X()
     * equal to 5: 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        final String realmName = i.e.B.c;
        final String tableName = i.c.i().p();
        final long rowIndex = i.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row value is folded by XOR of its high half into its low half before the int
        // cast, so rows that differ only above bit 31 still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have exactly this class, the same B.c string, the same
     * Q() result, equal version ids from D, the same table name and the same X() value on their
     * rows; a subclass instance never compares equal because getClass() is compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || u5_2.class != o.getClass()) return false;

        final u5_2 otherObj = (u5_2) o;
        final BaseRealm realm = i.e;
        final BaseRealm otherRealm = otherObj.i.e;
        final String path = realm.B.c;
        final String otherPath = otherRealm.B.c;
        // The path strings are compared null-safely: two nulls count as equal, one null and one
        // non-null as different.
        if (path == null ? otherPath != null : !path.equals(otherPath))
            return false;
        if (realm.Q() != otherRealm.Q())
            return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID()))
            return false;

        final String tableName = i.c.i().p();
        final String otherTableName = otherObj.i.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        return i.c.X() == otherObj.i.c.X();
    }

    // Copies an object into the realm; with update set, an existing row with the same uid is overwritten.
    public static RealmQueueTrack C(Realm realm, u5_2.a_2 columnInfo, RealmQueueTrack object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy whose realm has a different A than the target throws; one whose realm
        // has the same B.c is returned unchanged with nothing written. A frozen proxy, or one with
        // matching A but another B.c, goes on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null) {
                final BaseRealm otherRealm = proxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        // The thread context is fetched once here and reused when binding a proxy to an existing
        // row in the update search.
        final ThreadLocal objectContextHolder = BaseRealm.G;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object seen before in this copy returns its earlier result, so an object
        // reachable twice in a graph maps to a single copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmQueueTrack) cachedRealmObject;
        }

        RealmQueueTrack result;
        u5_2 existingObject;
        boolean canUpdate = update;
        if (canUpdate) {
            // Only with update set is the table searched by uid: a null uid goes through
            // nativeFindFirstNull, any other through table.g. A result of -1 turns canUpdate off,
            // so a missing row is created through the insert branch instead.
            final Table table = realm.r0(RealmQueueTrack.class);
            final long pkColumnIndex = columnInfo.e;
            final String value = object.i();
            final long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.t, pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // b is called on the context with the found row before the proxy is
                    // constructed, and a runs in the finally block even when construction throws,
                    // so the context is reset on both paths.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    existingObject = new u5_2();
                    // The source is cached before its embedded children are written, so a later
                    // lookup of the same source inside this copy returns this proxy.
                    cache.put(object, existingObject);
                } finally {
                    objectContext.a();
                }
                result = existingObject;
            } else {
                canUpdate = false;
                existingObject = null;
                result = null;
            }
        } else {
            existingObject = null;
            result = null;
        }

        // Overwrite branch: uid is written first, then each link is either cleared with H when the
        // source has none or rebuilt as an embedded object, and the two integers go through m; b0
        // runs only after all eight columns are handled.
        if (canUpdate) {
            Table table = realm.r0(RealmQueueTrack.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.Q(columnInfo.e, object.i());

            final EmbeddedRealmTrackPreview trackPreviewObj = object.c();
            if (trackPreviewObj == null) {
                builder.H(columnInfo.f);
            } else {
                // An embedded child already in the cache already has a parent, so reaching it a
                // second time throws instead of giving it two parents.
                if ((EmbeddedRealmTrackPreview) cache.get(trackPreviewObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + "cachetrackPreview.toString()");
                }
                // k is called on the existing row with the column and OBJECT type, and its long
                // result selects the row of the child table handed to the child's proxy factory.
                final long colKey = existingObject.i.c.k(columnInfo.f, RealmFieldType.OBJECT);
                k3_2 embeddedRealmObject = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(colKey));
                // The child is cached before its own fields are filled, so the duplicate check
                // above also catches the same child met again deeper in the graph.
                cache.put(trackPreviewObj, embeddedRealmObject);
                k3_2.G(realm, trackPreviewObj, embeddedRealmObject, cache, flags);
            }

            // The Integer goes to m as is, so a null displayIndex is passed through rather than
            // turned into 0.
            builder.m(columnInfo.g, object.h());

            final RealmLane laneTypeObj = object.a();
            if (laneTypeObj == null) {
                builder.H(columnInfo.h);
            } else {
                if ((RealmLane) cache.get(laneTypeObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + "cachelaneType.toString()");
                }
                final long colKey = existingObject.i.c.k(columnInfo.h, RealmFieldType.OBJECT);
                // Both lane columns build RealmLane children through w5_2, with laneType at column
                // h and previousLaneType at column i.
                w5_2 embeddedRealmObject = w5_2.F(realm, realm.r0(RealmLane.class).r(colKey));
                cache.put(laneTypeObj, embeddedRealmObject);
                w5_2.G(realm, laneTypeObj, embeddedRealmObject, flags);
            }

            final RealmLane previousLaneTypeObj = object.d();
            if (previousLaneTypeObj == null) {
                builder.H(columnInfo.i);
            } else {
                if ((RealmLane) cache.get(previousLaneTypeObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + "cachepreviousLaneType.toString()");
                }
                final long colKey = existingObject.i.c.k(columnInfo.i, RealmFieldType.OBJECT);
                w5_2 embeddedRealmObject = w5_2.F(realm, realm.r0(RealmLane.class).r(colKey));
                cache.put(previousLaneTypeObj, embeddedRealmObject);
                w5_2.G(realm, previousLaneTypeObj, embeddedRealmObject, flags);
            }

            final EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
            if (analyticsNavigationBreadCrumbObj == null) {
                builder.H(columnInfo.j);
            } else {
                if ((EmbeddedRealmAnalyticsNavigationBreadCrumb) cache.get(analyticsNavigationBreadCrumbObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + "cacheanalyticsNavigationBreadCrumb.toString()");
                }
                final long colKey = existingObject.i.c.k(columnInfo.j, RealmFieldType.OBJECT);
                y2_2 embeddedRealmObject = y2_2.E(realm, realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).r(colKey));
                cache.put(analyticsNavigationBreadCrumbObj, embeddedRealmObject);
                y2_2.F(realm, analyticsNavigationBreadCrumbObj, embeddedRealmObject, flags);
            }

            final EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
            if (albumObj == null) {
                builder.H(columnInfo.k);
            } else {
                if ((EmbeddedRealmAlbumContentLink) cache.get(albumObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " + "cachealbum.toString()");
                }
                final long colKey = existingObject.i.c.k(columnInfo.k, RealmFieldType.OBJECT);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy embeddedRealmObject = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumContentLink.class).r(colKey));
                cache.put(albumObj, embeddedRealmObject);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, albumObj, embeddedRealmObject, cache, flags);
            }

            // originIndex is the last column written before b0.
            builder.m(columnInfo.l, object.f());
            builder.b0();
        } else {
            // Create branch, reached without update or when the uid search found nothing; the
            // cache is checked again before a row is made.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (RealmQueueTrack) cachedCopy;
            } else {
                // Only the three scalar columns uid, displayIndex and originIndex go through the
                // builder; V returns the new row, and the links are written afterwards because
                // each embedded child is placed through k on the new proxy's row.
                Table table = realm.r0(RealmQueueTrack.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.Q(columnInfo.e, object.i());
                builder.m(columnInfo.g, object.h());
                builder.m(columnInfo.l, object.f());
                UncheckedRow row = builder.V();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // Column info for binding comes from realm.H.b rather than the columnInfo
                // argument.
                newObjectContext.b(realm, row, realm.H.b(RealmQueueTrack.class), false, Collections.emptyList());
                u5_2 realmObjectCopy = new u5_2();
                result = realmObjectCopy;
                newObjectContext.a();
                // Caching the new proxy before its links are written lets a repeated reference to
                // this source inside its own children resolve to the same copy.
                cache.put(object, result);

                final EmbeddedRealmTrackPreview trackPreviewObj = object.c();
                if (trackPreviewObj == null) {
                    // K ignores its argument and only clears, so a null trackPreview leaves the
                    // link column empty.
                    realmObjectCopy.K(null);
                } else {
                    if ((EmbeddedRealmTrackPreview) cache.get(trackPreviewObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cachetrackPreview.toString()");
                    }
                    final long colKey = realmObjectCopy.i.c.k(columnInfo.f, RealmFieldType.OBJECT);
                    k3_2 embeddedRealmObject = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(colKey));
                    cache.put(trackPreviewObj, embeddedRealmObject);
                    k3_2.G(realm, trackPreviewObj, embeddedRealmObject, cache, flags);
                }

                final RealmLane laneTypeObj = object.a();
                if (laneTypeObj == null) {
                    // I(null) clears the laneType column of the new row in the same way.
                    realmObjectCopy.I(null);
                } else {
                    if ((RealmLane) cache.get(laneTypeObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cachelaneType.toString()");
                    }
                    final long colKey = realmObjectCopy.i.c.k(columnInfo.h, RealmFieldType.OBJECT);
                    w5_2 embeddedRealmObject = w5_2.F(realm, realm.r0(RealmLane.class).r(colKey));
                    cache.put(laneTypeObj, embeddedRealmObject);
                    w5_2.G(realm, laneTypeObj, embeddedRealmObject, flags);
                }

                final RealmLane previousLaneTypeObj = object.d();
                if (previousLaneTypeObj == null) {
                    // J(null) clears the previousLaneType column.
                    realmObjectCopy.J(null);
                } else {
                    if ((RealmLane) cache.get(previousLaneTypeObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cachepreviousLaneType.toString()");
                    }
                    final long colKey = realmObjectCopy.i.c.k(columnInfo.i, RealmFieldType.OBJECT);
                    w5_2 embeddedRealmObject = w5_2.F(realm, realm.r0(RealmLane.class).r(colKey));
                    cache.put(previousLaneTypeObj, embeddedRealmObject);
                    w5_2.G(realm, previousLaneTypeObj, embeddedRealmObject, flags);
                }

                final EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
                if (analyticsNavigationBreadCrumbObj == null) {
                    // H(null) clears the breadcrumb column.
                    realmObjectCopy.H(null);
                } else {
                    if ((EmbeddedRealmAnalyticsNavigationBreadCrumb) cache.get(analyticsNavigationBreadCrumbObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cacheanalyticsNavigationBreadCrumb.toString()");
                    }
                    final long colKey = realmObjectCopy.i.c.k(columnInfo.j, RealmFieldType.OBJECT);
                    y2_2 embeddedRealmObject = y2_2.E(realm, realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).r(colKey));
                    cache.put(analyticsNavigationBreadCrumbObj, embeddedRealmObject);
                    y2_2.F(realm, analyticsNavigationBreadCrumbObj, embeddedRealmObject, flags);
                }

                final EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
                if (albumObj == null) {
                    // Clears the album link of the new copy.
                    ProxyState<RealmQueueTrack> proxyState = realmObjectCopy.i;
                    BaseRealm copyRealm = proxyState.e;
                    Realm typedRealm = (Realm) copyRealm;
                    // Follows the same rule as K: with b true the album column is cleared only
                    // when f is true and g lacks "album"; with b false, e() runs on the realm
                    // first and the column is then cleared.
                    if (proxyState.b) {
                        if (proxyState.f && !proxyState.g.contains("album")) {
                            realmObjectCopy.i.c.A(realmObjectCopy.h.k);
                        }
                    } else {
                        copyRealm.e();
                        realmObjectCopy.i.c.A(realmObjectCopy.h.k);
                    }
                } else {
                    if ((EmbeddedRealmAlbumContentLink) cache.get(albumObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cachealbum.toString()");
                    }
                    final long colKey = realmObjectCopy.i.c.k(columnInfo.k, RealmFieldType.OBJECT);
                    music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy embeddedRealmObject = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumContentLink.class).r(colKey));
                    cache.put(albumObj, embeddedRealmObject);
                    music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, albumObj, embeddedRealmObject, cache, flags);
                }
            }
        }
        // Holds the proxy bound to an existing row, a cached copy, or a newly created proxy; the
        // early returns at the top cover the same-realm and cached cases.
        return result;
    }

    // Inserts a new row; a uid that is already present is rejected.
    public static long D(Realm realm, RealmQueueTrack object, HashMap cache) {
        // An object that is already a non-frozen proxy of a realm with the same B.c returns its
        // current row value without any write and without a cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).z().e != null
                && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        final Table table = realm.r0(RealmQueueTrack.class);
        final long tableNativePtr = table.t;
        // Column keys come from the realm's own info for RealmQueueTrack, not from a passed-in
        // argument.
        final u5_2.a_2 columnInfo = (u5_2.a_2) realm.H.b(RealmQueueTrack.class);
        long pkColumnIndex = columnInfo.e;
        String value = object.i();
        // The uid column is searched for the value, with nativeFindFirstNull used for a null uid;
        // a result of -1 means no row holds it.
        long rowIndex = (value == null)
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        // On a miss the row is created carrying the uid. On a hit Table.I is called with the uid
        // and the method ends by throwing, so no column of the existing row is changed.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.I(value);
            throw null;
        }
        // The cache here maps a source object to its row value as a Long, and the child checks
        // below cast cache values to Long.
        cache.put(object, rowIndex);

        EmbeddedRealmTrackPreview trackPreviewObj = object.c();
        // Null links and null integers are simply not written on this insert path, unlike F, which
        // clears them on a reused row.
        if (trackPreviewObj != null) {
            Long cachetrackPreview = (Long) cache.get(trackPreviewObj);
            if (cachetrackPreview == null) {
                // The child insert gets the parent table, the column key and the parent row, so
                // the child row is attached to this row.
                k3_2.D(realm, table, columnInfo.f, rowIndex, trackPreviewObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachetrackPreview,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        }

        Number displayIndexObj = object.h();
        if (displayIndexObj != null) {
            // The Integer is widened to long before the write, so no value is lost; displayIndex 7
            // is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, displayIndexObj.longValue(), false);
        }

        RealmLane laneTypeObj = object.a();
        if (laneTypeObj != null) {
            Long cachelaneType = (Long) cache.get(laneTypeObj);
            if (cachelaneType == null) {
                w5_2.D(realm, table, columnInfo.h, rowIndex, laneTypeObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachelaneType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        }

        RealmLane previousLaneTypeObj = object.d();
        if (previousLaneTypeObj != null) {
            Long cachepreviousLaneType = (Long) cache.get(previousLaneTypeObj);
            if (cachepreviousLaneType == null) {
                w5_2.D(realm, table, columnInfo.i, rowIndex, previousLaneTypeObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachepreviousLaneType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        }

        EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
        if (analyticsNavigationBreadCrumbObj != null) {
            Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
            if (cacheanalyticsNavigationBreadCrumb == null) {
                y2_2.C(realm, table, columnInfo.j, rowIndex, analyticsNavigationBreadCrumbObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        }

        // album children go through the named album proxy, where the other links go through k3_2,
        // w5_2 and y2_2.
        EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cachealbum = (Long) cache.get(albumObj);
            if (cachealbum == null) {
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table, columnInfo.k, rowIndex, albumObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachealbum,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        }

        Number originIndexObj = object.f();
        if (originIndexObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, originIndexObj.longValue(), false);
        }
        // The returned value is the newly created row, the one just stored in the cache.
        return rowIndex;
    }

    // Inserts every object of the iterator that is not in the cache yet.
    public static void E(Realm realm, Iterator objectIterator, HashMap cache) {
        // Table, native pointer and column keys are fetched once and shared by every object in the
        // iteration.
        Table table = realm.r0(RealmQueueTrack.class);
        final long tableNativePtr = table.t;
        u5_2.a_2 columnInfo = (u5_2.a_2) realm.H.b(RealmQueueTrack.class);
        long pkColumnIndex = columnInfo.e;
        RealmQueueTrack object = null;
        while (objectIterator.hasNext()) {
            object = (RealmQueueTrack) objectIterator.next();
            // Objects already in the cache, from an earlier entry in this iterator or an earlier
            // call sharing the map, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).z().e != null
                        && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
                    // A same-realm, non-frozen proxy is only recorded with its existing row value;
                    // none of its columns are written.
                    cache.put(object, ((RealmObjectProxy)object).z().c.X());
                } else {
                    String value = object.i();
                    long rowIndex = (value == null)
                            ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                            : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    // A uid that already has a row ends the loop by throwing after Table.I is
                    // called; rows written for earlier objects in the iterator are not undone by
                    // this method.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                    } else {
                        Table.I(value);
                        throw null;
                    }
                    cache.put(object, rowIndex);
                    // Each embedded child is checked against the cache before it is inserted, so
                    // two parents in one batch cannot share a child.
                    EmbeddedRealmTrackPreview trackPreviewObj = object.c();
                    if (trackPreviewObj != null) {
                        Long cachetrackPreview = (Long) cache.get(trackPreviewObj);
                        if (cachetrackPreview == null) {
                            k3_2.D(realm, table, columnInfo.f, rowIndex, trackPreviewObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachetrackPreview,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    }
                    // A null displayIndex is skipped, leaving the new row's column as created.
                    Number displayIndexObj = object.h();
                    if (displayIndexObj != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, displayIndexObj.longValue(), false);
                    }

                    RealmLane laneTypeObj = object.a();
                    if (laneTypeObj != null) {
                        Long cachelaneType = (Long) cache.get(laneTypeObj);
                        if (cachelaneType == null) {
                            w5_2.D(realm, table, columnInfo.h, rowIndex, laneTypeObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachelaneType,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    }
                    RealmLane previousLaneTypeObj = object.d();
                    if (previousLaneTypeObj != null) {
                        Long cachepreviousLaneType = (Long) cache.get(previousLaneTypeObj);
                        if (cachepreviousLaneType == null) {
                            w5_2.D(realm, table, columnInfo.i, rowIndex, previousLaneTypeObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachepreviousLaneType,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    }
                    EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
                    if (analyticsNavigationBreadCrumbObj != null) {
                        Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
                        if (cacheanalyticsNavigationBreadCrumb == null) {
                            y2_2.C(realm, table, columnInfo.j, rowIndex, analyticsNavigationBreadCrumbObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    }
                    EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
                    if (albumObj != null) {
                        Long cachealbum = (Long) cache.get(albumObj);
                        if (cachealbum == null) {
                            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table, columnInfo.k, rowIndex, albumObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachealbum,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    }
                    // originIndex is written last, the same way as displayIndex.
                    Number originIndexObj = object.f();
                    if (originIndexObj != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, originIndexObj.longValue(), false);
                    }
                }
            }
        }
    }

    // Inserts a row, or overwrites the row that has the same uid.
    public static long F(Realm realm, RealmQueueTrack object, HashMap cache) {
        // Same short-circuit as D: a proxy already in this realm returns its row untouched and
        // uncached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).z().e != null
                && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(RealmQueueTrack.class);
        final long tableNativePtr = table.t;
        u5_2.a_2 columnInfo = (u5_2.a_2) realm.H.b(RealmQueueTrack.class);
        long pkColumnIndex = columnInfo.e;
        String value = object.i();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Unlike D, a found row is reused, so every column below overwrites what that row held.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The row is cached before children are written, as in D.
        cache.put(object, rowIndex);

        EmbeddedRealmTrackPreview trackPreviewObj = object.c();
        if (trackPreviewObj != null) {
            Long cachetrackPreview = (Long) cache.get(trackPreviewObj);
            if (cachetrackPreview == null) {
                // Children here go through k3_2.E and the other update-style calls, where D uses
                // the insert-style calls.
                k3_2.E(realm, table, columnInfo.f, rowIndex, trackPreviewObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachetrackPreview,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // A null link clears the column, so a link left over on a reused row does not survive
            // the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        Number displayIndexObj = object.h();
        if (displayIndexObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, displayIndexObj.longValue(), false);
        } else {
            // A null displayIndex is written as null: a reused row holding displayIndex 4 with a
            // source value of null ends with a null column.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        RealmLane laneTypeObj = object.a();
        if (laneTypeObj != null) {
            Long cachelaneType = (Long) cache.get(laneTypeObj);
            if (cachelaneType == null) {
                w5_2.E(realm, table, columnInfo.h, rowIndex, laneTypeObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachelaneType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // Clearing happens for each of the five links when its source is null, keeping the row
            // in step with the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        RealmLane previousLaneTypeObj = object.d();
        if (previousLaneTypeObj != null) {
            Long cachepreviousLaneType = (Long) cache.get(previousLaneTypeObj);
            if (cachepreviousLaneType == null) {
                w5_2.E(realm, table, columnInfo.i, rowIndex, previousLaneTypeObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachepreviousLaneType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
        if (analyticsNavigationBreadCrumbObj != null) {
            Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
            if (cacheanalyticsNavigationBreadCrumb == null) {
                y2_2.D(realm, table, columnInfo.j, rowIndex, analyticsNavigationBreadCrumbObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
        if (albumObj != null) {
            Long cachealbum = (Long) cache.get(albumObj);
            if (cachealbum == null) {
                // album children use insertOrUpdate on the album proxy, mirroring the update-style
                // calls for the other links.
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table, columnInfo.k, rowIndex, albumObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachealbum,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        Number originIndexObj = object.f();
        if (originIndexObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, originIndexObj.longValue(), false);
        } else {
            // A null originIndex is written as null, like displayIndex.
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The returned row is either the reused one found by uid or the one just created.
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not in the cache yet.
    public static void G(Realm realm, Iterator objectIterator, HashMap cache) {
        // Lookups happen once per call; every object in the iterator shares this table, pointer
        // and column info.
        Table table = realm.r0(RealmQueueTrack.class);
        final long tableNativePtr = table.t;
        u5_2.a_2 columnInfo = (u5_2.a_2) realm.H.b(RealmQueueTrack.class);
        long pkColumnIndex = columnInfo.e;
        RealmQueueTrack object = null;
        while (objectIterator.hasNext()) {
            object = (RealmQueueTrack) objectIterator.next();
            // Cached objects are skipped, so an object listed twice is written only the first
            // time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                                && ((RealmObjectProxy) object).z().e != null
                                && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
                    // A same-realm proxy is cached with its current row and left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).z().c.X());
                } else {
                    String value = object.i();
                    long rowIndex;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                    }
                    // A missing uid creates a row; an existing one is overwritten field by field
                    // below, never rejected.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                    }
                    cache.put(object, rowIndex);

                    EmbeddedRealmTrackPreview trackPreviewObj = object.c();
                    if (trackPreviewObj != null) {
                        Long cachetrackPreview = (Long) cache.get(trackPreviewObj);
                        if (cachetrackPreview == null) {
                            k3_2.E(realm, table, columnInfo.f, rowIndex, trackPreviewObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachetrackPreview,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    } else {
                        // With no trackPreview in the source, the link is cleared on the found or
                        // new row.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                    }

                    Number displayIndexObj = object.h();
                    if (displayIndexObj != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, displayIndexObj.longValue(), false);
                    } else {
                        // Null integers are stored as null so a reused row loses its old value.
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    RealmLane laneTypeObj = object.a();
                    if (laneTypeObj != null) {
                        Long cachelaneType = (Long) cache.get(laneTypeObj);
                        if (cachelaneType == null) {
                            w5_2.E(realm, table, columnInfo.h, rowIndex, laneTypeObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachelaneType,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                    }

                    RealmLane previousLaneTypeObj = object.d();
                    if (previousLaneTypeObj != null) {
                        Long cachepreviousLaneType = (Long) cache.get(previousLaneTypeObj);
                        if (cachepreviousLaneType == null) {
                            w5_2.E(realm, table, columnInfo.i, rowIndex, previousLaneTypeObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachepreviousLaneType,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                    }

                    EmbeddedRealmAnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumbObj = object.b();
                    if (analyticsNavigationBreadCrumbObj != null) {
                        Long cacheanalyticsNavigationBreadCrumb = (Long) cache.get(analyticsNavigationBreadCrumbObj);
                        if (cacheanalyticsNavigationBreadCrumb == null) {
                            y2_2.D(realm, table, columnInfo.j, rowIndex, analyticsNavigationBreadCrumbObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheanalyticsNavigationBreadCrumb,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                    }

                    EmbeddedRealmAlbumContentLink albumObj = object.realmGet$album();
                    if (albumObj != null) {
                        Long cachealbum = (Long) cache.get(albumObj);
                        if (cachealbum == null) {
                            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table, columnInfo.k, rowIndex, albumObj, cache);
                        } else {
                            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachealbum,
                                    new StringBuilder("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: ")));
                        }
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                    }

                    Number originIndexObj = object.f();
                    if (originIndexObj != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, originIndexObj.longValue(), false);
                    } else {
                        // The last column handled for each object; the loop then moves to the next
                        // object in the iterator.
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                }
            }
        }
    }
}

/*
 * Maps a playback flow session onto a Realm table row: a schema of one string column and three
 * object links, column keys resolved by name in a_2, and getters that read the row held in the
 * proxy state i. Construction depends on v(), which loads h and i from the object context before
 * the constructor body calls i.c(). C copies an unmanaged or foreign object into a new managed row
 * through an OsObjectBuilder, then sets each link through copyLink. D and F, with their batch
 * forms E and G, write straight to the table by row key through write and writeLink. Each path
 * caches every visited object against its result, so an object reached twice is written once.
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
import java.util.Iterator;
import java.util.Set;

import app.playback.session2.RealmContentLinkHolder;
import app.playback.session2.RealmPlaybackContext;
import app.playback.session2.RealmPlaybackFlowSession;
import app.playback.session2.RealmRalriNorHolder;

/**
 * Proxy of RealmPlaybackFlowSession, stored under the schema name "RealmPlaybackSessionContainer":
 * its type and the links to its holders (RealmCollectionSession, RealmRalriNorSession,
 * RealmStreamSession), which are rows of their own. It has no primary key, so an update writes a
 * new row as an insert does. The mediators of the queue and the flow session call C, D, E, F, G.
 */
public final class g6_2 extends RealmPlaybackFlowSession implements RealmObjectProxy {
    /**
     * Built once when the class loads, and shared by every instance.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys, set by v() from the object context; every getter reads the row through them.
     */
    public g6_2.a_2 h;
    /**
     * Has no initializer, so a value set by v() before the constructor body runs is kept.
     */
    public ProxyState<RealmPlaybackFlowSession> i;

    static {
        // Four properties in this order: the type string, then one object link per holder, each
        // naming the schema class of its target table.
        long[] persistedProperties = new long[4];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("contentLinkHolder", "", Property.a(RealmFieldType.OBJECT, false), "RealmCollectionSession");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("ralriNorHolder", "", Property.a(RealmFieldType.OBJECT, false), "RealmRalriNorSession");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("playbackContext", "", Property.a(RealmFieldType.OBJECT, false), "RealmStreamSession");
        // The last argument is false here, where i3_2 passes true for its embedded type.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPlaybackSessionContainer", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, new long[0]);
        g = info;
    }

    /** Column keys: e type, f contentLinkHolder, g ralriNorHolder, h playbackContext. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            // Each key is looked up by name in the "RealmPlaybackSessionContainer" entry, so these
            // names must match the ones declared in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmPlaybackSessionContainer");
            this.e = a("type", "type", objectSchemaInfo);
            this.f = a("contentLinkHolder", "contentLinkHolder", objectSchemaInfo);
            this.g = a("ralriNorHolder", "ralriNorHolder", objectSchemaInfo);
            this.h = a("playbackContext", "playbackContext", objectSchemaInfo);
        }

        /**
         * Copies all four keys; both arguments must be a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public g6_2() {
        // i must already have been set by v(), or this throws NullPointerException.
        i.c();
    }

    @Override
    public final void v() {
        // Runs at most once per object: a second call keeps the state already set.
        if (i != null) {
            return;
        }
        // Takes the values that C sets with context.b just before new g6_2() and clears with
        // context.a() after; the column info is cast to a_2, so the context must carry this
        // class's column info.
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        h = (a_2) context.c;
        i = new ProxyState<RealmPlaybackFlowSession>(this);
        i.e = context.a;
        i.c = context.b;
        i.f = context.d;
        i.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return i;
    }

    @Override
    public final String getType() {
        i.e.e();
        // Reads the "type" column by its key h.e, after the i.e.e() call that every getter here
        // makes first.
        return i.c.N(h.e);
    }

    @Override
    public final RealmContentLinkHolder getContentLinkHolder() {
        // All three link getters share link, passing the target's model class and its column key.
        return link(RealmContentLinkHolder.class, h.f);
    }

    @Override
    public final RealmRalriNorHolder getRalriNorHolder() {
        return link(RealmRalriNorHolder.class, h.g);
    }

    @Override
    public final RealmPlaybackContext getPlaybackContext() {
        return link(RealmPlaybackContext.class, h.h);
    }

    /**
     * If i.c.G(column) is true the result is null; otherwise i.c.L(column) is passed to i.e.G with
     * the target class and an empty list.
     */
    private <E extends RealmModel> E link(Class<E> clazz, long column) {
        i.e.e();
        if (i.c.G(column)) {
            return null;
        }
        return i.e.G(clazz, i.c.L(column), Collections.<String>emptyList());
    }

    /** The managed copy of [object]: the object itself when this realm already holds it, else a new row. */
    public static RealmPlaybackFlowSession C(Realm realm, a_2 columnInfo, RealmPlaybackFlowSession object, boolean update, HashMap cache, Set flags) {
        // Frozen and unmanaged objects fall through to a full copy; only a live managed object is
        // checked against this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).z().e;
            if (otherRealm != null) {
                // The A fields are compared first, so an object from the other thread is refused
                // even when both realms share a path.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path as this realm: the object is already stored here and is returned
                // without a copy.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its new proxy, so an object met twice in one copy,
        // such as a holder linked from two sessions, gets a single row.
        Object cached = cache.get(object);
        if (cached != null) {
            return (RealmPlaybackFlowSession) cached;
        }
        // Only the type goes through the builder; V() then makes the row, and the links are set on
        // it afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(RealmPlaybackFlowSession.class), flags);
        builder.Q(columnInfo.e, object.getType());
        UncheckedRow row = builder.V();
        // The context is set just around the constructor, so that v() picks up this realm, row and
        // column info.
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        context.b(realm, row, realm.H.b(RealmPlaybackFlowSession.class), false, Collections.emptyList());
        g6_2 copy = new g6_2();
        context.a();
        // Stored before the links are copied, so a link chain leading back to object resolves to
        // copy from the cache instead of recursing without end.
        cache.put(object, copy);
        // update, cache and flags are passed on to each linked object's copy; this row itself is
        // always new.
        copyLink(realm, row, columnInfo.f, object.getContentLinkHolder(), update, cache, flags);
        copyLink(realm, row, columnInfo.g, object.getRalriNorHolder(), update, cache, flags);
        copyLink(realm, row, columnInfo.h, object.getPlaybackContext(), update, cache, flags);
        return copy;
    }

    private static void copyLink(Realm realm, UncheckedRow row, long column, RealmModel target, boolean update, HashMap cache, Set flags) {
        // A null target clears the link column.
        if (target == null) {
            row.A(column);
            return;
        }
        Object linked = cache.get(target);
        if (linked == null) {
            linked = realm.B.j.c(realm, target, update, cache, flags);
        }
        // The link stores the row key of the copied proxy; cache values here must be
        // RealmObjectProxy, as C puts them.
        row.t(column, ((RealmObjectProxy) linked).z().c.X());
    }

    /** Inserts [object] as a new row and returns its key. */
    public static long D(Realm realm, RealmPlaybackFlowSession object, HashMap cache) {
        return write(realm, object, cache, false);
    }

    public static void E(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            RealmPlaybackFlowSession object = (RealmPlaybackFlowSession) objects.next();
            // Objects already in the cache are skipped, so for the batch [a, b, a] only a and b
            // are inserted.
            if (!cache.containsKey(object)) {
                D(realm, object, cache);
            }
        }
    }

    /** As D, but null values are written as null (no primary key: the object gets a new row). */
    public static long F(Realm realm, RealmPlaybackFlowSession object, HashMap cache) {
        return write(realm, object, cache, true);
    }

    public static void G(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            RealmPlaybackFlowSession object = (RealmPlaybackFlowSession) objects.next();
            // Same skip as in E, with F's handling of nulls.
            if (!cache.containsKey(object)) {
                F(realm, object, cache);
            }
        }
    }

    private static long write(Realm realm, RealmPlaybackFlowSession object, HashMap cache, boolean update) {
        // A live object already managed by a realm at this path is not rewritten; its own row key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null
                && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(RealmPlaybackFlowSession.class);
        a_2 columnInfo = (a_2) realm.H.b(RealmPlaybackFlowSession.class);
        // Always a new row, for insert and update alike; the key is cached before the links are
        // written, so a cycle back to object finds it.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String type = object.getType();
        // A null type is written only under update; insert leaves the new row's column as created.
        if (type != null) {
            Table.nativeSetString(table.t, columnInfo.e, rowKey, type, false);
        } else if (update) {
            Table.nativeSetNull(table.t, columnInfo.e, rowKey, false);
        }
        // These writers expect a cache of Long row keys, unlike C's cache of proxies, so the two
        // kinds of cache must not be mixed.
        writeLink(realm, table, columnInfo.f, rowKey, object.getContentLinkHolder(), cache, update);
        writeLink(realm, table, columnInfo.g, rowKey, object.getRalriNorHolder(), cache, update);
        writeLink(realm, table, columnInfo.h, rowKey, object.getPlaybackContext(), cache, update);
        return rowKey;
    }

    private static void writeLink(Realm realm, Table table, long column, long rowKey, RealmObject target, HashMap cache, boolean update) {
        // A null target clears the link only under update.
        if (target == null) {
            if (update) {
                Table.nativeNullifyLink(table.t, column, rowKey);
            }
            return;
        }
        // A cached key means the target was already written in this pass; the cast fails if the
        // cache holds proxies.
        Long linked = (Long) cache.get(target);
        if (linked == null) {
            // The target follows this row's mode, p under update and n otherwise, so a batch stays
            // all insert or all update.
            linked = update ? realm.B.j.p(realm, target, cache) : realm.B.j.n(realm, target, cache);
        }
        Table.nativeSetLink(table.t, column, rowKey, linked, false);
    }
}

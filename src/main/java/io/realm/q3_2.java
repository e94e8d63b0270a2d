/*
 * Maps a preview object (a link to a stream link object plus four strings) onto rows of its own
 * realm table. C copies an object in through OsObjectBuilder, caching the new proxy before
 * following the link. D, E, F and G go through write, which creates one row per object by native
 * table calls and caches row keys. Instances made over a row take their realm, row and column keys
 * from the thread's object context in v. The accessors work on that row after the realm's e()
 * check, and equals and hashCode identify an object by realm path, table name and row key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.RealmZenvoTorPreview;
import music.content_api.db.streamLink.RealmZenvoTorStreamLink;

/**
 * Managed proxy of the Zenvo tor preview (RealmZenvoTorPreview), which the search history's mediator names and no
 * file held: its stream link (a plain link to RealmZenvoTorStreamLink, whose proxy is c5_2) and four strings, over
 * the row in proxyState, as its neighbours (o3_2, c5_2) are written. The class has no primary key, so an update
 * copies it as a new row.
 */
public final class q3_2 extends RealmZenvoTorPreview implements RealmObjectProxy {
    /**
     * The 5 given to the builder matches the five properties added; the link property names its
     * target class, so links in this table point to rows of that class's table.
     */
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo.Builder("", "RealmZenvoTorPreview", false, 5, 0)
            .a("zenvoTorLink", RealmFieldType.OBJECT, "RealmZenvoTorStreamLink")
            .b("description", RealmFieldType.STRING, false, false)
            .b("coverUrl", RealmFieldType.STRING, false, false)
            .b("sharingUrl", RealmFieldType.STRING, false, false)
            .b("playbackContext", RealmFieldType.STRING, false, false)
            .d();

    /**
     * Set only by v, so any accessor called while this is still null throws NullPointerException.
     */
    public a_2 columnInfo;
    public ProxyState<RealmZenvoTorPreview> proxyState;

    public q3_2() {
        // proxyState is dereferenced here, so it must already be set when this body runs; v fills
        // it from the thread's object context.
        proxyState.c();
    }

    @Override
    public final void v() {
        // Returns at once when proxyState is set, so the state from the first call is kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<RealmZenvoTorPreview>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    @Override
    public final RealmZenvoTorStreamLink getZenvoTorLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.zenvoTorLinkIndex)) {
            return null;
        }
        return proxyState.e.G(RealmZenvoTorStreamLink.class, proxyState.c.L(columnInfo.zenvoTorLinkIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setZenvoTorLink(RealmZenvoTorStreamLink value) {
        // With proxyState.b set, the write is skipped when f is clear or the field name is in g;
        // otherwise an unmanaged value is first replaced by the realm's b0 result, so a row key
        // can be read from it.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("zenvoTorLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.e).b0(value);
            }
            Row row = proxyState.c;
            if (value == null) {
                // Null clears the link on the row itself, even in this branch where a non-null
                // value is written through the table.
                row.A(columnInfo.zenvoTorLinkIndex);
                return;
            }
            // a runs on the value before its row key X is read; the link column then holds that
            // key, not the object.
            proxyState.a(value);
            row.i().D(columnInfo.zenvoTorLinkIndex, row.X(), ((RealmObjectProxy) value).z().getRow$realm().X());
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.A(columnInfo.zenvoTorLinkIndex);
            return;
        }
        proxyState.a(value);
        // The normal path stores the same row key through the row's t after the realm's e() check.
        proxyState.c.t(columnInfo.zenvoTorLinkIndex, ((RealmObjectProxy) value).z().getRow$realm().X());
    }

    private String getString(long column) {
        // Shared by the four string getters: the realm check, then N on the row for the given
        // column.
        proxyState.e.e();
        return proxyState.c.N(column);
    }

    private void setString(long column, String value) {
        // Same flag rule as the link setter, except that g is not consulted, so a field named in g
        // is still written here.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(column, row.X());
            } else {
                row.i().G(column, row.X(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.H(column);
        } else {
            proxyState.c.g(column, value);
        }
    }

    @Override
    public final String getDescription() {
        return getString(columnInfo.descriptionIndex);
    }

    @Override
    public final void setDescription(String value) {
        setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public final String getCoverUrl() {
        return getString(columnInfo.coverUrlIndex);
    }

    @Override
    public final void setCoverUrl(String value) {
        setString(columnInfo.coverUrlIndex, value);
    }

    @Override
    public final String getSharingUrl() {
        return getString(columnInfo.sharingUrlIndex);
    }

    @Override
    public final void setSharingUrl(String value) {
        setString(columnInfo.sharingUrlIndex, value);
    }

    @Override
    public final String getPlaybackContext() {
        return getString(columnInfo.playbackContextIndex);
    }

    @Override
    public final void setPlaybackContext(String value) {
        setString(columnInfo.playbackContextIndex, value);
    }

    @Override
    public final int hashCode() {
        // Mixes realm path, table name and row key with the 17/31 scheme; the 64-bit key is folded
        // by XOR of its halves, for example key 5 gives 5 and key 2^32 gives 1. The version is
        // left out, so objects that equals matches hash alike.
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another q3_2 can be equal, so an unmanaged instance of the model class never equals
        // a managed one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        q3_2 other = (q3_2) obj;
        String path = proxyState.e.B.c;
        String otherPath = other.proxyState.e.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies over the same row of the same file still differ when their realms read
        // different versions.
        if (!proxyState.e.D.getVersionID().equals(other.proxyState.e.D.getVersionID())) return false;
        String tableName = proxyState.c.i().p();
        String otherTableName = other.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row keys decide last; path, version and table name must all have matched first.
        return proxyState.c.X() == other.proxyState.c.X();
    }

    /** The stored object of this realm as it is, else a new row with [object]'s values (its stream link copied through c5_2). */
    public static RealmZenvoTorPreview C(Realm realm, a_2 columnInfo, RealmZenvoTorPreview object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).z().e;
            if (otherRealm != null) {
                // Objects whose realm's A differs from this realm's are refused before anything is
                // written.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path B.c means the object is already stored in this realm, so it is
                // returned as it is and none of its values are written.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        // A copy made earlier with this same cache is reused, so an object reached twice becomes
        // one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (RealmZenvoTorPreview) cached;
        }
        // Only the four strings are staged; V creates the row with them, and the link is set
        // afterwards through the new proxy's own setter.
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(RealmZenvoTorPreview.class), flags);
        builder.Q(columnInfo.descriptionIndex, object.getDescription());
        builder.Q(columnInfo.coverUrlIndex, object.getCoverUrl());
        builder.Q(columnInfo.sharingUrlIndex, object.getSharingUrl());
        builder.Q(columnInfo.playbackContextIndex, object.getPlaybackContext());
        UncheckedRow row = builder.V();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        objectContext.b(realm, row, realm.H.b(RealmZenvoTorPreview.class), false, Collections.emptyList());
        q3_2 realmObject = new q3_2();
        objectContext.a();
        // Cached before the link is copied, so a lookup of object in cache during the link's copy
        // finds this row instead of making another.
        cache.put(object, realmObject);

        RealmZenvoTorStreamLink link = object.getZenvoTorLink();
        RealmZenvoTorStreamLink cachedLink = (RealmZenvoTorStreamLink) cache.get(link);
        // A link already in cache is reused; otherwise c5_2.copyOrUpdate copies it with the same
        // cache and flags.
        realmObject.setZenvoTorLink(cachedLink != null ? cachedLink
                : c5_2.copyOrUpdate(realm, (c5_2.a_2) realm.H.b(RealmZenvoTorStreamLink.class), link, cache, flags));
        return realmObject;
    }

    /** Writes [object] as a new row (a null string keeps the column's default); returns its key. */
    public static long D(Realm realm, RealmZenvoTorPreview object, HashMap cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Batch form of D: objects already in cache, including ones written earlier in this loop, are
     * skipped, so the same object appearing twice in objects yields one row.
     */
    public static void E(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            RealmZenvoTorPreview object = (RealmZenvoTorPreview) objects.next();
            if (!cache.containsKey(object)) {
                write(realm, object, cache, false);
            }
        }
    }

    /** As D, but null values are written as null. */
    public static long F(Realm realm, RealmZenvoTorPreview object, HashMap cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of F, with the same skipping by cache.
     */
    public static void G(Realm realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            RealmZenvoTorPreview object = (RealmZenvoTorPreview) objects.next();
            if (!cache.containsKey(object)) {
                write(realm, object, cache, true);
            }
        }
    }

    private static long write(Realm realm, RealmZenvoTorPreview object, HashMap cache, boolean update) {
        // A live object already stored in this realm is not written again; its row key is returned
        // and it is not added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null
                && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(RealmZenvoTorPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmZenvoTorPreview.class);
        // Every other call creates a fresh row because there is no key to match, so update changes
        // only how nulls are written, never whether a row is replaced.
        long rowIndex = OsObject.createRow(table);
        // The cache holds Long row keys here, unlike C's cache of proxies, and the key is cached
        // before the link is followed.
        cache.put(object, rowIndex);

        RealmZenvoTorStreamLink link = object.getZenvoTorLink();
        // A null link is never written, even with update set, so the link column keeps its value
        // on the new row.
        if (link != null) {
            Long linkKey = (Long) cache.get(link);
            if (linkKey == null) {
                // An uncached link is written by c5_2 in the same mode, insertOrUpdate or insert,
                // and its returned key is stored in the link column.
                linkKey = update ? c5_2.insertOrUpdate(realm, link, cache) : c5_2.insert(realm, link, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.zenvoTorLinkIndex, rowIndex, linkKey, false);
        }

        // Parallel arrays: values[i] goes to columns[i], so reordering one without the other
        // writes strings into the wrong columns.
        String[] values = {object.getDescription(), object.getCoverUrl(), object.getSharingUrl(), object.getPlaybackContext()};
        long[] columns = {columnInfo.descriptionIndex, columnInfo.coverUrlIndex, columnInfo.sharingUrlIndex, columnInfo.playbackContextIndex};
        for (int i = 0; i < values.length; i++) {
            // For example, a null description with update false leaves that column untouched,
            // while update true sets it to null.
            if (values[i] != null) {
                Table.nativeSetString(tableNativePtr, columns[i], rowIndex, values[i], false);
            } else if (update) {
                Table.nativeSetNull(tableNativePtr, columns[i], rowIndex, false);
            }
        }
        return rowIndex;
    }

    /** Column keys of RealmZenvoTorPreview, by the names of the schema above. */
    public static final class a_2 extends ColumnInfo {
        public long zenvoTorLinkIndex;
        public long descriptionIndex;
        public long coverUrlIndex;
        public long sharingUrlIndex;
        public long playbackContextIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmZenvoTorPreview");
            this.zenvoTorLinkIndex = this.a("zenvoTorLink", "zenvoTorLink", objectSchemaInfo);
            this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
            this.coverUrlIndex = this.a("coverUrl", "coverUrl", objectSchemaInfo);
            this.sharingUrlIndex = this.a("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.playbackContextIndex = this.a("playbackContext", "playbackContext", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.zenvoTorLinkIndex = srcInfo.zenvoTorLinkIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.coverUrlIndex = srcInfo.coverUrlIndex;
            dstInfo.sharingUrlIndex = srcInfo.sharingUrlIndex;
            dstInfo.playbackContextIndex = srcInfo.playbackContextIndex;
        }
    }
}

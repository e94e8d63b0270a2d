/*
 * Maps RealmFavouriteAlbumTrackPreview onto its Realm table. The static schema and a_2 name the
 * track and index columns; the static C, D, E and F insert, wrap and copy rows; and the instance
 * accessors read and write the row behind a managed object. A proxy gets its row and column info
 * only in v(), from the thread's object context that E sets up with context.b before calling the
 * constructor. C and F refuse a track that is already in the copy cache.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmTrackPreview;
import soltanex.music.downloads_api.data.store.model.collections.RealmFavouriteAlbumTrackPreview;

/**
 * Realm proxy for RealmFavouriteAlbumTrackPreview, a track of a downloaded album or playlist: an embedded object in
 * its collection's tracks list, with its position (index) and the track's preview (embedded).
 */
public final class c7_2 extends RealmFavouriteAlbumTrackPreview implements RealmObjectProxy {

    public static final OsObjectSchemaInfo c;

    static {
        // The name given here, not the Java class name, is the table's name, and 2 here and in
        // a_2's super call matches the two columns added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmFavouriteAlbumTrackPreview", true, 2);
        builder.a("track", RealmFieldType.OBJECT, "EmbeddedRealmTrackPreview");
        builder.b("index", RealmFieldType.INTEGER, false, false);
        c = builder.d();
    }

    /** Column keys: e track, f index. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmFavouriteAlbumTrackPreview");
            this.e = a("track", "track", objectSchemaInfo);
            this.f = a("index", "index", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).e = ((a_2) src).e;
            ((a_2) dst).f = ((a_2) src).f;
        }
    }

    public a_2 a;
    public ProxyState<RealmFavouriteAlbumTrackPreview> b;

    public c7_2() {
        this.b.c();
    }

    /**
     * Inserts [object] as a new embedded row at the end of the list column [parentColumn] of the parent's row
     * [parentKey], with its track as an embedded row of its own.
     */
    public static void C(Realm realm, Table parentTable, long parentColumn, long parentKey, RealmFavouriteAlbumTrackPreview object, HashMap cache) {
        Table table = realm.r0(RealmFavouriteAlbumTrackPreview.class);
        a_2 columnInfo = (a_2) realm.H.b(RealmFavouriteAlbumTrackPreview.class);
        // Index is stored in a column of its own and is not derived from this row's position in
        // the parent's list.
        long key = new OsList(parentTable.r(parentKey), parentColumn).createAndAddEmbeddedObject();
        // The object is recorded in the cache before its track is written, so later calls in the
        // same copy see it as already copied.
        cache.put(object, key);
        Integer index = object.getIndex();
        // A null index writes nothing to the column.
        if (index != null) {
            Table.nativeSetLong(table.t, columnInfo.f, key, index.longValue(), false);
        }
        EmbeddedRealmTrackPreview track = object.getTrack();
        if (track != null) {
            // A track already in the cache was copied under another parent; writing it again would
            // give it a second parent, so this throws IllegalArgumentException instead.
            if (cache.get(track) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetrack.toString()");
            }
            // The track goes in as a child of this row: table, the track column key and key are
            // passed as parent arguments, in the same order this method receives them.
            k3_2.D(realm, table, columnInfo.e, key, track, cache);
        }
    }

    /** insertOrUpdate: as C, since the track's row is new (an embedded object has no row to update). */
    public static void D(Realm realm, Table parentTable, long parentColumn, long parentKey, RealmFavouriteAlbumTrackPreview object, HashMap cache) {
        C(realm, parentTable, parentColumn, parentKey, object, cache);
    }

    /** The proxy over [row]: the thread's object context holds the realm and row while it is made. */
    public static c7_2 E(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // The column info comes from the realm's schema for this model, default values are not
        // accepted and no fields are excluded.
        context.b(realm, row, realm.P().b(RealmFavouriteAlbumTrackPreview.class), false, Collections.emptyList());
        c7_2 proxy = new c7_2();
        context.a();
        return proxy;
    }

    /** [object]'s values into the managed [managed]'s row; its track as a new embedded row. */
    public static void F(Realm realm, RealmFavouriteAlbumTrackPreview object, RealmFavouriteAlbumTrackPreview managed, Map cache, Set flags) {
        a_2 columnInfo = (a_2) realm.H.b(RealmFavouriteAlbumTrackPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(RealmFavouriteAlbumTrackPreview.class), flags);
        // Index is always passed to the builder, null included, unlike C, which skips a null
        // index.
        builder.m(columnInfo.f, object.getIndex());
        EmbeddedRealmTrackPreview track = object.getTrack();
        if (track == null) {
            // When there is no track, the builder receives only the track column's key.
            builder.H(columnInfo.e);
        } else {
            if (cache.get(track) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetrack.toString()");
            }
            // For a non-null track, the managed row's track column gives the key of the row to
            // write into, and a k3_2 over that row receives the track's values through k3_2.G with
            // the same cache and flags.
            long trackKey = ((RealmObjectProxy) managed).z().c.k(columnInfo.e, RealmFieldType.OBJECT);
            k3_2 trackCopy = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(trackKey));
            // The track is cached before it is copied, so the check above refuses the same track
            // under another parent later in this copy.
            cache.put(track, trackCopy);
            k3_2.G(realm, track, trackCopy, cache, flags);
        }
        builder.Y((RealmObjectProxy) managed);
    }

    @Override
    public final void v() {
        // Runs only once per proxy; later calls keep the state set up the first time.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // Reads the fields that E or the mediator's s placed on the thread's context, so v must
        // run while that context is set.
        this.a = (a_2) context.c;
        this.b = new ProxyState<>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return this.b;
    }

    @Override
    public final Integer getIndex() {
        this.b.e.e();
        // A null column reads back as null; otherwise the stored long is narrowed to int.
        if (this.b.c.z(this.a.f)) {
            return null;
        }
        return (int) this.b.c.s(this.a.f);
    }

    @Override
    public final void setIndex(Integer value) {
        // When state flag b is set, the value is written through the row's table only if flag f is
        // also set; otherwise the call does nothing.
        if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.i().F(this.a.f, row.X());
                } else {
                    row.i().E(this.a.f, row.X(), value.longValue());
                }
            }
            return;
        }
        // Outside that branch, this.b.e.e() runs first, as in each accessor here, before the row
        // is changed.
        this.b.e.e();
        if (value == null) {
            this.b.c.H(this.a.f);
        } else {
            this.b.c.v(this.a.f, value.longValue());
        }
    }

    @Override
    public final EmbeddedRealmTrackPreview getTrack() {
        this.b.e.e();
        // An empty link reads as null; otherwise the realm builds an EmbeddedRealmTrackPreview
        // from the linked row's key, with no fields excluded.
        if (this.b.c.G(this.a.e)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmTrackPreview.class, this.b.c.L(this.a.e), Collections.emptyList());
    }

    @Override
    public final void setTrack(EmbeddedRealmTrackPreview value) {
        // When flag b is set, the track is written only if flag f is set and "track" is not in the
        // set g; otherwise it is dropped without notice.
        if (this.b.b && (!this.b.f || this.b.g.contains("track"))) {
            return;
        }
        this.b.e.e();
        if (value == null) {
            this.b.c.A(this.a.e);
            return;
        }
        Realm realm = (Realm) this.b.e;
        // Follows the same path as F: the track column gives the key of the row to fill, and
        // k3_2.G fills it from value with a fresh cache and no flags.
        long key = this.b.c.k(this.a.e, RealmFieldType.OBJECT);
        k3_2 copy = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(key));
        k3_2.G(realm, value, copy, new HashMap<>(), Collections.emptySet());
    }
}

/*
 * Backs the RealmSearchHistoryContentPreview schema as a RealmObjectProxy subclass of
 * RealmPreview. Each record has four object links (an embedded album, an artist, a playlist and a
 * track) and two string columns, id and type. The nested a_2 holds the column keys, and v() fills
 * columnInfo and proxyState from the context found in BaseRealm.G; accessors dereference both
 * fields, so v() must run before any getter or setter. Getters and setters work through proxyState
 * on the object's row, while the static methods write unmanaged objects into a Realm, either as
 * proxies (copyOrUpdate) or as raw row keys (the insert family). Each static method threads one
 * cache map through the recursive calls for linked objects, and that map also enforces the
 * one-parent rule for the embedded album.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.EmbeddedRealmAlbumPreview;
import music.content_api.db.RealmArtistPreview;
import music.content_api.db.RealmPlaylistPreview;
import music.content_api.db.RealmTrackPreview;
import app.previews.RealmPreview;

public final class e5_2 extends RealmPreview
        implements RealmObjectProxy {

    /**
     * Column-key holder for the six properties, built once from the schema and then read by every
     * accessor and static writer in this class.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each of these six fields holds the key that addColumnDetails returned for the matching
         * property; accessors and the static insert methods pass them to row and table calls, so a
         * key stored under the wrong field would make them read or write another column.
         */
        public long realmAlbumPreviewKey;
        public long realmArtistPreviewKey;
        public long realmPlaylistPreviewKey;
        public long realmTrackPreviewKey;
        public long idKey;
        public long typeKey;

        /**
         * Registers the six properties of RealmSearchHistoryContentPreview in a fixed order
         * against the object schema info from schemaInfo.a; the 6 passed to super matches that
         * count, and each property is registered with identical internal and public names.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmSearchHistoryContentPreview");
            this.realmAlbumPreviewKey = addColumnDetails("realmAlbumPreview", "realmAlbumPreview", objectSchemaInfo);
            this.realmArtistPreviewKey = addColumnDetails("realmArtistPreview", "realmArtistPreview", objectSchemaInfo);
            this.realmPlaylistPreviewKey = addColumnDetails("realmPlaylistPreview", "realmPlaylistPreview", objectSchemaInfo);
            this.realmTrackPreviewKey = addColumnDetails("realmTrackPreview", "realmTrackPreview", objectSchemaInfo);
            this.idKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Overwrites all six keys of rawDst with those of rawSrc. Both arguments are cast to a_2
         * before any assignment, so passing another ColumnInfo subclass throws ClassCastException
         * and leaves rawDst untouched.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.realmAlbumPreviewKey = src.realmAlbumPreviewKey;
            dst.realmArtistPreviewKey = src.realmArtistPreviewKey;
            dst.realmPlaylistPreviewKey = src.realmPlaylistPreviewKey;
            dst.realmTrackPreviewKey = src.realmTrackPreviewKey;
            dst.idKey = src.idKey;
            dst.typeKey = src.typeKey;
        }
    }

    /**
     * Both fields stay null until v() assigns them; the accessors dereference them without
     * checking.
     */
    public a_2 columnInfo;
    public ProxyState<RealmPreview> proxyState;

    public e5_2() {
        proxyState.c();
    }

    /**
     * The early return makes a repeated call a no-op, keeping the first column info and proxy
     * state even if the context in BaseRealm.G has changed since.
     */
    @Override
    public void v() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The context's c must be an a_2; otherwise ClassCastException is thrown before proxyState
        // is created, so proxyState stays null and a later call can try again.
        this.columnInfo = (a_2) context.c;

        // The new proxy state takes four values from the context, which the accessors below read
        // back as proxyState.e, c, f and g.
        this.proxyState = new ProxyState<RealmPreview>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns null when proxyState.c.G is true for the album column. Otherwise it returns what
     * proxyState.e.G builds for EmbeddedRealmAlbumPreview from the value L gives for that column,
     * with an empty string list. proxyState.e.e() runs first, so its checks apply even when the
     * result is null.
     */
    @Override
    public EmbeddedRealmAlbumPreview getAlbum() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.realmAlbumPreviewKey)) {
            return null;
        }
        return proxyState.e.G(
                EmbeddedRealmAlbumPreview.class,
                proxyState.c.L(columnInfo.realmAlbumPreviewKey),
                Collections.<String>emptyList());
    }

    // Outside the b branch a non-null value is copied into a new embedded album; otherwise the
    // link is cleared.
    public void setAlbum(EmbeddedRealmAlbumPreview value) {
        // The cast to Realm happens before any branch. If proxyState.e is another BaseRealm
        // subclass, every call throws ClassCastException, including one that would only clear the
        // link.
        final BaseRealm realm = proxyState.e;
        final Realm anotherRealm = (Realm) realm;
        // With proxyState.b set, nothing is written if f is false or if g lists realmAlbumPreview.
        // Otherwise A runs on the album column without value being read, so a non-null album and
        // null have the same effect in this branch.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            } else if (proxyState.g.contains("realmAlbumPreview")) {
                return;
            }
            proxyState.c.A(columnInfo.realmAlbumPreviewKey);
            return;
        }
        // realm.e() runs before the null test, so its checks apply to clearing the link as well as
        // to setting it.
        realm.e();
        if (value == null) {
            proxyState.c.A(columnInfo.realmAlbumPreviewKey);
            return;
        }
        // Only managed values go through checkValidObject; an unmanaged album skips it and is read
        // field by field by update below.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // colKey comes from k on the album column with type OBJECT; r on the
        // EmbeddedRealmAlbumPreview table turns it into the row that the new proxy wraps. value
        // itself is never attached; only its data is copied.
        long colKey = proxyState.c.k(columnInfo.realmAlbumPreviewKey, RealmFieldType.OBJECT);
        AlbumPreviewRealmProxy linkedObject = AlbumPreviewRealmProxy.newProxyInstance(anotherRealm, anotherRealm.r0(EmbeddedRealmAlbumPreview.class).r(colKey));
        // The fresh HashMap and empty flag set mean this copy shares no cache with any caller, so
        // objects reached from this album are tracked only within this call.
        AlbumPreviewRealmProxy.update(anotherRealm, value, linkedObject, new HashMap(), Collections.emptySet());
    }

    /**
     * Same steps as getAlbum, applied to the artist column and the RealmArtistPreview class.
     */
    @Override
    public RealmArtistPreview getArtist() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.realmArtistPreviewKey)) {
            return null;
        }
        return proxyState.e.G(
                RealmArtistPreview.class,
                proxyState.c.L(columnInfo.realmArtistPreviewKey),
                Collections.<String>emptyList());
    }

    /**
     * Unlike setAlbum, this setter links to an existing object instead of copying one. In both
     * branches a null value reaches A on the artist column, and a non-null value must pass
     * checkValidObject before its row's X value is written.
     */
    public void setArtist(RealmArtistPreview value) {
        final BaseRealm realm = proxyState.e;
        final Realm anotherRealm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            } else if (proxyState.g.contains("realmArtistPreview")) {
                return;
            }
            // Only this branch passes an unmanaged value through anotherRealm.b0. The returned
            // object replaces value, so it is what checkValidObject sees and what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = anotherRealm.b0(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.A(columnInfo.realmArtistPreviewKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table from row.i() with D, keyed by this row's X and the linked
            // row's X, rather than through the row with t as the other branch does.
            row.i().D(columnInfo.realmArtistPreviewKey, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }
        realm.e();
        if (value == null) {
            proxyState.c.A(columnInfo.realmArtistPreviewKey);
            return;
        }
        // In this branch an unmanaged artist is not converted first, so it reaches
        // checkValidObject unchanged.
        proxyState.checkValidObject(value);
        proxyState.c.t(columnInfo.realmArtistPreviewKey, ((RealmObjectProxy) value).z().c.X());
    }

    /**
     * Same steps as getAlbum, applied to the playlist column and the RealmPlaylistPreview class.
     */
    @Override
    public RealmPlaylistPreview getPlaylist() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.realmPlaylistPreviewKey)) {
            return null;
        }
        return proxyState.e.G(
                RealmPlaylistPreview.class,
                proxyState.c.L(columnInfo.realmPlaylistPreviewKey),
                Collections.<String>emptyList());
    }

    /**
     * Mirrors setArtist step for step, with the playlist column, the name realmPlaylistPreview
     * checked in g and the RealmPlaylistPreview type.
     */
    public void setPlaylist(RealmPlaylistPreview value) {
        final BaseRealm realm = proxyState.e;
        final Realm anotherRealm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            } else if (proxyState.g.contains("realmPlaylistPreview")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = anotherRealm.b0(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.A(columnInfo.realmPlaylistPreviewKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.i().D(columnInfo.realmPlaylistPreviewKey, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }
        realm.e();
        if (value == null) {
            proxyState.c.A(columnInfo.realmPlaylistPreviewKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.c.t(columnInfo.realmPlaylistPreviewKey, ((RealmObjectProxy) value).z().c.X());
    }

    /**
     * Same steps as getAlbum, applied to the track column and the RealmTrackPreview class.
     */
    @Override
    public RealmTrackPreview getTrack() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.realmTrackPreviewKey)) {
            return null;
        }
        return proxyState.e.G(
                RealmTrackPreview.class,
                proxyState.c.L(columnInfo.realmTrackPreviewKey),
                Collections.<String>emptyList());
    }

    /**
     * Mirrors setArtist step for step, with the track column, the name realmTrackPreview checked
     * in g and the RealmTrackPreview type.
     */
    public void setTrack(RealmTrackPreview value) {
        final BaseRealm realm = proxyState.e;
        final Realm anotherRealm = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            } else if (proxyState.g.contains("realmTrackPreview")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = anotherRealm.b0(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.A(columnInfo.realmTrackPreviewKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.i().D(columnInfo.realmTrackPreviewKey, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }
        realm.e();
        if (value == null) {
            proxyState.c.A(columnInfo.realmTrackPreviewKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.c.t(columnInfo.realmTrackPreviewKey, ((RealmObjectProxy) value).z().c.X());
    }

    @Override
    public String getId() {
        // The check on proxyState.e runs before the read; N's result for the id column is returned
        // without any null handling here.
        proxyState.e.e();
        return proxyState.c.N(columnInfo.idKey);
    }

    /**
     * Both branches reject null with IllegalArgumentException, but the b branch tests f first, so
     * with b set and f false a null id returns silently.
     */
    @Override
    public void setId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            } else if (value == null) {
                final Row row = proxyState.c;
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            final Row row = proxyState.c;
            // In the b branch the string goes through the table from row.i(), keyed by this row's
            // X, rather than through the row itself.
            row.i().G(columnInfo.idKey, row.X(), value);
            return;
        }
        // proxyState.e.e() runs before the null test, so a failure there comes before the
        // null-argument exception.
        proxyState.e.e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.c.g(columnInfo.idKey, value);
    }

    @Override
    public String getType() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.typeKey);
    }

    /**
     * Unlike setId, there is no null test. A null value is handed straight to G or g, so the
     * column's own handling decides the outcome.
     */
    @Override
    public void setType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.i().G(columnInfo.typeKey, row.X(), value);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.typeKey, value);
    }

    /**
     * Built once at class initialisation by the method below and shared by every instance.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Declares RealmSearchHistoryContentPreview with 6 properties, in the same order as a_2
     * registers them. The four OBJECT links are added through a, each with the name of its target
     * class, and the two STRING properties through b with the same false and true flags; d()
     * returns the finished info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmSearchHistoryContentPreview", false, 6);
        builder.a("realmAlbumPreview", RealmFieldType.OBJECT, "EmbeddedRealmAlbumPreview");
        builder.a("realmArtistPreview", RealmFieldType.OBJECT, "RealmArtistPreview");
        builder.a("realmPlaylistPreview", RealmFieldType.OBJECT, "RealmPlaylistPreview");
        builder.a("realmTrackPreview", RealmFieldType.OBJECT, "RealmTrackPreview");
        builder.b("id", RealmFieldType.STRING, false, true);
        builder.b("type", RealmFieldType.STRING, false, true);
        return builder.d();
    }

    /**
     * Copies an unmanaged RealmPreview into realm and returns the managed copy. If object is a
     * non-frozen proxy already held by a realm whose B.c string equals realm's, it is returned as
     * is. cache maps each source object to its managed result and is passed to the copies of
     * linked objects, so an object reached twice in one graph is copied once.
     */
    public static RealmPreview copyOrUpdate(Realm realm, a_2 columnInfo, RealmPreview object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null) {
                BaseRealm realm1 = proxy.z().e;
                // A managed source whose BaseRealm has an A different from realm's is rejected
                // before anything is written.
                if (realm1.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal A and equal B.c strings return the source unchanged; with a different B.c
                // the method falls through and copies the object as if it were unmanaged.
                if (realm1.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A hit returns the proxy already made for this source earlier in the same pass, so shared
        // or cyclic references do not create a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPreview) cachedRealmObject;
        }

        RealmPreview realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            realmObject = (RealmPreview) cachedProxy;
            return realmObject;
        } else {
            final Table table = realm.r0(RealmPreview.class);
            // Only the two strings go into the builder. The links are set afterwards through the
            // new proxy's setters, which work on the row that exists once V() has run.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idKey, object.getId());
            builder.addString(columnInfo.typeKey, object.getType());

            // Create the underlying object and cache it before setting any object references
            UncheckedRow row = builder.V();
            // The context is filled with realm, the new row and this class's column info just
            // before the proxy is constructed, and a() is called on it right after.
            objectContext.set(realm, row, realm.H.b(RealmPreview.class), false, Collections.<String> emptyList());
            realmObject = new e5_2();
            objectContext.a();
            // The key is the source object and the value is the new managed proxy; the link
            // handling below looks up its own source objects in this same map.
            cache.put(object, realmObject);

            // Finally add all fields that reference other Realm objects
            EmbeddedRealmAlbumPreview realmAlbumPreviewObj = object.getAlbum();
            if (realmAlbumPreviewObj == null) {
                ((e5_2) realmObject).setAlbum(null);
            } else {
                // An album already in cache has been copied for another parent in this pass. An
                // embedded object may have only one parent, so the method throws instead of
                // reusing it.
                EmbeddedRealmAlbumPreview cacherealmAlbumPreview = (EmbeddedRealmAlbumPreview) cache.get(realmAlbumPreviewObj);
                if (cacherealmAlbumPreview != null) {
                  throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherealmAlbumPreview.toString()");
                } else {
                  // Get a managed version of the unmanaged object
                  long colKey = ((e5_2) realmObject).proxyState.c.k(columnInfo.realmAlbumPreviewKey, RealmFieldType.OBJECT);
                  AlbumPreviewRealmProxy linkedObject = AlbumPreviewRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumPreview.class).r(colKey));
                  // The album is cached before update copies its fields, so a second reference to
                  // the same album in this pass hits the check above and throws.
                  cache.put(realmAlbumPreviewObj, linkedObject);

                  AlbumPreviewRealmProxy.update(realm, realmAlbumPreviewObj, linkedObject, cache, flags);
                }
          }

            // A cached artist is linked directly. Otherwise the result of o3_2.copy, called with
            // the column info realm.H.b gives for RealmArtistPreview and the same cache and flags,
            // is passed to setArtist.
            RealmArtistPreview realmArtistPreviewObj = object.getArtist();
            if (realmArtistPreviewObj == null) {
                ((e5_2) realmObject).setArtist(null);
            } else {
                RealmArtistPreview cacherealmArtistPreview = (RealmArtistPreview) cache.get(realmArtistPreviewObj);
                if (cacherealmArtistPreview != null) {
                    ((e5_2) realmObject).setArtist(cacherealmArtistPreview);
                } else {
                    ((e5_2) realmObject).setArtist(o3_2.copy(realm, (o3_2.a_2) realm.H.b(RealmArtistPreview.class), realmArtistPreviewObj, cache, flags));
                }
            }

            // Same pattern as the artist link, with RealmPlaylistPreviewProxy.copy supplying the
            // uncached case.
            RealmPlaylistPreview realmPlaylistPreviewObj = object.getPlaylist();
            if (realmPlaylistPreviewObj == null) {
                ((e5_2) realmObject).setPlaylist(null);
            } else {
                RealmPlaylistPreview cacherealmPlaylistPreview = (RealmPlaylistPreview) cache.get(realmPlaylistPreviewObj);
                if (cacherealmPlaylistPreview != null) {
                    ((e5_2) realmObject).setPlaylist(cacherealmPlaylistPreview);
                } else {
                    ((e5_2) realmObject).setPlaylist(RealmPlaylistPreviewProxy.copy(realm, (RealmPlaylistPreviewProxy.PlaylistPreviewColumnInfo) realm.H.b(RealmPlaylistPreview.class), realmPlaylistPreviewObj, cache, flags));
                }
            }

            // Same pattern as the artist link, with RealmTrackPreviewProxy.copy supplying the
            // uncached case.
            RealmTrackPreview realmTrackPreviewObj = object.getTrack();
            if (realmTrackPreviewObj == null) {
                ((e5_2) realmObject).setTrack(null);
            } else {
                RealmTrackPreview cacherealmTrackPreview = (RealmTrackPreview) cache.get(realmTrackPreviewObj);
                if (cacherealmTrackPreview != null) {
                    ((e5_2) realmObject).setTrack(cacherealmTrackPreview);
                } else {
                    ((e5_2) realmObject).setTrack(RealmTrackPreviewProxy.copy(realm, (RealmTrackPreviewProxy.RealmTrackPreviewColumnInfo) realm.H.b(RealmTrackPreview.class), realmTrackPreviewObj, cache, flags));
                }
            }

            // By now the row holds both strings and every link the source had.
            return realmObject;
        }
    }

    /**
     * Writes an unmanaged object as a new row with raw table calls and returns the key that
     * createRow produced. Here cache maps source objects to Long keys, not proxies, and is shared
     * with the nested inserts. A non-frozen proxy from a realm with an equal B.c string returns
     * its own X value, with nothing written and nothing cached.
     */
    public static long insert(Realm realm, RealmPreview object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null
                && proxy.z().e.B.c.equals(realm.B.c)) {
                return proxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmPreview.class);
        long nativeObjectKey = OsObject.createRow(table);
        // The key is cached before any link is written, so a later lookup of this object in cache
        // during the same pass finds this row.
        cache.put(object, nativeObjectKey);

        // Insert object
        EmbeddedRealmAlbumPreview realmAlbumPreviewObj = object.getAlbum();
        if (realmAlbumPreviewObj != null) {
          // A cached album means another parent already holds it, and the exception message
          // carries that earlier key. Otherwise AlbumPreviewRealmProxy.insert receives the parent
          // table, the album column and the new key, instead of returning a key to link.
          Long cacherealmAlbumPreview = (Long) cache.get(realmAlbumPreviewObj);
          if (cacherealmAlbumPreview != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealmAlbumPreview);
          } else {
              AlbumPreviewRealmProxy.insert(realm, table, columnInfo.realmAlbumPreviewKey, nativeObjectKey, realmAlbumPreviewObj, cache);
          }
        }
        RealmArtistPreview realmArtistPreviewObj = object.getArtist();
        if (realmArtistPreviewObj != null) {
            // The cached key is reused when this artist was already written in this pass;
            // otherwise o3_2.insert supplies it. nativeSetLink then points the artist column of
            // the new row at that key.
            Long cacherealmArtistPreview = (Long) cache.get(realmArtistPreviewObj);
            if (cacherealmArtistPreview == null) {
                cacherealmArtistPreview = o3_2.insert(realm, realmArtistPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey, cacherealmArtistPreview, false);
        }

        RealmPlaylistPreview realmPlaylistPreviewObj = object.getPlaylist();
        if (realmPlaylistPreviewObj != null) {
            Long cacherealmPlaylistPreview = (Long) cache.get(realmPlaylistPreviewObj);
            if (cacherealmPlaylistPreview == null) {
                cacherealmPlaylistPreview = RealmPlaylistPreviewProxy.insert(realm, realmPlaylistPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey, cacherealmPlaylistPreview, false);
        }

        RealmTrackPreview realmTrackPreviewObj = object.getTrack();
        if (realmTrackPreviewObj != null) {
            Long cacherealmTrackPreview = (Long) cache.get(realmTrackPreviewObj);
            if (cacherealmTrackPreview == null) {
                cacherealmTrackPreview = RealmTrackPreviewProxy.insert(realm, realmTrackPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey, cacherealmTrackPreview, false);
        }

        String realmGet$id = object.getId();
        // Null strings are skipped, so those columns keep whatever value createRow gave the new
        // row.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idKey, nativeObjectKey, realmGet$id, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeKey, nativeObjectKey, realmGet$type, false);
        }
        return nativeObjectKey;
    }

    /**
     * Runs insert's per-object steps for each element, fetching the table, native pointer and
     * column info once before the loop. Elements already in cache are skipped, so an object listed
     * twice yields one row.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmPreview.class);
        while (objects.hasNext()) {
            // Each element is cast to RealmPreview, so an iterator holding any other type throws
            // ClassCastException partway through, after the earlier rows have been written.
            RealmPreview object = (RealmPreview) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike insert, a managed object from a realm with an equal B.c string has its X
            // value recorded in cache before it is skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
                cache.put(object, ((RealmObjectProxy) object).z().c.X());
                continue;
            }
            long nativeObjectKey = OsObject.createRow(table);
            cache.put(object, nativeObjectKey);

            EmbeddedRealmAlbumPreview realmAlbumPreviewObj = object.getAlbum();
        if (realmAlbumPreviewObj != null) {
          Long cacherealmAlbumPreview = (Long) cache.get(realmAlbumPreviewObj);
          if (cacherealmAlbumPreview != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealmAlbumPreview);
          } else {
              AlbumPreviewRealmProxy.insert(realm, table, columnInfo.realmAlbumPreviewKey, nativeObjectKey, realmAlbumPreviewObj, cache);
          }
            }
            RealmArtistPreview realmArtistPreviewObj = object.getArtist();
            if (realmArtistPreviewObj != null) {
                Long cacherealmArtistPreview = (Long) cache.get(realmArtistPreviewObj);
                if (cacherealmArtistPreview == null) {
                    cacherealmArtistPreview = o3_2.insert(realm, realmArtistPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey, cacherealmArtistPreview, false);
            }

            RealmPlaylistPreview realmPlaylistPreviewObj = object.getPlaylist();
            if (realmPlaylistPreviewObj != null) {
                Long cacherealmPlaylistPreview = (Long) cache.get(realmPlaylistPreviewObj);
                if (cacherealmPlaylistPreview == null) {
                    cacherealmPlaylistPreview = RealmPlaylistPreviewProxy.insert(realm, realmPlaylistPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey, cacherealmPlaylistPreview, false);
            }

            RealmTrackPreview realmTrackPreviewObj = object.getTrack();
            if (realmTrackPreviewObj != null) {
                Long cacherealmTrackPreview = (Long) cache.get(realmTrackPreviewObj);
                if (cacherealmTrackPreview == null) {
                    cacherealmTrackPreview = RealmTrackPreviewProxy.insert(realm, realmTrackPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey, cacherealmTrackPreview, false);
            }

            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idKey, nativeObjectKey, realmGet$id, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeKey, nativeObjectKey, realmGet$type, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, including a fresh row from createRow, but writes every
     * field. A null link is cleared with nativeNullifyLink and a null string is written with
     * nativeSetNull, where insert leaves those columns untouched. Linked objects go through the
     * insertOrUpdate variants of their classes.
     */
    public static long insertOrUpdate(Realm realm, RealmPreview object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null
                && proxy.z().e.B.c.equals(realm.B.c)) {
                return proxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmPreview.class);
        long nativeObjectKey = OsObject.createRow(table);
        cache.put(object, nativeObjectKey);

        // Insert object
        EmbeddedRealmAlbumPreview realmAlbumPreviewObj = object.getAlbum();
        if (realmAlbumPreviewObj != null) {
          Long cacherealmAlbumPreview = (Long) cache.get(realmAlbumPreviewObj);
          if (cacherealmAlbumPreview != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealmAlbumPreview);
          } else {
              // Same one-parent check as insert, but the album goes through
              // AlbumPreviewRealmProxy.insertOrUpdate.
              AlbumPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.realmAlbumPreviewKey, nativeObjectKey, realmAlbumPreviewObj, cache);
          }
        } else {
          // With no album, the album link of the new row is cleared explicitly rather than left as
          // created.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.realmAlbumPreviewKey, nativeObjectKey);
        }
        RealmArtistPreview realmArtistPreviewObj = object.getArtist();
        if (realmArtistPreviewObj != null) {
            Long cacherealmArtistPreview = (Long) cache.get(realmArtistPreviewObj);
            if (cacherealmArtistPreview == null) {
                cacherealmArtistPreview = o3_2.insertOrUpdate(realm, realmArtistPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey, cacherealmArtistPreview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey);
        }

        RealmPlaylistPreview realmPlaylistPreviewObj = object.getPlaylist();
        if (realmPlaylistPreviewObj != null) {
            Long cacherealmPlaylistPreview = (Long) cache.get(realmPlaylistPreviewObj);
            if (cacherealmPlaylistPreview == null) {
                cacherealmPlaylistPreview = RealmPlaylistPreviewProxy.insertOrUpdate(realm, realmPlaylistPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey, cacherealmPlaylistPreview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey);
        }

        RealmTrackPreview realmTrackPreviewObj = object.getTrack();
        if (realmTrackPreviewObj != null) {
            Long cacherealmTrackPreview = (Long) cache.get(realmTrackPreviewObj);
            if (cacherealmTrackPreview == null) {
                cacherealmTrackPreview = RealmTrackPreviewProxy.insertOrUpdate(realm, realmTrackPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey, cacherealmTrackPreview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey);
        }

        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idKey, nativeObjectKey, realmGet$id, false);
        } else {
            // A null id is written as null explicitly, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.idKey, nativeObjectKey, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeKey, nativeObjectKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeKey, nativeObjectKey, false);
        }
        return nativeObjectKey;
    }

    /**
     * Loop form of insertOrUpdate with insertAll's skip rules: cached elements are passed over,
     * and a managed element from a realm with an equal B.c string only has its X value recorded.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmPreview.class);
        while (objects.hasNext()) {
            RealmPreview object = (RealmPreview) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
                cache.put(object, ((RealmObjectProxy) object).z().c.X());
                continue;
            }
            long nativeObjectKey = OsObject.createRow(table);
            cache.put(object, nativeObjectKey);

            EmbeddedRealmAlbumPreview realmAlbumPreviewObj = object.getAlbum();
        if (realmAlbumPreviewObj != null) {
          Long cacherealmAlbumPreview = (Long) cache.get(realmAlbumPreviewObj);
          if (cacherealmAlbumPreview != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacherealmAlbumPreview);
          } else {
              AlbumPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.realmAlbumPreviewKey, nativeObjectKey, realmAlbumPreviewObj, cache);
          }
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.realmAlbumPreviewKey, nativeObjectKey);
        }
            RealmArtistPreview realmArtistPreviewObj = object.getArtist();
            if (realmArtistPreviewObj != null) {
                Long cacherealmArtistPreview = (Long) cache.get(realmArtistPreviewObj);
                if (cacherealmArtistPreview == null) {
                    cacherealmArtistPreview = o3_2.insertOrUpdate(realm, realmArtistPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey, cacherealmArtistPreview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmArtistPreviewKey, nativeObjectKey);
            }

            RealmPlaylistPreview realmPlaylistPreviewObj = object.getPlaylist();
            if (realmPlaylistPreviewObj != null) {
                Long cacherealmPlaylistPreview = (Long) cache.get(realmPlaylistPreviewObj);
                if (cacherealmPlaylistPreview == null) {
                    cacherealmPlaylistPreview = RealmPlaylistPreviewProxy.insertOrUpdate(realm, realmPlaylistPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey, cacherealmPlaylistPreview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmPlaylistPreviewKey, nativeObjectKey);
            }

            RealmTrackPreview realmTrackPreviewObj = object.getTrack();
            if (realmTrackPreviewObj != null) {
                Long cacherealmTrackPreview = (Long) cache.get(realmTrackPreviewObj);
                if (cacherealmTrackPreview == null) {
                    cacherealmTrackPreview = RealmTrackPreviewProxy.insertOrUpdate(realm, realmTrackPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey, cacherealmTrackPreview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmTrackPreviewKey, nativeObjectKey);
            }

            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idKey, nativeObjectKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idKey, nativeObjectKey, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeKey, nativeObjectKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeKey, nativeObjectKey, false);
            }
        }
    }

    /**
     * Example: a valid object with id "42", type "track" and only a track link gives
     * RealmSearchHistoryContentPreview =
     * proxy[{realmAlbumPreview:null},{realmArtistPreview:null},{realmPlaylistPreview:null},{realmTrackPreview:RealmTrackPreview},{id:42},{type:track}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSearchHistoryContentPreview = proxy[");
        stringBuilder.append("{realmAlbumPreview:");
        // Links print only as their class name or null, never their contents, so printing does not
        // walk into linked objects.
        stringBuilder.append(getAlbum() != null ? "EmbeddedRealmAlbumPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmArtistPreview:");
        stringBuilder.append(getArtist() != null ? "RealmArtistPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmPlaylistPreview:");
        stringBuilder.append(getPlaylist() != null ? "RealmPlaylistPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmTrackPreview:");
        stringBuilder.append(getTrack() != null ? "RealmTrackPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // StringBuilder.append turns a null id or type into the text null.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; setArtist and its siblings use it on a linked value through z() to reach
     * that object's row.
     */
    @Override
    public ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Combines the B.c string, the table name from c.i().p() and the row's X value, which are also
     * compared by equals. Example with both strings null and X = 5: 17*31 = 527, 527*31 = 16337,
     * 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits; for X = 2^32 + 1 the XOR gives 2^32, which casts to
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class with equal B.c strings (two nulls count as equal), the same
     * Q() result, equal version ids, equal table names and the same X value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e5_2 aRealmSearchHistoryContentPreview = (e5_2)o;

        BaseRealm otherRealm = aRealmSearchHistoryContentPreview.proxyState.e;

        String path = proxyState.e.B.c;
        String otherPath = otherRealm.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Objects whose realms differ in Q() or in version id are unequal, even when every other
        // compared value matches.
        if (proxyState.e.Q() != otherRealm.Q()) {
            return false;
        }
        if (!proxyState.e.D.getVersionID().equals(otherRealm.D.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().p();
        String otherTableName = aRealmSearchHistoryContentPreview.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's X value is the last test, reached only once realm and table agree.
        if (proxyState.c.X() != aRealmSearchHistoryContentPreview.proxyState.c.X()) return false;

        return true;
    }

}

/*
 * Carries out the realm's generic model operations for five model classes by sending each call to
 * class-specific code. The operations are copying objects in (c), building column info (d),
 * converting between classes and table names (e, l), listing schema info (f), inserting singly or
 * in batches with or without update (n, o, p, q), creating proxies for rows (s) and updating
 * embedded objects (u). Methods that take a class or an object choose a branch by exact class
 * equality, and most of them throw through RealmProxyMediator.g for a class they do not list.
 * Copies and inserts share a HashMap cache keyed by source object, so a source reached twice is
 * handled once and an embedded object reached from a second parent is caught.
 * PlaylistPreviewRecord and EmbeddedFavouriteAlbumPreview are the two classes r reports true for,
 * and the standalone insert methods refuse them.
 */
package io.realm;

import favourites.EmbeddedFavouriteAlbumPreview;
import app.vector.FavouriteAlbumPreview;
import app.model.ArtistPreviewRealm;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.playlist.data.PlaylistPreviewRecord;
import app.music.realm.RealmContentEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import music.content_api.db.EmbeddedRealmAlbumPreview;
import music.content_api.db.EmbeddedRealmPlaylistPreview;
import music.content_api.db.EmbeddedRealmTrackPreview;
import music.content_api.db.RealmArtistPreview;

/**
 * A RealmProxyMediator implementation, which is responsible for creating all the Realm Proxy classes
 * and managing all the Realm Objects of this Realm.
 */
@RealmModule
class MyMusicRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the five model classes this module covers, handed out as is by i(). It is
     * wrapped unmodifiable, so adding or removing a class through it throws
     * UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    static {
        // Initial capacity 5 matches the five classes added below; the same five classes key the
        // map built in f.
        Set<Class<? extends RealmModel>> set = new HashSet<>(5);
        set.add(RealmContentEntry.class);
        set.add(PlaylistPreviewRecord.class);
        set.add(ArtistPreviewRealm.class);
        set.add(FavouriteAlbumPreview.class);
        set.add(EmbeddedFavouriteAlbumPreview.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Holds no state of its own; the schema info this class hands out is read from static fields
     * of the proxy classes.
     */
    public MyMusicRealmModuleMediator() {
    }

    /**
     * Copies obj into realm, or, when update is set and a row with the same id exists, writes over
     * that row, and returns the result typed as the model class. cache maps each source already
     * handled to its copy, so a source reached twice in one graph yields one copy. flags goes
     * unchanged to each OsObjectBuilder and each nested copy call.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // For a proxy input the superclass is compared, so a managed object and a plain instance
        // of the same model class reach the same branch. For example, a
        // RealmFavouriteTrackPreviewProxy lands in the RealmContentEntry branch.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RealmContentEntry.class)) {
            // This column info supplies idColumnKey, createdDateColumnKey and trackColumnKey, the
            // only columns this branch writes.
            RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo columnInfo = (RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo) realm.H.b(RealmContentEntry.class);
            RealmContentEntry realmObjectSource = (RealmContentEntry) obj;
            OsObjectSchemaInfo schemaInfo = RealmFavouriteTrackPreviewProxy.schemaInfo;
            // Frozen proxies skip these checks and are copied like plain objects. A live proxy is
            // checked only when z().e holds a realm.
            if ((realmObjectSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy sourceProxy = (RealmObjectProxy) realmObjectSource;
                if (sourceProxy.z().e != null) {
                    BaseRealm otherBaseRealm = sourceProxy.z().e;
                    // A source whose realm differs from this one on A is refused before anything
                    // is written.
                    if (otherBaseRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm: nothing to copy
                    if (otherBaseRealm.B.c.equals(realm.B.c)) {
                        // The caller gets back the very object it passed in, with no cache entry
                        // added.
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            // Both the update path and the insert path below take their context from this
            // ThreadLocal, so proxies are created with the calling thread's context.
            ThreadLocal threadContext = BaseRealm.G;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            // A source already in the cache is answered with its earlier copy, so a graph that
            // reaches the same object twice writes it only once.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                realmObjectSource = (RealmContentEntry) cachedRealmObject;
            } else {
                RealmContentEntry realmObjectCopy;
                RealmFavouriteTrackPreviewProxy proxyCopy;
                // canUpdate starts as the caller's update flag but is cleared when no row has this
                // id, so an update of a new id behaves exactly like an insert.
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.r0(RealmContentEntry.class);
                    // Only a result other than -1 keeps the update path; -1 sends this source to
                    // the insert path further down.
                    long rowIndex = table.g(columnInfo.idColumnKey, realmObjectSource.getId());
                    if (rowIndex != -1L) {
                        try {
                            // The row is handed only to objectContext, so the proxy has to be
                            // built after b and before a. Because a sits in finally, it runs even
                            // when the constructor throws.
                            objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                            proxyCopy = new RealmFavouriteTrackPreviewProxy();
                            realmObjectCopy = proxyCopy;
                            // The proxy for the existing row is cached before any field is
                            // written, so later references to this source during the copy reuse
                            // it.
                            cache.put(realmObjectSource, realmObjectCopy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        canUpdate = false;
                        proxyCopy = null;
                        realmObjectCopy = null;
                    }
                } else {
                    proxyCopy = null;
                    realmObjectCopy = null;
                }

                // Update path: the id, createdDate and track are collected on a builder over the
                // existing table, and b0 is called only after the embedded track has been handled.
                if (canUpdate) {
                    Table table = realm.r0(RealmContentEntry.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.idColumnKey, realmObjectSource.getId());
                    builder.Q(columnInfo.createdDateColumnKey, realmObjectSource.getCreatedDate());

                    EmbeddedRealmTrackPreview cachetrack = realmObjectSource.getTrack();
                    // A null track passes only the column key to builder.H, with no value.
                    if (cachetrack == null) {
                        builder.H(columnInfo.trackColumnKey);
                    } else {
                        // An embedded track may have only one parent. Finding it already in the
                        // cache means another parent in this copy took it first, so the copy stops
                        // with IllegalArgumentException rather than sharing it.
                        if ((EmbeddedRealmTrackPreview) cache.get(cachetrack) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetrack.toString()");
                        }
                        // proxyCopy is non-null here because canUpdate stays true only after the
                        // existing-row proxy was built. The long returned by k for the track
                        // column is used as a row index into the EmbeddedRealmTrackPreview table.
                        long objIndex = proxyCopy.proxyState.c.k(columnInfo.trackColumnKey, RealmFieldType.OBJECT);
                        k3_2 trackObj = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(objIndex));
                        // The nested object is cached before k3_2.G fills it, so if a second
                        // parent reaches the same track during G, it fails the single-parent check
                        // above.
                        cache.put(cachetrack, trackObj);
                        k3_2.G(realm, cachetrack, trackObj, cache, flags);
                    }
                    builder.b0();
                } else {
                    // Same key as the lookup at the top of this branch; a hit reuses that copy
                    // instead of writing a second row.
                    RealmObjectProxy resultObj = (RealmObjectProxy) cache.get(realmObjectSource);
                    if (resultObj != null) {
                        realmObjectCopy = (RealmContentEntry) resultObj;
                    } else {
                        Table table = realm.r0(RealmContentEntry.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                        // Add all non-"object reference" fields
                        builder.Q(columnInfo.idColumnKey, realmObjectSource.getId());
                        builder.Q(columnInfo.createdDateColumnKey, realmObjectSource.getCreatedDate());

                        // Create the underlying object and cache it before setting any object/objectlist references
                        // This will allow us to break any circular dependencies by using the object cache.
                        UncheckedRow row = builder.V();
                        // The new row from builder.V and this class's column info go into the
                        // context, so the proxy built next works on that row. a is called once the
                        // proxy exists.
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.b(realm, row, realm.H.b(RealmContentEntry.class), false, Collections.emptyList());
                        proxyCopy = new RealmFavouriteTrackPreviewProxy();
                        realmObjectCopy = proxyCopy;
                        rowContext.a();
                        cache.put(realmObjectSource, realmObjectCopy);

                        // Finally add all fields that reference other Realm Objects, either directly or through a list
                        EmbeddedRealmTrackPreview cachetrack = realmObjectSource.getTrack();
                        // The row already exists at this point, so a null track is written through
                        // setTrack(null) on the new proxy, not through a builder.
                        if (cachetrack == null) {
                            proxyCopy.setTrack(null);
                        } else {
                            // Same single-parent rule as on the update path: a track already
                            // copied under another parent is rejected.
                            if ((EmbeddedRealmTrackPreview) cache.get(cachetrack) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetrack.toString()");
                            }
                            // The long from k on the new row's track column indexes the
                            // EmbeddedRealmTrackPreview table for the nested proxy.
                            long objIndex = proxyCopy.proxyState.c.k(columnInfo.trackColumnKey, RealmFieldType.OBJECT);
                            k3_2 trackObj = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(objIndex));
                            // Cached before k3_2.G copies the track's own fields, for the same
                            // reason as on the update path.
                            cache.put(cachetrack, trackObj);
                            k3_2.G(realm, cachetrack, trackObj, cache, flags);
                        }
                    }
                }
                // Both paths meet here; the result is the existing-row proxy, the cached object or
                // the newly inserted proxy.
                realmObjectSource = realmObjectCopy;
            }
            // clazz.cast types the chosen object as the model class of this branch, which is the
            // class the caller gets back.
            return (RealmModel) clazz.cast(realmObjectSource);
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            // Branch for an embedded class: it has no id lookup, so the update flag has no effect
            // and every source that misses the cache is inserted as a new row.
            o5_2.a_2 columnInfo = (o5_2.a_2) realm.H.b(PlaylistPreviewRecord.class);
            PlaylistPreviewRecord realmObjectSource = (PlaylistPreviewRecord) obj;
            OsObjectSchemaInfo schemaInfo = o5_2.schemaInfo;
            if ((realmObjectSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy sourceProxy = (RealmObjectProxy) realmObjectSource;
                // Same guard as in the other branches: a realm that differs on A throws, and a
                // matching B.c returns the source unchanged.
                if (sourceProxy.z().e != null) {
                    BaseRealm otherBaseRealm = sourceProxy.z().e;
                    if (otherBaseRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherBaseRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                realmObjectSource = (PlaylistPreviewRecord) cachedRealmObject;
            } else {
                // Same key as the check just above; a hit reuses the cached copy.
                RealmObjectProxy resultObj = (RealmObjectProxy) cache.get(realmObjectSource);
                if (resultObj != null) {
                    realmObjectSource = (PlaylistPreviewRecord) resultObj;
                } else {
                    Table table = realm.r0(PlaylistPreviewRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.idIndex, realmObjectSource.getId());
                    builder.Q(columnInfo.favoriteAtIndex, realmObjectSource.getFavoriteAt());
                    builder.Q(columnInfo.favouritePlaylistTypeIndex, realmObjectSource.getFavouritePlaylistType());

                    // Create the underlying object and cache it before setting any object/objectlist references
                    // This will allow us to break any circular dependencies by using the object cache.
                    o5_2 output = o5_2.createFromRow(realm, builder.V());
                    // output is cached before its playlist is copied, so nested copies that come
                    // back to this source find it instead of creating another row.
                    cache.put(realmObjectSource, output);

                    // Finally add all fields that reference other Realm Objects, either directly or through a list
                    EmbeddedRealmPlaylistPreview cacheplaylist = realmObjectSource.getPlaylist();
                    // A source without a playlist clears the link through the proxy setter.
                    if (cacheplaylist == null) {
                        output.setPlaylist(null);
                    } else {
                        // A playlist preview already in the cache has another parent in this copy,
                        // and embedded objects may have only one, so the copy stops here.
                        if ((EmbeddedRealmPlaylistPreview) cache.get(cacheplaylist) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheplaylist.toString()");
                        }
                        // The long returned by k for playlistIndex indexes the
                        // EmbeddedRealmPlaylistPreview table. createFromRow wraps that row as the
                        // nested proxy.
                        long objIndex = output.proxyState.getRow$realm().k(columnInfo.playlistIndex, RealmFieldType.OBJECT);
                        EmbeddedRealmPlaylistPreviewProxy playlistObj = EmbeddedRealmPlaylistPreviewProxy.createFromRow(realm, realm.r0(EmbeddedRealmPlaylistPreview.class).r(objIndex));
                        // Cached before copyFromOrUpdate fills it, so a second parent reaching the
                        // same playlist during that call hits the check above.
                        cache.put(cacheplaylist, playlistObj);
                        EmbeddedRealmPlaylistPreviewProxy.copyFromOrUpdate(realm, cacheplaylist, playlistObj, cache, flags);
                    }
                    realmObjectSource = output;
                }
            }
            return (RealmModel) clazz.cast(realmObjectSource);
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            // ArtistPreviewRealm links to RealmArtistPreview as an ordinary object, not an
            // embedded one. A cached artist is reused, not rejected, so several artist previews in
            // one copy can point at the same artist copy.
            m5_2.RealmFavouriteArtistPreviewColumnInfo columnInfo = (m5_2.RealmFavouriteArtistPreviewColumnInfo) realm.H.b(ArtistPreviewRealm.class);
            ArtistPreviewRealm realmObjectSource = (ArtistPreviewRealm) obj;
            OsObjectSchemaInfo schemaInfo = m5_2.expectedObjectSchemaInfo;
            if ((realmObjectSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy sourceProxy = (RealmObjectProxy) realmObjectSource;
                if (sourceProxy.z().e != null) {
                    BaseRealm otherBaseRealm = sourceProxy.z().e;
                    // Same cross-realm guard: a difference on A throws, and a match on B.c returns
                    // the source as is.
                    if (otherBaseRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherBaseRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.G;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                realmObjectSource = (ArtistPreviewRealm) cachedRealmObject;
            } else {
                m5_2 realmObjectCopy;
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.r0(ArtistPreviewRealm.class);
                    // Looks up by idColKey. A value other than -1 keeps the update path, and -1
                    // falls back to insert.
                    long rowIndex = table.g(columnInfo.idColKey, realmObjectSource.getId());
                    if (rowIndex != -1L) {
                        try {
                            // As in the track branch, the m5_2 proxy is built between b and a, and
                            // a runs in finally.
                            objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                            realmObjectCopy = new m5_2();
                            cache.put(realmObjectSource, realmObjectCopy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        // No row has this id, so the insert path below handles the source and
                        // update makes no difference.
                        canUpdate = false;
                        realmObjectCopy = null;
                    }
                } else {
                    realmObjectCopy = null;
                }

                if (canUpdate) {
                    Table table = realm.r0(ArtistPreviewRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.idColKey, realmObjectSource.getId());
                    builder.Q(columnInfo.createdDateColKey, realmObjectSource.getCreatedDate());

                    // A null artist passes only the column key to builder.H. Otherwise a copy
                    // already made in this call is reused, and only an artist not yet cached is
                    // copied.
                    RealmArtistPreview cacheartist = realmObjectSource.getArtist();
                    if (cacheartist == null) {
                        builder.H(columnInfo.artistColKey);
                    } else {
                        RealmArtistPreview cacheArtistCache = (RealmArtistPreview) cache.get(cacheartist);
                        if (cacheArtistCache != null) {
                            builder.L(columnInfo.artistColKey, cacheArtistCache);
                        } else {
                            // o3_2.copy gets the same cache and flags, so the artist, and anything
                            // it reaches, is shared with the rest of this copy.
                            builder.L(columnInfo.artistColKey, o3_2.copy(realm, (o3_2.a_2) realm.H.b(RealmArtistPreview.class), cacheartist, cache, flags));
                        }
                    }
                    builder.b0();
                    // This branch sets its result inside each path, so the update path returns the
                    // proxy built for the existing row.
                    realmObjectSource = realmObjectCopy;
                } else {
                    // Same cache key as the first lookup; a hit returns that object with no write.
                    RealmObjectProxy resultObj = (RealmObjectProxy) cache.get(realmObjectSource);
                    if (resultObj != null) {
                        realmObjectSource = (ArtistPreviewRealm) resultObj;
                    } else {
                        Table table = realm.r0(ArtistPreviewRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                        // Add all non-"object reference" fields
                        builder.Q(columnInfo.idColKey, realmObjectSource.getId());
                        builder.Q(columnInfo.createdDateColKey, realmObjectSource.getCreatedDate());

                        // Create the underlying object and cache it before setting any object/objectlist references
                        // This will allow us to break any circular dependencies by using the object cache.
                        UncheckedRow row = builder.V();
                        // The new row and this class's column info are given to the context before
                        // the m5_2 proxy is constructed, and a follows once it exists.
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.b(realm, row, realm.H.b(ArtistPreviewRealm.class), false, Collections.emptyList());
                        realmObjectCopy = new m5_2();
                        rowContext.a();
                        // Cached before the artist link is set, so an artist graph that leads back
                        // to this preview finds it.
                        cache.put(realmObjectSource, realmObjectCopy);

                        // Finally add all fields that reference other Realm Objects, either directly or through a list
                        RealmArtistPreview cacheartist = realmObjectSource.getArtist();
                        // The artist link is set through the proxy: null clears it, a cached
                        // artist is reused, and anything else is copied with the shared cache.
                        if (cacheartist == null) {
                            realmObjectCopy.setArtist(null);
                        } else {
                            RealmArtistPreview cacheArtistCache = (RealmArtistPreview) cache.get(cacheartist);
                            if (cacheArtistCache != null) {
                                realmObjectCopy.setArtist(cacheArtistCache);
                            } else {
                                realmObjectCopy.setArtist(o3_2.copy(realm, (o3_2.a_2) realm.H.b(RealmArtistPreview.class), cacheartist, cache, flags));
                            }
                        }
                        realmObjectSource = realmObjectCopy;
                    }
                }
            }
            return (RealmModel) clazz.cast(realmObjectSource);
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            // Throughout this branch, column e is paired with getId, f with getCreatedDate and g
            // with getAlbum, and e is also the key used for the id lookup.
            k5_2.a_2 columnInfo = (k5_2.a_2) realm.H.b(FavouriteAlbumPreview.class);
            FavouriteAlbumPreview realmObjectSource = (FavouriteAlbumPreview) obj;
            OsObjectSchemaInfo schemaInfo = k5_2.f;
            if ((realmObjectSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy sourceProxy = (RealmObjectProxy) realmObjectSource;
                if (sourceProxy.z().e != null) {
                    BaseRealm otherBaseRealm = sourceProxy.z().e;
                    // Same cross-realm guard as the other branches.
                    if (otherBaseRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherBaseRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            ThreadLocal threadContext = BaseRealm.G;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                realmObjectSource = (FavouriteAlbumPreview) cachedRealmObject;
            } else {
                FavouriteAlbumPreview realmObjectCopy;
                k5_2 proxyCopy;
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.r0(FavouriteAlbumPreview.class);
                    // An id lookup on column e. A value other than -1 selects the existing row,
                    // and -1 clears canUpdate.
                    long rowIndex = table.g(columnInfo.e, realmObjectSource.getId());
                    if (rowIndex != -1L) {
                        try {
                            // The k5_2 proxy for the existing row is built between b and a, and a
                            // runs in finally even on failure.
                            objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                            proxyCopy = new k5_2();
                            realmObjectCopy = proxyCopy;
                            // Cached before any field is written, so repeated references to this
                            // source reuse this proxy.
                            cache.put(realmObjectSource, realmObjectCopy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        canUpdate = false;
                        proxyCopy = null;
                        realmObjectCopy = null;
                    }
                } else {
                    proxyCopy = null;
                    realmObjectCopy = null;
                }

                if (canUpdate) {
                    Table table = realm.r0(FavouriteAlbumPreview.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.e, realmObjectSource.getId());
                    builder.Q(columnInfo.f, realmObjectSource.getCreatedDate());

                    EmbeddedRealmAlbumPreview cachealbum = realmObjectSource.getAlbum();
                    if (cachealbum == null) {
                        // A source with no album passes only column g to builder.H, with no value.
                        builder.H(columnInfo.g);
                    } else {
                        // Embedded album previews may have one parent only; a cached one means
                        // another parent already took it.
                        if ((EmbeddedRealmAlbumPreview) cache.get(cachealbum) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbum.toString()");
                        }
                        // proxyCopy exists here because canUpdate stayed true. The long returned
                        // by k for column g indexes the EmbeddedRealmAlbumPreview table.
                        long objIndex = proxyCopy.e.c.k(columnInfo.g, RealmFieldType.OBJECT);
                        AlbumPreviewRealmProxy albumObj = AlbumPreviewRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumPreview.class).r(objIndex));
                        // Cached before AlbumPreviewRealmProxy.update copies the album's fields,
                        // so a second parent reaching it during the call fails the check.
                        cache.put(cachealbum, albumObj);
                        AlbumPreviewRealmProxy.update(realm, cachealbum, albumObj, cache, flags);
                    }
                    // b0 is called after the id, date and album have all been handled.
                    builder.b0();
                } else {
                    RealmObjectProxy resultObj = (RealmObjectProxy) cache.get(realmObjectSource);
                    if (resultObj != null) {
                        realmObjectCopy = (FavouriteAlbumPreview) resultObj;
                    } else {
                        Table table = realm.r0(FavouriteAlbumPreview.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                        // Add all non-"object reference" fields
                        builder.Q(columnInfo.e, realmObjectSource.getId());
                        builder.Q(columnInfo.f, realmObjectSource.getCreatedDate());

                        // Create the underlying object and cache it before setting any object/objectlist references
                        // This will allow us to break any circular dependencies by using the object cache.
                        UncheckedRow row = builder.V();
                        // The new row from builder.V is given to the context so that the k5_2
                        // proxy built next works on it.
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) threadContext.get();
                        rowContext.b(realm, row, realm.H.b(FavouriteAlbumPreview.class), false, Collections.emptyList());
                        proxyCopy = new k5_2();
                        realmObjectCopy = proxyCopy;
                        rowContext.a();
                        // Cached before the album is attached, for the same reason as the other
                        // insert paths.
                        cache.put(realmObjectSource, realmObjectCopy);

                        // Finally add all fields that reference other Realm Objects, either directly or through a list
                        EmbeddedRealmAlbumPreview cachealbum = realmObjectSource.getAlbum();
                        if (cachealbum == null) {
                            // Without an album the proxy's E is called with null; with one, a
                            // nested album row is filled as on the update path.
                            proxyCopy.E(null);
                        } else {
                            // Single-parent rule for embedded albums, checked against the shared
                            // cache.
                            if ((EmbeddedRealmAlbumPreview) cache.get(cachealbum) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbum.toString()");
                            }
                            long objIndex = proxyCopy.e.c.k(columnInfo.g, RealmFieldType.OBJECT);
                            AlbumPreviewRealmProxy albumObj = AlbumPreviewRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumPreview.class).r(objIndex));
                            cache.put(cachealbum, albumObj);
                            AlbumPreviewRealmProxy.update(realm, cachealbum, albumObj, cache, flags);
                        }
                    }
                }
                // Both paths meet here; realmObjectCopy is the existing-row proxy, a cached object
                // or the new proxy.
                realmObjectSource = realmObjectCopy;
            }
            return (RealmModel) clazz.cast(realmObjectSource);
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            // Embedded class: like the playlist branch, there is no id lookup, so update is never
            // read here.
            EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo columnInfo = (EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo) realm.H.b(EmbeddedFavouriteAlbumPreview.class);
            EmbeddedFavouriteAlbumPreview realmObjectSource = (EmbeddedFavouriteAlbumPreview) obj;
            OsObjectSchemaInfo schemaInfo = EmbeddedRealmFavouriteAlbumPreviewProxy.schemaInfo;
            if ((realmObjectSource instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObjectSource)) {
                RealmObjectProxy sourceProxy = (RealmObjectProxy) realmObjectSource;
                if (sourceProxy.z().e != null) {
                    BaseRealm otherBaseRealm = sourceProxy.z().e;
                    // Same cross-realm guard as the other branches.
                    if (otherBaseRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherBaseRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(realmObjectSource);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObjectSource);
            if (cachedRealmObject != null) {
                realmObjectSource = (EmbeddedFavouriteAlbumPreview) cachedRealmObject;
            } else {
                RealmObjectProxy resultObj = (RealmObjectProxy) cache.get(realmObjectSource);
                if (resultObj != null) {
                    realmObjectSource = (EmbeddedFavouriteAlbumPreview) resultObj;
                } else {
                    Table table = realm.r0(EmbeddedFavouriteAlbumPreview.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.idIndex, realmObjectSource.getId());
                    builder.Q(columnInfo.createdDateIndex, realmObjectSource.getCreatedDate());

                    // Create the underlying object and cache it before setting any object/objectlist references
                    // This will allow us to break any circular dependencies by using the object cache.
                    EmbeddedRealmFavouriteAlbumPreviewProxy output = EmbeddedRealmFavouriteAlbumPreviewProxy.createFromRow(realm, builder.V());
                    // output is cached before the album is copied so that nested copies find this
                    // source.
                    cache.put(realmObjectSource, output);

                    // Finally add all fields that reference other Realm Objects, either directly or through a list
                    EmbeddedRealmAlbumPreview cachealbum = realmObjectSource.getAlbum();
                    // A missing album is cleared through setAlbum(null) on the new proxy.
                    if (cachealbum == null) {
                        output.setAlbum(null);
                    } else {
                        // An album already copied under another parent in this call is rejected,
                        // since embedded objects may have only one parent.
                        if ((EmbeddedRealmAlbumPreview) cache.get(cachealbum) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbum.toString()");
                        }
                        // The long returned by k for albumIndex on the new row indexes the
                        // EmbeddedRealmAlbumPreview table for the nested proxy.
                        long objIndex = output.proxyState.row.k(columnInfo.albumIndex, RealmFieldType.OBJECT);
                        AlbumPreviewRealmProxy albumObj = AlbumPreviewRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumPreview.class).r(objIndex));
                        // Cached before AlbumPreviewRealmProxy.update fills it, which keeps the
                        // single-parent check effective during that call.
                        cache.put(cachealbum, albumObj);
                        AlbumPreviewRealmProxy.update(realm, cachealbum, albumObj, cache, flags);
                    }
                    realmObjectSource = output;
                }
            }
            return (RealmModel) clazz.cast(realmObjectSource);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds new column info for one class from the OsSchemaInfo argument.
     * RealmProxyMediator.a(clazz) runs before any branch, and an unlisted class throws through g.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);
        if (clazz.equals(RealmContentEntry.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = RealmFavouriteTrackPreviewProxy.schemaInfo;
            return new RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = o5_2.schemaInfo;
            return new o5_2.a_2(schemaInfo);
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = m5_2.expectedObjectSchemaInfo;
            return new m5_2.RealmFavouriteArtistPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = k5_2.f;
            return new k5_2.a_2(schemaInfo);
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = EmbeddedRealmFavouriteAlbumPreviewProxy.schemaInfo;
            return new EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo(schemaInfo);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Maps a table name to its model class. Each name must equal what l returns for that class:
     * e("RealmFavouriteAlbumPreview") gives FavouriteAlbumPreview.class, and
     * l(FavouriteAlbumPreview.class) gives the same string back. Table names differ from Java
     * class names, so renaming a Java class leaves its table name unchanged. An unknown name
     * throws through RealmProxyMediator.h.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        RealmProxyMediator.b(className);
        if (className.equals("RealmFavouriteTrackPreview")) {
            return RealmContentEntry.class;
        } else if (className.equals("EmbeddedRealmFavouritePlaylistPreview")) {
            return PlaylistPreviewRecord.class;
        } else if (className.equals("RealmFavouriteArtistPreview")) {
            return ArtistPreviewRealm.class;
        } else if (className.equals("RealmFavouriteAlbumPreview")) {
            return FavouriteAlbumPreview.class;
        } else if (className.equals("EmbeddedRealmFavouriteAlbumPreview")) {
            return EmbeddedFavouriteAlbumPreview.class;
        } else {
            throw RealmProxyMediator.h(className);
        }
    }

    /**
     * Returns a new map on each call, so a caller may change it without affecting this mediator.
     * Its keys are the same five classes as modelClasses, and its values are the same static
     * schema-info objects that c and d read.
     */
    @Override
    public final HashMap f() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        map.put(RealmContentEntry.class, RealmFavouriteTrackPreviewProxy.schemaInfo);
        map.put(PlaylistPreviewRecord.class, o5_2.schemaInfo);
        map.put(ArtistPreviewRealm.class, m5_2.expectedObjectSchemaInfo);
        map.put(FavouriteAlbumPreview.class, k5_2.f);
        map.put(EmbeddedFavouriteAlbumPreview.class, EmbeddedRealmFavouriteAlbumPreviewProxy.schemaInfo);
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return modelClasses;
    }

    /**
     * Inverse of e. For example, PlaylistPreviewRecord.class gives
     * "EmbeddedRealmFavouritePlaylistPreview", which e maps back to PlaylistPreviewRecord.class.
     * An unlisted class throws through g.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmContentEntry.class)) {
            return "RealmFavouriteTrackPreview";
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            return "EmbeddedRealmFavouritePlaylistPreview";
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            return "RealmFavouriteArtistPreview";
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            return "RealmFavouriteAlbumPreview";
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            return "EmbeddedRealmFavouriteAlbumPreview";
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Uses isAssignableFrom, so it is true for RealmContentEntry, ArtistPreviewRealm,
     * FavouriteAlbumPreview and any subclass of them. It is false, without throwing, for the two
     * classes r marks true and for any other class.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return RealmContentEntry.class.isAssignableFrom(clazz) || ArtistPreviewRealm.class.isAssignableFrom(clazz)
                || FavouriteAlbumPreview.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object with its class's insert method and returns that method's long result.
     * Unlike c, it never checks for an id that is already stored. The two embedded classes are
     * refused with IllegalArgumentException.
     */
    @Override
    public final long n(Realm realm, RealmObject instance, HashMap cache) {
        Class clazz = (instance instanceof RealmObjectProxy) ? instance.getClass().getSuperclass() : instance.getClass();
        if (clazz.equals(RealmContentEntry.class)) {
            return RealmFavouriteTrackPreviewProxy.insert(realm, (RealmContentEntry) instance, cache);
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            // This will be embedded and handled by the parents
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            return m5_2.insert(realm, (ArtistPreviewRealm) instance, cache);
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            return k5_2.C(realm, (FavouriteAlbumPreview) instance, cache);
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            // This will be embedded and handled by the parents
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Inserts a list whose elements all share the first element's class. The first element goes
     * through the same per-class insert as n. The rest are written directly with native Table
     * calls, using a table pointer and column info fetched once per batch. One cache, sized to the
     * list, spans the whole batch and stores a row value for each object handled.
     */
    @Override
    public final void o(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        // An empty list does nothing: no table is touched and no exception is thrown.
        if (iterator.hasNext()) {
            //  Sample instance to determine the correct proxy class to use
            RealmModel firstObj = (RealmModel) iterator.next();
            // The first element alone decides which branch handles the whole list.
            Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            if (clazz.equals(RealmContentEntry.class)) {
                RealmFavouriteTrackPreviewProxy.insert(realm, (RealmContentEntry) firstObj, cache);
            } else if (clazz.equals(PlaylistPreviewRecord.class)) {
                // This will be embedded and handled by the parents
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ArtistPreviewRealm.class)) {
                m5_2.insert(realm, (ArtistPreviewRealm) firstObj, cache);
            } else if (clazz.equals(FavouriteAlbumPreview.class)) {
                k5_2.C(realm, (FavouriteAlbumPreview) firstObj, cache);
            } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
                // This will be embedded and handled by the parents
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw RealmProxyMediator.g(clazz);
            }
            // Reached only for two or more elements; a one-element list is finished by the insert
            // above.
            if (iterator.hasNext()) {
                //  Reuse proxy class and perform the stuff on all the remaining objects
                if (clazz.equals(RealmContentEntry.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmFavouriteTrackPreviewProxy.schemaInfo;
                    Table table = realm.r0(RealmContentEntry.class);
                    // table.t is read once into tableNativePtr and reused by each native call in
                    // the loop below.
                    long tableNativePtr = table.t;
                    RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo columnInfo = (RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo) realm.H.b(RealmContentEntry.class);
                    long pkColumnKey = columnInfo.idColumnKey;
                    while (iterator.hasNext()) {
                        // Each later element is cast to the first element's class. A list mixing
                        // classes therefore fails with ClassCastException partway through, after
                        // the elements before it were written.
                        RealmContentEntry object = (RealmContentEntry) iterator.next();
                        // A repeated reference is written once: for the list [a, b, a], the third
                        // element is skipped because a is already a cache key.
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // A live proxy already in this realm (same B.c) gets no new row; the value
                        // from z().c.X() is cached for it instead.
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // A null id skips the search and goes straight to row creation with a null
                        // key. A non-null id that matches a stored row is passed to Table.I, and
                        // no row is created for it.
                        String primaryKeyValue = object.getId();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                            Table.I(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        // The row index is cached at once, so a later duplicate of this object is
                        // skipped by the containsKey check.
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        // A null createdDate is simply not written; q, by contrast, writes an
                        // explicit null.
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, realmGet$createdDate, false);
                        }

                        EmbeddedRealmTrackPreview cachetrack = object.getTrack();
                        if (cachetrack != null) {
                            // In batch inserts the cache holds Long row indices, so a hit for the
                            // track means it was already written under another parent.
                            Long cacheTrackId = (Long) cache.get(cachetrack);
                            if (cacheTrackId != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheTrackId,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            // k3_2.D receives the parent table, the link column and the parent row
                            // index, so the track is written as part of this row.
                            k3_2.D(realm, table, columnInfo.trackColumnKey, rowIndex, cachetrack, cache);
                        }
                    }
                } else if (clazz.equals(PlaylistPreviewRecord.class)) {
                    // This will be embedded and handled by the parents
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ArtistPreviewRealm.class)) {
                    // Same per-element steps as the track loop, but the artist link is an ordinary
                    // link to a separate row.
                    OsObjectSchemaInfo schemaInfo = m5_2.expectedObjectSchemaInfo;
                    Table table = realm.r0(ArtistPreviewRealm.class);
                    long tableNativePtr = table.t;
                    m5_2.RealmFavouriteArtistPreviewColumnInfo columnInfo = (m5_2.RealmFavouriteArtistPreviewColumnInfo) realm.H.b(ArtistPreviewRealm.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ArtistPreviewRealm object = (ArtistPreviewRealm) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // Same id handling as the track loop: null creates a row with a null key,
                        // and a stored id goes to Table.I.
                        String primaryKeyValue = object.getId();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                            Table.I(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                        }

                        RealmArtistPreview cacheartist = object.getArtist();
                        if (cacheartist != null) {
                            // A cached artist reuses its row index; otherwise o3_2.insert writes
                            // it with the shared cache and returns the index to link. For example,
                            // two previews that share one artist link to a single artist row.
                            Long cacheArtistId = (Long) cache.get(cacheartist);
                            if (cacheArtistId == null) {
                                cacheArtistId = o3_2.insert(realm, cacheartist, cache);
                            }
                            // Links this parent row to the artist's row index in the artist
                            // column.
                            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheArtistId, false);
                        }
                    }
                } else if (clazz.equals(FavouriteAlbumPreview.class)) {
                    // Album loop: column e is the primary key, f holds createdDate and g holds the
                    // embedded album.
                    OsObjectSchemaInfo schemaInfo = k5_2.f;
                    Table table = realm.r0(FavouriteAlbumPreview.class);
                    long tableNativePtr = table.t;
                    k5_2.a_2 columnInfo = (k5_2.a_2) realm.H.b(FavouriteAlbumPreview.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        FavouriteAlbumPreview object = (FavouriteAlbumPreview) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // Same id rule: a null id creates a row keyed by null, and an id already
                        // stored is passed to Table.I instead of creating a row.
                        String primaryKeyValue = object.getId();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                            Table.I(primaryKeyValue);
                            throw null;
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        // A null createdDate is left unwritten, as in the other insert loops.
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdDate, false);
                        }

                        EmbeddedRealmAlbumPreview cachealbum = object.getAlbum();
                        if (cachealbum != null) {
                            // An album with a cached row index already has a parent, and embedded
                            // objects may have only one.
                            Long cacheAlbumId = (Long) cache.get(cachealbum);
                            if (cacheAlbumId != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheAlbumId,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            // The album is written under this parent row through column g of this
                            // table.
                            AlbumPreviewRealmProxy.insert(realm, table, columnInfo.g, rowIndex, cachealbum, cache);
                        }
                    }
                } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
                    // This will be embedded and handled by the parents
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw RealmProxyMediator.g(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of q: it dispatches to the class's insertOrUpdate, or to k5_2.D
     * for FavouriteAlbumPreview, and returns the long result. The embedded classes are refused.
     */
    @Override
    public final long p(Realm realm, RealmObject instance, HashMap cache) {
        Class clazz = (instance instanceof RealmObjectProxy) ? instance.getClass().getSuperclass() : instance.getClass();
        if (clazz.equals(RealmContentEntry.class)) {
            return RealmFavouriteTrackPreviewProxy.insertOrUpdate(realm, (RealmContentEntry) instance, cache);
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            // This will be embedded and handled by the parents
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            return m5_2.insertOrUpdate(realm, (ArtistPreviewRealm) instance, cache);
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            return k5_2.D(realm, (FavouriteAlbumPreview) instance, cache);
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            // This will be embedded and handled by the parents
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Batch insert-or-update with the same layout as o. The differences are that an id already
     * stored reuses its row instead of stopping, and a null createdDate or a missing link is
     * written explicitly, so values left from the row's previous contents are cleared.
     */
    @Override
    public final void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  Sample instance to determine the correct proxy class to use
            RealmModel firstObj = (RealmModel) iterator.next();
            Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            if (clazz.equals(RealmContentEntry.class)) {
                RealmFavouriteTrackPreviewProxy.insertOrUpdate(realm, (RealmContentEntry) firstObj, cache);
            } else if (clazz.equals(PlaylistPreviewRecord.class)) {
                // This will be embedded and handled by the parents
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ArtistPreviewRealm.class)) {
                m5_2.insertOrUpdate(realm, (ArtistPreviewRealm) firstObj, cache);
            } else if (clazz.equals(FavouriteAlbumPreview.class)) {
                k5_2.D(realm, (FavouriteAlbumPreview) firstObj, cache);
            } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
                // This will be embedded and handled by the parents
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw RealmProxyMediator.g(clazz);
            }
            // Only lists of two or more elements reach the inline loops below.
            if (iterator.hasNext()) {
                //  Reuse proxy class and perform the stuff on all the remaining objects
                if (clazz.equals(RealmContentEntry.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmFavouriteTrackPreviewProxy.schemaInfo;
                    Table table = realm.r0(RealmContentEntry.class);
                    long tableNativePtr = table.t;
                    RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo columnInfo = (RealmFavouriteTrackPreviewProxy.FavouriteTrackPreviewColumnInfo) realm.H.b(RealmContentEntry.class);
                    long pkColumnKey = columnInfo.idColumnKey;
                    while (iterator.hasNext()) {
                        // A later element of another class fails this cast, after the elements
                        // before it were written.
                        RealmContentEntry object = (RealmContentEntry) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // A live proxy already in this realm is cached with its z().c.X() value
                        // and not rewritten.
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // For example, an id "t1" that is already stored gives its row index, and
                        // that row is overwritten. A new id gives -1, and so does a null id
                        // without a search, and in both cases a row is created with that key.
                        String primaryKeyValue = object.getId();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        // Writing null explicitly keeps an overwritten row from keeping its old
                        // createdDate.
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, realmGet$createdDate, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, false);
                        }

                        EmbeddedRealmTrackPreview cachetrack = object.getTrack();
                        if (cachetrack != null) {
                            // Even when updating, a track already written under another parent in
                            // this batch is rejected.
                            Long cacheTrackId = (Long) cache.get(cachetrack);
                            if (cacheTrackId != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheTrackId,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            // k3_2.E writes the track under this parent row in its update form.
                            k3_2.E(realm, table, columnInfo.trackColumnKey, rowIndex, cachetrack, cache);
                        } else {
                            // Clears the old track link when the source has none, so the updated
                            // row matches the source.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackColumnKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(PlaylistPreviewRecord.class)) {
                    // This will be embedded and handled by the parents
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ArtistPreviewRealm.class)) {
                    OsObjectSchemaInfo schemaInfo = m5_2.expectedObjectSchemaInfo;
                    Table table = realm.r0(ArtistPreviewRealm.class);
                    long tableNativePtr = table.t;
                    m5_2.RealmFavouriteArtistPreviewColumnInfo columnInfo = (m5_2.RealmFavouriteArtistPreviewColumnInfo) realm.H.b(ArtistPreviewRealm.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iterator.hasNext()) {
                        ArtistPreviewRealm object = (ArtistPreviewRealm) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // Same find-or-create rule as the track loop: a stored id reuses its row,
                        // and a new or null id creates one.
                        String primaryKeyValue = object.getId();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        // A null createdDate clears the stored value instead of leaving it.
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                        }

                        RealmArtistPreview cacheartist = object.getArtist();
                        if (cacheartist != null) {
                            // A cached artist row is reused; otherwise o3_2.insertOrUpdate writes
                            // or updates it with the shared cache and returns the row index to
                            // link.
                            Long cacheArtistId = (Long) cache.get(cacheartist);
                            if (cacheArtistId == null) {
                                cacheArtistId = o3_2.insertOrUpdate(realm, cacheartist, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheArtistId, false);
                        } else {
                            // A preview without an artist has its old link removed.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColKey, rowIndex);
                        }
                    }
                } else if (clazz.equals(FavouriteAlbumPreview.class)) {
                    OsObjectSchemaInfo schemaInfo = k5_2.f;
                    Table table = realm.r0(FavouriteAlbumPreview.class);
                    long tableNativePtr = table.t;
                    k5_2.a_2 columnInfo = (k5_2.a_2) realm.H.b(FavouriteAlbumPreview.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        FavouriteAlbumPreview object = (FavouriteAlbumPreview) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                            RealmObjectProxy managedObject = (RealmObjectProxy) object;
                            if (managedObject.z().e != null && managedObject.z().e.B.c.equals(realm.B.c)) {
                                cache.put(object, managedObject.z().c.X());
                                continue;
                            }
                        }
                        // Same find-or-create rule, keyed on column e.
                        String primaryKeyValue = object.getId();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$createdDate = object.getCreatedDate();
                        // Column f is written or set to null on every pass, so no stale date
                        // survives.
                        if (realmGet$createdDate != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdDate, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }

                        EmbeddedRealmAlbumPreview cachealbum = object.getAlbum();
                        if (cachealbum != null) {
                            // A cached album row index means another parent already owns that
                            // album.
                            Long cacheAlbumId = (Long) cache.get(cachealbum);
                            if (cacheAlbumId != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheAlbumId,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            // Writes the album under this parent row through column g in its
                            // update form.
                            AlbumPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.g, rowIndex, cachealbum, cache);
                        } else {
                            // A missing album clears column g's link on an existing row.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                        }
                    }
                } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
                    // This will be embedded and handled by the parents
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw RealmProxyMediator.g(clazz);
                }
            }
        }
    }

    /**
     * True only for PlaylistPreviewRecord and EmbeddedFavouriteAlbumPreview, the two classes that
     * n, o, p and q refuse as standalone objects and that c copies without an id lookup. An
     * unlisted class throws through g.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (clazz.equals(RealmContentEntry.class)) {
            return false;
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            return true;
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            return false;
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            return false;
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            return true;
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Creates the proxy for clazz on the given row. The realm, row, column info, default flag and
     * excluded fields are placed in this thread's object context first, and then the proxy's
     * no-argument constructor runs.
     */
    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            // A baseRealm that is not a BaseRealm fails this cast inside the try, so the finally
            // block still runs.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // RealmProxyMediator.a(clazz) runs after the context is filled, so a failure here also
            // goes through the finally block.
            RealmProxyMediator.a(clazz);
            if (clazz.equals(RealmContentEntry.class)) {
                return clazz.cast(new RealmFavouriteTrackPreviewProxy());
            } else if (clazz.equals(PlaylistPreviewRecord.class)) {
                return clazz.cast(new o5_2());
            } else if (clazz.equals(ArtistPreviewRealm.class)) {
                return clazz.cast(new m5_2());
            } else if (clazz.equals(FavouriteAlbumPreview.class)) {
                return clazz.cast(new k5_2());
            } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
                return clazz.cast(new EmbeddedRealmFavouriteAlbumPreviewProxy());
            } else {
                throw RealmProxyMediator.g(clazz);
            }
        } finally {
            // a runs whether a proxy was returned or an exception was thrown, including for an
            // unlisted class.
            objectContext.a();
        }
    }

    /**
     * Answers true unconditionally, whatever realm or class is in use.
     */
    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Applies newUpdate to realmObject, but only for the two embedded classes, through their
     * proxies' insert methods, with the shared cache and flags. The three top-level classes throw
     * through RealmProxyMediator.j with a class-name string.
     */
    @Override
    public final void u(Realm realm, RealmModel realmObject, RealmModel newUpdate, HashMap cache, Set flags) {
        // Only the superclass is compared, with no proxy check, so newUpdate must be a proxy
        // instance whose superclass is the model class.
        Class clazz = newUpdate.getClass().getSuperclass();

        if (clazz.equals(RealmContentEntry.class)) {
            throw RealmProxyMediator.j("music.my_music_api.tracks.data.model.RealmFavouriteTrackPreview");
        } else if (clazz.equals(PlaylistPreviewRecord.class)) {
            // PlaylistPreviewRecord goes to o5_2.insert with both the target object and the update
            // source.
            o5_2.insert(realm, (PlaylistPreviewRecord) realmObject, (PlaylistPreviewRecord) newUpdate, cache, flags);
        } else if (clazz.equals(ArtistPreviewRealm.class)) {
            throw RealmProxyMediator.j("music.my_music_api.artist.data.model.RealmFavouriteArtistPreview");
        } else if (clazz.equals(FavouriteAlbumPreview.class)) {
            throw RealmProxyMediator.j("music.my_music_api.albums.data.model.RealmFavouriteAlbumPreview");
        } else if (clazz.equals(EmbeddedFavouriteAlbumPreview.class)) {
            // EmbeddedFavouriteAlbumPreview follows the same pattern through
            // EmbeddedRealmFavouriteAlbumPreviewProxy.insert.
            EmbeddedRealmFavouriteAlbumPreviewProxy.insert(realm, (EmbeddedFavouriteAlbumPreview) realmObject, (EmbeddedFavouriteAlbumPreview) newUpdate, cache, flags);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }
}

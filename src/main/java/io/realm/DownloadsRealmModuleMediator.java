/*
 * Dispatches per-class operations for nine Realm model classes. Each method compares the incoming
 * Class, or a RealmObjectProxy's superclass, against the model classes in turn and throws the
 * mediator's error when none matches. c copies an object graph through OsObjectBuilder: it creates
 * rows, or, for RealmTrackDownload with update set, rewrites the row found by primary key. n and p
 * write one object, and o and q write a whole list by setting native columns directly. One HashMap
 * cache travels through each call, so shared children are reused and an embedded child reached
 * twice is rejected.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import favourites.EmbeddedFavouriteAlbumPreview;

import music.content_api.db.EmbeddedRealmTrackPreview;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSession;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionFailureReason;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionStopState;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmTrackDownloadState;
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload;
import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmAlbumDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmPlaylistDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer;
import soltanex.music.downloads_api.data.store.model.collections.RealmFavouriteAlbumTrackPreview;

import app.playlist.data.PlaylistPreviewRecord;

/**
 * Annotated as a RealmModule and extends RealmProxyMediator, so the class supplies the mediator
 * overrides below for the nine classes in MODEL_CLASSES. Each branching method repeats the same
 * chain of class tests. A class added to or removed from the module needs a matching change in the
 * static set and in every one of those chains.
 */
@RealmModule
class DownloadsRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the nine model classes. i() returns this set, and d, e, f, l, r and s each
     * branch over the same nine, so all of them must agree.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the nine entries added below. The raw HashSet type lets the adds compile
        // without generics, and the set is wrapped before it is published.
        HashSet modelClasses = new HashSet<>(9);
        modelClasses.add(RealmFavouriteAlbumTrackPreview.class);
        modelClasses.add(RealmDownloadableCollectionContainer.class);
        modelClasses.add(EmbeddedRealmPlaylistDownloadableCollection.class);
        modelClasses.add(EmbeddedRealmAlbumDownloadableCollection.class);
        modelClasses.add(RealmTrackDownload.class);
        modelClasses.add(EmbeddedRealmTrackDownloadState.class);
        modelClasses.add(EmbeddedRealmDownloadSessionStopState.class);
        modelClasses.add(EmbeddedRealmDownloadSessionFailureReason.class);
        modelClasses.add(EmbeddedRealmDownloadSession.class);
        // Wrapping with Collections.unmodifiableSet means callers of i() receive a read-only view.
        // An add or remove on it throws UnsupportedOperationException instead of changing the
        // module's class list.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public DownloadsRealmModuleMediator() {}

    /**
     * Copies realmObject into realm and returns the managed result, cast to the input's model
     * class. cache maps each source object already handled in this call to its managed copy, a
     * proxy rather than a row key, so children shared inside the graph resolve to one copy. flags
     * is handed to each OsObjectBuilder. update is read only in the RealmTrackDownload branch; the
     * other branches ignore it.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel realmObject, boolean update, HashMap cache, Set flags) {
        // Proxies are tested by their superclass, so a managed proxy and a plain instance of the
        // same model pick the same branch; any other object uses its own class.
        Class clazz = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // Most branches below follow the same order: return a live object from this Realm as it
        // is, reuse a cached copy, otherwise build a new row, cache it, then copy the children.
        // The state class delegates straight to s6.C instead, and any class left over at the end
        // reaches the g exception.
        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            c7_2.a_2 columnInfo = (c7_2.a_2) realm.H.b(RealmFavouriteAlbumTrackPreview.class);
            RealmFavouriteAlbumTrackPreview preview = (RealmFavouriteAlbumTrackPreview) realmObject;
            OsObjectSchemaInfo schemaInfo = c7_2.c;
            // Frozen objects and unmanaged instances skip this block and are always copied; only a
            // live proxy can be returned unchanged.
            if (preview instanceof RealmObjectProxy && !RealmObject.isFrozen(preview)) {
                RealmObjectProxy proxy = (RealmObjectProxy) preview;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    // The two BaseRealm instances are compared by their A fields. When they
                    // differ, the copy is refused with an IllegalArgumentException before anything
                    // is written.
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the B.c values of both realms are equal, the object is returned without
                    // any write. Otherwise the code falls through and copies it as if it were
                    // unmanaged.
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(preview);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // A source object already in cache was copied earlier in this call, so its proxy is
            // reused. For example, a preview reached twice through the same call yields one copy,
            // not two rows.
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(preview);
            if (cached != null) {
                preview = (RealmFavouriteAlbumTrackPreview) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(preview);
                if (cachedCopy != null) {
                    preview = (RealmFavouriteAlbumTrackPreview) cachedCopy;
                } else {
                    // Builds the new row with OsObjectBuilder on this class's Table. Only the
                    // scalar index column is passed here; the embedded track is attached after the
                    // row exists.
                    Table table = realm.r0(RealmFavouriteAlbumTrackPreview.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.m(columnInfo.f, preview.getIndex());
                    // The copy is put in cache before any child is visited, so a later path in the
                    // same graph that reaches this preview reuses it instead of copying it again.
                    c7_2 previewCopy = c7_2.E(realm, builder.V());
                    cache.put(preview, previewCopy);
                    EmbeddedRealmTrackPreview track = preview.getTrack();
                    // A null track is set as null on the copy, so the new row carries no link in
                    // that column.
                    if (track == null) {
                        previewCopy.setTrack(null);
                    } else {
                        // Embedded children may have only one parent. If this track instance is
                        // already in cache, another parent copied it first in this call, and the
                        // copy stops with IllegalArgumentException. Two previews sharing one track
                        // object fail on the second preview.
                        if ((EmbeddedRealmTrackPreview) cache.get(track) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetrack.toString()");
                        }
                        // The child row is obtained through k on the parent copy's row for the
                        // OBJECT column e, which yields a row key. That key is then read from
                        // EmbeddedRealmTrackPreview's Table and wrapped as the child copy.
                        long rowKey = previewCopy.b.c.k(columnInfo.e, RealmFieldType.OBJECT);
                        k3_2 trackCopy = k3_2.F(realm, realm.r0(EmbeddedRealmTrackPreview.class).r(rowKey));
                        cache.put(track, trackCopy);
                        // The track is cached before k3_2.G fills in its fields, so the one-parent
                        // check already sees it while its own children are being copied.
                        k3_2.G(realm, track, trackCopy, cache, flags);
                    }
                    preview = previewCopy;
                }
            }
            return (RealmModel) clazz.cast(preview);
        }
        // Containers are copied like previews but carry two optional embedded collections, album
        // and playlist. Each collection is copied only when it is non-null, and each has its own
        // one-parent check.
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            DownloadableCollectionContainerRealmProxy.ContainerColumnInfo columnInfo = (DownloadableCollectionContainerRealmProxy.ContainerColumnInfo) realm.H.b(RealmDownloadableCollectionContainer.class);
            RealmDownloadableCollectionContainer container = (RealmDownloadableCollectionContainer) realmObject;
            OsObjectSchemaInfo schemaInfo = DownloadableCollectionContainerRealmProxy.expectedObjectSchemaInfo;
            if (container instanceof RealmObjectProxy && !RealmObject.isFrozen(container)) {
                RealmObjectProxy proxy = (RealmObjectProxy) container;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(container);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.G;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(container);
            if (cached != null) {
                container = (RealmDownloadableCollectionContainer) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(container);
                if (cachedCopy != null) {
                    container = (RealmDownloadableCollectionContainer) cachedCopy;
                } else {
                    Table table = realm.r0(RealmDownloadableCollectionContainer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // typeString is the container's only scalar column. builder.V() then yields
                    // the UncheckedRow on which the proxy below is constructed.
                    builder.Q(columnInfo.typeStringIndex, container.getTypeString());
                    UncheckedRow row = builder.V();
                    BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                    // The thread-local context from BaseRealm.G is filled with the new row before the
                    // proxy is constructed and reset by a() right after.
                    rowContext.b(realm, row, realm.H.b(RealmDownloadableCollectionContainer.class), false, Collections.emptyList());
                    DownloadableCollectionContainerRealmProxy containerCopy = new DownloadableCollectionContainerRealmProxy();
                    rowContext.a();
                    // The container is cached before its collections are copied, so the checks
                    // below can detect a collection already copied under another container in this
                    // call.
                    cache.put(container, containerCopy);
                    // A non-null album collection gets a child row through k on the container's
                    // row for the album column. It is cached, then filled by w6_2.F with the same
                    // cache and flags.
                    EmbeddedRealmAlbumDownloadableCollection albumCollection = container.getOptionalAlbumDownloadableCollection();
                    if (albumCollection == null) {
                        containerCopy.setOptionalAlbumDownloadableCollection(null);
                    } else {
                        if ((EmbeddedRealmAlbumDownloadableCollection) cache.get(albumCollection) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptionalAlbumDownloadableCollection.toString()");
                        }
                        long rowKey = containerCopy.proxyState.c.k(columnInfo.optionalAlbumDownloadableCollectionIndex, RealmFieldType.OBJECT);
                        w6_2 albumCollectionCopy = w6_2.E(realm, realm.r0(EmbeddedRealmAlbumDownloadableCollection.class).r(rowKey));
                        cache.put(albumCollection, albumCollectionCopy);
                        w6_2.F(realm, albumCollection, albumCollectionCopy, cache, flags);
                    }
                    // The playlist collection follows the same steps through its own column key,
                    // so a container may end up with both collections, one of them, or neither.
                    EmbeddedRealmPlaylistDownloadableCollection playlistCollection = container.getOptionalPlaylistDownloadableCollection();
                    if (playlistCollection == null) {
                        containerCopy.setOptionalPlaylistDownloadableCollection(null);
                    } else {
                        if ((EmbeddedRealmPlaylistDownloadableCollection) cache.get(playlistCollection) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoptionalPlaylistDownloadableCollection.toString()");
                        }
                        long rowKey = containerCopy.proxyState.c.k(columnInfo.optionalPlaylistDownloadableCollectionIndex, RealmFieldType.OBJECT);
                        EmbeddedRealmPlaylistDownloadableCollectionProxy playlistCollectionCopy = EmbeddedRealmPlaylistDownloadableCollectionProxy.createFromRow(realm, realm.r0(EmbeddedRealmPlaylistDownloadableCollection.class).r(rowKey));
                        cache.put(playlistCollection, playlistCollectionCopy);
                        EmbeddedRealmPlaylistDownloadableCollectionProxy.updateEmbedded(realm, playlistCollection, playlistCollectionCopy, cache, flags);
                    }
                    container = containerCopy;
                }
            }
            return (RealmModel) clazz.cast(container);
        }
        // Playlist collections are built as a new row holding their two sync columns, then their
        // embedded playlist preview and their track list are copied into it.
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            EmbeddedRealmPlaylistDownloadableCollectionProxy.EmbeddedRealmPlaylistDownloadableCollectionColumnInfo columnInfo = (EmbeddedRealmPlaylistDownloadableCollectionProxy.EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) realm.H.b(EmbeddedRealmPlaylistDownloadableCollection.class);
            EmbeddedRealmPlaylistDownloadableCollection collection = (EmbeddedRealmPlaylistDownloadableCollection) realmObject;
            OsObjectSchemaInfo schemaInfo = EmbeddedRealmPlaylistDownloadableCollectionProxy.expectedObjectSchemaInfo;
            if (collection instanceof RealmObjectProxy && !RealmObject.isFrozen(collection)) {
                RealmObjectProxy proxy = (RealmObjectProxy) collection;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(collection);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(collection);
            if (cached != null) {
                collection = (EmbeddedRealmPlaylistDownloadableCollection) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(collection);
                // result takes the cached copy when one exists, otherwise the new proxy; either
                // way it replaces collection before the return.
                EmbeddedRealmPlaylistDownloadableCollection result;
                if (cachedCopy != null) {
                    result = (EmbeddedRealmPlaylistDownloadableCollection) cachedCopy;
                } else {
                    Table table = realm.r0(EmbeddedRealmPlaylistDownloadableCollection.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // tracksSynced goes through builder.f and the timestamp through builder.Q, the
                    // same calls the album branch uses for its matching columns.
                    builder.f(columnInfo.tracksSyncedIndex, collection.getTracksSynced());
                    builder.Q(columnInfo.tracksLastSyncedTimestampIndex, collection.getTracksLastSyncedTimestamp());
                    EmbeddedRealmPlaylistDownloadableCollectionProxy collectionCopy = EmbeddedRealmPlaylistDownloadableCollectionProxy.createFromRow(realm, builder.V());
                    result = collectionCopy;
                    cache.put(collection, result);
                    // The playlist preview sits under this collection, so a second parent reaching
                    // the same PlaylistPreviewRecord instance in one call triggers the one-parent
                    // error.
                    PlaylistPreviewRecord playlist = collection.getPlaylist();
                    if (playlist == null) {
                        collectionCopy.setPlaylist(null);
                    } else {
                        if ((PlaylistPreviewRecord) cache.get(playlist) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheplaylist.toString()");
                        }
                        long rowKey = collectionCopy.proxyState.c.k(columnInfo.playlistIndex, RealmFieldType.OBJECT);
                        o5_2 playlistCopy = o5_2.createFromRow(realm, realm.r0(PlaylistPreviewRecord.class).r(rowKey));
                        cache.put(playlist, playlistCopy);
                        o5_2.insert(realm, playlist, playlistCopy, cache, flags);
                    }
                    // A null source list leaves the copy's list as it was created. A non-null one
                    // is cleared on the copy and rebuilt in source order, so three source tracks
                    // become three embedded rows at positions 0, 1 and 2.
                    RealmList tracks = collection.getTracks();
                    if (tracks != null) {
                        RealmList<RealmFavouriteAlbumTrackPreview> copiedTracks = collectionCopy.getTracks();
                        copiedTracks.clear();
                        for (int i = 0; i < tracks.size(); i++) {
                            RealmFavouriteAlbumTrackPreview track = (RealmFavouriteAlbumTrackPreview) tracks.get(i);
                            if ((RealmFavouriteAlbumTrackPreview) cache.get(track) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetracks.toString()");
                            }
                            // createAndAddEmbeddedObject on the copy's OsList returns a row key.
                            // The key is read back from the RealmFavouriteAlbumTrackPreview Table
                            // to build the element proxy.
                            long rowKey = copiedTracks.getOsList().createAndAddEmbeddedObject();
                            c7_2 trackCopy = c7_2.E(realm, realm.r0(RealmFavouriteAlbumTrackPreview.class).r(rowKey));
                            cache.put(track, trackCopy);
                            // Each track's fields are filled with a new empty HashMap and
                            // Collections.EMPTY_SET, so the outer cache and flags do not reach the
                            // track's own children. The track itself is already in the outer cache
                            // from the put just before.
                            c7_2.F(realm, track, trackCopy, new HashMap<>(), Collections.EMPTY_SET);
                        }
                    }
                }
                collection = result;
            }
            return (RealmModel) clazz.cast(collection);
        }
        // Album collections mirror the playlist branch. They have the same two sync columns and
        // the same list of RealmFavouriteAlbumTrackPreview tracks, but hold one
        // EmbeddedFavouriteAlbumPreview in place of a playlist preview.
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            w6_2.a_2 columnInfo = (w6_2.a_2) realm.H.b(EmbeddedRealmAlbumDownloadableCollection.class);
            EmbeddedRealmAlbumDownloadableCollection collection = (EmbeddedRealmAlbumDownloadableCollection) realmObject;
            OsObjectSchemaInfo schemaInfo = w6_2.d;
            if (collection instanceof RealmObjectProxy && !RealmObject.isFrozen(collection)) {
                RealmObjectProxy proxy = (RealmObjectProxy) collection;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(collection);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(collection);
            if (cached != null) {
                collection = (EmbeddedRealmAlbumDownloadableCollection) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(collection);
                EmbeddedRealmAlbumDownloadableCollection result;
                if (cachedCopy != null) {
                    result = (EmbeddedRealmAlbumDownloadableCollection) cachedCopy;
                } else {
                    Table table = realm.r0(EmbeddedRealmAlbumDownloadableCollection.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.f(columnInfo.g, collection.getTracksSynced());
                    builder.Q(columnInfo.h, collection.getTracksLastSyncedTimestamp());
                    w6_2 collectionCopy = w6_2.E(realm, builder.V());
                    result = collectionCopy;
                    cache.put(collection, result);
                    // The album preview's row comes from k on the copy's row for column e. It is
                    // cached, then filled by EmbeddedRealmFavouriteAlbumPreviewProxy.insert with
                    // the outer cache and flags.
                    EmbeddedFavouriteAlbumPreview album = collection.getAlbum();
                    if (album == null) {
                        collectionCopy.setAlbum(null);
                    } else {
                        if ((EmbeddedFavouriteAlbumPreview) cache.get(album) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbum.toString()");
                        }
                        long rowKey = collectionCopy.b.c.k(columnInfo.e, RealmFieldType.OBJECT);
                        EmbeddedRealmFavouriteAlbumPreviewProxy albumCopy = EmbeddedRealmFavouriteAlbumPreviewProxy.createFromRow(realm, realm.r0(EmbeddedFavouriteAlbumPreview.class).r(rowKey));
                        cache.put(album, albumCopy);
                        EmbeddedRealmFavouriteAlbumPreviewProxy.insert(realm, album, albumCopy, cache, flags);
                    }
                    // The track list is rebuilt as in the playlist branch: it is cleared, then one
                    // embedded row is appended per source track. A track already in cache is
                    // rejected.
                    RealmList tracks = collection.getTracks();
                    if (tracks != null) {
                        RealmList<RealmFavouriteAlbumTrackPreview> copiedTracks = collectionCopy.getTracks();
                        copiedTracks.clear();
                        for (int i = 0; i < tracks.size(); i++) {
                            RealmFavouriteAlbumTrackPreview track = (RealmFavouriteAlbumTrackPreview) tracks.get(i);
                            if ((RealmFavouriteAlbumTrackPreview) cache.get(track) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetracks.toString()");
                            }
                            long rowKey = copiedTracks.getOsList().createAndAddEmbeddedObject();
                            c7_2 trackCopy = c7_2.E(realm, realm.r0(RealmFavouriteAlbumTrackPreview.class).r(rowKey));
                            cache.put(track, trackCopy);
                            c7_2.F(realm, track, trackCopy, new HashMap<>(), Collections.EMPTY_SET);
                        }
                    }
                }
                collection = result;
            }
            return (RealmModel) clazz.cast(collection);
        }
        // RealmTrackDownload is the only class in this method looked up by primary key, with
        // downloadId in column e. It is therefore the only branch where update changes the result:
        // with update set, a row holding the same key is rewritten instead of a new one being
        // created.
        if (clazz.equals(RealmTrackDownload.class)) {
            u6_2.a_2 columnInfo = (u6_2.a_2) realm.H.b(RealmTrackDownload.class);
            RealmTrackDownload download = (RealmTrackDownload) realmObject;
            OsObjectSchemaInfo schemaInfo = u6_2.e;
            if (download instanceof RealmObjectProxy && !RealmObject.isFrozen(download)) {
                RealmObjectProxy proxy = (RealmObjectProxy) download;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(download);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.G;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(download);
            if (cached != null) {
                download = (RealmTrackDownload) cached;
            } else {
                u6_2 existingProxy;
                // update can be cleared inside this block, so every later test of update reflects
                // whether a matching row was actually found.
                if (update) {
                    // Look up an existing row by primary key; without one this becomes a plain copy.
                    Table table = realm.r0(RealmTrackDownload.class);
                    long pkColumnKey = columnInfo.e;
                    String downloadId = download.getDownloadId();
                    long rowKey;
                    // A null downloadId is looked up with nativeFindFirstNull on the table's
                    // pointer t, and a non-null one with table.g. A result of -1L from either
                    // means no row holds that key.
                    if (downloadId == null) {
                        rowKey = Table.nativeFindFirstNull(table.t, pkColumnKey);
                    } else {
                        rowKey = table.g(pkColumnKey, downloadId);
                    }
                    // For a found row, the proxy is built inside try/finally so the context from
                    // BaseRealm.G is reset through a() even if construction throws. The proxy is
                    // cached at once, and it becomes the result of the update path.
                    if (rowKey != -1L) {
                        try {
                            objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new u6_2();
                            cache.put(download, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        // With no matching row, the call continues as a plain copy: update becomes
                        // false, so the insert path below creates the row.
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                // OsObjectBuilder.F is passed as the converter for the cover-art list in both
                // paths. realm.H is held as a RealmSchema to fetch column info for the state copy.
                Object byteArrayConverter = OsObjectBuilder.F;
                RealmSchema schema = realm.H;
                // Update path: every column, the key included, is passed to a new OsObjectBuilder
                // on the same table. Embedded sessions are written through the found proxy's own
                // list.
                if (update) {
                    Table table = realm.r0(RealmTrackDownload.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Q(columnInfo.e, download.getDownloadId());
                    builder.Q(columnInfo.f, download.getTrackId());
                    builder.Q(columnInfo.g, download.getTrackTitle());
                    builder.Q(columnInfo.h, download.getArtistName());
                    // Queue index and percent complete go through builder.m, and the completion
                    // time goes through builder.o, the same calls the insert path uses for these
                    // columns.
                    builder.m(columnInfo.i, download.getDownloadQueueIndex());
                    builder.m(columnInfo.j, download.getPercentComplete());
                    builder.o(columnInfo.k, download.getCompletionUTC());
                    builder.Q(columnInfo.l, download.getCoverUrl());
                    long coverArtColumnKey = columnInfo.m;
                    RealmList coverArt = download.getCoverArt();
                    builder.G(builder.B, coverArtColumnKey, coverArt, byteArrayConverter);
                    EmbeddedRealmTrackDownloadState state = download.getState();
                    // A null state goes to builder.H on column n. Otherwise the state already
                    // copied in this call is reused, or s6.C copies it, and the result is linked
                    // through builder.L.
                    if (state == null) {
                        builder.H(columnInfo.n);
                    } else {
                        // The state is not embedded, since r reports false for its class. A state
                        // instance shared by several downloads is therefore linked to one cached
                        // copy instead of raising the one-parent error used for sessions.
                        EmbeddedRealmTrackDownloadState cachedState = (EmbeddedRealmTrackDownloadState) cache.get(state);
                        if (cachedState != null) {
                            builder.L(columnInfo.n, cachedState);
                        } else {
                            builder.L(columnInfo.n,
                                    s6.C(realm, (s6.a_2) schema.b(EmbeddedRealmTrackDownloadState.class), state, cache, flags));
                        }
                    }
                    // For a non-null list, the found row's session list gets deleteAll, and then
                    // one embedded row is appended per source session. Each session is cached
                    // before o6_2.F fills it with a fresh map and no flags.
                    RealmList sessions = download.getFailureInSessions();
                    if (sessions != null) {
                        RealmList copiedSessions = new RealmList<>();
                        OsList sessionList = existingProxy.getFailureInSessions().getOsList();
                        sessionList.deleteAll();
                        for (int i = 0; i < sessions.size(); i++) {
                            EmbeddedRealmDownloadSession session = (EmbeddedRealmDownloadSession) sessions.get(i);
                            if ((EmbeddedRealmDownloadSession) cache.get(session) != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefailureInSessions.toString()");
                            }
                            long rowKey = sessionList.createAndAddEmbeddedObject();
                            o6_2 sessionCopy = o6_2.E(realm, realm.r0(EmbeddedRealmDownloadSession.class).r(rowKey));
                            cache.put(session, sessionCopy);
                            copiedSessions.add(sessionCopy);
                            o6_2.F(realm, session, sessionCopy, new HashMap<>(), Collections.EMPTY_SET);
                        }
                    } else {
                        // A null session list is passed to addObjectList on column o as an empty
                        // RealmList.
                        builder.addObjectList(columnInfo.o, new RealmList<>());
                    }
                    // b0() is called only after all columns are passed, and the result is the
                    // proxy built for the found row earlier.
                    builder.b0();
                    download = existingProxy;
                } else {
                    // Insert path. A cached copy is reused; otherwise a new row is built from the
                    // same scalar and cover-art columns that the update path passes.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(download);
                    if (cachedCopy != null) {
                        download = (RealmTrackDownload) cachedCopy;
                    } else {
                        Table table = realm.r0(RealmTrackDownload.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.Q(columnInfo.e, download.getDownloadId());
                        builder.Q(columnInfo.f, download.getTrackId());
                        builder.Q(columnInfo.g, download.getTrackTitle());
                        builder.Q(columnInfo.h, download.getArtistName());
                        builder.m(columnInfo.i, download.getDownloadQueueIndex());
                        builder.m(columnInfo.j, download.getPercentComplete());
                        builder.o(columnInfo.k, download.getCompletionUTC());
                        builder.Q(columnInfo.l, download.getCoverUrl());
                        long coverArtColumnKey = columnInfo.m;
                        RealmList coverArt = download.getCoverArt();
                        builder.G(builder.B, coverArtColumnKey, coverArt, byteArrayConverter);
                        // Same construction sequence as the container branch: the row from V() is
                        // placed in the context, u6_2 is built, and the context is reset. The
                        // proxy is cached before state and sessions are copied.
                        UncheckedRow row = builder.V();
                        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        rowContext.b(realm, row, schema.b(RealmTrackDownload.class), false, Collections.emptyList());
                        u6_2 downloadCopy = new u6_2();
                        rowContext.a();
                        cache.put(download, downloadCopy);
                        // State handling matches the update path, except that the link is set
                        // through setState on the proxy rather than through the builder.
                        EmbeddedRealmTrackDownloadState state = download.getState();
                        if (state == null) {
                            downloadCopy.setState(null);
                        } else {
                            EmbeddedRealmTrackDownloadState cachedState = (EmbeddedRealmTrackDownloadState) cache.get(state);
                            if (cachedState != null) {
                                downloadCopy.setState(cachedState);
                            } else {
                                downloadCopy.setState(s6.C(realm, (s6.a_2) schema.b(EmbeddedRealmTrackDownloadState.class),
                                        state, cache, flags));
                            }
                        }
                        // Unlike the update path, a null session list leaves the new copy's list
                        // as created. A non-null list is cleared on the copy and refilled with one
                        // embedded row per source session.
                        RealmList sessions = download.getFailureInSessions();
                        if (sessions != null) {
                            RealmList<EmbeddedRealmDownloadSession> copiedSessions = downloadCopy.getFailureInSessions();
                            copiedSessions.clear();
                            for (int i = 0; i < sessions.size(); i++) {
                                EmbeddedRealmDownloadSession session = (EmbeddedRealmDownloadSession) sessions.get(i);
                                if ((EmbeddedRealmDownloadSession) cache.get(session) != null) {
                                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefailureInSessions.toString()");
                                }
                                long rowKey = copiedSessions.getOsList().createAndAddEmbeddedObject();
                                o6_2 sessionCopy = o6_2.E(realm, realm.r0(EmbeddedRealmDownloadSession.class).r(rowKey));
                                cache.put(session, sessionCopy);
                                o6_2.F(realm, session, sessionCopy, new HashMap<>(), Collections.EMPTY_SET);
                            }
                        }
                        download = downloadCopy;
                    }
                }
            }
            return (RealmModel) clazz.cast(download);
        }
        // The state class is handed whole to s6.C with its column info, so every rule for copying
        // it lives in s6.C.
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            return (RealmModel) clazz.cast(s6.C(realm, (s6.a_2) realm.H.b(EmbeddedRealmTrackDownloadState.class),
                    (EmbeddedRealmTrackDownloadState) realmObject, cache, flags));
        }
        // Stop states have one string column. The branch follows the common order and has no
        // children to copy.
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            EmbeddedRealmDownloadSessionStopStateProxy.EmbeddedDownloadSessionStopStateColumnInfo columnInfo = (EmbeddedRealmDownloadSessionStopStateProxy.EmbeddedDownloadSessionStopStateColumnInfo) realm.H.b(EmbeddedRealmDownloadSessionStopState.class);
            EmbeddedRealmDownloadSessionStopState state = (EmbeddedRealmDownloadSessionStopState) realmObject;
            OsObjectSchemaInfo schemaInfo = EmbeddedRealmDownloadSessionStopStateProxy.schemaInfo;
            if (state instanceof RealmObjectProxy && !RealmObject.isFrozen(state)) {
                RealmObjectProxy proxy = (RealmObjectProxy) state;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(state);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(state);
            if (cached != null) {
                state = (EmbeddedRealmDownloadSessionStopState) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(state);
                if (cachedCopy != null) {
                    state = (EmbeddedRealmDownloadSessionStopState) cachedCopy;
                } else {
                    Table table = realm.r0(EmbeddedRealmDownloadSessionStopState.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The single column is written through builder.Q, and the copy is built from
                    // builder.V() by createFromRow, then cached.
                    builder.Q(columnInfo.downloadSessionStopStateColumnKey, state.getDownloadSessionStopState());
                    EmbeddedRealmDownloadSessionStopStateProxy stateCopy = EmbeddedRealmDownloadSessionStopStateProxy.createFromRow(realm, builder.V());
                    cache.put(state, stateCopy);
                    state = stateCopy;
                }
            }
            return (RealmModel) clazz.cast(state);
        }
        // Failure reasons are copied like stop states: one string column is passed through
        // builder.Q, the copy is built by m6_2.C on the new row, and then it is cached.
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            m6_2.a_2 columnInfo = (m6_2.a_2) realm.H.b(EmbeddedRealmDownloadSessionFailureReason.class);
            EmbeddedRealmDownloadSessionFailureReason reason = (EmbeddedRealmDownloadSessionFailureReason) realmObject;
            OsObjectSchemaInfo schemaInfo = m6_2.c;
            if (reason instanceof RealmObjectProxy && !RealmObject.isFrozen(reason)) {
                RealmObjectProxy proxy = (RealmObjectProxy) reason;
                if (proxy.z().e != null) {
                    BaseRealm otherRealm = proxy.z().e;
                    if (otherRealm.A != realm.A) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.B.c.equals(realm.B.c)) {
                        return (RealmModel) clazz.cast(reason);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            RealmObjectProxy cached = (RealmObjectProxy) cache.get(reason);
            if (cached != null) {
                reason = (EmbeddedRealmDownloadSessionFailureReason) cached;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(reason);
                if (cachedCopy != null) {
                    reason = (EmbeddedRealmDownloadSessionFailureReason) cachedCopy;
                } else {
                    Table table = realm.r0(EmbeddedRealmDownloadSessionFailureReason.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Q(columnInfo.e, reason.getDownloadSessionFailureReason());
                    m6_2 reasonCopy = m6_2.C(realm, builder.V());
                    cache.put(reason, reasonCopy);
                    reason = reasonCopy;
                }
            }
            return (RealmModel) clazz.cast(reason);
        }
        // Only EmbeddedRealmDownloadSession is left. Any other class reaching this point is
        // outside MODEL_CLASSES and ends with the exception from RealmProxyMediator.g.
        if (!clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        // Sessions hold sessionId and stopTime as scalars, plus two optional embedded children: a
        // stop state and a failure reason.
        o6_2.a_2 columnInfo = (o6_2.a_2) realm.H.b(EmbeddedRealmDownloadSession.class);
        EmbeddedRealmDownloadSession session = (EmbeddedRealmDownloadSession) realmObject;
        OsObjectSchemaInfo schemaInfo = o6_2.c;
        if (session instanceof RealmObjectProxy && !RealmObject.isFrozen(session)) {
            RealmObjectProxy proxy = (RealmObjectProxy) session;
            if (proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return (RealmModel) clazz.cast(session);
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(session);
        if (cached != null) {
            session = (EmbeddedRealmDownloadSession) cached;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(session);
            EmbeddedRealmDownloadSession result;
            if (cachedCopy != null) {
                result = (EmbeddedRealmDownloadSession) cachedCopy;
            } else {
                Table table = realm.r0(EmbeddedRealmDownloadSession.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.Q(columnInfo.e, session.getSessionId());
                builder.o(columnInfo.f, session.getStopTime());
                o6_2 sessionCopy = o6_2.E(realm, builder.V());
                result = sessionCopy;
                cache.put(session, result);
                // The stop state gets its row through k on the session copy's row for column g. It
                // is cached, then filled by insert with flags but without the cache.
                EmbeddedRealmDownloadSessionStopState stopState = session.getStopState();
                if (stopState == null) {
                    sessionCopy.setStopState(null);
                } else {
                    if ((EmbeddedRealmDownloadSessionStopState) cache.get(stopState) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestopState.toString()");
                    }
                    long rowKey = sessionCopy.b.c.k(columnInfo.g, RealmFieldType.OBJECT);
                    EmbeddedRealmDownloadSessionStopStateProxy stopStateCopy = EmbeddedRealmDownloadSessionStopStateProxy.createFromRow(realm, realm.r0(EmbeddedRealmDownloadSessionStopState.class).r(rowKey));
                    cache.put(stopState, stopStateCopy);
                    EmbeddedRealmDownloadSessionStopStateProxy.insert(realm, stopState, stopStateCopy, flags);
                }
                // The failure reason follows the same steps on column h, and m6_2.D fills it. A
                // reason object shared by two sessions in one call fails the one-parent check on
                // the second.
                EmbeddedRealmDownloadSessionFailureReason failureReason = session.getAnyFailureReason();
                if (failureReason == null) {
                    sessionCopy.setAnyFailureReason(null);
                } else {
                    if ((EmbeddedRealmDownloadSessionFailureReason) cache.get(failureReason) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanyFailureReason.toString()");
                    }
                    long rowKey = sessionCopy.b.c.k(columnInfo.h, RealmFieldType.OBJECT);
                    m6_2 failureReasonCopy = m6_2.C(realm, realm.r0(EmbeddedRealmDownloadSessionFailureReason.class).r(rowKey));
                    cache.put(failureReason, failureReasonCopy);
                    m6_2.D(realm, failureReason, failureReasonCopy, flags);
                }
            }
            session = result;
        }
        return (RealmModel) clazz.cast(session);
    }

    /**
     * Builds the ColumnInfo for one model class from the OsSchemaInfo. RealmProxyMediator.a checks
     * clazz first, then the matching column-info constructor runs. An unknown class reaches the g
     * exception at the end.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            OsObjectSchemaInfo schemaInfo = c7_2.c;
            return new c7_2.a_2(osSchemaInfo);
        }
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            OsObjectSchemaInfo schemaInfo = DownloadableCollectionContainerRealmProxy.expectedObjectSchemaInfo;
            return new DownloadableCollectionContainerRealmProxy.ContainerColumnInfo(osSchemaInfo);
        }
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            OsObjectSchemaInfo schemaInfo = EmbeddedRealmPlaylistDownloadableCollectionProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmPlaylistDownloadableCollectionProxy.EmbeddedRealmPlaylistDownloadableCollectionColumnInfo(osSchemaInfo);
        }
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            OsObjectSchemaInfo schemaInfo = w6_2.d;
            return new w6_2.a_2(osSchemaInfo);
        }
        if (clazz.equals(RealmTrackDownload.class)) {
            OsObjectSchemaInfo schemaInfo = u6_2.e;
            return new u6_2.a_2(osSchemaInfo);
        }
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            OsObjectSchemaInfo schemaInfo = s6.c;
            return new s6.a_2(osSchemaInfo);
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            OsObjectSchemaInfo schemaInfo = EmbeddedRealmDownloadSessionStopStateProxy.schemaInfo;
            return new EmbeddedRealmDownloadSessionStopStateProxy.EmbeddedDownloadSessionStopStateColumnInfo(osSchemaInfo);
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            OsObjectSchemaInfo schemaInfo = m6_2.c;
            return new m6_2.a_2(osSchemaInfo);
        }
        if (!clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        OsObjectSchemaInfo schemaInfo = o6_2.c;
        return new o6_2.a_2(osSchemaInfo);
    }

    /**
     * Maps an internal class name back to its model class. The names are simple class names with
     * no package, so "RealmTrackDownload" yields RealmTrackDownload.class. l performs the reverse
     * mapping, so the two must stay in step.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        // RealmProxyMediator.b is given className before any equals test runs.
        RealmProxyMediator.b(className);

        if (className.equals("RealmFavouriteAlbumTrackPreview")) {
            return RealmFavouriteAlbumTrackPreview.class;
        }
        if (className.equals("RealmDownloadableCollectionContainer")) {
            return RealmDownloadableCollectionContainer.class;
        }
        if (className.equals("EmbeddedRealmPlaylistDownloadableCollection")) {
            return EmbeddedRealmPlaylistDownloadableCollection.class;
        }
        if (className.equals("EmbeddedRealmAlbumDownloadableCollection")) {
            return EmbeddedRealmAlbumDownloadableCollection.class;
        }
        if (className.equals("RealmTrackDownload")) {
            return RealmTrackDownload.class;
        }
        if (className.equals("EmbeddedRealmTrackDownloadState")) {
            return EmbeddedRealmTrackDownloadState.class;
        }
        if (className.equals("EmbeddedRealmDownloadSessionStopState")) {
            return EmbeddedRealmDownloadSessionStopState.class;
        }
        if (className.equals("EmbeddedRealmDownloadSessionFailureReason")) {
            return EmbeddedRealmDownloadSessionFailureReason.class;
        }
        if (!className.equals("EmbeddedRealmDownloadSession")) {
            throw RealmProxyMediator.h(className);
        }
        return EmbeddedRealmDownloadSession.class;
    }

    /**
     * Returns a new map from each of the nine model classes to its OsObjectSchemaInfo. The values
     * come from the same static schema fields that d reads, and a fresh map is built on every
     * call.
     */
    @Override
    public final HashMap f() {
        HashMap infoMap = new HashMap<>(9);
        infoMap.put(RealmFavouriteAlbumTrackPreview.class, c7_2.c);
        infoMap.put(RealmDownloadableCollectionContainer.class, DownloadableCollectionContainerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(EmbeddedRealmPlaylistDownloadableCollection.class, EmbeddedRealmPlaylistDownloadableCollectionProxy.expectedObjectSchemaInfo);
        infoMap.put(EmbeddedRealmAlbumDownloadableCollection.class, w6_2.d);
        infoMap.put(RealmTrackDownload.class, u6_2.e);
        infoMap.put(EmbeddedRealmTrackDownloadState.class, s6.c);
        infoMap.put(EmbeddedRealmDownloadSessionStopState.class, EmbeddedRealmDownloadSessionStopStateProxy.schemaInfo);
        infoMap.put(EmbeddedRealmDownloadSessionFailureReason.class, m6_2.c);
        infoMap.put(EmbeddedRealmDownloadSession.class, o6_2.c);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the internal class name for a model class, the inverse of e. An unrecognised class
     * throws from RealmProxyMediator.g.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            return "RealmFavouriteAlbumTrackPreview";
        }
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            return "RealmDownloadableCollectionContainer";
        }
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            return "EmbeddedRealmPlaylistDownloadableCollection";
        }
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            return "EmbeddedRealmAlbumDownloadableCollection";
        }
        if (clazz.equals(RealmTrackDownload.class)) {
            return "RealmTrackDownload";
        }
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            return "EmbeddedRealmTrackDownloadState";
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            return "EmbeddedRealmDownloadSessionStopState";
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            return "EmbeddedRealmDownloadSessionFailureReason";
        }
        if (!clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return "EmbeddedRealmDownloadSession";
    }

    /**
     * Answers true for RealmTrackDownload and any subclass of it, and false for the other eight
     * model classes. RealmTrackDownload is also the only class in this file written with a primary
     * key.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return RealmTrackDownload.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object and returns the row key from the class's insert code. Six classes are
     * refused with IllegalArgumentException because they may only exist under a parent; these are
     * exactly the six that r reports true. Only the container, RealmTrackDownload and
     * EmbeddedRealmTrackDownloadState are inserted.
     */
    @Override
    public final long n(Realm realm, RealmObject object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }

        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            // Here the cache maps source objects to row keys of type Long, unlike the proxy values
            // that c caches.
            return DownloadableCollectionContainerRealmProxy.insert(realm, (RealmDownloadableCollectionContainer) object, cache);
        }
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(RealmTrackDownload.class)) {
            return u6_2.C(realm, (RealmTrackDownload) object, cache);
        }
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            return s6.D(realm, (EmbeddedRealmTrackDownloadState) object, cache);
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw RealmProxyMediator.g(clazz);
    }

    /**
     * Inserts a list whose elements are all taken to share the first element's class. The first
     * element goes through the same per-class insert as n, and the rest are written in one loop
     * per class straight to native columns. An empty list does nothing.
     */
    @Override
    public final void o(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        // One cache, sized to the list, serves the whole batch and maps each handled source object
        // to its row key, so an object listed twice is written once.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            // The first element decides the class. Embedded classes are refused before anything is
            // written, and an unknown class ends at RealmProxyMediator.g.
            if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            }
            if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
                DownloadableCollectionContainerRealmProxy.insert(realm, (RealmDownloadableCollectionContainer) object, cache);
            } else {
                if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                if (clazz.equals(RealmTrackDownload.class)) {
                    u6_2.C(realm, (RealmTrackDownload) object, cache);
                } else {
                    if (!clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
                        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        throw RealmProxyMediator.g(clazz);
                    }
                    // The state is inserted by s6.D as a standalone row, the third class besides
                    // the container and RealmTrackDownload that o accepts.
                    s6.D(realm, (EmbeddedRealmTrackDownloadState) object, cache);
                }
            }
            // The remaining objects are taken to be of the first object's class.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                // The table pointer t and the column info are fetched once for the whole loop
                // rather than for each element.
                if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
                    OsObjectSchemaInfo schemaInfo = DownloadableCollectionContainerRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.r0(RealmDownloadableCollectionContainer.class);
                    long tablePtr = table.t;
                    DownloadableCollectionContainerRealmProxy.ContainerColumnInfo columnInfo = (DownloadableCollectionContainerRealmProxy.ContainerColumnInfo) realm.H.b(RealmDownloadableCollectionContainer.class);
                    while (iterator.hasNext()) {
                        RealmDownloadableCollectionContainer container = (RealmDownloadableCollectionContainer) iterator.next();
                        // Objects already in cache, such as a repeat of the first element, are
                        // skipped.
                        if (cache.containsKey(container)) {
                            continue;
                        }
                        // A live proxy whose realm's B.c equals this one is not written again; the
                        // value of z().c.X() is cached in place of a new row.
                        if (container instanceof RealmObjectProxy && !RealmObject.isFrozen(container)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) container;
                            if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                cache.put(container, proxy.z().c.X());
                                continue;
                            }
                        }
                        // The container has no primary key, so OsObject.createRow adds a plain
                        // row. Its key is cached at once so later links to the same container
                        // reuse it.
                        long rowKey = OsObject.createRow(table);
                        cache.put(container, rowKey);
                        String typeString = container.getTypeString();
                        // A null typeString is skipped, leaving the new row's column as created; q
                        // writes null explicitly instead.
                        if (typeString != null) {
                            Table.nativeSetString(tablePtr, columnInfo.typeStringIndex, rowKey, typeString, false);
                        }
                        EmbeddedRealmAlbumDownloadableCollection albumCollection = container.getOptionalAlbumDownloadableCollection();
                        RealmDownloadableCollectionContainer containerSource;
                        if (albumCollection != null) {
                            // A collection already in cache was inserted under another parent, so
                            // the batch fails with a message that includes that cached row key.
                            // For example, two containers sharing one album collection object fail
                            // on the second container.
                            Long cachedRow = (Long) cache.get(albumCollection);
                            if (cachedRow != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long albumColumnKey = columnInfo.optionalAlbumDownloadableCollectionIndex;
                            containerSource = container;
                            // w6_2.C is given the parent table, the album column key and this
                            // container's row key, along with the collection and the shared cache.
                            w6_2.C(realm, table, albumColumnKey, rowKey, albumCollection, cache);
                        } else {
                            containerSource = container;
                        }
                        EmbeddedRealmPlaylistDownloadableCollection playlistCollection = containerSource.getOptionalPlaylistDownloadableCollection();
                        if (playlistCollection != null) {
                            Long cachedRow = (Long) cache.get(playlistCollection);
                            if (cachedRow != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            EmbeddedRealmPlaylistDownloadableCollectionProxy.insertEmbedded(realm, table, columnInfo.optionalPlaylistDownloadableCollectionIndex, rowKey, playlistCollection, cache);
                        }
                    }
                } else {
                    if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
                        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                    }
                    if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
                        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                    }
                    if (clazz.equals(RealmTrackDownload.class)) {
                        // RealmTrackDownload rows are keyed by downloadId in column e, and the
                        // loop checks that key before creating each row.
                        OsObjectSchemaInfo schemaInfo = u6_2.e;
                        Table table = realm.r0(RealmTrackDownload.class);
                        long tablePtr = table.t;
                        u6_2.a_2 columnInfo = (u6_2.a_2) realm.H.b(RealmTrackDownload.class);
                        long pkColumnKey = columnInfo.e;
                        while (iterator.hasNext()) {
                            RealmTrackDownload download = (RealmTrackDownload) iterator.next();
                            if (cache.containsKey(download)) {
                                continue;
                            }
                            if (download instanceof RealmObjectProxy && !RealmObject.isFrozen(download)) {
                                RealmObjectProxy proxy = (RealmObjectProxy) download;
                                if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                    cache.put(download, proxy.z().c.X());
                                    continue;
                                }
                            }
                            // The key is searched first, with nativeFindFirstNull for a null id
                            // and nativeFindFirstString otherwise. Any result other than -1L means
                            // the key is already in the table, and the batch does not go past this
                            // element.
                            String downloadId = download.getDownloadId();
                            if ((downloadId == null ? Table.nativeFindFirstNull(tablePtr, pkColumnKey) : Table.nativeFindFirstString(tablePtr, pkColumnKey, downloadId))
                                    != -1L) {
                                // A row with this primary key already exists.
                                Table.I(downloadId);
                                throw null;
                            }
                            // createRowWithPrimaryKey receives downloadId when creating the row,
                            // so the key column is not written again below.
                            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, downloadId);
                            cache.put(download, rowKey);
                            // Nullable strings are skipped when null, unlike in q, which writes
                            // null for them.
                            String trackId = download.getTrackId();
                            if (trackId != null) {
                                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, trackId, false);
                            }
                            String trackTitle = download.getTrackTitle();
                            if (trackTitle != null) {
                                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, trackTitle, false);
                            }
                            String artistName = download.getArtistName();
                            if (artistName != null) {
                                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, artistName, false);
                            }
                            // Queue index and percent complete are written without a null check,
                            // on every row.
                            Table.nativeSetLong(tablePtr, columnInfo.i, rowKey,
                                    download.getDownloadQueueIndex(), false);
                            Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, download.getPercentComplete(),
                                    false);
                            // Completion time arrives as a Number and is stored as its longValue;
                            // null leaves the column unset. A Long 1500 is stored as 1500, while a
                            // Double 12.9 would be stored as 12.
                            Number completionUtc = download.getCompletionUTC();
                            if (completionUtc != null) {
                                Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, completionUtc.longValue(), false);
                            }
                            String coverUrl = download.getCoverUrl();
                            if (coverUrl != null) {
                                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, coverUrl, false);
                            }
                            // Cover art is appended entry by entry at index size(), so source
                            // order is kept, and a null entry goes to h() instead of insert. For
                            // [a, null, b] the calls are insert(0, a), then h(), then insert at
                            // the list's current size for b.
                            RealmList coverArt = download.getCoverArt();
                            if (coverArt != null) {
                                OsList coverArtList = new OsList(table.r(rowKey), columnInfo.m);
                                for (byte[] bytes : (RealmList<byte[]>) coverArt) {
                                    if (bytes == null) {
                                        coverArtList.h();
                                        continue;
                                    }
                                    coverArtList.insert(coverArtList.size(), bytes);
                                }
                            }
                            // The state is a linked row, not an embedded one. A state already
                            // inserted in this call reuses its row key; otherwise s6.D inserts it.
                            // nativeSetLink then points column n at that key.
                            EmbeddedRealmTrackDownloadState state = download.getState();
                            if (state != null) {
                                Long stateRow = (Long) cache.get(state);
                                if (stateRow == null) {
                                    stateRow = s6.D(realm, state, cache);
                                }
                                Table.nativeSetLink(tablePtr, columnInfo.n, rowKey, stateRow, false);
                            }
                            // Each session is embedded in this download, so a session already
                            // cached raises the one-parent error. Otherwise o6_2.C is given the
                            // parent table, column o and this row key.
                            RealmList sessions = download.getFailureInSessions();
                            if (sessions != null) {
                                new OsList(table.r(rowKey), columnInfo.o);
                                for (EmbeddedRealmDownloadSession session : (RealmList<EmbeddedRealmDownloadSession>) sessions) {
                                    Long cachedRow = (Long) cache.get(session);
                                    if (cachedRow != null) {
                                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                                new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                    }
                                    o6_2.C(realm, table, columnInfo.o, rowKey, session, cache);
                                }
                            }
                        }
                    } else {
                        if (!clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
                            if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            throw RealmProxyMediator.g(clazz);
                        }
                        // State rows are plain rows without a key. Only the trackDownloadState
                        // string is written, and a null value is skipped.
                        OsObjectSchemaInfo schemaInfo = s6.c;
                        Table table = realm.r0(EmbeddedRealmTrackDownloadState.class);
                        long tablePtr = table.t;
                        s6.a_2 columnInfo = (s6.a_2) realm.H.b(EmbeddedRealmTrackDownloadState.class);
                        while (iterator.hasNext()) {
                            EmbeddedRealmTrackDownloadState state = (EmbeddedRealmTrackDownloadState) iterator.next();
                            if (cache.containsKey(state)) {
                                continue;
                            }
                            if (state instanceof RealmObjectProxy && !RealmObject.isFrozen(state)) {
                                RealmObjectProxy proxy = (RealmObjectProxy) state;
                                if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                    cache.put(state, proxy.z().c.X());
                                    continue;
                                }
                            }
                            long rowKey = OsObject.createRow(table);
                            cache.put(state, rowKey);
                            String trackDownloadState = state.getTrackDownloadState();
                            if (trackDownloadState != null) {
                                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, trackDownloadState, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of n. It uses the same class chain and refuses the same six
     * classes, but the container, RealmTrackDownload and the state go to insertOrUpdate, u6_2.D
     * and s6.E.
     */
    @Override
    public final long p(Realm realm, RealmObject object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }

        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            return DownloadableCollectionContainerRealmProxy.insertOrUpdate(realm, (RealmDownloadableCollectionContainer) object, cache);
        }
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(RealmTrackDownload.class)) {
            return u6_2.D(realm, (RealmTrackDownload) object, cache);
        }
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            return s6.E(realm, (EmbeddedRealmTrackDownloadState) object, cache);
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw RealmProxyMediator.g(clazz);
    }

    /**
     * Insert-or-update counterpart of o. The first element goes through the per-class upsert code
     * and the rest are written directly. Unlike o, every nullable column and link is written even
     * when the source value is null.
     */
    @Override
    public final void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            }
            if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
                DownloadableCollectionContainerRealmProxy.insertOrUpdate(realm, (RealmDownloadableCollectionContainer) object, cache);
            } else {
                if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                // RealmTrackDownload goes through u6_2.D, where o used u6_2.C for the first
                // element.
                if (clazz.equals(RealmTrackDownload.class)) {
                    u6_2.D(realm, (RealmTrackDownload) object, cache);
                } else {
                    if (!clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
                        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
                            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                        }
                        throw RealmProxyMediator.g(clazz);
                    }
                    s6.E(realm, (EmbeddedRealmTrackDownloadState) object, cache);
                }
            }
            // The remaining objects are taken to be of the first object's class.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                }
                // Container rows have no key, so q still creates a new row for each container. It
                // differs from o by writing nulls, clearing absent links, and using the OrUpdate
                // variants for the embedded collections.
                if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
                    OsObjectSchemaInfo schemaInfo = DownloadableCollectionContainerRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.r0(RealmDownloadableCollectionContainer.class);
                    long tablePtr = table.t;
                    DownloadableCollectionContainerRealmProxy.ContainerColumnInfo columnInfo = (DownloadableCollectionContainerRealmProxy.ContainerColumnInfo) realm.H.b(RealmDownloadableCollectionContainer.class);
                    while (iterator.hasNext()) {
                        RealmDownloadableCollectionContainer container = (RealmDownloadableCollectionContainer) iterator.next();
                        if (cache.containsKey(container)) {
                            continue;
                        }
                        if (container instanceof RealmObjectProxy && !RealmObject.isFrozen(container)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) container;
                            if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                cache.put(container, proxy.z().c.X());
                                continue;
                            }
                        }
                        long rowKey = OsObject.createRow(table);
                        cache.put(container, rowKey);
                        String typeString = container.getTypeString();
                        if (typeString != null) {
                            Table.nativeSetString(tablePtr, columnInfo.typeStringIndex, rowKey, typeString, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.typeStringIndex, rowKey, false);
                        }
                        EmbeddedRealmAlbumDownloadableCollection albumCollection = container.getOptionalAlbumDownloadableCollection();
                        RealmDownloadableCollectionContainer containerSource;
                        if (albumCollection != null) {
                            Long cachedRow = (Long) cache.get(albumCollection);
                            if (cachedRow != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            long albumColumnKey = columnInfo.optionalAlbumDownloadableCollectionIndex;
                            containerSource = container;
                            w6_2.D(realm, table, albumColumnKey, rowKey, albumCollection, cache);
                        } else {
                            containerSource = container;
                            // nativeNullifyLink clears the album link when the source has no album
                            // collection. The playlist link is cleared the same way below.
                            Table.nativeNullifyLink(tablePtr, columnInfo.optionalAlbumDownloadableCollectionIndex, rowKey);
                        }
                        EmbeddedRealmPlaylistDownloadableCollection playlistCollection = containerSource.getOptionalPlaylistDownloadableCollection();
                        if (playlistCollection != null) {
                            Long cachedRow = (Long) cache.get(playlistCollection);
                            if (cachedRow != null) {
                                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                            }
                            EmbeddedRealmPlaylistDownloadableCollectionProxy.insertEmbeddedOrUpdate(realm, table, columnInfo.optionalPlaylistDownloadableCollectionIndex, rowKey, playlistCollection, cache);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.optionalPlaylistDownloadableCollectionIndex, rowKey);
                        }
                    }
                } else {
                    if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
                        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                    }
                    if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
                        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                    }
                    if (clazz.equals(RealmTrackDownload.class)) {
                        OsObjectSchemaInfo schemaInfo = u6_2.e;
                        Table table = realm.r0(RealmTrackDownload.class);
                        long tablePtr = table.t;
                        u6_2.a_2 columnInfo = (u6_2.a_2) realm.H.b(RealmTrackDownload.class);
                        long pkColumnKey = columnInfo.e;
                        while (iterator.hasNext()) {
                            RealmTrackDownload download = (RealmTrackDownload) iterator.next();
                            if (cache.containsKey(download)) {
                                continue;
                            }
                            if (download instanceof RealmObjectProxy && !RealmObject.isFrozen(download)) {
                                RealmObjectProxy proxy = (RealmObjectProxy) download;
                                if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                    cache.put(download, proxy.z().c.X());
                                    continue;
                                }
                            }
                            // Upsert by key: the row holding this downloadId is reused when
                            // present and created otherwise. If a list holds two objects with the
                            // same id, the second finds the row the first created and overwrites
                            // its columns, where o would stop the batch.
                            String downloadId = download.getDownloadId();
                            long rowKey;
                            if (downloadId == null) {
                                rowKey = Table.nativeFindFirstNull(tablePtr, pkColumnKey);
                            } else {
                                rowKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, downloadId);
                            }
                            if (rowKey == -1L) {
                                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, downloadId);
                            }
                            // The row key is cached whether it was found or created, so later
                            // references within the same list reuse it.
                            cache.put(download, rowKey);
                            String trackId = download.getTrackId();
                            if (trackId != null) {
                                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, trackId, false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
                            }
                            String trackTitle = download.getTrackTitle();
                            if (trackTitle != null) {
                                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, trackTitle, false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
                            }
                            String artistName = download.getArtistName();
                            if (artistName != null) {
                                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, artistName, false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
                            }
                            Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, download.getDownloadQueueIndex(),
                                    false);
                            Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, download.getPercentComplete(),
                                    false);
                            // Because a found row may already hold a completion time, a null value
                            // is written as null here rather than skipped as in o.
                            Number completionUtc = download.getCompletionUTC();
                            if (completionUtc != null) {
                                Table.nativeSetLong(tablePtr, columnInfo.k, rowKey, completionUtc.longValue(), false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
                            }
                            String coverUrl = download.getCoverUrl();
                            if (coverUrl != null) {
                                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, coverUrl, false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
                            }
                            // The cover-art OsList is built on the row, and J() is called on it
                            // before any entry is appended, even when the source list is null.
                            // Entries then follow with the same insert and h() calls as in o.
                            OsList coverArtList = new OsList(table.r(rowKey), columnInfo.m);
                            coverArtList.J();
                            RealmList coverArt = download.getCoverArt();
                            if (coverArt != null) {
                                for (byte[] bytes : (RealmList<byte[]>) coverArt) {
                                    if (bytes == null) {
                                        coverArtList.h();
                                        continue;
                                    }
                                    coverArtList.insert(coverArtList.size(), bytes);
                                }
                            }
                            EmbeddedRealmTrackDownloadState state = download.getState();
                            if (state != null) {
                                // A state already written in this call keeps its row key;
                                // otherwise s6.E writes it. Two downloads sharing one state object
                                // therefore link to the same row.
                                Long stateRow = (Long) cache.get(state);
                                if (stateRow == null) {
                                    stateRow = s6.E(realm, state, cache);
                                }
                                Table.nativeSetLink(tablePtr, columnInfo.n, rowKey, stateRow, false);
                            } else {
                                // A null state clears the link in column n, so a found row does
                                // not keep its earlier link.
                                Table.nativeNullifyLink(tablePtr, columnInfo.n, rowKey);
                            }
                            // The row's session list gets J() before the null check. Each source
                            // session is then tested against the cache and written by o6_2.D under
                            // column o.
                            OsList sessionList = new OsList(table.r(rowKey), columnInfo.o);
                            RealmList sessions = download.getFailureInSessions();
                            sessionList.J();
                            if (sessions != null) {
                                for (EmbeddedRealmDownloadSession session : (RealmList<EmbeddedRealmDownloadSession>) sessions) {
                                    Long cachedRow = (Long) cache.get(session);
                                    if (cachedRow != null) {
                                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedRow,
                                                new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                                    }
                                    o6_2.D(realm, table, columnInfo.o, rowKey, session, cache);
                                }
                            }
                        }
                    } else {
                        if (!clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
                            if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
                                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                            }
                            throw RealmProxyMediator.g(clazz);
                        }
                        OsObjectSchemaInfo schemaInfo = s6.c;
                        Table table = realm.r0(EmbeddedRealmTrackDownloadState.class);
                        long tablePtr = table.t;
                        s6.a_2 columnInfo = (s6.a_2) realm.H.b(EmbeddedRealmTrackDownloadState.class);
                        // Same as o's state loop, except that a null trackDownloadState is written
                        // as null.
                        while (iterator.hasNext()) {
                            EmbeddedRealmTrackDownloadState state = (EmbeddedRealmTrackDownloadState) iterator.next();
                            if (cache.containsKey(state)) {
                                continue;
                            }
                            if (state instanceof RealmObjectProxy && !RealmObject.isFrozen(state)) {
                                RealmObjectProxy proxy = (RealmObjectProxy) state;
                                if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                                    cache.put(state, proxy.z().c.X());
                                    continue;
                                }
                            }
                            long rowKey = OsObject.createRow(table);
                            cache.put(state, rowKey);
                            String trackDownloadState = state.getTrackDownloadState();
                            if (trackDownloadState != null) {
                                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, trackDownloadState, false);
                            } else {
                                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports true for the six classes that n, o, p and q refuse to insert on their own and that u
     * accepts. Reports false for the container, RealmTrackDownload and
     * EmbeddedRealmTrackDownloadState. An unknown class throws from RealmProxyMediator.g.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            return true;
        }
        if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            return false;
        }
        if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            return true;
        }
        if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            return true;
        }
        if (clazz.equals(RealmTrackDownload.class)) {
            return false;
        }
        if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            return false;
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            return true;
        }
        if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            return true;
        }
        if (!clazz.equals(EmbeddedRealmDownloadSession.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return true;
    }

    /**
     * Builds the proxy for a row of the requested class. The thread-local context from BaseRealm.G is
     * filled before construction and reset in finally, including when an unknown class is
     * rejected.
     */
    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            // Every proxy is built with no constructor arguments; baseRealm, row, columnInfo,
            // acceptDefaultValue and excludeFields were placed in the context just before.
            if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
                return clazz.cast(new c7_2());
            }
            if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
                return clazz.cast(new DownloadableCollectionContainerRealmProxy());
            }
            if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
                return clazz.cast(new EmbeddedRealmPlaylistDownloadableCollectionProxy());
            }
            if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
                return clazz.cast(new w6_2());
            }
            if (clazz.equals(RealmTrackDownload.class)) {
                return clazz.cast(new u6_2());
            }
            if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
                return clazz.cast(new s6());
            }
            if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
                return clazz.cast(new EmbeddedRealmDownloadSessionStopStateProxy());
            }
            if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
                return clazz.cast(new m6_2());
            }
            if (!clazz.equals(EmbeddedRealmDownloadSession.class)) {
                throw RealmProxyMediator.g(clazz);
            }
            return clazz.cast(new o6_2());
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Updates the managed realmObject in place from unmanagedObject, dispatching on the unmanaged
     * object's superclass. Only the six classes that r reports true are handled. The container,
     * RealmTrackDownload and EmbeddedRealmTrackDownloadState throw the exception built by
     * RealmProxyMediator.j from the class's full name.
     */
    @Override
    public final void u(Realm realm, RealmModel realmObject, RealmModel unmanagedObject, HashMap cache, Set flags) {
        Class clazz = unmanagedObject.getClass().getSuperclass();
        if (clazz.equals(RealmFavouriteAlbumTrackPreview.class)) {
            c7_2.F(realm, (RealmFavouriteAlbumTrackPreview) realmObject, (RealmFavouriteAlbumTrackPreview) unmanagedObject, cache, flags);
        }
        else if (clazz.equals(RealmDownloadableCollectionContainer.class)) {
            throw RealmProxyMediator.j("soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer");
        }
        else if (clazz.equals(EmbeddedRealmPlaylistDownloadableCollection.class)) {
            EmbeddedRealmPlaylistDownloadableCollectionProxy.updateEmbedded(realm, (EmbeddedRealmPlaylistDownloadableCollection) realmObject, (EmbeddedRealmPlaylistDownloadableCollection) unmanagedObject, cache, flags);
        }
        else if (clazz.equals(EmbeddedRealmAlbumDownloadableCollection.class)) {
            w6_2.F(realm, (EmbeddedRealmAlbumDownloadableCollection) realmObject, (EmbeddedRealmAlbumDownloadableCollection) unmanagedObject, cache, flags);
        }
        else if (clazz.equals(RealmTrackDownload.class)) {
            throw RealmProxyMediator.j("soltanex.music.downloads_api.data.store.model.RealmTrackDownload");
        }
        else if (clazz.equals(EmbeddedRealmTrackDownloadState.class)) {
            throw RealmProxyMediator.j("soltanex.music.downloads_api.data.store.model.EmbeddedRealmTrackDownloadState");
        }
        else if (clazz.equals(EmbeddedRealmDownloadSessionStopState.class)) {
            // Stop states and failure reasons are updated with flags but no cache, as c fills
            // them. Previews, collections and sessions receive both the cache and the flags.
            EmbeddedRealmDownloadSessionStopStateProxy.insert(realm, (EmbeddedRealmDownloadSessionStopState) realmObject, (EmbeddedRealmDownloadSessionStopState) unmanagedObject, flags);
        }
        else if (clazz.equals(EmbeddedRealmDownloadSessionFailureReason.class)) {
            m6_2.D(realm, (EmbeddedRealmDownloadSessionFailureReason) realmObject, (EmbeddedRealmDownloadSessionFailureReason) unmanagedObject, flags);
        }
        else if (clazz.equals(EmbeddedRealmDownloadSession.class)) {
            o6_2.F(realm, (EmbeddedRealmDownloadSession) realmObject, (EmbeddedRealmDownloadSession) unmanagedObject, cache, flags);
        }
        else {
            throw RealmProxyMediator.g(clazz);
        }
    }
}

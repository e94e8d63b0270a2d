/*
 * Maps RealmTrackPreview onto a 13-column Realm table and moves data between plain objects and
 * table rows. The static block builds the table schema. The nested column-info class keeps one
 * column index per field. The proxy's getters and setters read and write a single bound row
 * through proxyState, which v() fills from the thread-local context in BaseRealm.G. The static
 * copy, insert and insertOrUpdate methods, in single and bulk forms, create new rows from plain
 * objects and hand the three embedded links to their own proxy classes. All of them share a
 * caller-supplied HashMap keyed by source object, which copy and the bulk methods use to skip
 * repeats and which every method uses to refuse a second parent for an embedded object.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import music.content_api.db.RealmTrackPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink;
import music.content_api.db.contentlink.EmbeddedRealmTrackContentLink;

/**
 * Each overridden accessor below works on the row held in proxyState rather than on the state of
 * RealmTrackPreview itself, so a proxy is only usable once v() has bound it.
 */
public final class RealmTrackPreviewProxy extends RealmTrackPreview
        implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances; it declares the same thirteen
     * field names that the column-info constructor resolves.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set by v() from the thread-local context; every getter and setter indexes the row through
     * it, so a proxy used before v() runs fails on the first access.
     */
    public RealmTrackPreviewColumnInfo columnInfo;
    /**
     * Stays null until v() runs; v() returns early when this is already set, so the first binding
     * of a proxy is the one that stays.
     */
    public ProxyState<RealmTrackPreview> proxyState;
    /**
     * Filled lazily by getFeaturedArtists and returned unchanged on later calls;
     * setFeaturedArtists rewrites the underlying list directly and leaves this cached wrapper in
     * place.
     */
    public RealmList<String> featuredArtistsList;

    /**
     * Holds one long column index per persisted field; the static methods and the accessors use
     * these values instead of field names for every native read and write.
     */
    public static final class RealmTrackPreviewColumnInfo extends ColumnInfo {
        public long albumNameIndex;
        public long sharingUrlIndex;
        public long albumLinkIndex;
        public long artistLinkIndex;
        public long artistNameIndex;
        public long coverUrlIndex;
        public long createdDateIndex;
        public long availableInSubscriptionIndex;
        public long durationIndex;
        public long featuredArtistsIndex;
        public long contentLinkIndex;
        public long playbackContextIndex;
        public long genreIndex;

        /**
         * The 13 passed to super matches the thirteen lookups below and the thirteen columns
         * declared in the static block, so adding a field means changing all three places
         * together.
         */
        public RealmTrackPreviewColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(13, true);
            // Every index below comes from this one object schema; each lookup passes the field
            // name twice and stores whatever a() returns for it.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmTrackPreview");
            this.albumNameIndex = a("albumName", "albumName", objectSchemaInfo);
            this.sharingUrlIndex = a("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.albumLinkIndex = a("albumLink", "albumLink", objectSchemaInfo);
            this.artistLinkIndex = a("artistLink", "artistLink", objectSchemaInfo);
            this.artistNameIndex = a("artistName", "artistName", objectSchemaInfo);
            this.coverUrlIndex = a("coverUrl", "coverUrl", objectSchemaInfo);
            this.createdDateIndex = a("createdDate", "createdDate", objectSchemaInfo);
            this.availableInSubscriptionIndex = a("availableInSubscription", "availableInSubscription", objectSchemaInfo);
            this.durationIndex = a("duration", "duration", objectSchemaInfo);
            this.featuredArtistsIndex = a("featuredArtists", "featuredArtists", objectSchemaInfo);
            this.contentLinkIndex = a("contentLink", "contentLink", objectSchemaInfo);
            this.playbackContextIndex = a("playbackContext", "playbackContext", objectSchemaInfo);
            this.genreIndex = a("genre", "genre", objectSchemaInfo);
        }

        /**
         * Copies every index from the first argument into the second and overwrites what the
         * second held; a field missing from this list would keep its old index in the target.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RealmTrackPreviewColumnInfo columnInfo3 = (RealmTrackPreviewColumnInfo) columnInfo;
            RealmTrackPreviewColumnInfo columnInfo4 = (RealmTrackPreviewColumnInfo) columnInfo2;
            columnInfo4.albumNameIndex = columnInfo3.albumNameIndex;
            columnInfo4.sharingUrlIndex = columnInfo3.sharingUrlIndex;
            columnInfo4.albumLinkIndex = columnInfo3.albumLinkIndex;
            columnInfo4.artistLinkIndex = columnInfo3.artistLinkIndex;
            columnInfo4.artistNameIndex = columnInfo3.artistNameIndex;
            columnInfo4.coverUrlIndex = columnInfo3.coverUrlIndex;
            columnInfo4.createdDateIndex = columnInfo3.createdDateIndex;
            columnInfo4.availableInSubscriptionIndex = columnInfo3.availableInSubscriptionIndex;
            columnInfo4.durationIndex = columnInfo3.durationIndex;
            columnInfo4.featuredArtistsIndex = columnInfo3.featuredArtistsIndex;
            columnInfo4.contentLinkIndex = columnInfo3.contentLinkIndex;
            columnInfo4.playbackContextIndex = columnInfo3.playbackContextIndex;
            columnInfo4.genreIndex = columnInfo3.genreIndex;
        }
    }

    // Copies an unmanaged object (and its embedded links) into the given Realm.
    public static RealmTrackPreview copy(Realm realm, RealmTrackPreviewColumnInfo columnInfo, RealmTrackPreview realmTrackPreview, HashMap hashMap, Set set) {
        // Frozen objects and plain unmanaged objects skip this block and are copied. A live proxy
        // with a realm is checked first for a different A value, which raises the other-threads
        // error. Only after that does a matching B.c return it unchanged, so the thread check wins
        // even when both refer to the same B.c.
        if ((realmTrackPreview instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackPreview)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTrackPreview;
            if (realmObjectProxy.z().e != null) {
                BaseRealm baseRealm = realmObjectProxy.z().e;
                if (baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.B.c.equals(realm.B.c)) {
                    return realmTrackPreview;
                }
            }
        }
        // BaseRealm.G is the thread-local context that objectContext.b fills further down, before
        // the new proxy is built.
        ThreadLocal threadContext = BaseRealm.G;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The cache maps each source object to the proxy already made for it during this copy, so
        // an object reached twice through the same hashMap yields one row and one proxy.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(realmTrackPreview);
        if (realmObjectProxy2 != null) {
            return (RealmTrackPreview) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(realmTrackPreview);
        if (realmObjectProxy3 != null) {
            return (RealmTrackPreview) realmObjectProxy3;
        }
        // Only the scalar columns and the string list go through the builder; the three embedded
        // links need the parent row to exist first and are attached after V() has produced it.
        Table table = realm.r0(RealmTrackPreview.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.Q(columnInfo.albumNameIndex, realmTrackPreview.getAlbumName());
        osObjectBuilder.Q(columnInfo.sharingUrlIndex, realmTrackPreview.getSharingUrl());
        osObjectBuilder.Q(columnInfo.artistNameIndex, realmTrackPreview.getArtistName());
        osObjectBuilder.Q(columnInfo.coverUrlIndex, realmTrackPreview.getCoverUrl());
        osObjectBuilder.Q(columnInfo.createdDateIndex, realmTrackPreview.getCreatedDate());
        // The boolean goes through f and the Integer through m, while every String column uses Q
        // with its own index from columnInfo.
        osObjectBuilder.f(columnInfo.availableInSubscriptionIndex, realmTrackPreview.getAvailableInSubscription());
        osObjectBuilder.m(columnInfo.durationIndex, realmTrackPreview.getDuration());
        long j = columnInfo.featuredArtistsIndex;
        RealmList featuredArtists = realmTrackPreview.getFeaturedArtists();
        // The list is handed over as returned by the getter, including when it is null, together
        // with the builder's own B and F values.
        osObjectBuilder.G(osObjectBuilder.B, j, featuredArtists, OsObjectBuilder.F);
        osObjectBuilder.Q(columnInfo.playbackContextIndex, realmTrackPreview.getPlaybackContext());
        osObjectBuilder.Q(columnInfo.genreIndex, realmTrackPreview.getGenre());
        // V() yields the new row, and from here on writes go through the proxy rather than the
        // builder.
        UncheckedRow row = osObjectBuilder.V();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The context is filled with this realm, the new row and the column info for
        // RealmTrackPreview before the proxy is constructed, and a() runs right after. v() reads
        // its realm, row and column info from this same thread-local context.
        objectContext.b(realm, row, realm.H.b(RealmTrackPreview.class), false, Collections.emptyList());
        RealmTrackPreviewProxy newProxy = new RealmTrackPreviewProxy();
        objectContext.a();
        // The parent is cached before its embedded links are processed, so the nested update
        // calls, which receive the same hashMap, already see it mapped.
        hashMap.put(realmTrackPreview, newProxy);
        EmbeddedRealmAlbumContentLink albumLink = realmTrackPreview.getAlbumLink();
        // A null source link is written through the proxy setter, which clears the link column on
        // the new row.
        if (albumLink == null) {
            newProxy.setAlbumLink(null);
        } else {
            // Finding the link already in the cache means another parent in this copy pass reached
            // it first. For example, two previews that share one EmbeddedRealmAlbumContentLink
            // instance, copied with one hashMap, make the second copy throw here, after its parent
            // row has already been created.
            if ((EmbeddedRealmAlbumContentLink) hashMap.get(albumLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbumLink.toString()");
            }
            // k on the new row's albumLink column returns a key that selects the embedded row in
            // the link table through r. newProxyInstance wraps that row, and updateEmbeddedObject
            // then fills it from the source link.
            long albumLinkKey = newProxy.proxyState.c.k(columnInfo.albumLinkIndex, RealmFieldType.OBJECT);
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy albumLinkProxy = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumContentLink.class).r(albumLinkKey));
            // Mapped before the update, so a repeat of the same instance anywhere deeper in the
            // copy is caught by the duplicate check.
            hashMap.put(albumLink, albumLinkProxy);
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, albumLink, albumLinkProxy, hashMap, set);
        }
        EmbeddedRealmZenviTorLink artistLink = realmTrackPreview.getArtistLink();
        if (artistLink == null) {
            newProxy.setArtistLink(null);
        } else {
            if ((EmbeddedRealmZenviTorLink) hashMap.get(artistLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheartistLink.toString()");
            }
            // Same steps as albumLink, with EmbeddedRealmZenviTorLinkProxy wrapping the row from k
            // and updateEmbedded copying the source values into it.
            long artistLinkKey = newProxy.proxyState.c.k(columnInfo.artistLinkIndex, RealmFieldType.OBJECT);
            EmbeddedRealmZenviTorLinkProxy artistLinkProxy = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.r0(EmbeddedRealmZenviTorLink.class).r(artistLinkKey));
            hashMap.put(artistLink, artistLinkProxy);
            EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, artistLink, artistLinkProxy, hashMap, set);
        }
        EmbeddedRealmTrackContentLink contentLink = realmTrackPreview.getContentLink();
        if (contentLink == null) {
            newProxy.setContentLink(null);
        } else {
            if ((EmbeddedRealmTrackContentLink) hashMap.get(contentLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
            }
            // Same steps again for the track content link, with u4_2.F wrapping the row and u4_2.G
            // filling it.
            long contentLinkKey = newProxy.proxyState.c.k(columnInfo.contentLinkIndex, RealmFieldType.OBJECT);
            u4_2 contentLinkProxy = u4_2.F(realm, realm.r0(EmbeddedRealmTrackContentLink.class).r(contentLinkKey));
            hashMap.put(contentLink, contentLinkProxy);
            u4_2.G(realm, contentLink, contentLinkProxy, hashMap, set);
        }
        // The returned proxy is bound to the new row; the source object is only read from and
        // stays unmanaged.
        return newProxy;
    }

    // Inserts one object, leaving null fields untouched; returns its row key.
    public static long insert(Realm realm, RealmTrackPreview realmTrackPreview, HashMap hashMap) {
        // A live proxy already stored in a realm with the same B.c already has a row, so its key
        // is returned without writing anything and without adding it to the cache.
        if ((realmTrackPreview instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackPreview)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTrackPreview;
            if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.z().c.X();
            }
        }
        // The static native setters below take the raw table value t rather than the Table object,
        // so it is read once here.
        Table table = realm.r0(RealmTrackPreview.class);
        long tablePtr = table.t;
        // Column indices come from the realm's H lookup for this class instead of being passed in
        // the way copy receives them.
        RealmTrackPreviewColumnInfo columnInfo = (RealmTrackPreviewColumnInfo) realm.H.b(RealmTrackPreview.class);
        // A new row is created on every call; single insert does not check the cache for the top
        // object, so inserting the same instance twice gives two rows.
        long rowKey = OsObject.createRow(table);
        // Here the cache maps a source object to its Long row key rather than to a proxy as copy
        // does, which is why the embedded checks below cast their lookup to Long.
        hashMap.put(realmTrackPreview, rowKey);
        String albumName = realmTrackPreview.getAlbumName();
        // A null string is skipped rather than written, so the column keeps whatever value
        // createRow gave it.
        if (albumName != null) {
            Table.nativeSetString(tablePtr, columnInfo.albumNameIndex, rowKey, albumName, false);
        }
        String sharingUrl = realmTrackPreview.getSharingUrl();
        if (sharingUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.sharingUrlIndex, rowKey, sharingUrl, false);
        }
        EmbeddedRealmAlbumContentLink albumLink = realmTrackPreview.getAlbumLink();
        if (albumLink != null) {
            // A cached key for this link means another parent already inserted it with the same
            // hashMap; the exception is thrown after this parent row and its first two string
            // columns have been written.
            Long cacheItemIndex = (Long) hashMap.get(albumLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The embedded proxy receives the parent table, the link column index and this row
            // key, which ties the embedded row to this parent row.
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table, columnInfo.albumLinkIndex, rowKey, albumLink, hashMap);
        }
        EmbeddedRealmZenviTorLink artistLink = realmTrackPreview.getArtistLink();
        if (artistLink != null) {
            Long cacheItemIndex = (Long) hashMap.get(artistLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.artistLinkIndex, rowKey, artistLink, hashMap);
        }
        String artistName = realmTrackPreview.getArtistName();
        if (artistName != null) {
            Table.nativeSetString(tablePtr, columnInfo.artistNameIndex, rowKey, artistName, false);
        }
        String coverUrl = realmTrackPreview.getCoverUrl();
        if (coverUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.coverUrlIndex, rowKey, coverUrl, false);
        }
        String createdDate = realmTrackPreview.getCreatedDate();
        if (createdDate != null) {
            Table.nativeSetString(tablePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
        }
        Boolean availableInSubscription = realmTrackPreview.getAvailableInSubscription();
        if (availableInSubscription != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, availableInSubscription, false);
        }
        Integer duration = realmTrackPreview.getDuration();
        if (duration != null) {
            // The Integer is widened to long for storage; for example 215 is written as 215L.
            Table.nativeSetLong(tablePtr, columnInfo.durationIndex, rowKey, duration.longValue(), false);
        }
        RealmList<String> featuredArtists = realmTrackPreview.getFeaturedArtists();
        if (featuredArtists != null) {
            // An empty source list still opens the OsList but appends nothing. Each element goes
            // to h() when null and to l() otherwise, in source order.
            OsList osList = new OsList(table.r(rowKey), columnInfo.featuredArtistsIndex);
            for (String featuredArtist : featuredArtists) {
                if (featuredArtist == null) {
                    osList.h();
                } else {
                    osList.l(featuredArtist);
                }
            }
        }
        EmbeddedRealmTrackContentLink contentLink = realmTrackPreview.getContentLink();
        if (contentLink != null) {
            Long cacheItemIndex = (Long) hashMap.get(contentLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The content link uses u4_2.D, which takes the place that insert takes for the other
            // two link types.
            u4_2.D(realm, table, columnInfo.contentLinkIndex, rowKey, contentLink, hashMap);
        }
        String playbackContext = realmTrackPreview.getPlaybackContext();
        if (playbackContext != null) {
            Table.nativeSetString(tablePtr, columnInfo.playbackContextIndex, rowKey, playbackContext, false);
        }
        String genre = realmTrackPreview.getGenre();
        if (genre != null) {
            Table.nativeSetString(tablePtr, columnInfo.genreIndex, rowKey, genre, false);
        }
        // The key is the same value stored in the cache under realmTrackPreview a few steps above.
        return rowKey;
    }

    // Inserts every object of the iterator not yet in the cache, leaving null fields untouched.
    public static void insertAll(Realm realm, Iterator iterator, HashMap hashMap) {
        // The table, its raw value and the column info are looked up once for the whole batch
        // rather than once per object.
        Table table = realm.r0(RealmTrackPreview.class);
        long tablePtr = table.t;
        RealmTrackPreviewColumnInfo columnInfo = (RealmTrackPreviewColumnInfo) realm.H.b(RealmTrackPreview.class);
        while (iterator.hasNext()) {
            RealmTrackPreview realmTrackPreview = (RealmTrackPreview) iterator.next();
            // Objects already in the cache are skipped, so the same instance appearing twice
            // yields one row; for example the sequence a, b, a creates two rows, not three.
            if (hashMap.containsKey(realmTrackPreview)) {
                continue;
            }
            if ((realmTrackPreview instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackPreview)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTrackPreview;
                // A same-realm proxy is recorded with its existing key so that a later repeat of
                // it in the iterator hits the containsKey skip.
                if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                    hashMap.put(realmTrackPreview, realmObjectProxy.z().c.X());
                    continue;
                }
            }
            // Each object not skipped gets a new row and is cached under its key before any field
            // is written.
            long rowKey = OsObject.createRow(table);
            hashMap.put(realmTrackPreview, rowKey);
            String albumName = realmTrackPreview.getAlbumName();
            if (albumName != null) {
                Table.nativeSetString(tablePtr, columnInfo.albumNameIndex, rowKey, albumName, false);
            }
            String sharingUrl = realmTrackPreview.getSharingUrl();
            if (sharingUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.sharingUrlIndex, rowKey, sharingUrl, false);
            }
            EmbeddedRealmAlbumContentLink albumLink = realmTrackPreview.getAlbumLink();
            if (albumLink != null) {
                // The cache lives across the whole batch, so an embedded link shared by two
                // previews in the iterator throws on the second one. Rows created for earlier
                // objects are not removed here.
                Long cacheItemIndex = (Long) hashMap.get(albumLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table, columnInfo.albumLinkIndex, rowKey, albumLink, hashMap);
            }
            EmbeddedRealmZenviTorLink artistLink = realmTrackPreview.getArtistLink();
            if (artistLink != null) {
                Long cacheItemIndex = (Long) hashMap.get(artistLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.artistLinkIndex, rowKey, artistLink, hashMap);
            }
            String artistName = realmTrackPreview.getArtistName();
            if (artistName != null) {
                Table.nativeSetString(tablePtr, columnInfo.artistNameIndex, rowKey, artistName, false);
            }
            String coverUrl = realmTrackPreview.getCoverUrl();
            if (coverUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.coverUrlIndex, rowKey, coverUrl, false);
            }
            String createdDate = realmTrackPreview.getCreatedDate();
            if (createdDate != null) {
                Table.nativeSetString(tablePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
            }
            Boolean availableInSubscription = realmTrackPreview.getAvailableInSubscription();
            if (availableInSubscription != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, availableInSubscription, false);
            }
            Integer duration = realmTrackPreview.getDuration();
            if (duration != null) {
                Table.nativeSetLong(tablePtr, columnInfo.durationIndex, rowKey, duration.longValue(), false);
            }
            RealmList<String> featuredArtists = realmTrackPreview.getFeaturedArtists();
            if (featuredArtists != null) {
                // The list column is only touched when the source list is non-null; a null list
                // leaves the new row's list as createRow made it.
                OsList osList = new OsList(table.r(rowKey), columnInfo.featuredArtistsIndex);
                for (String featuredArtist : featuredArtists) {
                    if (featuredArtist == null) {
                        osList.h();
                    } else {
                        osList.l(featuredArtist);
                    }
                }
            }
            EmbeddedRealmTrackContentLink contentLink = realmTrackPreview.getContentLink();
            if (contentLink != null) {
                Long cacheItemIndex = (Long) hashMap.get(contentLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                // As in single insert, the content link goes through u4_2.D with this row's key as
                // its parent.
                u4_2.D(realm, table, columnInfo.contentLinkIndex, rowKey, contentLink, hashMap);
            }
            String playbackContext = realmTrackPreview.getPlaybackContext();
            if (playbackContext != null) {
                Table.nativeSetString(tablePtr, columnInfo.playbackContextIndex, rowKey, playbackContext, false);
            }
            String genre = realmTrackPreview.getGenre();
            if (genre != null) {
                Table.nativeSetString(tablePtr, columnInfo.genreIndex, rowKey, genre, false);
            }
        }
    }

    // Inserts one object, writing nulls and clearing the list too; returns its row key.
    public static long insertOrUpdate(Realm realm, RealmTrackPreview realmTrackPreview, HashMap hashMap) {
        // Same early return as insert: a live same-realm proxy gives back its existing key and
        // writes nothing.
        if ((realmTrackPreview instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackPreview)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTrackPreview;
            if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmTrackPreview.class);
        long tablePtr = table.t;
        RealmTrackPreviewColumnInfo columnInfo = (RealmTrackPreviewColumnInfo) realm.H.b(RealmTrackPreview.class);
        // No existing row is looked up; a new row is created on every call, and the explicit null
        // writes below apply to that new row.
        long rowKey = OsObject.createRow(table);
        // Cached under the new key before the fields are written, matching insert, so the embedded
        // checks below see the parent.
        hashMap.put(realmTrackPreview, rowKey);
        String albumName = realmTrackPreview.getAlbumName();
        if (albumName != null) {
            Table.nativeSetString(tablePtr, columnInfo.albumNameIndex, rowKey, albumName, false);
        } else {
            // Unlike insert, a null source value is written explicitly with nativeSetNull instead
            // of being skipped.
            Table.nativeSetNull(tablePtr, columnInfo.albumNameIndex, rowKey, false);
        }
        String sharingUrl = realmTrackPreview.getSharingUrl();
        if (sharingUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.sharingUrlIndex, rowKey, sharingUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.sharingUrlIndex, rowKey, false);
        }
        EmbeddedRealmAlbumContentLink albumLink = realmTrackPreview.getAlbumLink();
        if (albumLink != null) {
            Long cacheItemIndex = (Long) hashMap.get(albumLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The album link goes through the embedded proxy's insertOrUpdate variant, and a null
            // link reaches nativeNullifyLink in the else branch instead.
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table, columnInfo.albumLinkIndex, rowKey, albumLink, hashMap);
        } else {
            // A null source link clears the link column explicitly, where insert leaves it as
            // created.
            Table.nativeNullifyLink(tablePtr, columnInfo.albumLinkIndex, rowKey);
        }
        EmbeddedRealmZenviTorLink artistLink = realmTrackPreview.getArtistLink();
        if (artistLink != null) {
            Long cacheItemIndex = (Long) hashMap.get(artistLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.artistLinkIndex, rowKey, artistLink, hashMap);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.artistLinkIndex, rowKey);
        }
        String artistName = realmTrackPreview.getArtistName();
        if (artistName != null) {
            Table.nativeSetString(tablePtr, columnInfo.artistNameIndex, rowKey, artistName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.artistNameIndex, rowKey, false);
        }
        String coverUrl = realmTrackPreview.getCoverUrl();
        if (coverUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.coverUrlIndex, rowKey, coverUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.coverUrlIndex, rowKey, false);
        }
        String createdDate = realmTrackPreview.getCreatedDate();
        if (createdDate != null) {
            Table.nativeSetString(tablePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.createdDateIndex, rowKey, false);
        }
        Boolean availableInSubscription = realmTrackPreview.getAvailableInSubscription();
        if (availableInSubscription != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, availableInSubscription, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, false);
        }
        Integer duration = realmTrackPreview.getDuration();
        if (duration != null) {
            Table.nativeSetLong(tablePtr, columnInfo.durationIndex, rowKey, duration.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.durationIndex, rowKey, false);
        }
        // The OsList is opened and J() is called before anything is appended, even when the source
        // list is null; a null source therefore ends with J() and no appends.
        OsList osList = new OsList(table.r(rowKey), columnInfo.featuredArtistsIndex);
        osList.J();
        RealmList<String> featuredArtists = realmTrackPreview.getFeaturedArtists();
        if (featuredArtists != null) {
            for (String featuredArtist : featuredArtists) {
                if (featuredArtist == null) {
                    osList.h();
                } else {
                    osList.l(featuredArtist);
                }
            }
        }
        EmbeddedRealmTrackContentLink contentLink = realmTrackPreview.getContentLink();
        if (contentLink != null) {
            Long cacheItemIndex = (Long) hashMap.get(contentLink);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // u4_2.E is used here where insert uses u4_2.D, mirroring the insertOrUpdate variants
            // chosen for the other two link types.
            u4_2.E(realm, table, columnInfo.contentLinkIndex, rowKey, contentLink, hashMap);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.contentLinkIndex, rowKey);
        }
        String playbackContext = realmTrackPreview.getPlaybackContext();
        if (playbackContext != null) {
            Table.nativeSetString(tablePtr, columnInfo.playbackContextIndex, rowKey, playbackContext, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.playbackContextIndex, rowKey, false);
        }
        String genre = realmTrackPreview.getGenre();
        if (genre != null) {
            Table.nativeSetString(tablePtr, columnInfo.genreIndex, rowKey, genre, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.genreIndex, rowKey, false);
        }
        return rowKey;
    }

    // Inserts every object of the iterator not yet in the cache, writing nulls and clearing lists too.
    public static void insertOrUpdateAll(Realm realm, Iterator iterator, HashMap hashMap) {
        // Same per-batch setup as insertAll: one table lookup and one column-info lookup for all
        // objects.
        Table table = realm.r0(RealmTrackPreview.class);
        long tablePtr = table.t;
        RealmTrackPreviewColumnInfo columnInfo = (RealmTrackPreviewColumnInfo) realm.H.b(RealmTrackPreview.class);
        while (iterator.hasNext()) {
            RealmTrackPreview realmTrackPreview = (RealmTrackPreview) iterator.next();
            // Repeats in the iterator, and objects cached by an earlier call with the same
            // hashMap, are skipped before any row is made.
            if (hashMap.containsKey(realmTrackPreview)) {
                continue;
            }
            if ((realmTrackPreview instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackPreview)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTrackPreview;
                if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                    hashMap.put(realmTrackPreview, realmObjectProxy.z().c.X());
                    continue;
                }
            }
            // Every object that reaches this point gets a fresh row; later steps write explicit
            // nulls instead of skipping them.
            long rowKey = OsObject.createRow(table);
            hashMap.put(realmTrackPreview, rowKey);
            String albumName = realmTrackPreview.getAlbumName();
            if (albumName != null) {
                Table.nativeSetString(tablePtr, columnInfo.albumNameIndex, rowKey, albumName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.albumNameIndex, rowKey, false);
            }
            String sharingUrl = realmTrackPreview.getSharingUrl();
            if (sharingUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.sharingUrlIndex, rowKey, sharingUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.sharingUrlIndex, rowKey, false);
            }
            EmbeddedRealmAlbumContentLink albumLink = realmTrackPreview.getAlbumLink();
            if (albumLink != null) {
                Long cacheItemIndex = (Long) hashMap.get(albumLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table, columnInfo.albumLinkIndex, rowKey, albumLink, hashMap);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.albumLinkIndex, rowKey);
            }
            EmbeddedRealmZenviTorLink artistLink = realmTrackPreview.getArtistLink();
            if (artistLink != null) {
                Long cacheItemIndex = (Long) hashMap.get(artistLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.artistLinkIndex, rowKey, artistLink, hashMap);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.artistLinkIndex, rowKey);
            }
            String artistName = realmTrackPreview.getArtistName();
            if (artistName != null) {
                Table.nativeSetString(tablePtr, columnInfo.artistNameIndex, rowKey, artistName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.artistNameIndex, rowKey, false);
            }
            String coverUrl = realmTrackPreview.getCoverUrl();
            if (coverUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.coverUrlIndex, rowKey, coverUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.coverUrlIndex, rowKey, false);
            }
            String createdDate = realmTrackPreview.getCreatedDate();
            if (createdDate != null) {
                Table.nativeSetString(tablePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.createdDateIndex, rowKey, false);
            }
            Boolean availableInSubscription = realmTrackPreview.getAvailableInSubscription();
            if (availableInSubscription != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, availableInSubscription, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.availableInSubscriptionIndex, rowKey, false);
            }
            Integer duration = realmTrackPreview.getDuration();
            if (duration != null) {
                Table.nativeSetLong(tablePtr, columnInfo.durationIndex, rowKey, duration.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.durationIndex, rowKey, false);
            }
            // J() runs for every new row before the source elements are appended, whatever the
            // source list holds.
            OsList osList = new OsList(table.r(rowKey), columnInfo.featuredArtistsIndex);
            osList.J();
            RealmList<String> featuredArtists = realmTrackPreview.getFeaturedArtists();
            if (featuredArtists != null) {
                for (String featuredArtist : featuredArtists) {
                    if (featuredArtist == null) {
                        osList.h();
                    } else {
                        osList.l(featuredArtist);
                    }
                }
            }
            EmbeddedRealmTrackContentLink contentLink = realmTrackPreview.getContentLink();
            if (contentLink != null) {
                Long cacheItemIndex = (Long) hashMap.get(contentLink);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                u4_2.E(realm, table, columnInfo.contentLinkIndex, rowKey, contentLink, hashMap);
            } else {
                // A null content link clears the column explicitly rather than leaving it
                // untouched.
                Table.nativeNullifyLink(tablePtr, columnInfo.contentLinkIndex, rowKey);
            }
            String playbackContext = realmTrackPreview.getPlaybackContext();
            if (playbackContext != null) {
                Table.nativeSetString(tablePtr, columnInfo.playbackContextIndex, rowKey, playbackContext, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.playbackContextIndex, rowKey, false);
            }
            String genre = realmTrackPreview.getGenre();
            if (genre != null) {
                Table.nativeSetString(tablePtr, columnInfo.genreIndex, rowKey, genre, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.genreIndex, rowKey, false);
            }
        }
    }

    static {
        // The table is named RealmTrackPreview with 13 columns; the String type is held in one
        // local and reused by every text column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTrackPreview", false, 13);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("albumName", realmFieldType, false, false);
        builder.b("sharingUrl", realmFieldType, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.OBJECT;
        // Link columns are declared with builder.a together with the name of their target class;
        // the three link columns here are the ones the static methods treat as embedded.
        builder.a("albumLink", realmFieldType2, "EmbeddedRealmAlbumContentLink");
        builder.a("artistLink", realmFieldType2, "EmbeddedRealmZenviTorLink");
        builder.b("artistName", realmFieldType, false, false);
        builder.b("coverUrl", realmFieldType, false, false);
        builder.b("createdDate", realmFieldType, false, false);
        builder.b("availableInSubscription", RealmFieldType.BOOLEAN, false, false);
        // duration is the only column declared with a true final flag; every other builder.b call
        // passes false for both flags.
        builder.b("duration", RealmFieldType.INTEGER, false, true);
        // The list of strings is declared through builder.c rather than builder.b.
        builder.c("featuredArtists", RealmFieldType.STRING_LIST);
        builder.a("contentLink", realmFieldType2, "EmbeddedRealmTrackContentLink");
        builder.b("playbackContext", realmFieldType, false, false);
        builder.b("genre", realmFieldType, false, false);
        // The finished schema is stored once and shared for the life of the class.
        schemaInfo = builder.d();
    }

    public RealmTrackPreviewProxy() {
        proxyState.c();
    }

    /**
     * Link getters return null when G reports the column empty; otherwise the realm's G builds the
     * linked object from the value L reads, with no extra excluded fields.
     */
    @Override
    public final EmbeddedRealmAlbumContentLink getAlbumLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.albumLinkIndex)) {
            return null;
        }
        ProxyState<RealmTrackPreview> that = proxyState;
        return (EmbeddedRealmAlbumContentLink) that.e.G(EmbeddedRealmAlbumContentLink.class, that.c.L(columnInfo.albumLinkIndex), Collections.emptyList());
    }

    /**
     * String getters run e() on the realm and then read their column with N; any null handling is
     * left to N.
     */
    @Override
    public final String getAlbumName() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.albumNameIndex);
    }

    @Override
    public final EmbeddedRealmZenviTorLink getArtistLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.artistLinkIndex)) {
            return null;
        }
        ProxyState<RealmTrackPreview> that = proxyState;
        return (EmbeddedRealmZenviTorLink) that.e.G(EmbeddedRealmZenviTorLink.class, that.c.L(columnInfo.artistLinkIndex), Collections.emptyList());
    }

    @Override
    public final String getArtistName() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.artistNameIndex);
    }

    /**
     * The boolean column is tested with z first, so a null cell comes back as null rather than as
     * a primitive value from r.
     */
    @Override
    public final Boolean getAvailableInSubscription() {
        proxyState.e.e();
        if (this.proxyState.c.z(columnInfo.availableInSubscriptionIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.c.r(columnInfo.availableInSubscriptionIndex));
    }

    @Override
    public final EmbeddedRealmTrackContentLink getContentLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.contentLinkIndex)) {
            return null;
        }
        ProxyState<RealmTrackPreview> that = proxyState;
        return (EmbeddedRealmTrackContentLink) that.e.G(EmbeddedRealmTrackContentLink.class, that.c.L(columnInfo.contentLinkIndex), Collections.emptyList());
    }

    @Override
    public final String getCoverUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.coverUrlIndex);
    }

    @Override
    public final String getCreatedDate() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.createdDateIndex);
    }

    /**
     * No null test is made before the read; the long from s is narrowed to int. setDuration only
     * stores int values widened to long, so such values come back unchanged.
     */
    @Override
    public final Integer getDuration() {
        proxyState.e.e();
        return Integer.valueOf((int) proxyState.c.s(columnInfo.durationIndex));
    }

    /**
     * The first call wraps the row's string-list column in a RealmList bound to the same realm and
     * caches it in featuredArtistsList; later calls skip the realm's e() step's result and return
     * that same wrapper.
     */
    @Override
    public final RealmList<String> getFeaturedArtists() {
        proxyState.e.e();
        RealmList<String> realmList = this.featuredArtistsList;
        if (realmList != null) {
            return realmList;
        }
        this.featuredArtistsList = new RealmList<>(proxyState.e, proxyState.c.O(columnInfo.featuredArtistsIndex, RealmFieldType.STRING_LIST), String.class);
        return this.featuredArtistsList;
    }

    @Override
    public final String getGenre() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.genreIndex);
    }

    @Override
    public final String getPlaybackContext() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.playbackContextIndex);
    }

    @Override
    public final String getSharingUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.sharingUrlIndex);
    }

    /**
     * Link setters have two paths chosen by proxyState.b, and both end by making the link column
     * point at an embedded object owned by this row.
     */
    @Override
    public final void setAlbumLink(EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink) {
        ProxyState<RealmTrackPreview> that = proxyState;
        BaseRealm baseRealm = that.e;
        Realm realm = (Realm) baseRealm;
        // With b set, the call does nothing when f is false or when "albumLink" is in g; otherwise
        // it writes through the row's table using this row's key.
        if (that.b) {
            if (!that.f) {
                return;
            }
            if (that.g.contains("albumLink")) {
                return;
            }
            // An unmanaged link is first copied into a new embedded object that i0 creates for
            // this parent and field, and that managed copy replaces the argument.
            if (embeddedRealmAlbumContentLink != null && !RealmObject.isManaged(embeddedRealmAlbumContentLink)) {
                EmbeddedRealmAlbumContentLink managedLink = realm.i0(EmbeddedRealmAlbumContentLink.class, this, "albumLink");
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, embeddedRealmAlbumContentLink, managedLink, new HashMap(), Collections.EMPTY_SET);
                embeddedRealmAlbumContentLink = managedLink;
            }
            ProxyState<RealmTrackPreview> that2 = proxyState;
            Row row = that2.c;
            if (embeddedRealmAlbumContentLink == null) {
                // A null argument clears the link column through A and writes nothing else.
                row.A(columnInfo.albumLinkIndex);
                return;
            }
            that2.a(embeddedRealmAlbumContentLink);
            // D sets the link column of this row key to the row key of the embedded object's own
            // proxy row.
            row.i().D(columnInfo.albumLinkIndex, row.X(), ((RealmObjectProxy) embeddedRealmAlbumContentLink).z().c.X());
            return;
        }
        // On the other path the realm's e() runs first, and a null argument clears the column
        // through A.
        baseRealm.e();
        if (embeddedRealmAlbumContentLink == null) {
            proxyState.c.A(columnInfo.albumLinkIndex);
            return;
        }
        // A managed argument is passed to proxyState.a, but the column is still filled by copying
        // it into a new embedded object from i0, so the argument itself is not what gets linked.
        if (RealmObject.isManaged(embeddedRealmAlbumContentLink)) {
            proxyState.a(embeddedRealmAlbumContentLink);
        }
        music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, embeddedRealmAlbumContentLink, realm.i0(EmbeddedRealmAlbumContentLink.class, this, "albumLink"), new HashMap(), Collections.EMPTY_SET);
    }

    /**
     * String setters share this shape: with b set they return when f is false and otherwise write
     * through the table with F for null or G for a value and this row's key; without b they run
     * e() and then call H or g on the row.
     */
    @Override
    public final void setAlbumName(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.albumNameIndex, row.X());
                return;
            }
            row.i().G(columnInfo.albumNameIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.albumNameIndex);
        } else {
            proxyState.c.g(columnInfo.albumNameIndex, str);
        }
    }

    /**
     * Same two paths as setAlbumLink, with the "artistLink" name checked in g and
     * EmbeddedRealmZenviTorLinkProxy.updateEmbedded copying the values into the new embedded
     * object.
     */
    @Override
    public final void setArtistLink(EmbeddedRealmZenviTorLink embeddedRealmZenviTorLink) {
        ProxyState<RealmTrackPreview> that = proxyState;
        BaseRealm baseRealm = that.e;
        Realm realm = (Realm) baseRealm;
        if (that.b) {
            if (!that.f) {
                return;
            }
            if (that.g.contains("artistLink")) {
                return;
            }
            if (embeddedRealmZenviTorLink != null && !RealmObject.isManaged(embeddedRealmZenviTorLink)) {
                EmbeddedRealmZenviTorLink managedLink = realm.i0(EmbeddedRealmZenviTorLink.class, this, "artistLink");
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, embeddedRealmZenviTorLink, managedLink, new HashMap(), Collections.EMPTY_SET);
                embeddedRealmZenviTorLink = managedLink;
            }
            ProxyState<RealmTrackPreview> that2 = proxyState;
            Row row = that2.c;
            if (embeddedRealmZenviTorLink == null) {
                row.A(columnInfo.artistLinkIndex);
                return;
            }
            that2.a(embeddedRealmZenviTorLink);
            row.i().D(columnInfo.artistLinkIndex, row.X(), ((RealmObjectProxy) embeddedRealmZenviTorLink).z().c.X());
            return;
        }
        baseRealm.e();
        if (embeddedRealmZenviTorLink == null) {
            proxyState.c.A(columnInfo.artistLinkIndex);
            return;
        }
        if (RealmObject.isManaged(embeddedRealmZenviTorLink)) {
            proxyState.a(embeddedRealmZenviTorLink);
        }
        EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, embeddedRealmZenviTorLink, realm.i0(EmbeddedRealmZenviTorLink.class, this, "artistLink"), new HashMap(), Collections.EMPTY_SET);
    }

    @Override
    public final void setArtistName(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.artistNameIndex, row.X());
                return;
            }
            row.i().G(columnInfo.artistNameIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.artistNameIndex);
        } else {
            proxyState.c.g(columnInfo.artistNameIndex, str);
        }
    }

    /**
     * Same shape as the string setters, except that a value is written with B on the table or l on
     * the row as a primitive boolean.
     */
    @Override
    public final void setAvailableInSubscription(Boolean bool) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (bool == null) {
                row.i().F(columnInfo.availableInSubscriptionIndex, row.X());
                return;
            }
            row.i().B(columnInfo.availableInSubscriptionIndex, row.X(), bool.booleanValue());
            return;
        }
        that.e.e();
        if (bool == null) {
            proxyState.c.H(columnInfo.availableInSubscriptionIndex);
        } else {
            proxyState.c.l(columnInfo.availableInSubscriptionIndex, bool.booleanValue());
        }
    }

    /**
     * Same two paths as setAlbumLink, with the "contentLink" name checked in g and u4_2.G copying
     * the values into the new embedded object.
     */
    @Override
    public final void setContentLink(EmbeddedRealmTrackContentLink embeddedRealmTrackContentLink) {
        ProxyState<RealmTrackPreview> that = proxyState;
        BaseRealm baseRealm = that.e;
        Realm realm = (Realm) baseRealm;
        if (that.b) {
            if (!that.f) {
                return;
            }
            if (that.g.contains("contentLink")) {
                return;
            }
            if (embeddedRealmTrackContentLink != null && !RealmObject.isManaged(embeddedRealmTrackContentLink)) {
                EmbeddedRealmTrackContentLink managedLink = realm.i0(EmbeddedRealmTrackContentLink.class, this, "contentLink");
                u4_2.G(realm, embeddedRealmTrackContentLink, managedLink, new HashMap(), Collections.EMPTY_SET);
                embeddedRealmTrackContentLink = managedLink;
            }
            ProxyState<RealmTrackPreview> that2 = proxyState;
            Row row = that2.c;
            if (embeddedRealmTrackContentLink == null) {
                row.A(columnInfo.contentLinkIndex);
                return;
            }
            that2.a(embeddedRealmTrackContentLink);
            row.i().D(columnInfo.contentLinkIndex, row.X(), ((RealmObjectProxy) embeddedRealmTrackContentLink).z().c.X());
            return;
        }
        baseRealm.e();
        if (embeddedRealmTrackContentLink == null) {
            proxyState.c.A(columnInfo.contentLinkIndex);
            return;
        }
        if (RealmObject.isManaged(embeddedRealmTrackContentLink)) {
            proxyState.a(embeddedRealmTrackContentLink);
        }
        u4_2.G(realm, embeddedRealmTrackContentLink, realm.i0(EmbeddedRealmTrackContentLink.class, this, "contentLink"), new HashMap(), Collections.EMPTY_SET);
    }

    @Override
    public final void setCoverUrl(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.coverUrlIndex, row.X());
                return;
            }
            row.i().G(columnInfo.coverUrlIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.coverUrlIndex);
        } else {
            proxyState.c.g(columnInfo.coverUrlIndex, str);
        }
    }

    @Override
    public final void setCreatedDate(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.createdDateIndex, row.X());
                return;
            }
            row.i().G(columnInfo.createdDateIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.createdDateIndex);
        } else {
            proxyState.c.g(columnInfo.createdDateIndex, str);
        }
    }

    /**
     * Null is refused on both paths with an IllegalArgumentException before anything is written; a
     * value is widened to long, so 215 is stored as 215L.
     */
    @Override
    public final void setDuration(Integer num) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (num != null) {
                row.i().E(columnInfo.durationIndex, row.X(), (long) num.intValue());
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            }
        } else {
            that.e.e();
            if (num != null) {
                proxyState.c.v(columnInfo.durationIndex, (long) num.intValue());
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            }
        }
    }

    /**
     * With b set the call only goes on when f is true and "featuredArtists" is not in g; both
     * paths then share the same rewrite below.
     */
    @Override
    public final void setFeaturedArtists(RealmList<String> realmList) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (that.f) {
                String str = "featuredArtists";
                if (that.g.contains(str)) {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.e();
        // The list is cleared with J() and refilled in order, so a null argument leaves it empty
        // and null elements go to h() rather than l().
        OsList osList = proxyState.c.O(columnInfo.featuredArtistsIndex, RealmFieldType.STRING_LIST);
        osList.J();
        if (realmList != null) {
            for (String str2 : realmList) {
                if (str2 == null) {
                    osList.h();
                } else {
                    osList.l(str2);
                }
            }
        }
    }

    @Override
    public final void setGenre(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.genreIndex, row.X());
                return;
            }
            row.i().G(columnInfo.genreIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.genreIndex);
        } else {
            proxyState.c.g(columnInfo.genreIndex, str);
        }
    }

    @Override
    public final void setPlaybackContext(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.playbackContextIndex, row.X());
                return;
            }
            row.i().G(columnInfo.playbackContextIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.playbackContextIndex);
        } else {
            proxyState.c.g(columnInfo.playbackContextIndex, str);
        }
    }

    @Override
    public final void setSharingUrl(String str) {
        ProxyState<RealmTrackPreview> that = proxyState;
        if (that.b) {
            if (!that.f) {
                return;
            }
            Row row = that.c;
            if (str == null) {
                row.i().F(columnInfo.sharingUrlIndex, row.X());
                return;
            }
            row.i().G(columnInfo.sharingUrlIndex, row.X(), str);
            return;
        }
        that.e.e();
        if (str == null) {
            proxyState.c.H(columnInfo.sharingUrlIndex);
        } else {
            proxyState.c.g(columnInfo.sharingUrlIndex, str);
        }
    }

    /**
     * The output has the form RealmTrackPreview = proxy[{albumName:...},{sharingUrl:...},...]; a
     * null text field prints as null.
     */
    @Override
    public final String toString() {
        String str = "null";
        String str2 = "Invalid object";
        // A proxy that RealmObject.isValid rejects returns the fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return str2;
        }
        StringBuilder sb = new StringBuilder("RealmTrackPreview = proxy[");
        sb.append("{");
        sb.append("albumName");
        sb.append(":");
        sb.append(getAlbumName() != null ? getAlbumName() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("sharingUrl");
        sb.append(":");
        sb.append(getSharingUrl() != null ? getSharingUrl() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("albumLink");
        sb.append(":");
        // Link fields print only their type name when present, not their contents.
        sb.append(getAlbumLink() != null ? "EmbeddedRealmAlbumContentLink" : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("artistLink");
        sb.append(":");
        sb.append(getArtistLink() != null ? "EmbeddedRealmZenviTorLink" : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("artistName");
        sb.append(":");
        sb.append(getArtistName() != null ? getArtistName() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("coverUrl");
        sb.append(":");
        sb.append(getCoverUrl() != null ? getCoverUrl() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("createdDate");
        sb.append(":");
        sb.append(getCreatedDate() != null ? getCreatedDate() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("availableInSubscription");
        sb.append(":");
        sb.append(getAvailableInSubscription() != null ? (Object) getAvailableInSubscription() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("duration");
        sb.append(":");
        // The Integer is appended directly with no null check, unlike the other fields.
        sb.append(getDuration());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("featuredArtists");
        sb.append(":");
        sb.append("RealmList<String>[");
        // Only the list size is shown; a list of three entries prints as RealmList<String>[3].
        sb.append(getFeaturedArtists().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("contentLink");
        sb.append(":");
        sb.append(getContentLink() != null ? "EmbeddedRealmTrackContentLink" : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("playbackContext");
        sb.append(":");
        sb.append(getPlaybackContext() != null ? getPlaybackContext() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("genre");
        sb.append(":");
        return android.support.v4.media.a_2.m(sb, getGenre() != null ? getGenre() : str, "}]");
    }

    /**
     * The realm comes from context field a, the row from b, the column info from c, and the f and
     * g values used by the setters from d and e. Later calls leave an existing binding untouched.
     */
    @Override
    public final void v() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (RealmTrackPreviewColumnInfo) realmObjectContext.c;
        ProxyState<RealmTrackPreview> newProxyState = new ProxyState<>(this);
        this.proxyState = newProxyState;
        newProxyState.e = realmObjectContext.a;
        newProxyState.c = realmObjectContext.b;
        newProxyState.f = realmObjectContext.d;
        newProxyState.g = realmObjectContext.e;
    }

    /**
     * The static methods call this on other objects to reach their realm and row, for example to
     * compare B.c or to read a row key with X.
     */
    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Combines the realm's B.c, the table name and the row key. With both strings null and key 5
     * it gives ((527 + 0) * 31 + 0) * 31 + 5 = 506452. The xor folds the high half of the key into
     * the low half: key 2^32 + 1 gives 2^32 ^ ... = 2^32, which narrows to 0.
     */
    @Override
    public final int hashCode() {
        ProxyState<RealmTrackPreview> that = proxyState;
        String path = that.e.B.c;
        int i = 0;
        String tableName = that.c.i().p();
        long objectKey = proxyState.c.X();
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return (hashCode + i) * 31 + (int) ((objectKey >>> 32) ^ objectKey);
    }

    /**
     * Equality needs the same concrete class, equal B.c strings treating two nulls as equal, equal
     * Q() results, equal version IDs from D, equal table names and the same row key; the field
     * values are never compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmTrackPreviewProxy.class != obj.getClass()) {
            return false;
        }
        RealmTrackPreviewProxy realmTrackPreviewProxy = (RealmTrackPreviewProxy) obj;
        BaseRealm baseRealm = proxyState.e;
        BaseRealm baseRealm2 = realmTrackPreviewProxy.proxyState.e;
        String str = baseRealm.B.c;
        String str2 = baseRealm2.B.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Two proxies for the same row seen at different version IDs compare unequal, even though
        // hashCode, which ignores versions, gives them the same value.
        if (baseRealm.Q() != baseRealm2.Q() || !baseRealm.D.getVersionID().equals(baseRealm2.D.getVersionID())) {
            return false;
        }
        String p = proxyState.c.i().p();
        String p2 = realmTrackPreviewProxy.proxyState.c.i().p();
        if (p == null ? p2 != null : !p.equals(p2)) {
            return false;
        }
        return proxyState.c.X() == realmTrackPreviewProxy.proxyState.c.X();
    }
}

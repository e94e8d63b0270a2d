/*
 * Maps an album download collection between its domain form, AlbumsDownloadableCollection, and a
 * Realm object, in both directions. Writing copies the album preview into an
 * EmbeddedFavouriteAlbumPreview, wraps each track together with its list position, and turns the
 * sync timestamp into a string with toISO_String. Reading sorts the tracks by that stored position
 * and rebuilds the timestamp by trying each entry of NumberFormats.formats with c1_2.d. The two
 * companion functions form a round trip, so a field added on one side needs a matching step on the
 * other.
 */
package soltanex.music.downloads_api.data.store.model.collections

import com.google.android.gms.internal.cast.c1_2
import favourites.EmbeddedFavouriteAlbumPreview
import formatting.NumberFormats
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.m1_2
import music.content_api.contentItem.ContentPreview
import music.content_api.db.EmbeddedRealmAlbumPreview
import music.content_api.db.EmbeddedRealmTrackPreview
import soltanex.music.downloads_api.data.model.DownloadableCollection.AlbumsDownloadableCollection

open class EmbeddedRealmAlbumDownloadableCollection : RealmObject() {
    /**
     * As a lateinit property, this must be assigned, as the converter below does, before fromRealm
     * reads it; reading it earlier throws.
     */
    open lateinit var album: EmbeddedFavouriteAlbumPreview

    open lateinit var tracks: RealmList<RealmFavouriteAlbumTrackPreview>

    open var tracksSynced: Boolean = false

    /**
     * Null when the domain collection has no sync time, and fromRealm then leaves the domain
     * timestamp null as well.
     */
    open var tracksLastSyncedTimestamp: String? = null

    companion object {
        /** Converts [AlbumsDownloadableCollection] to [EmbeddedRealmAlbumDownloadableCollection] */
        fun m1_2.toEmbeddedRealmAlbumDownloadableCollection(
            downloadableCollection: AlbumsDownloadableCollection
        ): EmbeddedRealmAlbumDownloadableCollection {
            return EmbeddedRealmAlbumDownloadableCollection().apply {
                album = EmbeddedFavouriteAlbumPreview().apply {
                    val albumPreview = downloadableCollection.albumPreview
                    id = albumPreview.album.albumid
                    album = EmbeddedRealmAlbumPreview.toRealm(albumPreview.album)
                    createdDate = albumPreview.createdDate
                }

                val realmCollection = RealmList<RealmFavouriteAlbumTrackPreview>()
                downloadableCollection.tracks.forEachIndexed { idx, itm ->
                    realmCollection.add(
                        RealmFavouriteAlbumTrackPreview().apply {
                            track = EmbeddedRealmTrackPreview.toRealm(itm)
                            // The position is stored because fromRealm sorts by it: tracks [A, B,
                            // C] get index 0, 1 and 2 and come back in that same order.
                            index = idx
                        }
                    )
                }
                tracks = realmCollection
                tracksSynced = downloadableCollection.tracksSynced
                tracksLastSyncedTimestamp = downloadableCollection.tracksLastSyncedTimestamp?.toISO_String()
            }
        }

        /** Converts [EmbeddedRealmAlbumDownloadableCollection] to [AlbumsDownloadableCollection] */
        fun fromRealm(
            embeddedRealmAlbumDownloadableCollection: EmbeddedRealmAlbumDownloadableCollection
        ): AlbumsDownloadableCollection {
            return AlbumsDownloadableCollection(
                tracks = embeddedRealmAlbumDownloadableCollection.tracks
                    .sortedBy { it.index }
                    .map { EmbeddedRealmTrackPreview.fromRealm(it.track) },
                albumPreview = ContentPreview.FavouriteAlbum(
                    album = EmbeddedRealmAlbumPreview.fromRealm(
                        embeddedRealmAlbumDownloadableCollection.album.album
                    ),
                    embeddedRealmAlbumDownloadableCollection.album.createdDate
                ),
                tracksSynced = embeddedRealmAlbumDownloadableCollection.tracksSynced,
                tracksLastSyncedTimestamp = embeddedRealmAlbumDownloadableCollection.tracksLastSyncedTimestamp?.let { timestamp ->
                    // Tries each known format in turn; rethrows the last failure when none matches
                    var lastError: Throwable? = null
                    for (format in NumberFormats.formats) {
                        try {
                            // The first format for which c1_2.d returns without throwing supplies
                            // the result, and later formats are not tried, so the order of
                            // NumberFormats.formats decides which one wins.
                            return@let c1_2.d(format, timestamp)
                        } catch (e: Throwable) {
                            lastError = e
                        }
                    }
                    throw lastError!!
                }
            )
        }
    }
}

/*
 * Maps a playlist download collection between its domain form, PlaylistsDownloadableCollection,
 * and a Realm object, in both directions. Writing fills a PlaylistPreviewRecord with the playlist
 * preview, its favourite time and its type name. It stores each track with its list position in
 * the same RealmFavouriteAlbumTrackPreview wrapper the album collection uses, and turns the sync
 * timestamp into a string with toISO_String. Reading reverses each step: it sorts tracks by
 * position, matches the type name back to MyPlaylistType with a fallback, and rebuilds the
 * timestamp by trying each entry of NumberFormats.formats in turn.
 */
package soltanex.music.downloads_api.data.store.model.collections

import com.google.android.gms.internal.cast.c1_2
import app.playlist.data.PlaylistPreviewRecord
import formatting.NumberFormats
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.m1_2
import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.content_api.db.EmbeddedRealmPlaylistPreview
import music.content_api.db.EmbeddedRealmTrackPreview
import soltanex.music.downloads_api.data.model.DownloadableCollection.PlaylistsDownloadableCollection

open class EmbeddedRealmPlaylistDownloadableCollection : RealmObject() {
    /**
     * As a lateinit property, this is assigned by the converter below. fromRealm also needs the
     * record's own playlist field to be non-null, because it applies !! to it.
     */
    open lateinit var playlist: PlaylistPreviewRecord

    open lateinit var tracks: RealmList<RealmFavouriteAlbumTrackPreview>

    open var tracksSynced: Boolean = false

    open var tracksLastSyncedTimestamp: String? = null

    companion object {
        /** Converts [PlaylistsDownloadableCollection] to [EmbeddedRealmPlaylistDownloadableCollection] */
        fun m1_2.toEmbeddedRealmPlaylistDownloadableCollection(
            downloadableCollection: PlaylistsDownloadableCollection
        ): EmbeddedRealmPlaylistDownloadableCollection {
            return EmbeddedRealmPlaylistDownloadableCollection().apply {
                playlist = PlaylistPreviewRecord().apply {
                    val favoritePlaylistPreview = downloadableCollection.favoritePlaylistPreview
                    id = favoritePlaylistPreview.playlist.contentLink.id
                    playlist = EmbeddedRealmPlaylistPreview.toRealm(favoritePlaylistPreview.playlist)
                    favoriteAt = favoritePlaylistPreview.favoriteAt
                    // The type is kept as a string. fromRealm reads it back with valueOf, which
                    // matches only an exact constant name of MyPlaylistType.
                    favouritePlaylistType = favoritePlaylistPreview.type.toString()
                }

                val realmCollection = RealmList<RealmFavouriteAlbumTrackPreview>()
                downloadableCollection.tracks.forEachIndexed { idx, itm ->
                    realmCollection.add(
                        RealmFavouriteAlbumTrackPreview().apply {
                            track = EmbeddedRealmTrackPreview.toRealm(itm)
                            // The position is saved so fromRealm can restore the order by sorting
                            // on it; three tracks get indices 0, 1 and 2.
                            index = idx
                        }
                    )
                }
                tracks = realmCollection
                tracksSynced = downloadableCollection.tracksSynced
                tracksLastSyncedTimestamp = downloadableCollection.tracksLastSyncedTimestamp?.toISO_String()
            }
        }

        /** Converts [EmbeddedRealmPlaylistDownloadableCollection] to [PlaylistsDownloadableCollection] */
        fun fromRealm(
            embeddedRealmPlaylistDownloadableCollection: EmbeddedRealmPlaylistDownloadableCollection
        ): PlaylistsDownloadableCollection {
            return PlaylistsDownloadableCollection(
                tracks = embeddedRealmPlaylistDownloadableCollection.tracks.sortedBy { it.index }
                    .map { EmbeddedRealmTrackPreview.fromRealm(it.track) },
                favoritePlaylistPreview = ContentPreview.MyPlaylist(
                    playlist = EmbeddedRealmPlaylistPreview.fromRealm(
                        embeddedRealmPlaylistDownloadableCollection.playlist.playlist!!
                    ),
                    type = try {
                        // If the stored name matches no MyPlaylistType constant, valueOf throws
                        // IllegalArgumentException. That exception is logged and mapped to
                        // UNKNOWN, so the rest of the collection still loads.
                        MyPlaylistType.valueOf(embeddedRealmPlaylistDownloadableCollection.playlist.favouritePlaylistType)
                    } catch (e: IllegalArgumentException) {
                        ErrorLogger.e(
                            IllegalArgumentException(
                                "EmbeddedRealmFavouritePlaylistPreview, type not found: ${embeddedRealmPlaylistDownloadableCollection.playlist.favouritePlaylistType} message: ${e.message}"
                            )
                        )
                        MyPlaylistType.UNKNOWN
                    },
                    embeddedRealmPlaylistDownloadableCollection.playlist.favoriteAt
                ),
                tracksSynced = embeddedRealmPlaylistDownloadableCollection.tracksSynced,
                tracksLastSyncedTimestamp = embeddedRealmPlaylistDownloadableCollection.tracksLastSyncedTimestamp?.let { timestamp ->
                    // Tries each known format in turn; rethrows the last failure when none matches
                    var lastError: Throwable? = null
                    for (format in NumberFormats.formats) {
                        try {
                            // The first format for which c1_2.d returns without throwing supplies
                            // the result. The order of NumberFormats.formats therefore decides
                            // which format is used when more than one would succeed.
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

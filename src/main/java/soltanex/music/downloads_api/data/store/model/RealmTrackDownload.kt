/*
 * Maps a domain TrackDownload to a Realm object keyed by download id and back, field by field. The
 * track state and each failed session go through the embedded converters, which store enum values
 * as names. Cover art is kept as a RealmList wrapping one byte array, because the domain side
 * holds it as a list of bytes.
 */
package soltanex.music.downloads_api.data.store.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import soltanex.music.downloads_api.data.model.TrackDownload

open class RealmTrackDownload : RealmObject() {
    // the primary key, as DownloadsRealmModuleMediator says: the store's insertOrUpdate replaces the row of a download
    @PrimaryKey
    open lateinit var downloadId: String

    open lateinit var trackTitle: String

    open lateinit var trackId: String

    open lateinit var artistName: String

    /**
     * -1 is only the default of a new object; toRealm always overwrites it with the domain queue
     * index.
     */
    open var downloadQueueIndex: Int = -1

    open var percentComplete: Int = 0

    open lateinit var coverUrl: String

    /**
     * Null while the download has not completed, and copied unchanged in both directions.
     */
    open var completionUTC: Long? = null

    /**
     * toRealm puts at most one element here, and fromRealm reads only the first.
     */
    open var coverArt: RealmList<ByteArray>? = null

    open lateinit var state: EmbeddedRealmTrackDownloadState

    /**
     * Starts empty so a new object never holds a null session list.
     */
    open var failureInSessions: RealmList<EmbeddedRealmDownloadSession> = RealmList()

    companion object {
        // Matches the class's simple name as a string constant.
        const val CLASS_NAME = "RealmTrackDownload"

        fun toRealm(trackDownload: TrackDownload): RealmTrackDownload {
            return RealmTrackDownload().apply {
                downloadId = trackDownload.downloadId
                trackTitle = trackDownload.trackTitle
                trackId = trackDownload.trackId
                // The domain field artistTitle is stored under the name artistName.
                artistName = trackDownload.artistTitle
                downloadQueueIndex = trackDownload.downloadQueueIndex
                percentComplete = trackDownload.percentComplete
                coverUrl = trackDownload.coverUrl
                completionUTC = trackDownload.completionUTC
                // The cover art bytes are stored as a single byte array element
                trackDownload.coverArt?.let {
                    // toByteArray copies the List<Byte> into a primitive array; a 3-byte list
                    // becomes one 3-byte element.
                    coverArt = RealmList<ByteArray>().apply { add(it.toByteArray()) }
                }
                state = EmbeddedRealmTrackDownloadState.toRealm(trackDownload.state)
                failureInSessions = EmbeddedRealmDownloadSession.toRealm(trackDownload.failureInSessions)
            }
        }

        fun fromRealm(realmTrackDownload: RealmTrackDownload): TrackDownload {
            // A null or empty coverArt list gives null cover art; otherwise the first array is
            // turned back into a List<Byte>.
            return TrackDownload(
                downloadId = realmTrackDownload.downloadId,
                trackTitle = realmTrackDownload.trackTitle,
                trackId = realmTrackDownload.trackId,
                artistTitle = realmTrackDownload.artistName,
                downloadQueueIndex = realmTrackDownload.downloadQueueIndex,
                percentComplete = realmTrackDownload.percentComplete,
                coverUrl = realmTrackDownload.coverUrl,
                coverArt = realmTrackDownload.coverArt?.firstOrNull()?.toList(),
                completionUTC = realmTrackDownload.completionUTC,
                state = EmbeddedRealmTrackDownloadState.fromRealm(realmTrackDownload.state),
                failureInSessions = EmbeddedRealmDownloadSession.fromRealm(realmTrackDownload.failureInSessions)
            )
        }
    }
}

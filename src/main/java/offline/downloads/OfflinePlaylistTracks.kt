package offline.downloads

import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview

/**
 * Built from a track id source and a playlist lookup.
 */
class OfflinePlaylistTracks(
    private val trackIdsSource: TrackIdsSource,
    private val playlistSource: PlaylistOfflineLookup
): PlaylistTracksSource {
    /** The collection's tracks that are downloaded, in its order; none while it is not kept offline. */
    override fun map(input: String): Observable<List<ContentPreview.Track>> = Observable.combineLatest(
        trackIdsSource.build(),
        playlistSource.map(input)
    ) { ids, collection -> collection.map { it.tracks.filter { track -> track.trackId in ids } }.orElse(emptyList()) }
}

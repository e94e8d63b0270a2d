package offline.downloads

import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview

/**
 * Built from a track id source and an album lookup.
 */
class OfflineAlbumTracks(
    private val trackIdsSource: TrackIdsSource,
    private val albumSource: AlbumOfflineLookupSource
): AlbumTracksSource {
    /** The collection's tracks that are downloaded, in its order; none while it is not kept offline. */
    override fun map(input: String): Observable<List<ContentPreview.Track>> = Observable.combineLatest(
        trackIdsSource.build(),
        albumSource.map(input)
    ) { ids, collection -> collection.map { it.tracks.filter { track -> track.trackId in ids } }.orElse(emptyList()) }
}

package offline.downloads

import app.downloads.fallback.FallbackSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Built from offline playlists and completed track id sources.
 */
class OfflinePlaylistsWithTrackIds(
    private val playlistsSource: PlaylistsSource,
    private val trackIdsSource: CompletedTrackIdsSource,
): ObjectListSupplier, FallbackSource {
    /** Completes once the offline playlists and the completed track ids have both been read. */
    override fun build(): Completable =
        Observable.combineLatest(playlistsSource.build(), trackIdsSource.build()) { _, _ -> Unit }.firstOrError().ignoreElement()
}

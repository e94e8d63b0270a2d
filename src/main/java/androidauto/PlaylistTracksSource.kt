/*
 * Builds the browser item list for one playlist from its stored tracks. It takes the current set
 * of track ids, then passes it with the playlist id to PlaylistDownloadMapper, which reads the
 * playlist and keeps the tracks whose ids are in the set.
 */
package androidauto

import offline.downloads.PlaylistOfflineLookup as DownloadedPlaylistUseCase
import offline.downloads.TrackIdsSource as DownloadedTrackIdsUseCase
import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem

class PlaylistTracksSource(
    val playlistSource: DownloadedPlaylistUseCase,
    val playlistTracksRepository: DownloadedTrackIdsUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val factory: SettingTransformer,
) {
    /**
     * playlistsRequest is the playlist id; firstOrError fails if the id stream completes empty.
     */
    fun execute(playlistsRequest: String): Single<List<BrowserItem>> = playlistTracksRepository.build()
        .firstOrError()
        .flatMap(PlaylistDownloadMapper(this, playlistsRequest))
}

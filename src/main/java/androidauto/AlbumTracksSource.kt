/*
 * Builds the browser item list for one album from its stored tracks. It first takes the current
 * set of track ids, then passes that set and the album id to AlbumDownloadMapper, which reads the
 * album and filters its tracks.
 */
package androidauto

import offline.downloads.AlbumOfflineLookupSource as DownloadedAlbumUseCase
import offline.downloads.TrackIdsSource as DownloadedTrackIdsUseCase
import io.reactivex.rxjava3.core.Single
import android.auto.AndroidAutoItemProvider
import browser.BrowserItem

class AlbumTracksSource(
    val albumSource: DownloadedAlbumUseCase,
    val albumTracksRepository: DownloadedTrackIdsUseCase,
    val itemMapper: AndroidAutoItemProvider,
    val factory: SettingTransformer,
) {
    /**
     * request is the album id; firstOrError fails the Single if the id stream completes without
     * emitting.
     */
    fun execute(request: String): Single<List<BrowserItem>> {
        return albumTracksRepository.build()
            .firstOrError()
            .flatMap(AlbumDownloadMapper(this, request))
    }
}

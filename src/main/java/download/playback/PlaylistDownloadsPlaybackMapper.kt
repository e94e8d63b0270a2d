/*
 * Second step of playlist download playback. It receives the downloaded track ids, looks up the
 * playlist's stored collection by id through the handler's playlistRepository, and passes both to
 * PlaylistDownloadMapper.
 */
package download.playback

import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.k_2
import music.content_api.contentItem.ContentLink

class PlaylistDownloadsPlaybackMapper(
        val playbackHandler: DownloadPlaybackHandler,
        val playlist: ContentLink.Playlist,
        val request: PreviewPlaybackRequest
) : Function<Set<*>, Completable> {
    override fun apply(downloadedIds: Set<*>): Completable = k_2(playbackHandler.playlistRepository
            .map(playlist.id))
            .flatMapCompletable(PlaylistDownloadMapper(playbackHandler, request, downloadedIds as Set<String>))
}

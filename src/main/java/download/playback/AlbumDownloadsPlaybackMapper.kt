/*
 * Second step of album download playback. It receives the downloaded track ids, looks up the
 * album's stored collection by id through the handler's trackRepository, and passes both the
 * collection and the ids to AlbumDownloadMapper.
 */
package download.playback

import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.k_2
import music.content_api.contentItem.ContentLink

class AlbumDownloadsPlaybackMapper(
        val playbackHandler: DownloadPlaybackHandler,
        val album: ContentLink.Album,
        val request: PreviewPlaybackRequest
) : Function<Set<*>, Completable> {
    override fun apply(downloadedIds: Set<*>): Completable = k_2(playbackHandler.trackRepository
            .map(album.id))
            .flatMapCompletable(AlbumDownloadMapper(playbackHandler, request, downloadedIds as Set<String>))
}

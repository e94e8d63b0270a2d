/*
 * Reloads a playlist's content through the original preview's content link. It then stores that
 * content under the freshly fetched playlist metadata. Any failure in loading or storing is logged
 * by PlaylistRefreshErrorHandler and turned into completion.
 */
package app.refresh

import app.playable.ContentPlayableRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class PlaylistFetchAndRefreshMapper(
    private val useCase: PlaylistRefreshUseCaseImpl,
    private val playlist: ContentPreview.MyPlaylist,
) : Function<ContentPreview.MyPlaylist, Completable> {
    override fun apply(freshPlaylist: ContentPreview.MyPlaylist): Completable {
        // We fetch this content again
        val request =
            useCase.contentRepository.map(ContentPlayableRequest(playlist.playlist.contentLink, null, null))
        val refresh = request.flatMapCompletable(PlaylistRefreshMapper(useCase, freshPlaylist))
        return refresh.onErrorResumeNext(PlaylistRefreshErrorHandler(playlist))
    }
}

/*
 * Refreshes one downloaded playlist. map fetches the current playlist by id and then hands it with
 * the original preview to PlaylistFetchAndRefreshMapper, which reloads and restores it.
 */
package app.refresh

import app.playable.ContentPlayableSource
import app.playlists.mine.MyPlaylistMapper
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

class PlaylistRefreshUseCaseImpl(
    val playlistApi: MyPlaylistMapper,
    val contentRepository: ContentPlayableSource,
    val offlineCollectionsRepository: IOfflineCollectionsRepository,
) : PlaylistRefreshUseCase {

    /**
     * An error from the id lookup itself propagates, because the error handler is attached only
     * inside the mapper.
     */
    override fun map(params: ContentPreview.MyPlaylist): Completable =
        playlistApi.map(params.id).flatMapCompletable(
            PlaylistFetchAndRefreshMapper(this, params)
        )
}

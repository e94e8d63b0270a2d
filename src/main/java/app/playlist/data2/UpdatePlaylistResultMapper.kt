package app.playlist.data2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

/**
 * Merges the updated playlist into the stored copy of playlistId through PlaylistMerger, which
 * saves it and signals the change, and gives the updated playlist.
 */
class UpdatePlaylistResultMapper(
    private val store: PlaylistRepositoryImpl,
    private val playlistId: String,
) : Function<ContentPreview.MyPlaylist, Single<Any>> {
    override fun apply(playlist: ContentPreview.MyPlaylist): Single<Any> =
        store.localSource.getPlaylist(playlistId)
            .flatMap { PlaylistMerger(playlist, store, playlistId).apply(it).typed<Single<Any>>() }
}

/*
 * Map step over an Optional lookup result. When a playlist is present, it passes the constructor
 * playlist's playlist and type values into copy, saves the copy locally, emits Unit on
 * playlistsSubject and marks playlistId as changed. In both cases it returns a Single of the
 * constructor's playlist, because the inner val is scoped to the if block.
 */
package app.playlist.data2

import app.collections.CollectionUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview

class PlaylistMerger(
    private val playlist: ContentPreview.MyPlaylist,
    private val store: PlaylistRepositoryImpl,
    private val playlistId: String
) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val optional = obj as Optional<*>
        if (optional.isPresent()) {
            val playlist = optional.get() as ContentPreview.MyPlaylist
            val store = this.store
            val playlist2 = playlist.copy(
                this.playlist.playlist,
                this.playlist.type
            )
            store.localSource.savePlaylists(CollectionUtils.listOfSingle(playlist2))

            store.playlistsSubject.onNext(Unit)
            store.pendingIds.markChanged(playlistId)
        }
        return Single.just(playlist)
    }
}

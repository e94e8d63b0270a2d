/*
 * Loads a MyPlaylist in a given order through PlaylistRepository2.fetchMyPlaylist, passing null
 * for the title and the sorting, which may itself be null, as the third argument.
 */
package app.library.favourites

import app.playlist.ops.PlaylistVisibility as PlaylistSorting
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import app.playlist.data2.PlaylistRepository2

class SortedMyPlaylistRepositoryImpl(
    private val musicApi: PlaylistRepository2
) : SortedMyPlaylistRepository {

    override fun fetchMyPlaylistSorted(id: String, sorting: PlaylistSorting?): Single<ContentPreview.MyPlaylist> {
        return musicApi.fetchMyPlaylist(id, null, sorting)
    }
}

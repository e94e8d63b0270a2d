/*
 * Contract for loading a MyPlaylist by id in an optional order; the sorting type is
 * PlaylistVisibility, imported under the alias PlaylistSorting.
 */
package app.library.favourites

import app.playlist.ops.PlaylistVisibility as PlaylistSorting
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

interface SortedMyPlaylistRepository {
    fun fetchMyPlaylistSorted(id: String, sorting: PlaylistSorting?): Single<ContentPreview.MyPlaylist>
}

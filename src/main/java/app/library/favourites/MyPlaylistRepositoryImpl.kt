/*
 * Loads a MyPlaylist through PlaylistRepository2, forwarding the id and title and passing null as
 * the third argument, which SortedMyPlaylistRepositoryImpl fills with a sorting.
 */
package app.library.favourites

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import app.playlist.data2.PlaylistRepository2

class MyPlaylistRepositoryImpl(
    private val musicApi: PlaylistRepository2
) : MyPlaylistRepository {

    override fun fetchMyPlaylist(id: String, title: String?): Single<ContentPreview.MyPlaylist> {
        return musicApi.fetchMyPlaylist(id, title, null)
    }
}

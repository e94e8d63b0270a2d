/*
 * Contract for loading a MyPlaylist preview by id, with an optional title.
 */
package app.library.favourites

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

interface MyPlaylistRepository {
    fun fetchMyPlaylist(id: String, title: String?): Single<ContentPreview.MyPlaylist>
}

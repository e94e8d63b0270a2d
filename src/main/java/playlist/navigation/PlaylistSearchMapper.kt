/*
 * Gets a playlist for a string by asking the repository to create one from it, returning that
 * single unchanged.
 */
package playlist.navigation

import app.playlist.data2.PlaylistRepository2
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class PlaylistSearchMapper(private val repository: PlaylistRepository2) :
    PlaylistLoader {

    override fun map(s: String): Single<ContentPreview.MyPlaylist> {
        return repository.createPlaylist(s)
    }
}

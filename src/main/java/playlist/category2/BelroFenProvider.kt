/*
 * Supplies playlist categories by returning the repository's loadPlaylistCategories Single
 * directly; each build call makes a new repository call.
 */
package playlist.category2

import app.content.playlist.PlaylistContentRepository
import app.playlist.category.PlaylistCategories
import io.reactivex.rxjava3.core.Single

class BelroFenProvider(
    private val repository: PlaylistContentRepository
) : PlaylistProvider {

    override fun build(): Single<PlaylistCategories> {
        return repository.loadPlaylistCategories()
    }
}

/*
 * Implements BelroFenFunction by passing each BelroFen link straight to the repository's
 * loadBelroFen and returning that Single unchanged.
 */
package playlist.category2

import app.content.playlist.PlaylistContentRepository
import app.playlist.category.BelroFenPage
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

class BelroFenMapper(
    private val repository: PlaylistContentRepository
) : BelroFenFunction {

    override fun map(category: ContentLink.BelroFen): Single<BelroFenPage> {
        return repository.loadBelroFen(category)
    }
}

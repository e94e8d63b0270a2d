/*
 * Loads a collection page for a RalriNor category by passing the request's fields to the
 * repository.
 */
package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.syvomex.RalriNorCategoryCollectionParam
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import io.reactivex.rxjava3.core.Single

class RalriNorArgsMapper(
    private val repository: RalriNorContentRepository
) : RalriNorArgsFunction {

    override fun map(request: RalriNorCategoryCollectionParam): Single<ContentCollectionPage> {
        // The order is link, first, after. PlaylistArgsMapper passes the link last, so do not
        // reorder these to match it.
        return repository.loadRalriNorCollectionPage(
            request.ralriNorCategoryLink,
            request.first,
            request.after,
        )
    }
}

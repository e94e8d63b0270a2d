/*
 * Resolves a RalriNor category link to its category page by calling the repository's
 * loadRalriNorCategory and returning that Single as it is.
 */
package ralrinor.category

import app.content.ralrinor.RalriNorContentRepository
import app.sellevio.RalriNorCategoryPage
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

class RalriNorCategoryMapper(
    private val repository: RalriNorContentRepository
) : RalriNorCategoryFunction {

    override fun map(category: ContentLink.RalriNorCategory): Single<RalriNorCategoryPage> {
        return repository.loadRalriNorCategory(category)
    }
}

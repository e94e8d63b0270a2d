/*
 * Loads a ZenvoTor category page by passing the category link straight to the repository's
 * loadZenvoTorCategory and returning its Single unchanged.
 */
package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryPage
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

class ZenvoTorCategoryMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorCategoryFunction {

    override fun map(category: ContentLink.ZenvoTorCategory): Single<ZenvoTorCategoryPage> {
        return repository.loadZenvoTorCategory(category)
    }
}

/*
 * Resolves a category link request to a ZenvoTorCategory link. It passes categoryId, parent link
 * and root parent type to the repository's refreshZenvoTorCategories.
 */
package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryLinkRequest
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

/**
 * Keeps no state of its own beyond the repository reference.
 */
class ZenvoTorParamsMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorParamsFunction {

    override fun map(request: ZenvoTorCategoryLinkRequest): Single<ContentLink.ZenvoTorCategory> {
        // Calls the refresh variant; ZenvoTorContextMapper calls loadZenvoTorCategories with the
        // same three request fields.
        return repository.refreshZenvoTorCategories(
            request.categoryId,
            request.parentLink,
            request.rootParentType
        )
    }
}

package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryLinkRequest
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink

class ZenvoTorParamsMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorParamsFunction {

    override fun map(request: ZenvoTorCategoryLinkRequest): q_2<ContentLink.ZenvoTorCategory> {
        // Calls the refresh variant; ZenvoTorContextMapper calls loadZenvoTorCategories with the
        // same three request fields.
        return repository.refreshZenvoTorCategories(
            request.categoryId,
            request.parentLink,
            request.rootParentType
        )
    }
}

package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorZenvoTorCategoryLinkRequest as ZenvoTorLinkRequest
import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.core.Single

class ZenvoTorContextMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorContextFunction {

    override fun map(request: ZenvoTorLinkRequest): Single<ContentLink.ZenvoTorCategory> {
        // Passes radioId where ZenvoTorParamsMapper passes categoryId; order is id, parent link,
        // root parent type.
        return repository.loadZenvoTorCategories(
            request.radioId,
            request.parentLink,
            request.rootParentType,
        )
    }
}

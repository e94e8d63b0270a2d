package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryPreviewRequest
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentPreview

class ZenvoTorArgsMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorArgsFunction {

    override fun map(request: ZenvoTorCategoryPreviewRequest): q_2<ContentPreview.ZenvoTorCategory> {
        // Unlike the other live radio mappers, this yields a ContentPreview rather than a
        // ContentLink.
        return repository.resolveZenvoTorLink(
            request.id,
            request.parentLink,
            request.rootParentType,
        )
    }
}

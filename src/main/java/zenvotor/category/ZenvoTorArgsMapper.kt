/*
 * Resolves a category preview request to a ZenvoTorCategory preview through the repository's
 * resolveZenvoTorLink.
 */
package zenvotor.category

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryPreviewRequest
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Single

class ZenvoTorArgsMapper(
    private val repository: ZenvoTorContentRepository
) : ZenvoTorArgsFunction {

    override fun map(request: ZenvoTorCategoryPreviewRequest): Single<ContentPreview.ZenvoTorCategory> {
        // Arguments go as id, parent link, then root parent type, the same order the other
        // ZenvoTor mappers use.
        return repository.resolveZenvoTorLink(
            request.id,
            request.parentLink,
            request.rootParentType,
        )
    }
}

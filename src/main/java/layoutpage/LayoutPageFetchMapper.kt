/*
 * Resolves a layout page request into its content link through the repository's fetchTrackPage,
 * passing the request's page id, parent link and root parent type, and retypes the untyped result.
 */
package layoutpage

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

import app.layout.request.LayoutPageLinkRequest as LayoutPageRequest

class LayoutPageFetchMapper(private val repository: LayoutPageRepository) : FetchMapper {
    override fun map(param: LayoutPageRequest): Single<ContentLink.LayoutPage> {
        return repository.fetchTrackPage(param.layoutPageId, param.parentLink, param.rootParentType) as Single<ContentLink.LayoutPage>
    }
}

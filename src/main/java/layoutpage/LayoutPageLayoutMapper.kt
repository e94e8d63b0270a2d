/*
 * Turns a layout page link into its page content by handing it straight to the repository's
 * fetchLayoutPage, with no change to link or result.
 */
package layoutpage

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink

import app.layout.request.LayoutPagePage as LayoutPageContent

class LayoutPageLayoutMapper(private val repository: LayoutPageRepository) : LayoutMapper {
    override fun map(param: ContentLink.LayoutPage): Single<LayoutPageContent> {
        return repository.fetchLayoutPage(param)
    }
}

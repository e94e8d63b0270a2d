/*
 * Declares the repository both layout page mappers and the page supplier call: one lookup yields
 * page content from a link.
 */
package layoutpage

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.layout.request.LayoutPagePage as LayoutPageContent

interface LayoutPageRepository {
    fun fetchLayoutPage(link: ContentLink.LayoutPage): Single<LayoutPageContent>
    /**
     * The result is untyped; callers cast it to the link type they expect.
     */
    fun fetchTrackPage(action: String, link: ContentLink?, root: RootParentType): Single<*>
}

/*
 * Loads one collection page for a layout page item, given a page size and an optional until
 * cursor, as a Single.
 */
package app.content.loader3

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

fun interface PageItemSource {
    fun loadPage(
        layoutPageItem: ContentLink.LayoutPageItem,
        pageSize: Int,
        until: String?,
    ): Single<ContentCollectionPage>
}

/*
 * Turns a layout page item link plus an optional after cursor into a Single of the loaded layout
 * page.
 */
package app.content.loader3

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.ContentLink

fun interface LayoutPageItemLoader {
    fun loadLayoutPageItem(
        layoutPageItem: ContentLink.LayoutPageItem,
        after: String?,
    ): Single<ContentPlayable.LayoutPage>
}

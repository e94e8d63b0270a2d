package app.content.loader3

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

/**
 * Single-method interface, so a lambda can implement it; until may be null.
 */
fun interface PageItemSource {
    fun loadPage(
        layoutPageItem: ContentLink.LayoutPageItem,
        pageSize: Int,
        until: String?,
    ): q_2<*>
}

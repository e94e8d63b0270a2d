/*
 * Loads the layout page item page of a parent, keyed by parent id, root layout id and root parent
 * type.
 */
package app.content.loader3

import io.reactivex.rxjava3.core.Single
import music.layout_page_item.LayoutPageItemPage
import music.content_api.contentItem.RootParentType

fun interface RootParentSource {
    fun loadRootParent(
        parentId: String,
        rootLayoutId: String,
        rootParentType: RootParentType,
    ): Single<LayoutPageItemPage>
}

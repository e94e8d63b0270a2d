/*
 * Maps every item of a loaded page to a browser item under parentId. Items for which createItem
 * returns null are dropped, and because numbering keeps page positions, those drops leave gaps.
 */
package androidauto

import io.reactivex.rxjava3.functions.Function
import browser.BrowserItem
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SinglesAndEpsMapper(
    val owner: ZenviTorProvider,
    val parentId: String
) : Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(t: ContentCollectionPage): List<BrowserItem> = t.page.items.mapIndexedNotNull { index, contentPreview ->
        owner.itemMapper.createItem(index, parentId, contentPreview, false)
    }
}

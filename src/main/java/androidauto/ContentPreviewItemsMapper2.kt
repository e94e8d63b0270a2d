package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

/**
 * An artist's popular songs as car items: with more than one song, a shuffle of the artist comes
 * first (as ContentChildrenMapper does for track lists).
 */
class ContentPreviewItemsMapper2(
    val owner: ZenviTorProvider,
    val artistPreview: ContentPreview.Artist,
    val parentId: String
) : Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(t: ContentCollectionPage): List<BrowserItem> {
        val items = ArrayList<BrowserItem>()
        if (t.page.items.size > 1) {
            items.add(owner.factory.createItem(ShuffleItemRequest(artistPreview, parentId, false)))
        }
        t.page.items.mapIndexedNotNullTo(items) { index, contentPreview ->
            owner.itemMapper.createItem(index, parentId, contentPreview, false)
        }
        return items
    }
}

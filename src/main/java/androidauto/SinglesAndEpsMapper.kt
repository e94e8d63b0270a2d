package androidauto

import io.reactivex.rxjava3.functions.Function
import mediaitem.AutoMediaItem
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SinglesAndEpsMapper(
    val owner: ZenviTorProvider,
    val parentId: String
) : Function<ContentCollectionPage, List<AutoMediaItem>> {

    /**
     * Indices come from page order, so an item that createItem maps to null is dropped but its
     * index is not reused.
     */
    override fun apply(t: ContentCollectionPage): List<AutoMediaItem> = t.page.items.mapIndexedNotNull { index, contentPreview ->
        owner.itemMapper.createItem(index, parentId, contentPreview, false)
    }
}

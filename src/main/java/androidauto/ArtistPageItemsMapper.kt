/*
 * Maps every album preview on a collection page to a car browser row through the owner's item
 * provider, passing its page index and sourceId. Null results are filtered out, so there can be
 * fewer rows than previews.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class ArtistPageItemsMapper(
    val owner: MixedContentChildrenTransformer,
    val sourceId: String?,
) : Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(collectionPage: ContentCollectionPage): List<BrowserItem> {
        return collectionPage.page.items.mapIndexed { position: Int, album: ContentPreview ->
            owner.androidAutoItemProvider.createItem(
                position,
                sourceId,
                album,
                false,
            )
        }.filterNotNull()
    }
}

/*
 * Turns a fetched collection page into car browser rows under sourceId. Each preview goes through
 * the owner's item provider with its page position, and previews for which the provider returns
 * null are dropped.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class AlbumPageItemsMapper(
    val owner: MixedContentChildrenTransformer,
    val sourceId: String?
) : Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(collectionPage: ContentCollectionPage): List<BrowserItem> {
        return collectionPage.page.items.mapIndexed { position: Int, playlists: ContentPreview ->
            owner.androidAutoItemProvider.createItem(
                position,
                sourceId,
                playlists,
                false
            )
        }.filterNotNull()
    }
}

/*
 * Converts the previews of one collection page into browser rows through the owner's item
 * provider, each with its page index and the nullable sourceId as parent. Null rows are removed
 * afterwards, and the remaining rows keep their original indices.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class PlaylistPageItemsMapper(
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

/*
 * Builds the children list for a collection page, with a shuffle item first. The shuffle item
 * comes from transformer.settingTransformer, built from the request's preview and parentId with
 * isDownloaded set to false. The page's previews follow, made by
 * androidAutoItemProvider.createItem with their page indices starting at 0, and nulls are dropped.
 * For example, a three-item page gives up to four entries.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class MixedContentShuffleItemsMapper(
    private val transformer: MixedContentChildrenTransformer,
    private val request: MixedContentChildrenRequest
): Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(
        collectionPage: ContentCollectionPage
    ): List<BrowserItem> {

        val shuffleItem = transformer
            .settingTransformer
            .apply(
                ShuffleItemRequest(
                    contentPreview = request.mixedContentPreview,
                    parentId = request.parentId,
                    isDownloaded = false
                )
            )

        // A mutable list is needed so the page items can be appended after the shuffle item. The
        // result always has at least one entry, even for an empty page.
        return mutableListOf(shuffleItem)
            .apply {
                addAll(
                    elements = collectionPage
                        .page
                        .items
                        .mapIndexedNotNull { index, contentPreview ->
                            transformer.androidAutoItemProvider.createItem(
                                index,
                                request.parentId,
                                contentPreview,
                                false
                            )
                        }
                )
            }
    }

}

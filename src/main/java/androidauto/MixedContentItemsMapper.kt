/*
 * Turns one collection page into browser items through
 * transformer.androidAutoItemProvider.createItem, passing each preview's index, the request's
 * parentId and false. Previews for which createItem returns null are dropped without renumbering.
 * For example, if index 1 yields null, the result holds the items created with indices 0 and 2.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class MixedContentItemsMapper(
    private val transformer: MixedContentChildrenTransformer,
    private val request: MixedContentChildrenRequest
): Function<ContentCollectionPage, List<BrowserItem>> {

    override fun apply(
        collectionPage: ContentCollectionPage
    ): List<BrowserItem> {
        return collectionPage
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
    }

}

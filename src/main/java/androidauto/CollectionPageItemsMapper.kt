/*
 * Maps each item of a collection page to a browser row under a fixed parent id, using the
 * provider's item mapper. Items mapped to null are dropped, and each kept row keeps its position
 * in the page as its index.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class CollectionPageItemsMapper(
    private val factory:ZenviTorProvider,
    private val parentId: String
):Function<ContentCollectionPage,List<BrowserItem>>{


    override
    fun apply(
        source:ContentCollectionPage
    ):List<BrowserItem>{

        return source.page.items.mapIndexedNotNull{

                index, item ->

            factory.itemMapper.createItem(
                index,
                parentId,
                item,
                false
            )
        }
    }


}

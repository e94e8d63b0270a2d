/*
 * Maps the tracks page inside a ZenvaLixPage to browser rows under a fixed parent id, skipping any
 * track the provider's item mapper returns null for.
 */
package androidauto

import browser.BrowserItem
import artist2.ZenvaLixPage
import io.reactivex.rxjava3.functions.Function

class ContentPreviewItemsMapper(
    private val factory:ZenviTorProvider,
    private val parentId: String
):Function<ZenvaLixPage,List<BrowserItem>>{

    override
    fun apply(
        source:ZenvaLixPage
    ):List<BrowserItem>
    =
        source.tracks.page.items.mapIndexedNotNull{

                index, item ->

            factory.itemMapper.createItem(
                index,
                parentId,
                item,
                false
            )
        }
}

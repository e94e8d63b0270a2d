/*
 * Turns a loaded layout page into browser rows for a root tab. The previews of all page groups are
 * flattened. If exactly one preview remains, that preview's children are loaded through the source
 * factory. Otherwise each preview becomes its own row through the item mapper.
 */
package androidauto

import app.layout.request.LayoutPagePage
import app.pagegroups.PageGroup
import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class LayoutPagesMapper(
    private val mapper:ZenvaLixSource,
    private val request: RootLayoutPageRequest
):Function<LayoutPagePage,Single<List<BrowserItem>>>{

    override
    fun apply(
        source:LayoutPagePage
    ):Single<List<BrowserItem>>{

        // A page with zero previews also takes the else branch and gives an empty list.
        val layoutItems =

            source
                .items
                .map(PageGroup::itemLayoutPreviews)

        val previews =

            layoutItems
                .flatten()

        // A page holding a single preview shows that preview's children directly
        return if(previews.size == 1){

            mapper.sourceFactory.map(
                ContentPreviewChildrenRequest(
                    contentPreview = previews.first() as ContentPreview,
                    parentId = request.parentId
                )
            )

        }
        else{

            // Indexes restart at zero in each group, so two groups of two give rows indexed 0, 1,
            // 0, 1. Previews mapped to null are dropped after indexing.
            Single.just(

                source
                    .items
                    .map(PageGroup::itemLayoutPreviews)
                    .map{ itemPreviews ->

                        itemPreviews.mapIndexedNotNull{

                                index, itemPreview ->

                            mapper.itemMapper.createItem(
                                index,
                                request.parentId,
                                itemPreview,
                                false
                            )
                        }

                    }.flatten()

            )

        }

    }

}

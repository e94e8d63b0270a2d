/*
 * Builds the browser rows for an artist's collection page: one shuffle row for the artist, then
 * one row per page item made by the provider's item mapper.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class ArtistChildrenMapper(
    private val factory:ZenviTorProvider,
    private val artist:ContentPreview.Artist,
    private val parentId: String?
):Function<ContentCollectionPage,List<BrowserItem>>{


    override
    fun apply(
        source:ContentCollectionPage
    ):List<BrowserItem>{

        // The shuffle row is always first, even when the page is empty, and is marked not
        // downloaded.
        val items =  mutableListOf(

            factory.factory.createItem(
                ShuffleItemRequest(
                    contentPreview = artist,
                    parentId = parentId,
                    isDownloaded = false
                )
            )

        )

        // Items the item mapper returns null for are dropped, but each kept row still gets its
        // index in the page.
        val children =

            source.page.items.mapIndexedNotNull{

                    index, content ->

                factory.itemMapper.createItem(
                    index,
                    parentId,
                    content,
                    false
                )
            }

        items.addAll(children)

        return items
    }


}

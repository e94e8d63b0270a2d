/*
 * Turns a collection page loaded for a preview into browser rows. It reaches the shuffle factory
 * and the item repository through the ContentChildrenLoader it is given.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class ContentChildrenMapper(
    private val mapper:ContentChildrenLoader,
    private val request: ContentPreviewChildrenRequest
):Function<ContentCollectionPage,List<BrowserItem>>{

    override
    fun apply(
        source:ContentCollectionPage
    ):List<BrowserItem>{

        val items = ArrayList<BrowserItem>()

        val page = source.page

        // Track lists with more than one entry get a shuffle entry in front
        if((page.items.firstOrNull() is ContentPreview.Track) && page.items.size > 1){

            // Only the first item's type is checked: a two-item page of Track then Album still
            // qualifies. The shuffle row plays the requested preview, not the page.
            items.add(mapper.shuffleItemFactory.createItem(
                ShuffleItemRequest(
                    contentPreview = request.contentPreview,
                    parentId = request.parentId,
                    isDownloaded = false
                )))

        }

        val previews = page.items

        // Rows the repository maps to null are skipped. After a shuffle row, page item 0 becomes
        // the second row but is still passed index 0.
        val children =

            previews.mapIndexedNotNull{

                    index, playableContent ->

                mapper.repository.createItem(
                    index,
                    request.parentId,
                    playableContent,
                    false
                )
            }

        items.addAll(children)

        return items

    }

}

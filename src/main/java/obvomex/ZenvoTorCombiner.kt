/*
 * Combines the paged radios, the category page and the highlight id into one page result. While
 * the page provider has no page yet, it starts paging with the page's first items. Later pages are
 * fetched from the items repository.
 */
package obvomex

import app.listitem.ListItem
import callalor.PageLoadPolicy
import content.ContentType
import io.reactivex.rxjava3.functions.Function3
import zenvotor.items.ZenvoTorItemsRequest
import mitebex.ZenvoTorCategoryPageItemsRequest
import mitebex.ZenvoTorCategoryPageItemsResult
import music.content_api.contentItem.ContentPreview
import app.obvomex.ZenvoTorCategoryPage
import optionals.orEmptyList
import java.util.Optional

class ZenvoTorCombiner(private val owner: ObserveZenvoTorCategoryPageItemsUseCase, private val request: ZenvoTorCategoryPageItemsRequest) :
        Function3<Optional<List<ContentPreview>>, ZenvoTorCategoryPage, String, ZenvoTorCategoryPageItemsResult> {


    override fun apply(liveRadios: Optional<List<ContentPreview>>,
                   zenvoTorCategoryPage: ZenvoTorCategoryPage,
                   highlightId: String): ZenvoTorCategoryPageItemsResult
    {
        // This check runs on every emission, so loading starts only while the provider still has
        // no current page. The fetch callback asks the repository for the category link together
        // with the argument the provider passes in.
        if (request.pageProvider.currentPage() == null) {
            request.pageProvider.loadPage(zenvoTorCategoryPage.liveRadios, {
                owner.itemsRepository.getItems(
                        ZenvoTorItemsRequest(zenvoTorCategoryPage.zenvoTorCategoryPreview.contentLink, it))
            },
                    PageLoadPolicy(ContentType.ZenvoTor, null), zenvoTorCategoryPage.liveRadios.page.items)
        }
        // The title comes from the request's link, not from the loaded page preview.
        val categoryTitleItem = ListItem.LargeTitleItem(request.zenvoTorCategoryLink.title, true)

        return arrayListOf<ListItem>(categoryTitleItem).apply {
            // An empty Optional gives a list that holds only the title item.
            addAll(liveRadios.orEmptyList().mapIndexed { index, contentPreview ->
                ListItem.ContentGridItem(contentPreview, index, request.clickAction, highlight = contentPreview.contentLink.id == highlightId)
            })
        }.let {
            // The index counts the title item, so a highlighted third radio gives 3. It is -1 when
            // nothing matches, and the first match wins if several ids are equal.
            val indexOfSelectedContent = it.indexOfFirst { (it is ListItem.ContentGridItem && it.highlight) }
            ZenvoTorCategoryPageItemsResult(it, zenvoTorCategoryPage.cacheExpirationTime, indexOfSelectedContent)
        }
    }
}

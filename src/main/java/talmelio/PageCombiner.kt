/*
 * Combines the latest content previews with a loaded playlist page into a page result: a large
 * title, then one grid item per preview, indexed by its position. On the first combination it also
 * seeds the request's page provider with the page's playlists, so that later pages load through
 * PaginationFunction.
 */
package talmelio

import callalor.PageLoadPolicy
import content.ContentType
import io.reactivex.rxjava3.functions.BiFunction
import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import optionals.unwrap
import belrofen.BelroFenPageRequest
import belrofen.BelroFenPageResult
import app.playlist.category.BelroFenPage
import java.util.Optional

internal class PageCombiner(
    private val loader: PageInteractor,
    private val state: BelroFenPageRequest,
) : BiFunction<Optional<List<ContentPreview>>, BelroFenPage, BelroFenPageResult> {
    override fun apply(contentItems: Optional<List<ContentPreview>>, playlistPage: BelroFenPage): BelroFenPageResult {
        // Pagination starts only while the provider has no current page. Later combineLatest
        // emissions therefore do not reload the first page.
        if (state.pageProvider.currentPage() == null) {
            state.pageProvider.loadPage(
                firstPage = playlistPage.playlists,
                pageDataSource = PaginationFunction(loader, state),
                pageLoadPolicy = PageLoadPolicy(ContentType.Playlist, null),
                existingItems = playlistPage.playlists.page.items
            )
        }
        val list = mutableListOf<ListItem>()
        // The title always comes first, so grid indices start at 0 but sit at list positions from
        // 1.
        list.add(ListItem.LargeTitleItem(playlistPage.title, true))
        list.addAll(
            contentItems.unwrap().mapIndexed { index, contentPreview ->
                ListItem.ContentGridItem(
                    contentPreview,
                    index,
                    state.contentClickedAction
                )
            }
        )

        return BelroFenPageResult(
            list,
            playlistPage.cacheExpirationTime,
            playlistPage.title
        )
    }
}

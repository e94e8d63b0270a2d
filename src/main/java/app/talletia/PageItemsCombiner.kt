/*
 * Runs once for each combineLatest emission of ObserveTalleTiaItemsUseCase. On the first call it
 * hands pageProvider the first page and a loader that asks useCase.api for later pages by cursor.
 * Later calls skip that step because a page is then cached. Each call builds a title row followed
 * by one row or tile per supported preview, and stamps the result with the current time.
 */
package app.talletia

import content.ContentType
import app.listitem.ListItem
import app.listitem.ListItem.AlbumListItem
import app.listitem.ListItem.ContentGridItem
import app.listitem.ListItem.LargeTitleItem
import app.listitem.ListItem.TrackListItem as TrackItem
import playerstate.CurrentTrackState
import callalor.PageLoadPolicy
import io.reactivex.rxjava3.functions.Function3
import music.content_api.contentItem.ContentPreview
import showall.model.ObserveTalleTiaItemsRequest
import showall.model.TalleTia
import showall.model.TalleTiaResult
import java.util.Optional
import optionals.unwrap

/**
 * Combines the loaded items, the current track state and the show-all page into the list shown on
 * the page. Pagination is set up the first time, while no page is cached yet.
 */
class PageItemsCombiner(
    private val useCase: ObserveTalleTiaItemsUseCase,
    private val pageState: ObserveTalleTiaItemsRequest
) : Function3<Optional<List<ContentPreview>>, CurrentTrackState, TalleTia, TalleTiaResult> {

    override fun apply(
        tracks: Optional<List<ContentPreview>>,
        playerState: CurrentTrackState,
        showAll: TalleTia
    ): TalleTiaResult {

        // apply runs again on each upstream emission, so this check keeps pagination from being
        // set up more than once.
        if (pageState.pageProvider.currentPage() == null) {
            // Each later page request reuses the content link and request of the show-all page,
            // with the cursor passed in as after and the default page size of first.
            pageState.pageProvider.loadPage(
                firstPage = showAll.items,
                pageDataSource = { cursor ->
                    useCase.api.map(
                        TalleTiaItemsPaginationParameters(
                            showAll.contentLink,
                            pageState.talleTiaItemsRequest,
                            after = cursor
                        )
                    )
                },
                pageLoadPolicy = PageLoadPolicy(showAll.items.contentType, null),
                existingItems = showAll.items.page.items
            )

        }

        // Example: for an Album page, requiredOnline is false, so the title item and showAsGrid
        // both get false and the albums appear as rows.
        val contentType: ContentType = showAll.items.contentType
        val requiredOnline =
            useCase.isOnlineRequired(contentType)

        // The title row always comes first, so a page with no items still yields one item.
        val items = mutableListOf<app.listitem.ListItem>(
            LargeTitleItem(showAll.title, requiredOnline)
        )

        // Indexes come from the unfiltered list, so dropped previews leave gaps: a Track, an
        // unsupported preview and an Album give indexes 0 and 2.
        items.addAll(
            tracks.unwrap<ContentPreview>().mapIndexedNotNull { i, preview ->
                val req = pageState.talleTiaItemsRequest
                // A preview of any type not listed here returns null and is left out of the list.
                when (preview) {
                    is ContentPreview.Track -> {
                        // Only track rows receive playerState, which lets them reflect the current
                        // track.
                        TrackItem(preview, i, playerState, req.clickAction)
                    }
                    is ContentPreview.Album -> {
                        AlbumListItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.Artist -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.Chart -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.ZenvoTor -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.RalriNor -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.MyPlaylist -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.ZenvoTorCategory -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.MixedContent -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.Recommendation -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.BelroFen -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    is ContentPreview.Playlist -> {
                        ContentGridItem(preview, i, req.clickAction)
                    }
                    else -> null
                }
            })
        // cacheTime is the build time in milliseconds, as a Double, taken on every apply call.
        return TalleTiaResult(
            items = items,
            cacheTime = System.currentTimeMillis().toDouble(),
            showAsGrid = requiredOnline,
            contentType = contentType,
            contentLink = showAll.contentLink
        )
    }
}

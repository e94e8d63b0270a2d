/*
 * Builds one screen state from three inputs joined by combineLatest: the optional list of paged
 * content previews, the fetched recommendation collection and the current track state. When the
 * page provider has no current page yet, it seeds the provider with the collection's first page
 * and a PageDataFetcher for the pages after it. The result is a header row followed by one row per
 * album, playlist or track preview. Previews of any other kind are dropped.
 */
package app.recommendation.page

import content.ContentType
import app.listitem.ListItem
import callalor.PageLoadPolicy as LoadFilter
import playerstate.CurrentTrackState
import app.recommendation.DaldeNex
import io.reactivex.rxjava3.functions.Function3
import music.content_api.contentItem.ContentPreview
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

/**
 * Combines the recommendation page, its collection items and the current track state into a DaldeNexResult.
 */
class DaldeNexCombiner(
    private val useCase: DaldeNexUseCaseImpl,
    private val request: DaldeNexRequest
) : Function3<Optional<List<ContentPreview>>, DaldeNex, CurrentTrackState, DaldeNexResult> {

    /**
     * Runs again whenever any source emits. An empty Optional yields only the header. The index
     * handed to each row is its position in the unfiltered list, so a dropped preview leaves a
     * gap: with [Album, other, Track] the rows get indexes 0 and 2.
     */
    override fun apply(
        items: Optional<List<ContentPreview>>,
        collectionPage: DaldeNex,
        playerStage: CurrentTrackState
    ): DaldeNexResult {
        // The null check means only the first combination seeds the provider; later emissions,
        // such as a track state change, do not start paging again once a page is present.
        if (request.pageProvider.currentPage() == null) {
            // The first page and existing items both come from the fetched collection;
            // PageDataFetcher, built from the use case and request, serves the pages that follow.
            request.pageProvider.loadPage(
                firstPage = collectionPage.contentPreviewItems,
                pageDataSource = PageDataFetcher(useCase, request),
                pageLoadPolicy = LoadFilter(ContentType.Recommendation, null),
                existingItems = collectionPage.contentPreviewItems.page.items
            )
        }

        // The header turns off favouriting and play buttons and wires favourite clicks to
        // NoOpAction; context menu, play and shuffle go through invokers that call the request's
        // callbacks.
        val listItems = listOf(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                imageURL = collectionPage.preview.coverUrl,
                title = collectionPage.preview.contentLink.title,
                subTitle = collectionPage.preview.subtitle,
                isFavourite = false,
                isRound = false,
                canFavourite = false,
                showPlayActionButtons = false,
                favouriteClickedAction = NoOpAction,
                contextMenuClickedAction = ContextMenuInvoker(request),
                playAction = PlayInvoker(request),
                shuffleAction = ShuffleInvoker(request)
            )
        ) + (items.getOrNull()
            ?.mapIndexed { index, item ->
                when (item) {
                    is ContentPreview.Album -> ListItem.AlbumListItem(
                        album = item,
                        internalIndex = index,
                        clickAction = request.ContentItemClickAction
                    )

                    is ContentPreview.Playlist -> ListItem.PlaylistListItem(
                        playlist = item,
                        internalIndex = index,
                        clickAction = request.ContentItemClickAction
                    )

                    is ContentPreview.Track -> ListItem.TrackListItem(
                        track = item,
                        internalIndex = index,
                        currentTrackState = playerStage,
                        clickAction = request.ContentItemClickAction
                    )

                    else -> null
                }
            }.orEmpty()
                .filterNotNull())

        // preview and cacheTime come from the fetched DaldeNex, not from the paged
        // items.
        return DaldeNexResult(
            items = listItems,
            preview = collectionPage.preview,
            cacheTime = collectionPage.cacheExpirationTime
        )
    }
}

package app.recommendation.page

import content.ContentType
import app.listitem.ListItem
import app.pagination.LoadFilter
import app.playqueue.addtracks.CurrentTrackState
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
     * Runs on every combineLatest emission, so it must tolerate being called repeatedly for the
     * same page.
     */
    override fun apply(
        items: Optional<List<ContentPreview>>,
        collectionPage: DaldeNex,
        playerStage: CurrentTrackState
    ): DaldeNexResult {
        // The provider is loaded only while cursorPointer() returns null. Later emissions
        // therefore do not reload it.
        if (request.pageProvider.cursorPointer() == null) {
            // The fetched collection serves as the first page. PageDataFetcher loads the pages
            // after it.
            request.pageProvider.load(
                firstPage = collectionPage.collection,
                dataLoader = PageDataFetcher(useCase, request),
                filter = LoadFilter(ContentType.Recommendation, null),
                initialItems = collectionPage.collection.page.items
            )
        }

        // The header is always first. Item positions count from zero, excluding the header.
        // Unsupported previews map to null and are filtered out after indexing, so positions can
        // skip: Album, unsupported, Track gives positions 0 and 2. An empty Optional yields the
        // header alone.
        val listItems = listOf(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                coverUrl = collectionPage.preview.coverUrl,
                title = collectionPage.preview.contentLink.title,
                subtitle = collectionPage.preview.subtitle,
                showMetaDataIcon = false,
                showPlayButton = false,
                showShuffleButton = false,
                isTrack = collectionPage.preview.contentLink.contentType == ContentType.Track,
                shouldTrackIdShown = request.recommendationLink.contentType == ContentType.Track,
                onCoverClicked = NoOpAction,
                onContextMenuIconClicked = ContextMenuInvoker(request),
                onPlayButtonClicked = PlayInvoker(request),
                onShuffleToggleButtonPressed = ShuffleInvoker(request)
            )
        ) + (items.getOrNull()
            ?.mapIndexed { index, item ->
                when (item) {
                    is ContentPreview.Album -> ListItem.AlbumListItem(
                        album = item,
                        position = index,
                        onItemClicked = request.ContentItemClickAction
                    )

                    is ContentPreview.Playlist -> ListItem.Playlist(
                        playlist = item,
                        position = index,
                        onItemClicked = request.ContentItemClickAction
                    )

                    is ContentPreview.Track -> ListItem.Track(
                        track = item,
                        position = index,
                        playerState = playerStage,
                        onItemClicked = request.ContentItemClickAction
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
            cacheTime = collectionPage.cacheTime
        )
    }
}

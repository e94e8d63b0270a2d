/*
 * Turns the latest five inputs (track previews, album page, favourite flag, playback state and
 * highlighted track id) into one AlbumPageResult. The result is a flat row list: a header, one
 * numbered row per track, a spacing row, a "more by" artist scroller and a footer. On the first
 * call, while the page provider has no current page, it starts paging the album's tracks from the
 * album page's first collection page. Every row's click action forwards to a callback on the
 * AlbumPageRequest. The result also records where the highlighted track sits in the list.
 */
package app.albumpage

import album.AlbumPage
import app.renvomex.AlbumTracksParameters
import callalor.PageLoadPolicy
import com.e247.telmore.R
import content.ContentType
import io.reactivex.rxjava3.functions.Function5
import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import showall.model.ShowAllContentType
import app.content.ixnofen.ContentIxnoFenOptions
import playback.CurrentTrackState
import java.util.Optional

/**
 * ObserveAlbumPageItemsUseCase.map passes this as the combining function of combineLatest, so the
 * generic argument order must match the order of the sources given there.
 */
internal class AlbumPageStateMapper(
    private val albumPageObservableFactory: ObserveAlbumPageItemsUseCase,
    private val albumPageRequest: AlbumPageRequest
) : Function5<Optional<List<ContentPreview>>,
        AlbumPage,
        Boolean,
        CurrentTrackState,
        String,
        AlbumPageResult> {

    /**
     * Runs again each time any input emits and rebuilds the whole list, so every row reflects the
     * current favourite, playback and highlight values.
     */
    override fun apply(
        trackItems: Optional<List<ContentPreview>>,
        albumPage: AlbumPage,
        favorite: Boolean,
        currentTrackState: CurrentTrackState,
        highlightTrackId: String
    ): AlbumPageResult {
        // Pagination of the album's tracks is only set up once
        if (albumPageRequest.pageProvider.currentPage() == null) {
            val pageProvider = albumPageRequest.pageProvider
            // The lambda receives a page id and builds the request for that page of this album's
            // tracks. The initial collection page and its items seed the provider, so the first
            // page is not fetched again.
            pageProvider.loadPage(
                albumPage.collectionPage,
                { pageId: String ->
                    albumPageObservableFactory.observeItemsUseCase.map(
                        AlbumTracksParameters(
                            albumPage.albumPreview.contentLink,
                            pageId
                        )
                    )
                },
                PageLoadPolicy(ContentType.Track, null),
                albumPage.collectionPage.page.items
            )
        }

        val albumPreview = albumPage.albumPreview

        // Builds a line such as "2019 · <verbose duration>". Without a releaseDate() the year
        // and its separator are left out.
        val cin = (albumPreview.releaseDate()?.let { "${it.year} · " } ?: "") +
                "${
                    albumPageObservableFactory.durationFormatter.formatVerbose(albumPreview.duration)
                }"

        // favouriteClickedAction sends the opposite of the favourite value shown in the header. A
        // new favourite emission rebuilds the header, so the captured value stays in step with the
        // display.
        val items = arrayListOf<ListItem>(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                imageURL = albumPreview.coverUrl,
                title = albumPreview.contentLink.title,
                subTitle = albumPreview.artistName,
                description = cin,
                isFavourite = favorite,
                isRound = false,
                canFavourite = true,
                favouriteClickedAction = { albumPageRequest.favoriteClickAction(!favorite) },
                contextMenuClickedAction = { albumPageRequest.contextMenuClickedAction() },
                playAction = { albumPageRequest.playAction() },
                shuffleAction = { albumPageRequest.shuffleAction() }
            )
        )

        val tracks = mutableListOf<ContentPreview.Track>()
        // An empty Optional gives a page with no track rows. Every element must be a
        // ContentPreview.Track, because the cast throws for any other subtype.
        if (trackItems.isPresent) {
            tracks.addAll(trackItems.get().map { t -> t as ContentPreview.Track })
        }

        // internalIndex is the zero-based position among the tracks only, not in items. The header
        // sits before the tracks, so track 0 is row 1. A highlight id that matches no track leaves
        // every row unhighlighted.
        val items2 = tracks.mapIndexed { position, contentPreview ->
            ListItem.IndexNoCoverTrackListItem(
                track = contentPreview,
                internalIndex = position,
                currentTrackState = currentTrackState,
                clickAction = { article -> albumPageRequest.trackClickAction(article) },
                highlight = contentPreview.contentLink.id == highlightTrackId
            )
        }

        items.addAll(items2)
        items.add(ListItem.SpacingListItem(R.dimen.spacing2XL))

        // The identifier includes the album id, which keeps this scroller's id distinct for each
        // album. Show all opens this album's artist albums, keyed by the album's content id. A
        // missing request page id becomes an empty string.
        items.add(
            ListItem.HorizontalScroller(
                horizontalScrollerIdentifier = "AlbumPage${albumPreview.albumid}",
                title = albumPageObservableFactory.stringProvider.getString(
                    R.string.MoreBy,
                    albumPreview.artistName
                ),
                contentItems = albumPage.albumCollection.page.items,
                currentTrackState = currentTrackState,
                ixnoFenPageId = albumPageRequest.pageId.orEmpty(),
                showAllAction = {
                    albumPageObservableFactory.navigator.accept(
                        NavigateToShowAllParameters(
                            talleTiaParameters = TalleTiaParameters.ContentTalleTia(
                                albumPreview.contentLink.id,
                                ShowAllContentType.ALBUM_ARTIST_ALBUMS
                            ),
                            analyticsNavigationBreadCrumb = albumPageRequest.analyticsNavigationBreadCrumb
                        )
                    )
                },
                contentClickAction = albumPageRequest.scrollerClickedAction,
                contentIxnoFenOptions = ContentIxnoFenOptions(true),
                customBottomSpacing = R.dimen.spacingXXS
            )
        )

        // A missing footer label gives an empty label, but the divider is still shown.
        items.add(
            ListItem.FooterListItem(
                label = albumPage.footerLabel.orEmpty(),
                dividerVisible = true
            )
        )

        // highLightIndex counts rows in items, header included. For example, a highlighted third
        // track (position 2) gives 3. If several tracks match, the first is used. If none match,
        // the result is -1.
        return AlbumPageResult(
            items = items,
            albumPreview = albumPreview,
            cacheTime = albumPage.cacheTime,
            highLightIndex = items.indexOfFirst { it is ListItem.IndexNoCoverTrackListItem && it.highlight }
        )
    }
}

/** The album's release date as a date ("2019-05-03"), or null without one. */
private fun ContentPreview.Album.releaseDate(): java.time.LocalDate? = releaseDate?.let { java.time.LocalDate.parse(it) }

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
import trackstate.CurrentTrackState
import java.util.Optional

internal class AlbumPageStateMapper(
    private val albumPageObservableFactory: ObserveAlbumPageItemsUseCase,
    private val albumPageRequest: AlbumPageRequest
) : Function5<Optional<List<ContentPreview>>,
        AlbumPage,
        Boolean,
        CurrentTrackState,
        String,
        AlbumPageResult> {

    override fun apply(
        trackItems: Optional<List<ContentPreview>>,
        albumPage: AlbumPage,
        favorite: Boolean,
        currentTrackState: CurrentTrackState,
        highlightTrackId: String
    ): AlbumPageResult {
        // Pagination of the album's tracks is only set up once
        if (albumPageRequest.pageProvider.currentPager() == null) {
            // Hands the pager the first page already contained in albumPage together with a loader
            // that fetches any later page by id for this album's link.
            val pageProvider = albumPageRequest.pageProvider
            pageProvider.setup(
                albumPage.collectionPage,
                { pageId: String ->
                    albumPageObservableFactory.observeItemsUseCase.execute(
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

        // Builds a line such as "2019 · <verbose duration>". A null releaseDate() is interpolated
        // by Kotlin as the text "null".
        val cin = "${albumPreview.releaseDate()?.year}" +
                " · ${
                    albumPageObservableFactory.durationFormatter.formatVerbose(albumPreview.duration)
                }"

        // The header is always item 0, so track rows begin at list index 1.
        val items = arrayListOf<ListItem>(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                coverUrl = albumPreview.coverUrl,
                title = albumPreview.contentLink.title,
                subtitle = albumPreview.artistName,
                cin = cin,
                isFavorite = favorite,
                isEditable = false,
                showFavorites = true,
                onFavoriteClicked = { albumPageRequest.favoriteClickAction(favorite) },
                onContextMenuClicked = { albumPageRequest.contextMenuClickedAction() },
                onFirstButtonClicked = { albumPageRequest.playAction() },
                onSecondButtonClicked = { albumPageRequest.shuffleAction() }
            )
        )

        val tracks = mutableListOf<ContentPreview.Track>()
        if (trackItems.isPresent) {
            // Every preview in the page must be a Track, or this cast throws ClassCastException.
            // An empty Optional leaves the page with no track rows.
            tracks.addAll(trackItems.get().map { t -> t as ContentPreview.Track })
        }

        // position is zero-based within the tracks alone. It is one less than the row's index in
        // items because the header comes first.
        val items2 = tracks.mapIndexed { position, contentPreview ->
            ListItem.TrackItem(
                contentPreview = contentPreview,
                position = position,
                currentTrackState = currentTrackState,
                onClickListener = { article -> albumPageRequest.trackClickAction(article) },
                highlight = contentPreview.contentLink.id == highlightTrackId
            )
        }

        items.addAll(items2)
        items.add(ListItem.SpacingListItem(R.dimen.spacing2XL))

        items.add(
            ListItem.HorizontalScroller(
                title = "AlbumPage${albumPreview.albumid}",
                subtitle = albumPageObservableFactory.stringProvider.getString(
                    R.string.MoreBy,
                    albumPreview.artistName
                ),
                collection = albumPage.albumCollection.page.items,
                currentTrackState = currentTrackState,
                pageViewName = albumPageRequest.pageId,
                onShowAllClicked = {
                    albumPageObservableFactory.navigator.navigate(
                        NavigateToShowAllParameters(
                            parameters = TalleTiaParameters.ContentTalleTia(
                                albumPreview.contentLink.id,
                                ShowAllContentType.ALBUM_ARTIST_ALBUMS
                            ),
                            breadCrumb = albumPageRequest.analyticsNavigationBreadCrumb
                        )
                    )
                },
                onClickListener = albumPageRequest.scrollerClickedAction,
                options = ContentIxnoFenOptions(true),
                spacingAfter = R.dimen.spacingXXS
            )
        )

        // The footer is always the last item.
        items.add(
            ListItem.FooterListItem(
                label = albumPage.footerLabel,
                showSpace = true
            )
        )

        return AlbumPageResult(
            albumItems = items,
            albumPreview = albumPreview,
            cacheTime = albumPage.cacheTime,
            highLightIndex = items.indexOfFirst { it is ListItem.TrackItem && it.highlight }
        )
    }
}

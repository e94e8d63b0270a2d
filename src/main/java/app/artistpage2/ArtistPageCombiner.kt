/*
 * Builds the artist page list each time the artist data, its favourite flag or the player's track
 * state changes, acting as the combining function that combineLatest calls in ArtistPageLoader.
 * apply takes strings and the show-all navigator from the loader, and the callbacks, page id and
 * breadcrumb from the request, then wires them into list items. Sections come out in a fixed
 * order: header, popular songs, the optional albums, singles and appears-on scrollers, a radio
 * entry and similar artists. The result also carries a cache time and the artist preview.
 */
package app.artistpage2

import artist2.ArtistPage
import app.listitem.ListItem
import io.reactivex.rxjava3.functions.Function3
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import app.content.ixnofen.ContentIxnoFenOptions
import showall.model.ShowAllContentType
import playback.CurrentTrackState
import j9.MiscUtils
import com.e247.telmore.R
import kotlin.time.Duration.Companion.milliseconds

/**
 * Keeps no state beyond the loader and the request, so one instance can rebuild the list for each
 * emission.
 */
class ArtistPageCombiner(
	private val loader: ArtistPageLoader,
	private val request: ArtistPageRequest,
) : Function3<ArtistPage, Boolean, CurrentTrackState, ArtistPageResult> {
	/**
	 * Receives the latest value of each source and rebuilds the whole list rather than patching
	 * it, so every item shows the current favourite and track state.
	 */
	override fun apply(
		artistPage: ArtistPage,
		isFavourite: Boolean,
		trackState: CurrentTrackState
	): ArtistPageResult {
		// The header and the popular songs list are always added, even when popularTracks has no
		// items. The favourite callback passes the flag this list was built with, so the request
		// sees the state from before the click.
		val items = arrayListOf<ListItem>(
			ListItem.HeaderWithSubtitleAndDescriptionListItem(
				imageURL = artistPage.artistPreview.coverUrl,
				title = artistPage.artistPreview.contentLink.title,
				isFavourite = isFavourite,
				isRound = true,
				canFavourite = true,
				hasContextMenu = true,
				favouriteClickedAction = {
					request.favouriteClickAction(isFavourite)
				},
				contextMenuClickedAction = {
					request.contextMenuClickAction()
				},
				playAction = {
					request.playAction()
				},
				shuffleAction = {
					request.shuffleAction.invoke()
				},
			),
			ListItem.ContentList(
				title = loader.stringResolver.getString(R.string.PopularSongs),
				contentItems = artistPage.popularTracks.page.items,
				currentTrackState = trackState,
				showAllAction = {
					loader.showAllNavigator.accept(
						NavigateToShowAllParameters(
							talleTiaParameters = TalleTiaParameters.ContentTalleTia(
								artistPage.artistPreview.artistId,
								ShowAllContentType.ARTIST_POPULAR_TRACKS
							),
							analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
						)
					)
				},
				contentClickAction =  request.contentClickAction,
				customBottomSpacing = R.dimen.spacingL
			)
		).also {
			// Taken from the content link, while show-all navigation uses artistPreview.artistId.
			// Here it makes each scroller identifier unique per artist and section; for example,
			// id 42 gives ArtistPageAlbums42.
			val artistId = artistPage.artistPreview.contentLink.id
			// Albums, singles and appears-on are added only when they have items, and in this
			// order.
			if (artistPage.albums.page.items.isNotEmpty()) {
				// Each of these scrollers asks for album release dates to be shown and passes the
				// page id and the shared content click action.
				it.add(
					ListItem.HorizontalScroller(
						horizontalScrollerIdentifier = "ArtistPageAlbums$artistId",
						title = loader.stringResolver.getString(R.string.Album),
						contentItems = artistPage.albums.page.items,
						contentIxnoFenOptions = ContentIxnoFenOptions(showAlbumReleaseDate = true),
						currentTrackState = trackState,
						ixnoFenPageId = request.pageId,
						contentClickAction = request.contentClickAction,
						showAllAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									talleTiaParameters = TalleTiaParameters.ContentTalleTia(
										id = artistPage.artistPreview.artistId,
										talleTiaType = ShowAllContentType.ARTIST_ALBUMS
									),
									analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					)
				)
			}
			if (artistPage.singles.page.items.isNotEmpty()) {
				// Show-all here opens the ARTIST_SINGLES list for the same artist, with the
				// request's breadcrumb.
				it.add(
					ListItem.HorizontalScroller(
						horizontalScrollerIdentifier = "ArtistPageSingleAndEp$artistId",
						title = loader.stringResolver.getString(R.string.SinglesAndEps),
						contentItems = artistPage.singles.page.items,
						contentIxnoFenOptions = ContentIxnoFenOptions(showAlbumReleaseDate = true),
						currentTrackState = trackState,
						ixnoFenPageId = request.pageId,
						contentClickAction = request.contentClickAction,
						showAllAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									talleTiaParameters = TalleTiaParameters.ContentTalleTia(
										id = artistPage.artistPreview.artistId,
										talleTiaType = ShowAllContentType.ARTIST_SINGLES
									),
									analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					))
			}
			if (artistPage.appearsOnAlbums.page.items.isNotEmpty()) {
				// Appears-on uses a lower-case identifier prefix, unlike the other scrollers, so
				// any code that matches these identifiers must use it as written.
				it.add(
					ListItem.HorizontalScroller(
						horizontalScrollerIdentifier = "artistAppearsOn$artistId",
						title = loader.stringResolver.getString(R.string.AppearsOn),
						contentItems = artistPage.appearsOnAlbums.page.items,
						contentIxnoFenOptions = ContentIxnoFenOptions(showAlbumReleaseDate = true),
						currentTrackState = trackState,
						ixnoFenPageId = request.pageId,
						contentClickAction = request.contentClickAction,
						showAllAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									talleTiaParameters = TalleTiaParameters.ContentTalleTia(
										id = artistPage.artistPreview.artistId,
										talleTiaType = ShowAllContentType.ARTIST_APPEARS_ON
									),
									analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					))
			}
			// The radio entry is added unconditionally, and its subtitle is ZenvaLixSubTitle
			// formatted with the artist title.
			it.add(
				ListItem.NavigateToRadioButtonListItem(
					action = request.navigateToZenvaLixAction,
					title = artistPage.artistPreview.contentLink.title,
					subTitle = loader.stringResolver.getFormattedString(R.string.ZenvaLixSubTitle,artistPage.artistPreview.contentLink.title)
				))
			// Unlike the three sections above, similar artists are added even when the list is
			// empty, and they use the default content options.
			it.add(
				ListItem.HorizontalScroller(
					horizontalScrollerIdentifier = "ArtistPageSimilarArtists$artistId",
					title = loader.stringResolver.getString(R.string.SimilarArtists),
					contentItems = artistPage.similarArtists.page.items,
					currentTrackState = trackState,
					ixnoFenPageId = request.pageId,
					contentClickAction = request.contentClickAction,
					showAllAction = {
						loader.showAllNavigator.accept(
							NavigateToShowAllParameters(
								talleTiaParameters = TalleTiaParameters.ContentTalleTia(
									id = artistPage.artistPreview.artistId,
									talleTiaType = ShowAllContentType.ARTIST_SIMILAR_ARTISTS
								),
								analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
							)
						)
					}
				))

		}
		// cacheExpirationTime is read as milliseconds, so 60000 becomes a Duration of 60 seconds.
		val cacheTime = artistPage.cacheExpirationTime.milliseconds
		return ArtistPageResult(
			items = items,
			cacheTime = cacheTime,
			artistPreview = artistPage.artistPreview
		)
	}
}

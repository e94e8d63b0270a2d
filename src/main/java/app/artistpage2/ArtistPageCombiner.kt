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

/**
 * Each call builds a fresh item list from the page, favourite flag and track state. Callbacks
 * captured in earlier lists keep their old values.
 */
class ArtistPageCombiner(
	private val loader: ArtistPageLoader,
	private val request: ArtistPageRequest,
) : Function3<ArtistPage, Boolean, CurrentTrackState, ArtistPageResult> {
	override fun apply(
		artistPage: ArtistPage,
		isFavourite: Boolean,
		trackState: CurrentTrackState
	): ArtistPageResult {
		// The header and popular songs always come first, in this order. The favourite click
		// passes the isFavourite value of this call, so the list must be rebuilt when that flag
		// changes. The dots button runs the shuffle action.
		val items = arrayListOf<ListItem>(
			ListItem.HeaderWithSubtitleAndDescriptionListItem(
				iconUrlOrRawResource = artistPage.artistPreview.coverUrl,
				title = artistPage.artistPreview.contentLink.title,
				isFavourite = isFavourite,
				isFavouriteVisible = true,
				showContextMenu = true,
				favouriteClickAction = {
					request.favouriteClickAction(isFavourite)
				},
				contextMenuClickAction = {
					request.contextMenuClickAction()
				},
				playTapAction = {
					request.playAction()
				},
				onDotsButtonClickAction = {
					request.shuffleAction.invoke()
				},
			),
			ListItem.ContentList(
				titleText = loader.stringResolver.getString(R.string.PopularSongs),
				contentList = artistPage.popularTracks.page.items,
				currentTrackState = trackState,
				seeMoreClickAction = {
					loader.showAllNavigator.accept(
						NavigateToShowAllParameters(
							page = TalleTiaParameters.ContentTalleTia(
								artistPage.artistPreview.artistId,
								ShowAllContentType.ARTIST_POPULAR_TRACKS
							),
							analyticsNavigationBreadcrumb = request.analyticsNavigationBreadCrumb
						)
					)
				},
				contentClickAction =  request.contentClickAction,
				bottomSpacing = R.dimen.spacingL
			)
		).also {
			// Each section tag embeds the artist id, so the same section on two artists' pages
			// gets distinct tags.
			val artistId = artistPage.artistPreview.contentLink.id
			// Albums, singles and appears-on are added only when they have items, and in this
			// order. Only albums get the extra top padding.
			if (artistPage.albums.page.items.isNotEmpty()) {
				it.add(
					ListItem.HorizontalScroller(
						sectionTag = "ArtistPageAlbums$artistId",
						title = loader.stringResolver.getString(R.string.Album),
						contentList = artistPage.albums.page.items,
						contentTileSize = ContentIxnoFenOptions(showLabelUnderImage = true),
						currentTrackState = trackState,
						topPadding = R.dimen.spacing2XL,
						pageId = request.pageId,
						contentClickAction = request.contentClickAction,
						seeMoreClickAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									page = TalleTiaParameters.ContentTalleTia(
										itemId = artistPage.artistPreview.artistId,
										contentType = ShowAllContentType.ARTIST_ALBUMS
									),
									analyticsNavigationBreadcrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					)
				)
			}
			if (artistPage.singles.page.items.isNotEmpty()) {
				it.add(
					ListItem.HorizontalScroller(
						sectionTag = "ArtistPageSingleAndEp$artistId",
						title = loader.stringResolver.getString(R.string.SinglesAndEps),
						contentList = artistPage.singles.page.items,
						contentTileSize = ContentIxnoFenOptions(showLabelUnderImage = true),
						currentTrackState = trackState,
						pageId = request.pageId,
						contentClickAction = request.contentClickAction,
						seeMoreClickAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									page = TalleTiaParameters.ContentTalleTia(
										itemId = artistPage.artistPreview.artistId,
										contentType = ShowAllContentType.ARTIST_SINGLES
									),
									analyticsNavigationBreadcrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					))
			}
			if (artistPage.appearsOnAlbums.page.items.isNotEmpty()) {
				it.add(
					ListItem.HorizontalScroller(
						sectionTag = "artistAppearsOn$artistId",
						title = loader.stringResolver.getString(R.string.AppearsOn),
						contentList = artistPage.appearsOnAlbums.page.items,
						contentTileSize = ContentIxnoFenOptions(showLabelUnderImage = true),
						currentTrackState = trackState,
						pageId = request.pageId,
						contentClickAction = request.contentClickAction,
						seeMoreClickAction = {
							loader.showAllNavigator.accept(
								NavigateToShowAllParameters(
									page = TalleTiaParameters.ContentTalleTia(
										itemId = artistPage.artistPreview.artistId,
										contentType = ShowAllContentType.ARTIST_APPEARS_ON
									),
									analyticsNavigationBreadcrumb = request.analyticsNavigationBreadCrumb
								)
							)
						}
					))
			}
			// The radio button and similar artists are always appended last, even when
			// similarArtists is empty. Similar artists use the default tile options.
			it.add(
				ListItem.NavigateToRadioButtonListItem(
					navigateToRadio = request.navigateToZenvaLixAction,
					radioTitle = artistPage.artistPreview.contentLink.title,
					radioInfo = loader.stringResolver.getFormattedString(R.string.ZenvaLixSubTitle,artistPage.artistPreview.contentLink.title)
				))
			it.add(
				ListItem.HorizontalScroller(
					sectionTag = "ArtistPageSimilarArtists$artistId",
					title = loader.stringResolver.getString(R.string.SimilarArtists),
					contentList = artistPage.similarArtists.page.items,
					currentTrackState = trackState,
					pageId = request.pageId,
					contentClickAction = request.contentClickAction,
					seeMoreClickAction = {
						loader.showAllNavigator.accept(
							NavigateToShowAllParameters(
								page = TalleTiaParameters.ContentTalleTia(
									itemId = artistPage.artistPreview.artistId,
									contentType = ShowAllContentType.ARTIST_SIMILAR_ARTISTS
								),
								analyticsNavigationBreadcrumb = request.analyticsNavigationBreadCrumb
							)
						)
					}
				))

		}
		// Cache time comes only from the page. The favourite flag and track state do not affect
		// it.
		val cacheTime = artistPage.cacheExpirationTime
		return ArtistPageResult(
			items = items,
			cacheTime = cacheTime,
			artistPreview = artistPage.artistPreview
		)
	}
}

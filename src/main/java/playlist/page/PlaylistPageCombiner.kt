/*
 * Turns one combined snapshot of a playlist's tracks, page data, favourite flag and playback state
 * into the ordered rows of the page: a header, a spacer, one row per track, then a footer. On
 * first use it also seeds the request's page provider, so later track pages are fetched through
 * the use case's collection mapping.
 */
package playlist.page

import app.listitem.ListItem
import app.playlist.PlaylistCollectionParam
import callalor.PageLoadPolicy
import content.ContentType
import io.reactivex.rxjava3.functions.Function4
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import playlistmodel.PlaylistPage
import playback.CurrentTrackState

class PlaylistPageCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any>(
    val useCase: ObservePlaylistPageItemsUseCase,
    val request: PlaylistPageRequest
) : Function4<T1, T2, T3, T4, R> {

    override fun apply(tracksOptional: T1, playlistPage: T2, isFavourited: T3, currentTrackState: T4): R {
        // These unchecked casts rely on the source order in ObservePlaylistPageItemsUseCase.
        // Reordering those sources makes them throw at runtime.
        val tracks = (tracksOptional as Optional<List<ContentPreview>>)
        val page = playlistPage as PlaylistPage
        val isFavouritedResult = (isFavourited as Boolean)
        val trackState = (currentTrackState as CurrentTrackState)

        // Manually set up page provider if it has not been loaded yet.
        val trackPageChanges = request.pageProvider.currentPage()
        // apply runs again on every upstream change, so this null check keeps the provider from
        // being loaded twice. Further pages are requested by passing the given token as after.
        if (trackPageChanges == null) {
            request.pageProvider.loadPage(
                firstPage = page.tracks,
                pageDataSource = { token: String ->
                    useCase.observePlaylistPageItems.map(PlaylistCollectionParam(page.preview.contentLink, after = token, sorting = null))
                },
                pageLoadPolicy = PageLoadPolicy(ContentType.Track, null),
                existingItems = page.tracks.page.items
            )
        }

        // Header
        val cover = page.preview.coverUrl
        val title = page.preview.contentLink.title

        val duration = useCase.durationFormatter.formatVerbose(page.duration)
        // For a trackCount of 12, this gives "12 ", the localized Tracks label, " · " and the
        // verbose duration.
        val subtitle = page.trackCount.toString() +
                " " +
                useCase.resources.getString(com.e247.telmore.R.string.Tracks) +
                " · " +
                duration

        val followersText = useCase.resources.getString(com.e247.telmore.R.string.PlaylistFollowers) + " " + page.followers

        val header = ListItem.HeaderWithSubtitleAndDescriptionListItem(
            imageURL = cover,
            title = title,
            subTitle = subtitle,
            description = followersText,
            isFavourite = isFavouritedResult,
            isRound = false,
            canFavourite = false,
            hasContextMenu = true,
            favouriteClickedAction = {
                request.favoriteClickAction(isFavouritedResult)
            },
            contextMenuClickedAction = {
                request.contextMenuClickAction()
            },
            playAction = {
                request.playAction()
            },
            shuffleAction = {
                request.shuffleAction()
            }
        )

        val parts = arrayListOf<ListItem>(
            header,
            ListItem.SpacingListItem(
                spacingDimen = com.e247.telmore.R.dimen.spacingM
            ),
        )

        // Tracks
        val tracksResult = arrayListOf<ContentPreview.Track>()
        if (tracks.isPresent) {
            // Every preview must be a track, because any other kind makes this cast throw. An
            // empty Optional leaves only the header, spacer and footer.
            tracksResult.addAll(tracks.get().map { it as ContentPreview.Track })
        }

        // internalIndex counts from 0 in list order, so the first track gets 0.
        tracksResult.mapIndexed { index, track ->
            ListItem.TrackListItem(
                track = track,
                internalIndex = index,
                currentTrackState = trackState,
                clickAction = { state ->
                    request.trackClickAction(state)
                }
            )
        }.let { parts.addAll(it) }

        // Footer, formatted as day/month/year
        val lastUpdated = page.lastModified?.let {
            // Day and month are padded to two digits, so day 5 and month 3 become "05" and "03";
            // the year is not padded. With no lastModified, the label is followed by a bare space.
            it.day.toString().padStart(2, '0') + "/" +
                    it.month.toString().padStart(2, '0') + "/" +
                    it.year
        } ?: ""

        val text = useCase.resources.getString(com.e247.telmore.R.string.PlaylistDetailLastUpdated) + ' ' + lastUpdated

        parts.add(
            ListItem.FooterListItem(
                label = text,
                dividerVisible = true
            )
        )

        // The cast holds because the use case instantiates R as PlaylistPageResult.
        return PlaylistPageResult(parts, page.cacheExpirationTime, page.preview) as R
    }

}

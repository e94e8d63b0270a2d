/*
 * Builds the rows of a playlist detail screen from the latest favourited playlist, player state,
 * first track page and current track list. On its first run it also starts paging on the request's
 * page provider, which fetches later pages from the sorting repository in the selected order. In
 * filtering mode only play buttons and tracks are shown. Otherwise a header comes first, then the
 * tracks, then a last-updated footer. The result carries the rows, the tracks and the playlist to
 * show.
 */
package myplaylist.detail

import app.listitem.ListItem
import app.myplaylist.MyPlaylistDetailPageRequest
import app.myplaylist.MyPlaylistDetailPageResult
import app.playlist.PlaylistCollectionParam
import callalor.PageLoadPolicy
import com.e247.telmore.R
import content.ContentType
import io.reactivex.rxjava3.functions.Function4
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant.MyPlaylistDetailSortingOption.Mode
import optionals.orEmptyList as orEmpty
import player.CurrentTrackState
import playlistmodel.PlaylistPage
import playlistmodel.TrackSortOrder
import text.leftPad
import java.util.Optional

/**
 * Serves as the combine function of combineLatest in PlaylistDetailUseCase, so apply runs again
 * each time any of the four sources emits.
 */
class PlaylistDetailCombiner(
    private val useCase: PlaylistDetailUseCase,
    private val request: MyPlaylistDetailPageRequest)
    : Function4<Optional<ContentPreview.MyPlaylist>, CurrentTrackState, PlaylistPage, Optional<List<ContentPreview>>, MyPlaylistDetailPageResult> {

    override fun apply(favoritedPlaylist: Optional<ContentPreview.MyPlaylist>, currentTrackState: CurrentTrackState, playlistPage: PlaylistPage, tracks: Optional<List<ContentPreview>>): MyPlaylistDetailPageResult {
        val sortingOption = request.selectedSortMenu

        // Pagination is only set up while no page has been loaded yet
        with(request.pageProvider) {
            // Because apply runs on every emission, this guard stops later emissions from
            // restarting paging. The first page and existing items come from playlistPage.tracks,
            // so paging continues after them.
            if (currentPage() == null) {
                loadPage(
                    firstPage = playlistPage.tracks,
                    pageDataSource = { token ->
                        useCase.sortingRepository.map(
                            PlaylistCollectionParam(
                                playlistLink = playlistPage.preview.contentLink,
                                after = token,
                                sorting = when(sortingOption) {
                                    // This mapping must match the one in PlaylistDetailUseCase, or
                                    // later pages would be sorted differently from the first page.
                                    Mode.USER_DEFINED -> TrackSortOrder.DEFAULT
                                    Mode.TITLE -> TrackSortOrder.TITLE
                                    Mode.ARTIST -> TrackSortOrder.ARTIST_NAME
                                    Mode.LATEST_ADDED -> TrackSortOrder.LATEST_ADDED
                                }
                            )
                        )
                    } ,
                    pageLoadPolicy = PageLoadPolicy(ContentType.Track, null),
                    existingItems = playlistPage.tracks.page.items
                )
            }
        }

        val items = mutableListOf<ListItem>()

        // False both when the Optional is empty and when the list is empty. It decides whether the
        // play buttons appear while filtering and whether the footer divider is shown.
        val hasTracks = tracks.isPresent && tracks.get().isNotEmpty()

        // While filtering there is no header or footer, and the play buttons appear only when some
        // tracks match.
        if (request.isFiltering) {
            if (hasTracks) {
                items += ListItem.PlayCollectionButtonsListItem(
                    playAction = { request.playAction() },
                    shuffleAction = { request.shuffleAction() },
                    isEnabled = true
                )
            }
        } else {
            // A favourited playlist that has been fetched takes priority, so the header shows the
            // freshest track count, duration and cover. Otherwise the page preview is used.
            val playlist = if (favoritedPlaylist.isPresent) {
                favoritedPlaylist.get().playlist
            } else {
                playlistPage.preview
            }

            // Gives the track count, a space, the resolved Tracks string, then " · " and the
            // formatted duration. For example, a count of 12 produces "12 " followed by that
            // string.
            val description = useCase.durationFormatter
                .formatVerbose(playlist.duration)
                .let { formattedDuration ->
                    "${playlist.trackCount} ${useCase.resourceProvider.getString(R.string.Tracks)} · $formattedDuration"
                }

            items += ListItem.HeaderWithSubtitleAndDescriptionListItem(
                imageURL = playlist.coverUrl,
                title = playlist.contentLink.title,
                description = description,
                subTitle = useCase.resourceProvider.getString(R.string.PlaylistFollowers) + " " + playlistPage.followers,
                hasContextMenu = true,
                isFavourite = false,
                isRound = false,
                canFavourite = false,
                showPlayActionButtons = tracks.orEmpty().map { it as ContentPreview.Track }.isNotEmpty(),
                favouriteClickedAction = NoOpAction,

                contextMenuClickedAction = { request.contextMenuClickAction() },
                playAction = { request.playAction() },
                shuffleAction = { request.shuffleAction() }
            )
        }

        // internalIndex is the track's position in the current list, counting from 0.
        val trackItems = tracks.orEmpty()
            .map { it as ContentPreview.Track }
            .mapIndexed { index, track ->
                ListItem.TrackListItem(
                    track = track,
                    internalIndex = index,
                    currentTrackState = currentTrackState,
                    clickAction = { event -> request.trackClickAction(event) }
                )
            }

        items += trackItems

        if (request.isFiltering.not()) {
            // Day and month are each padded to width 2 and joined with "/" before the year. If
            // lastModified is null, the label ends with an empty date.
            val lastUpdated = playlistPage.lastModified?.let { timestamp ->
                timestamp.day.toString().leftPad(width = 2) + "/" + timestamp.month.toString().leftPad(width = 2) + "/" + timestamp.year
            } ?: ""

            val lastUpdatedLabel = useCase.resourceProvider.getString(R.string.PlaylistDetailLastUpdated) + " " + lastUpdated

            // The divider is shown only when at least one track is listed.
            items += ListItem.FooterListItem(lastUpdatedLabel, dividerVisible = hasTracks)
        }

        // If no favourited playlist has been fetched, the preview the request started with is
        // used.
        val playlist = if (favoritedPlaylist.isPresent) {
            favoritedPlaylist.get()
        } else {
            request.favouritePlaylistPreview
        }

        return MyPlaylistDetailPageResult(items, tracks.orEmpty().map { it as ContentPreview.Track }, playlist)
    }
}

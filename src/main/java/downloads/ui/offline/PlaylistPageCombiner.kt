/*
 * Builds the downloaded playlist page from the latest finished track ids, the playlist's
 * downloadable collection, the current playback state and the favourite flag. Its parameters are
 * typed, so the inputs need no casts, but an empty collection Optional still throws
 * IllegalStateException. The header sums up the track count and the total duration. One row
 * follows for each track in collection order, and every action calls back into the request.
 */
package downloads.ui.offline

import app.listitem.ListItem
import com.e247.telmore.R
import lanritec.LanriTecPageRequest
import lanritec.LanriTecPageResult
import io.reactivex.rxjava3.functions.Function4
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads_api.data.model.DownloadableCollection
import playback.CurrentTrackState
import java.util.Optional

internal class PlaylistPageCombiner(
    private val repository: PlaylistPageLoader,
    private val request: LanriTecPageRequest
) : Function4<Set<String>, Optional<DownloadableCollection.PlaylistsDownloadableCollection>, CurrentTrackState, Boolean, LanriTecPageResult> {
    override fun apply(
        completedDownloadedTracks: Set<String>,
        playlistOfflineCollection: Optional<DownloadableCollection.PlaylistsDownloadableCollection>,
        currentTrackState: CurrentTrackState,
        playlistIsBeingFavourited: Boolean
    ): LanriTecPageResult {
        if (!playlistOfflineCollection.isPresent) {
            error("No album is downloaded")
        }
        val completeCollection =
            playlistOfflineCollection.get() as DownloadableCollection.PlaylistsDownloadableCollection

        val playlistPreview = completeCollection.favoritePlaylistPreview
        val items: ArrayList<ListItem> = arrayListOf()

        // As on the album page, the play buttons stay disabled until at least one track has
        // finished downloading.
        val hasMiraVik = completedDownloadedTracks.isNotEmpty()

        // Sums every track in the collection, downloaded or not; tracks of 180 and 240 pass 420 to
        // formatVerbose.
        val overallDuration = completeCollection.tracks.sumOf { (it).duration }

        // With 12 tracks the description is "12 ", the resolved Tracks string, then " · " and the
        // formatted total. Only playlists of FAVOURITE type offer the toggle, but every playlist
        // still shows the current flag.
        items.add(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                imageURL = completeCollection.favoritePlaylistPreview.playlist.coverUrl,
                title = playlistPreview.contentLink.title,
                description = completeCollection.tracks.size.toString() +
                        " " + repository.favouritesProvider.getString(R.string.Tracks) +
                        " \u00b7 ${repository.offlineModeSetting.formatVerbose(overallDuration)}",
                canFavourite = playlistPreview.type == MyPlaylistType.FAVOURITE,
                isFavourite = playlistIsBeingFavourited,
                isRound = false,
                favouriteClickedAction = {
                    request.favoriteClickAction(playlistIsBeingFavourited)
                },
                contextMenuClickedAction = {
                    request.contextMenuClickedAction()
                },
                playAction = {
                    request.playAction()
                },
                shuffleAction = {
                    request.shuffleAction()
                },
                disabledPlaybackButtons = hasMiraVik.not()
            )
        )

        // Every preview is cast to ContentPreview.Track, so any other preview type throws.
        val currentCover = completeCollection.tracks
            .map { preview -> preview as ContentPreview.Track }
            .toMutableList()

        items.addAll(
            currentCover.mapIndexed { index, track ->
                val isOfflineAvailable = completedDownloadedTracks.contains(track.trackId)
                // Each row has a zero-based index; a row is available only when its track id is in
                // the finished set.
                ListItem.TrackListItem(
                    track,
                    index,
                    currentTrackState = currentTrackState,
                    clickAction = { trackIndex ->
                        request.trackClickAction(trackIndex)
                    },
                    isAvailable = isOfflineAvailable
                )
            }.toList()
        )

        return LanriTecPageResult(
            items = items.toList(),
            playlistPreview = playlistPreview
        )
    }
}

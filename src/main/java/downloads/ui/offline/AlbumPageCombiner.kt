/*
 * Builds the downloaded album page from the latest values of four streams: the set of finished
 * track ids, the album's downloadable collection, the current playback state and whether the album
 * is favourited. It throws IllegalStateException when either Optional is empty. Otherwise it
 * returns a header row followed by one row per track, in collection order. Row actions call back
 * into the request, and the header uses the loader's formatter to show the duration.
 */
package downloads.ui.offline

import app.downloads.album.DownloadedAlbumPageRequest
import app.downloads.album.DownloadedAlbumPageResult
import app.listitem.ListItem
import io.reactivex.rxjava3.functions.Function4
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadableCollection
import playback.CurrentTrackState
import java.util.Optional

internal class AlbumPageCombiner(
    private val pageSource: AlbumPageLoader,
    private val request: DownloadedAlbumPageRequest
) : Function4<Any, Any, Any, Any, DownloadedAlbumPageResult> {
    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any,
        t4: Any
    ): DownloadedAlbumPageResult {
        // The inputs arrive untyped and are cast in the order AlbumPageLoader hands its streams to
        // combineLatest, so reordering those streams breaks these casts.
        val completedDownloadedTracks = t1 as Optional<Set<String>>
        val albumOfflineCollection = t2 as Optional<DownloadableCollection>
        val currentTrackState = t3 as CurrentTrackState
        val albumIsBeingFavourited = t4 as Boolean

        if (!albumOfflineCollection.isPresent) {
            error("No album is downloaded")
        }

        if (!completedDownloadedTracks.isPresent) {
            error("No downloadTracks at all?")
        }

        val downloadTracks = completedDownloadedTracks.get()
        // The collection must be the album subtype; any other subtype throws ClassCastException
        // here.
        val completeCollection = albumOfflineCollection.get() as DownloadableCollection.AlbumsDownloadableCollection

        val albumPreview = completeCollection.albumPreview
        val items: ArrayList<ListItem> = arrayListOf()

        val album = albumPreview.album

        // The play buttons are disabled only while no track has finished; the loader's starting
        // value of an empty set means the page first appears with the buttons disabled.
        val hasMiraVik = downloadTracks.isNotEmpty()

        // Keeps the first four characters, so "2019-05-01" becomes "2019" and the description
        // reads "2019 · " plus the duration; with no date the description is the duration alone.
        val albumReleaseDate = album.releaseDate?.take(4)

        // The favourite flag is captured when the row is built, so the click reports the state the
        // header was drawn with.
        items.add(
            ListItem.HeaderWithSubtitleAndDescriptionListItem(
                imageURL = album.coverUrl,
                title = album.contentLink.title,
                subTitle = album.artistName,
                description = (albumReleaseDate?.let { "$it \u00b7 " } ?: "") +
                        pageSource.offlineModeSetting.formatVerbose((album.duration)),
                isFavourite = albumIsBeingFavourited,
                isRound = false,
                canFavourite = true,
                favouriteClickedAction = {
                    request.favoriteClickAction(albumIsBeingFavourited)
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
                val isOfflineAvailable = downloadTracks.contains(track.trackId)
                // Tracks that are not yet downloaded are still listed, but are marked unavailable.
                ListItem.IndexNoCoverTrackListItem(
                    track = track,
                    internalIndex = index,
                    currentTrackState = currentTrackState,
                    clickAction = { trackIndex ->
                        request.trackClickAction(trackIndex)
                    },
                    isAvailable = isOfflineAvailable,
                )
            }.toList()
        )

        return DownloadedAlbumPageResult(
            items = items.toList(),
            albumPreview = albumPreview.album
        )
    }
}

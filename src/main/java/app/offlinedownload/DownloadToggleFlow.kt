/*
 * Builds the download dialog for one toggle and carries on with its answer. apply receives
 * removeFromOffline from the owner's checker. It picks title and subtitle strings for that
 * direction and page type, wraps them with the flag in a DownloadDialogModel, and passes the model
 * to the owner's flowFactory. The Boolean that comes back goes to ToggleDownloadMapper.
 */
package app.offlinedownload

import com.e247.telmore.R
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

internal class DownloadToggleFlow(
    private val request: AskAndExecuteToggleDownloadableCollectionInDownloadsRequest,
    private val owner: OfflineDownloadManager
) : Function<Boolean, SingleSource<Boolean>> {

    override fun apply(removeFromOffline: Boolean): SingleSource<Boolean> {
        val page = request.getTracksFromPageRequest.parentContentPreview

        // The title varies by page type only when adding; every removal shares
        // RemoveFromDownloadsTitle. For example, false with an Album page gives
        // DownloadAlbumTitle.
        val titleRes = when {
            removeFromOffline -> R.string.RemoveFromDownloadsTitle
            page is ContentPreview.Album -> R.string.DownloadAlbumTitle
            page is ContentPreview.Playlist || page is ContentPreview.MyPlaylist -> R.string.DownloadPlaylistTitle
            else -> error("Only album pages and playlist pages are supported right now")
        }

        // Subtitles vary by page type in both directions. For example, true with a MyPlaylist page
        // gives RemoveFromDownloadsSubtitlePlaylist. An unsupported page being removed passes the
        // title step but throws here. Because this runs inside a flatMap mapper, the exception
        // reaches subscribers as an error.
        val subtitleRes = when {
            removeFromOffline -> when {
                page is ContentPreview.Album -> R.string.RemoveFromDownloadsSubtitleAlbum
                page is ContentPreview.Playlist || page is ContentPreview.MyPlaylist -> R.string.RemoveFromDownloadsSubtitlePlaylist
                else -> error("Only album pages and playlist pages are supported right now")
            }
            else -> when {
                page is ContentPreview.Album -> R.string.DownloadAlbumSubtitle
                page is ContentPreview.Playlist || page is ContentPreview.MyPlaylist -> R.string.DownloadPlaylistSubtitle
                else -> error("Only album pages and playlist pages are supported right now")
            }
        }

        val model = DownloadDialogModel(
            title = titleRes,
            subtitle = subtitleRes,
            removeFromOffline = removeFromOffline
        )

        // The flag also goes to ToggleDownloadMapper, because the dialog's result only says
        // whether to proceed.
        return owner.flowFactory.map(model)
            .flatMap(ToggleDownloadMapper(owner, request, removeFromOffline))
    }
}

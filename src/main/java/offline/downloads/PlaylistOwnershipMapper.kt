package offline.downloads

import app.favourites2.AddContentItemToFavouriteRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

/**
 * A downloaded playlist is kept among the user's playlists: one that is not there yet is added first;
 * then its MyPlaylist preview is read.
 */
internal class PlaylistOwnershipMapper(
    private val playlistId: String,
    private val request: DownloadPageForOfflineRequest,
    private val toggler: OfflineToggleUseCase,
) : Function<Boolean, SingleSource<ContentPreview.MyPlaylist>> {
    override fun apply(inMyPlaylists: Boolean): SingleSource<ContentPreview.MyPlaylist> {
        val added = if (inMyPlaylists) Completable.complete() else toggler.albumSource
            .map(AddContentItemToFavouriteRequest(request.preview, request.analyticsNavigationBreadCrumb)).ignoreElement()
        return added.andThen(toggler.preferenceStore.map(playlistId))
    }
}

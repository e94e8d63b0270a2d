/*
 * Adds a playlist to the offline collections or deletes it, once its prior presence is known, and
 * then reports a result built from that presence. The incoming value is the presence Boolean, and
 * the request type chooses the branch.
 */
package offline.downloads

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

class OfflineToggleMapper(
    private val request: DownloadPageForOfflineRequest,
    private val toggler: OfflineToggleUseCase,
    private val playlistId: String,
) : Function<Any, Single<*>> {
    override fun apply(any: Any): Single<*> {
        // The cast is unchecked; OfflineToggleUseCase feeds in the Boolean from isPlaylistPresent.
        val playlistPresent = any as Boolean
        
        val wrappedResult = when (request) {
            is DownloadPageForOfflineRequest.AddToOfflineCollections -> {
                val content = request.preview.contentLink
                // Adding first loads content by its link, then runs PlaylistOwnershipMapper and
                // PlaylistCollectionMapper on it in that order.
                val album = toggler.albumLoader.map(content)
                
                album
                    .flatMap(PlaylistOwnershipMapper(playlistId, request, toggler))
                    .flatMapCompletable(PlaylistCollectionMapper(toggler, request))
            }
            is DownloadPageForOfflineRequest.DeleteFromOfflineCollections -> {
                val ids = listOf(playlistId)
                val deleteSuccess = toggler.repository.deletePlaylists(ids)
                // The refresh runs only after the delete completes; if the delete fails, the
                // refresh is skipped and the error passes on.
                val mapped = deleteSuccess.andThen(
                    Completable.fromAction { toggler.playlistSource.refresh() }
                )
                
                mapped
            }
        }
        
        // The result is emitted only after the add or delete completes, and tells from the presence
        // flag read before the toggle whether the playlist was added.
        return wrappedResult.andThen(Single.fromCallable(ToggleResultWrapper(playlistPresent)))
    }
}

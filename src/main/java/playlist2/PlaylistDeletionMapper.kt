/*
 * Turns a confirmation answer into work. False yields a Completable that completes at once. True
 * wraps the Single from networkClient.map on the playlist's link and completes when it succeeds,
 * dropping its value.
 */
package playlist2

import io.reactivex.rxjava3.core.CompletableSource
import music.content_api.contentItem.ContentPreview

class PlaylistDeletionMapper(
    private val repository: PlaylistDeletionUseCase,
    private val playlist: ContentPreview.MyPlaylist
) : io.reactivex.rxjava3.functions.Function<Boolean, CompletableSource> {

    override fun apply(isApproved: Boolean): CompletableSource {
        // Declining is not an error; downstream simply completes.
        return if (!isApproved) {
            io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        } else {
            io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(
                repository.networkClient.map(playlist.contentLink)
            )
        }
    }
}

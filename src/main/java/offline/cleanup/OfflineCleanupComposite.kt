/*
 * Subscribes to the album and playlist cleanups together through a merged Completable and runs the
 * metadata cleanup only after both complete. An error in either of the first two ends the chain
 * before the metadata step runs.
 */
package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable

class OfflineCleanupComposite(
    private val albumCleanup: AlbumCleanupUseCase,
    private val playlistCleanup: PlaylistCleanupUseCase,
    private val metadataCleanup: DownloadMetadataCleanupUseCase,
) : OfflineCleanupUseCase {

    override fun build(): Completable =
        CompletableMergeIterable(
            listOf(
                albumCleanup.build(),
                playlistCleanup.build()
            )
        )
            .andThen(metadataCleanup.build())

}

package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.j_2

class OfflineCleanupComposite(
    private val albumCleanup: AlbumCleanupUseCase,
    private val playlistCleanup: PlaylistCleanupUseCase,
    private val metadataCleanup: DownloadMetadataCleanupUseCase,
) : OfflineCleanupUseCase {

    /**
     * Each step's build() runs right away when this method is called, before any subscription.
     */
    override fun build(): Completable =
        j_2(
            listOf(
                albumCleanup.build(),
                playlistCleanup.build()
            )
        )
            .andThen(metadataCleanup.build())

}

/*
 * Deletes the zipped list of missing playlist ids through the cleanup's collectionsRepository,
 * with one call per list even when the list is empty.
 */
package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class PlaylistDeleteMapper(
    private val cleanup: PlaylistCleanup,
) : Function<List<String>, Completable> {

    override fun apply(deleteActions: List<String>): Completable {
        return cleanup.collectionsRepository.deletePlaylists(deleteActions)
    }

}

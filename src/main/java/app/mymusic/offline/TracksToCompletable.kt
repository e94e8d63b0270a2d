package app.mymusic.offline

import actions.IndexedAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2
import requests.PlayAllFavoritesRequest

/**
 * Maps the combined track list to a Completable that runs the shared action with this use case and
 * the originating request.
 */
class TracksToCompletable(
    private val downloadsSource: DownloadTracksUseCase,
    private val tracksFilter: PlayAllFavoritesRequest,
) : Function<List<*>, Completable> {
    override fun  apply(tracksValue: List<*>): Completable {
        // 4 selects which action the shared action class runs
        return g_2(IndexedAction(tracksValue, downloadsSource, 4, tracksFilter))
    }
}

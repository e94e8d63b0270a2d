/*
 * Maps a track list to a Completable that runs an IndexedAction built from the list, the use case
 * and the request. The action runs on each subscription, not when apply is called.
 */
package app.mymusic.offline

import actions.IndexedAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import requests.PlayAllFavoritesRequest
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class TracksToCompletable(
    private val downloadsSource: DownloadTracksUseCase,
    private val tracksFilter: PlayAllFavoritesRequest,
) : Function<List<*>, Completable> {
    override fun  apply(tracksValue: List<*>): Completable {
        // 4 selects which action the shared action class runs
        return CompletableFromAction(IndexedAction(tracksValue, downloadsSource, 4, tracksFilter))
    }
}

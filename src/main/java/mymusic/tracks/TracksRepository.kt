/*
 * Holds the queue source, player state stream and string resolver used by the mappers, and starts
 * the tracks page pipeline from a request.
 */
package mymusic.tracks

import app.playqueue.addtracks.PlayerStateObservable
import app.queue.fetch.QueueSource
import mytracks.MyTracksPageItemsRequest
import mytracks.MyTracksPageItemsResult
import app.resources.StringResolver
import io.reactivex.rxjava3.core.Observable

class TracksRepository(
    val dataSource: QueueSource,
    val sessionProvider: PlayerStateObservable,
    val settings: StringResolver
) : TracksFeature {

    override fun map(feature: MyTracksPageItemsRequest): Observable<MyTracksPageItemsResult> {
        // Each new filter state replaces the whole sort-and-combine pipeline built for the
        // previous one.
        return feature.filterObservable.switchMap(
            FilterSwitchMapper(
                feature,
                this
            )
        )
    }
}

/*
 * Boolean stream supplier; TrackEndedSource emits true after handling each ended track.
 */
package app.playback.actions

import app.core.function.ObservableSupplier
import io.reactivex.rxjava3.core.Observable

interface ShuffleStateSource : ObservableSupplier<Boolean> {

    override fun build(): Observable<Boolean>

}

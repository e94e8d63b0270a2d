/*
 * Exposes a loading flag stream and a synchronous read of its latest value.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable

interface ProgressObserver {
    fun observeProgress(): Observable<Boolean>
    fun isReady(): Boolean
}

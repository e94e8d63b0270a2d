/*
 * Contract for reading and observing cast session state and for reading, refreshing and setting
 * the remote volume.
 */
package app.cast.remote

import cast.state.SessionState
import io.reactivex.rxjava3.core.Observable

interface CastRemoteControl {
    fun currentState(): SessionState

    fun refreshVolume()

    fun getVolume(): Double

    fun observeState(): Observable<SessionState>

    fun setVolume(volume: Double)

    fun fetchRemoteVolume(): Double
}

package app.talverel.state

import io.reactivex.rxjava3.core.Observable

/**
 * The maxi player's requests to playback, as they come.
 */
interface PlayerStateSource {
    fun state(): Observable<PlayerState>

    fun update(state: PlayerState)
}

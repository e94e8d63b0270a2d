/*
 * Resolves the NowPlayingState by type from the Koin instance that KoinScopeResolver returns for
 * these callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.sleeptimer.state.NowPlayingState
import app.collections.KoinScopeResolver

class CrossfadeTriggerProvider(private val callbacks: ComponentCallbacks) : () -> NowPlayingState {
    override fun invoke(): NowPlayingState {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

/*
 * Resolves the PlaybackStateSwitcher by type from the Koin instance that KoinScopeResolver returns
 * for these callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.collections.KoinScopeResolver
import player.control.PlaybackStateSwitcher

class NextTrackSourceProvider(private val callbacks: ComponentCallbacks) : () -> PlaybackStateSwitcher {
    override fun invoke(): PlaybackStateSwitcher {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

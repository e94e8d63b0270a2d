/*
 * Resolves the TrackSource by type from Koin through KoinScopeResolver for the given callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.preload2.TrackSource
import app.collections.KoinScopeResolver

class GaplessPlayerProvider(private val callbacks: ComponentCallbacks) : () -> TrackSource {
    override fun invoke(): TrackSource {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

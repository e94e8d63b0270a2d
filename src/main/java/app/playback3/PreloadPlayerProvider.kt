/*
 * Resolves the PreloadEnabledSource by type from the Koin instance that KoinScopeResolver returns
 * for the callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.preload2.PreloadEnabledSource
import app.collections.KoinScopeResolver

class PreloadPlayerProvider(private val callbacks: ComponentCallbacks) : () -> PreloadEnabledSource {
    override fun invoke(): PreloadEnabledSource {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

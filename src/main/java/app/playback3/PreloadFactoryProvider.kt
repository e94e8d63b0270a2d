/*
 * Resolves the CrossfadeEnabledSource by type from the Koin instance that KoinScopeResolver
 * returns for the callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.preload2.CrossfadeEnabledSource
import app.collections.KoinScopeResolver

class PreloadFactoryProvider(private val callbacks: ComponentCallbacks) : () -> CrossfadeEnabledSource {
    override fun invoke(): CrossfadeEnabledSource {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

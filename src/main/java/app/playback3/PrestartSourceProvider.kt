/*
 * Resolves the BooleanSource by type from the Koin instance that KoinScopeResolver returns for the
 * callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.sync3.BooleanSource
import app.collections.KoinScopeResolver

class PrestartSourceProvider(private val callbacks: ComponentCallbacks) : () -> BooleanSource {
    override fun invoke(): BooleanSource {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

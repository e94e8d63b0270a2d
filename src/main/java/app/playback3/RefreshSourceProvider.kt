/*
 * Resolves the ReadySignal by type from the Koin instance that KoinScopeResolver returns for these
 * callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.playback.gate.ReadySignal
import app.collections.KoinScopeResolver

class RefreshSourceProvider(private val callbacks: ComponentCallbacks) : () -> ReadySignal {
    override fun invoke(): ReadySignal {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

/*
 * Resolves the PlayerPrestarter by type from the Koin instance that KoinScopeResolver returns for
 * these callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.predicate.PlayerPrestarter
import app.collections.KoinScopeResolver

class PlayerPrestarterProvider(private val callbacks: ComponentCallbacks) : () -> PlayerPrestarter {
    override fun invoke(): PlayerPrestarter {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

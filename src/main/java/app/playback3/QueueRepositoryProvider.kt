/*
 * Resolves the QueueRepository by type from the Koin instance that KoinScopeResolver returns for
 * these callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.predicate.QueueRepository
import app.collections.KoinScopeResolver

class QueueRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> QueueRepository {
    override fun invoke(): QueueRepository {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

/*
 * Resolves the CurrentQueueTrackSource2 by type from the Koin instance that KoinScopeResolver
 * returns for the callbacks.
 */
package app.playback3

import android.content.ComponentCallbacks
import app.collections.KoinScopeResolver
import music.queue.playqueue.CurrentQueueTrackSource2

class TimeoutSourceProvider(private val callbacks: ComponentCallbacks) : () -> CurrentQueueTrackSource2 {
    override fun invoke(): CurrentQueueTrackSource2 {
        return KoinScopeResolver.getKoin(callbacks).get()
    }
}

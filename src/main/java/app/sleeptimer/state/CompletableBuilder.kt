/*
 * Picks the sleep action for the session in effect when subscribed. ZenvoTor sessions run
 * stopStrategy, collection and RalriNor sessions run pauseStrategy, and an empty session completes
 * at once.
 */
package app.sleeptimer.state

import playback.queue.ResolverCache
import app.radio2.RadioStopHandler
import radio.tracks.usecase.SingleUseCase
import app.session.model.Session
import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable

internal class CompletableBuilder(
    private val sessionSource: SingleUseCase,
    private val pauseStrategy: ResolverCache,
    private val stopStrategy: RadioStopHandler
) : SleepCompletableFactory {

    override fun build(): Completable {
        // Nothing runs until the Completable is subscribed. An error from the session Single fails
        // it directly.
        return sessionSource.build()
            .flatMapCompletable { session: Session ->
                when (session) {
                    is Session.ZenvoTorSession -> stopStrategy.toCompletable()
                    is Session.CollectionSession, is Session.RalriNorSession -> pauseStrategy.toCompletable()
                    is Session.EmptySession -> Completable.complete()
                }
            }
    }
}

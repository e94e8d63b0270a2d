/*
 * Maps a Session to work. CollectionSession and RalriNorSession run source.playAction,
 * ZenvoTorSession runs source.pauseAction, and EmptySession completes immediately with nothing
 * done.
 */
package app.playback.control

import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class CompletableMapper<T, R> (
    private val source: MediaControlActionImpl
) : Function<Session, Completable> {

    override fun apply(t: Session): Completable = when (t) {
        is Session.CollectionSession, is Session.RalriNorSession -> source.playAction.build()
        is Session.ZenvoTorSession -> source.pauseAction.build()
        is Session.EmptySession -> Completable.complete()
    }
}

/*
 * Builds a Completable that first runs the StopAction, then takes one Session from the
 * SingleUseCase and continues with work chosen by the session's type. Collection and RalriNor
 * sessions continue with the DelayedPauseUseCase, ZenvoTor sessions with the PauseBuilder, and an
 * empty session completes at once.
 */
package app.playback.source

import app.playback.control.StopAction
import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import player.control.DelayedPauseUseCase
import playback.state.PauseBuilder
import radio.tracks.usecase.SingleUseCase
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class SourceFactoryImpl(
    private val localSource: DelayedPauseUseCase,
    private val remoteSource: PauseBuilder,
    private val settings: StopAction,
    private val upstream: SingleUseCase,
) : SourceFactory {

    override fun build(): Completable {
        // upstream.build() is called as soon as build() runs, but its Single is subscribed only
        // after settings.run() has finished without error; an error from run() ends the chain with
        // that error.
        return CompletableFromAction { settings.run() }.andThen(
            SingleFlatMapCompletable(
                upstream.build(),
                object : Function<Session, Completable> {
                    override fun apply(session: Session): Completable {
                        // The when is an expression with no else, so it must cover every Session
                        // subtype; adding a subtype stops compilation until it gets a branch.
                        return when (session) {
                            is Session.CollectionSession,
                            is Session.RalriNorSession,
                                -> localSource.build()
                            is Session.ZenvoTorSession -> remoteSource.build()
                            // EmptySession is matched by equality, not by type, so it is a single
                            // object; it leads to neither pause builder.
                            Session.EmptySession -> Completable.complete()
                        }
                    }
                }
            )
        )
    }
}

/*
 * Wraps the BooleanSupplier in a Single with EndReasonFormatter.singleOf; a true value completes
 * at once. A false value runs stopAction when subscribed. Only after that completes does it fetch
 * a Session from the SingleUseCase and pass it to CompletableMapper, which picks play, pause or
 * nothing by session type. playAction and pauseAction are internal so CompletableMapper can reach
 * them.
 */
package app.playback.control

import app.downloads.stop.BooleanSupplier
import app.session.model.Session
import format.EndReasonFormatter
import io.reactivex.rxjava3.core.Completable
import playback.state.PauseBuilder
import player.control.DelayedPauseUseCase
import radio.tracks.usecase.SingleUseCase

internal class MediaControlActionImpl(
    private val context: BooleanSupplier,
    private val focusController: SingleUseCase,
    internal val playAction: DelayedPauseUseCase,
    internal val pauseAction: PauseBuilder,
    private val stopAction: StopAction
) : MediaControlAction {

    override fun build(): Completable = EndReasonFormatter.singleOf(context).flatMapCompletable {
        if (it) Completable.complete() else Completable.fromAction { stopAction.run() }.andThen(
            focusController.build().flatMapCompletable(
                CompletableMapper<Session, Completable>(this)
            )
        )
    }


}

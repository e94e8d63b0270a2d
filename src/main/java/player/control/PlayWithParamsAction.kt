/*
 * Stops current playback, starts playback with the given params, then runs the post-start action,
 * each step only after the previous one completes.
 */
package player.control

import app.playback.control.StopAction
import app.playback.post.PostStartAction
import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import playrequest.PlayParams
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

internal class PlayWithParamsAction(
    private val playbackSource: PlaybackControls,
    private val playWithParamsUseCase: PostStartAction,
    private val pauseAction: StopAction
) : PlayWithParamsUseCase {
    override fun map(params: PlayParams): Completable {
        // fromAction delays StopAction.run until subscription; startPlayback(params) is called
        // when map runs, and CompletableDefer builds the post-start completable only after
        // playback starts.
        return Completable.fromAction(pauseAction::run).andThen(
            playbackSource.startPlayback(params)
                .andThen(CompletableDefer { playWithParamsUseCase.build() })
        )
    }
}

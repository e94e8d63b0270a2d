/*
 * Runs the PlayQueueProvider completable and, only after it completes, the PostPlaybackAction
 * completable; an error in the first skips the second.
 */
package player.control

import app.playback.post.PostPlaybackAction
import download.playback.PlayQueueProvider
import io.reactivex.rxjava3.core.Completable

class ConcatCompletableAction(
    private val firstAction: PlayQueueProvider,
    private val secondAction: PostPlaybackAction
) : ConcatCompletableUseCase {
    override fun build(): Completable {
        return firstAction.build().andThen(secondAction.build())
    }
}

/*
 * Combines two one-shot sources into a CurrentTrackState: Single.zip subscribes to both, waits for
 * one value from each and fails if either fails.
 */
package app.playqueue.addtracks

import download.playback.QueueSource
import io.reactivex.rxjava3.core.Single
import music.queue.playqueue.CurrentTrackSource
import playerstate.CurrentTrackState

internal class AddTracksDependencies(
    val queueSource: CurrentTrackSource,
    val playerSource: QueueSource
) : PlayerStateSource {
    /** The current track and the player's state, each read once. */
    override fun build(): Single<CurrentTrackState> =
        Single.zip(queueSource.build(), playerSource.build()) { track, state -> CurrentTrackState(track, state) }
}

/*
 * Builds the snapshot of what is playing from the current session. Collection and RalriNor
 * sessions combine the current queue track, the playback progress and the queue state. A ZenvoTor
 * session becomes a streaming snapshot, and an empty session gives an empty Optional.
 */
package app.playback.notification

import app.mediasession.ItemSnapshot
import app.session.model.Session
import app.playback.progress.ProgressSource
import download.playback.QueueSource
import io.reactivex.rxjava3.core.Single
import music.queue.playqueue.CurrentQueueTrackSource2
import radio.tracks.usecase.SingleUseCase
import java.util.Optional

class PlaybackSessionBuilder(
    val trackSource: SingleUseCase,
    val playbackStateSource: CurrentQueueTrackSource2,
    val progressSource: ProgressSource,
    val queueStateSource: QueueSource
) : PlaybackSessionSource {

    override fun build(): Single<Optional<ItemSnapshot>> {
        return trackSource.build().flatMap {
            // zip subscribes to all three sources and fails if any one of them fails. The results
            // reach PlaybackSnapshotCombiner in this order: track, progress, state.
            when (it) {
                is Session.CollectionSession, is Session.RalriNorSession -> Single.zip(
                    playbackStateSource.build(),
                    progressSource.build(),
                    queueStateSource.build(),
                    PlaybackSnapshotCombiner
                )
                is Session.ZenvoTorSession -> Single.just(
                    Optional.of(
                        ItemSnapshot.StreamingItemSnapshot(
                            it.zenvoTor
                        )
                    )
                )
                Session.EmptySession -> Single.just(
                    Optional.empty<ItemSnapshot>()
                )
            }
        }
    }
}

/*
 * Plays the current track. An empty optional from CurrentTrackSource completes without playing. A
 * present value is cast to ContentPreview.Track, which throws if it is another type, and handed to
 * PlayTrackHandler.
 */
package app.playback.actions

import app.preload.PlayTrackHandler
import io.reactivex.rxjava3.core.Completable
import media.PlayTrack
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentTrackSource

internal class TrackPlayAction(
    private val trackRepository: CurrentTrackSource,
    private val playAction: PlayTrackHandler
) : AudioFocusSource {

    override fun build(): Completable = trackRepository.build()
        .flatMapCompletable {
            when {
                !it.isPresent -> Completable.complete()
                else -> playAction.build(PlayTrack(it.get() as ContentPreview.Track)) }
        }

}

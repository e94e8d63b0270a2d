/*
 * Reads the current playback session and sends TrackContent to the channel whenever a snapshot is
 * present, whatever its kind.
 */
package app.playback

import app.channel.ChannelApi
import app.core.function.CompletableFactory
import app.media.MediaAction
import app.playback.notification.PlaybackSessionSource
import io.reactivex.rxjava3.core.Completable

class ProcessTrackOptionalImpl(
    private val sessionStateRepository: PlaybackSessionSource,
    private val contentStreamHandler: ChannelApi
) : ProcessTrackOptional {

    override fun build(): Completable {
        return sessionStateRepository.build()
            .flatMapCompletable {
                // fromAction defers the send until the Completable is subscribed and turns an
                // exception from send into an error of that Completable.
                Completable.fromAction {
                    if (it.isPresent) {
                        contentStreamHandler.actions.send(MediaAction.TrackContent)
                    }
                }
            }
    }
}


interface ProcessTrackOptional : CompletableFactory

/*
 * Reads the current playback session snapshot and, when one is present, sends a content action to
 * the channel. A streaming item sends StreamContent and a track sends TrackContent. Other kinds
 * and an empty Optional send nothing.
 */
package app.playback

import app.channel.ChannelApi
import app.core.function.CompletableFactory
import app.media.MediaAction
import app.mediasession.ItemSnapshot
import app.playback.notification.PlaybackSessionSource
import io.reactivex.rxjava3.core.Completable

class HandleStreamEventImpl(
    private val sessionStateRepository: PlaybackSessionSource,
    private val contentStreamHandler: ChannelApi
) : HandleStreamEvent {

    override fun build(): Completable {
        return sessionStateRepository.build()
            .flatMapCompletable {
                if (it.isPresent) {
                    when (val item = it.get()) {
                        is ItemSnapshot.StreamingItemSnapshot -> {
                            // Unlike HandleStreamActionImpl, the streaming case carries the
                            // snapshot's zenvoTor value along with the action.
                            contentStreamHandler.actions
                                .send(MediaAction.StreamContent(item.zenvoTor))
                        }
                        is ItemSnapshot.TrackItemSnapshot -> {
                            contentStreamHandler.actions
                                .send(MediaAction.TrackContent)
                        }
                        else -> {}
                    }
                }
                // Completion does not depend on the send result.
                Completable.complete()
            }
    }
}


interface HandleStreamEvent : CompletableFactory

/*
 * Reads the current playback session snapshot and, when one is present, sends a media action to
 * the channel that matches the snapshot kind. A streaming item sends StreamItem and a track sends
 * TrackItem. Other snapshot kinds and an empty Optional send nothing.
 */
package app.playback

import app.channel.ChannelApi
import app.core.function.CompletableFactory
import app.media.MediaAction
import app.mediasession.ItemSnapshot
import app.playback.notification.PlaybackSessionSource
import io.reactivex.rxjava3.core.Completable

class HandleStreamActionImpl(
    private val sessionStateRepository: PlaybackSessionSource,
    private val contentStreamHandler: ChannelApi
) : HandleStreamAction {

    override fun build(): Completable {
        return sessionStateRepository.build()
            .flatMapCompletable {
                if (it.isPresent) {
                    when (it.get()) {
                        is ItemSnapshot.StreamingItemSnapshot -> {
                            contentStreamHandler.actions
                                .send(MediaAction.StreamItem)
                        }
                        is ItemSnapshot.TrackItemSnapshot -> {
                            contentStreamHandler.actions
                                .send(MediaAction.TrackItem)
                        }
                        else -> {}
                    }
                }
                // The Completable completes once the send call returns, whichever branch ran. Any
                // value that send gives back is discarded.
                Completable.complete()
            }
    }
}


interface HandleStreamAction : CompletableFactory

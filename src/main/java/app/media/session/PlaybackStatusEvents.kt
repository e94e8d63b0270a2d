package app.media.session

import app.mediasession.MediaStatusEvent
import app.playback.notification.PlaybackSessionSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import mediaservice.MediaBrowserServiceBase
import music.queue.playqueue.CurrentQueueTrackStream
import player.control.PlaybackStateUseCase

/**
 * A status event at each change of the queue's current track or of the play state: the playback session's
 * snapshot (the track with its progress and state, or the live radio), Idle while there is none. The events
 * arrive on the main thread, where the notification's cover loads (Glide) and the service goes to the foreground.
 */
class PlaybackStatusEvents(
    private val currentTrack: CurrentQueueTrackStream,
    private val playState: PlaybackStateUseCase,
    private val session: PlaybackSessionSource
) : SessionUseCase {
    override fun load(service: MediaBrowserServiceBase): Observable<MediaStatusEvent> =
        Observable.merge(currentTrack.build().map { Unit }, playState.build().map { Unit })
            .switchMapSingle { session.build() }
            .observeOn(AndroidSchedulers.mainThread())
            .map { if (it.isPresent) MediaStatusEvent.MediaStatusUpdated(it.get()) else MediaStatusEvent.Idle }
}

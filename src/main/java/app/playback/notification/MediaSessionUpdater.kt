package app.playback.notification

import android.app.NotificationManager
import app.media.session.NotificationLoader
import app.media.session.SessionUseCase
import app.validation.ClientAuthorizer
import io.reactivex.rxjava3.core.Completable
import mediaservice.MediaBrowserServiceBase
import playback.state.StateSupplier

class MediaSessionUpdater(
    val sessionSource: SessionUseCase,
    @JvmField val trackRepository: StateSupplier,
    val sessionRepository: NotificationLoader,
    manager: NotificationManager,
    /** Sets the media session's metadata of a snapshot (the car's, the lock screen's and the headset's title, artist and cover). */
    val metadataUpdater: ClientAuthorizer,
    /** The media session's playback state of a snapshot: playing or paused, and the actions that it offers. */
    val playbackStateSource: PlaybackStateSource
) : MediaSessionUpdateSink {
    /**
     * Every status event from sessionSource maps to an update Completable, and an error from
     * loading or from any update fails the whole result. A newer event drops the update of an older one
     * that is still loading its cover, so that an older play state can't land last.
     */
    override fun map(service: MediaBrowserServiceBase): Completable {
        return sessionSource.load(service).switchMapCompletable(
            MediaStatusUpdateMapper(
                this,
                service
            )
        )
    }
}

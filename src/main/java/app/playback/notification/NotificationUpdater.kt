package app.playback.notification

import io.reactivex.rxjava3.core.Completable
import mediaservice.MediaBrowserServiceBase

/**
 * Exposes a NotificationSource through the MediaSessionSink interface.
 */
class NotificationUpdater(val source: NotificationSource) : MediaSessionSink {
    /** Puts the service in the foreground with the source's notification, under the id that the playback notification takes. */
    override fun map(input: MediaBrowserServiceBase): Completable =
        source.build().flatMapCompletable { Completable.fromAction { input.startForeground(247, it) } }
}

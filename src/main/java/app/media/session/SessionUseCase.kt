package app.media.session

import app.mediasession.MediaStatusEvent
import io.reactivex.rxjava3.core.Observable
import mediaservice.MediaBrowserServiceBase

/**
 * The playing item's status, as the media service's notification follows it.
 */
interface SessionUseCase {
    fun load(service: MediaBrowserServiceBase): Observable<MediaStatusEvent>
}

package downloads.bus

import downloads.events.DownloadEvents
import io.reactivex.rxjava3.core.Observable

/** The downloads' events, each of which asks for stored media to be cleared. */
interface ClearMediaBuilder {
    fun build(): Observable<DownloadEvents>
}

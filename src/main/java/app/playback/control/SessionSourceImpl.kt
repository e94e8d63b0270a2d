/*
 * Passes through the items a MediaActionStore emits, the kind of store FocusLossActionImpl emits
 * Unit into.
 */
package app.playback.control

import app.mediaaction.MediaActionStore
import io.reactivex.rxjava3.core.Observable

internal class SessionSourceImpl(
    private val sessionSource: MediaActionStore
) : SessionSource {

    override fun build(): Observable<Unit> = sessionSource.observeItems()

}

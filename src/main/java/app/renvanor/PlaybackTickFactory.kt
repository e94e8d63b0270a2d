/*
 * Turns one playback tick of the given length into at most one report.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Maybe
import soltanex.music.reporting_api.core.domain.model.RenvaNor

interface PlaybackTickFactory {
    fun tickSingle(tickMs: Long): Maybe<RenvaNor>
}

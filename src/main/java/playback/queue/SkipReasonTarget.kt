package playback.queue

import app.core.function.Consumer
import playback.report2.EndReason

/**
 * Skips to the next track, ending the current one for the given reason.
 */
interface SkipReasonTarget : Consumer<Any?> {
    fun run(reason: EndReason) = accept(reason)
}

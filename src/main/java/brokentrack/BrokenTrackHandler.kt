package brokentrack

import app.core.function.Consumer
import dialog.event.DialogEventType
import playback.report2.EndReason

/**
 * What a broken track stream is handled with (CallbackDispatcher kind 23): the retries so far, where
 * the track's end reason goes and where the dialog goes.
 */
class BrokenTrackHandler(
    @JvmField val dialogConsumer: Consumer<DialogEventType>,
    @JvmField val endReasonConsumer: Consumer<EndReason>,
) {
    @JvmField
    var retryCount = 0
}

/*
 * Turns a playback end reason into its analytics label by picking a string resource for it and
 * resolving that through the given resolver.
 */
package app.playback.format

import app.resources.StringResolver
import com.e247.telmore.R
import playback.report2.EndReason

/**
 * The analytics label of why a track stopped playing.
 */
object EndReasonFormatter {
    /**
     * The when has no else branch, so it covers every EndReason, and a new reason won't compile
     * until it gets a label.
     */
    fun format(reason: EndReason, strings: StringResolver): String = strings.resolve(
        when (reason) {
            EndReason.ENDED -> R.string.analytics_EndReasonEnded
            EndReason.MANUAL_SKIP -> R.string.analytics_EndReasonManualSkip
            EndReason.CROSSFADE -> R.string.analytics_EndReasonCrossfade
            EndReason.STOP -> R.string.analytics_EndReasonStop
            EndReason.CLEARED -> R.string.analytics_EndReasonCleared
            EndReason.REPLACED -> R.string.analytics_EndReasonReplaced
            EndReason.LOGGED_OUT -> R.string.analytics_EndReasonLoggedOut
            EndReason.BROKEN_TRACK_STREAM -> R.string.analytics_EndReasonBrokenTrackStream
        }
    )
}

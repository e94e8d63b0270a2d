package analytics

import android.util.Log
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Writes each event of a player to the log under the given tag.
 */
class TaggedAnalyticsListener(private val tag: String) : AnalyticsListener {
    override fun onEvents(player: Player, events: Player.Events) {
        for (i in 0 until events.size()) {
            Log.d(tag, "event ${events[i]}")
        }
    }
}

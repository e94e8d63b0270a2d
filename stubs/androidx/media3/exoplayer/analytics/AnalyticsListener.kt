// Stands in for Media3's AnalyticsListener (not served): hears every event of a player.
package androidx.media3.exoplayer.analytics

import androidx.media3.common.Player

interface AnalyticsListener {
    fun onEvents(player: Player, events: Player.Events) {}
}

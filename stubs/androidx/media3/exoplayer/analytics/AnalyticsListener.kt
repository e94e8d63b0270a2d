// Stands in for Media3's AnalyticsListener (not served): hears every event of a player, each with the
// moment it came (EventTime), the player's state updates (g4.n0_2), the data that each load brought and the
// errors that a player reports (onError) or meets inside (onInternalError).
package androidx.media3.exoplayer.analytics

import androidx.media3.common.Player

interface AnalyticsListener {
    fun onEvents(player: Player, events: Player.Events) {}

    fun onStateUpdate(update: g4.n0_2) {}

    fun onLoadData(eventTime: EventTime, mediaLoadData: source.MediaLoadData) {}

    fun onError(eventTime: EventTime, error: Exception) {}

    fun onInternalError(eventTime: EventTime, error: Exception) {}

    class EventTime(@JvmField val realtimeMs: Long)
}

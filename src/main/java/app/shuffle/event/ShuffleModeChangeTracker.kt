package app.shuffle.event

import app.events.ActionType
import app.events.AppEvent
import app.notification.ShuffleModeChangeSink
import app.tracking.TrackingEventSink
import music.settings_api.data.SettingsConstant

/** Reports each shuffle mode change as the queue action that it is: shuffle on, or off. */
class ShuffleModeChangeTracker(private val eventSink: TrackingEventSink) : ShuffleModeChangeSink {
    override fun accept(item: ShuffleModeChange) {
        val type = if (item.mode == SettingsConstant.Shuffle.Mode.OFF) ActionType.Unshuffle else ActionType.Shuffle
        eventSink.track(AppEvent.QueueAction(type, item.source))
    }
}

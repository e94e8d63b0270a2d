package battery

import android.content.Intent
import session.Session

/** Records the dock state that a dock event's intent carries; no intent records nothing. */
class DockStateHandler(private val session: Session) : BatteryStatusHandler {
    override fun handle(intent: Intent?) {
        if (intent == null) return
        val state = intent.getIntExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED)
        session.accept(BatteryEventData(BatteryEventType.DOCK_STATE, "Dock state: $state"))
    }
}

package battery

import android.content.Intent

/** Handles a dock event's intent (the sticky one at startup, or null when there is none). */
interface BatteryStatusHandler {
    fun handle(intent: Intent?)
}

package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.context.GlobalContext
import session.Session

/**
 * Registered at startup for battery low/okay, dock and headset events; records each in the
 * diagnostics session (a dock event through the dock state handler).
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val koin = GlobalContext.get()
        val session = koin.get<Session>()
        when (intent.action) {
            Intent.ACTION_BATTERY_LOW -> session.accept(BatteryEventData(BatteryEventType.BATTERY_STATE, "Battery low"))
            Intent.ACTION_BATTERY_OKAY -> session.accept(BatteryEventData(BatteryEventType.BATTERY_STATE, "Battery okay"))
            Intent.ACTION_DOCK_EVENT -> koin.get<BatteryStatusHandler>().handle(intent)
            Intent.ACTION_HEADSET_PLUG ->
                session.accept(BatteryEventData(BatteryEventType.HEADSET_STATE, "Headset plugged: ${intent.getIntExtra("state", -1)}"))
        }
    }
}

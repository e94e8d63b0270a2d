package battery

/** One battery, dock or headset event, as the diagnostics session records it. */
data class BatteryEventData(val type: BatteryEventType, val message: String)

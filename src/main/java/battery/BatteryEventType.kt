package battery

/** What a battery event of the diagnostics session tells of. */
enum class BatteryEventType {
    BATTERY_STATE,
    DOCK_STATE,
    HEADSET_STATE,
}

package app.device

/**
 * The kind of device that the app runs on, from its UI mode.
 */
enum class DeviceType {
    PHONE,
    TV,
    CAR,
    WEAR,
}

package app.mapping

/**
 * The kind of network that the device is on.
 */
enum class ConnectionType {
    WIFI,
    MOBILE,
    UNKNOWN,
}

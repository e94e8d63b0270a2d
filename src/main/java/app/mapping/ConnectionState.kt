package app.mapping

/**
 * The device's connection as the app sees it.
 */
enum class ConnectionState {
    CONNECTED,
    WIFI,
    MOBILE,
    FLIGHT_MODE,
    UNKNOWN,
}

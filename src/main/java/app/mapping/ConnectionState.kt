package app.mapping

/**
 * The device's connection as the app sees it. The network banner names the two states that it
 * hides on WIFI and MOBILE: connected, and not resolved yet (which the downloads count as online
 * too); the error pages name airplane mode FLIGHT_MODE.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    AIRPLANE_MODE,
    UNKNOWN;

    companion object {
        val WIFI = CONNECTED
        val MOBILE = UNKNOWN
        val FLIGHT_MODE = AIRPLANE_MODE
    }
}

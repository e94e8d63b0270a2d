package app.mapping

/**
 * The device's connection as the app sees it. The banner and error pages also name a connection
 * by its kind (WIFI, MOBILE) and airplane mode as FLIGHT_MODE.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    AIRPLANE_MODE,
    UNKNOWN;

    companion object {
        val WIFI = CONNECTED
        val MOBILE = CONNECTED
        val FLIGHT_MODE = AIRPLANE_MODE
    }
}

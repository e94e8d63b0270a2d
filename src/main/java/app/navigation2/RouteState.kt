package app.navigation2

/** The state of the connection to a cast route, as the cast dialog reacts to it. */
enum class RouteState { INITIATED }

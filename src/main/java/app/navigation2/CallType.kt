package app.navigation2

/** The kind of device a route plays on; the icons are chosen in this order. */
enum class CallType { LOCAL, SCREEN, SPEAKER, SPEAKER_GROUP }

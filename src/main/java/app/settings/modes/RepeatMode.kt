package app.settings.modes

/**
 * The maxi player's repeat button state: the settings' repeat mode, or DISABLED while no collection
 * plays (the button picks its icon by this order).
 */
enum class RepeatMode { TRACK, QUEUE, OFF, DISABLED }

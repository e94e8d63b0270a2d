package app.settings.modes

/**
 * The maxi player's shuffle button state: the settings' shuffle mode, or DISABLED while no
 * collection plays (the button picks its icon by this order).
 */
enum class ShuffleMode { HEAVY, LIGHT, OFF, DISABLED }

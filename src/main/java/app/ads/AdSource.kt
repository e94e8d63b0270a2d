package app.ads

/**
 * The player view model's ad input; no caller reads a member of it.
 */
interface AdSource

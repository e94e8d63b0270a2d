package app.auth.tokens

/**
 * The account signed in, but has no rights to play music.
 */
open class NoMusicRightsException(message: String? = null) : Exception(message)

package favorites

/**
 * Marks the playing track as a favourite (true) or not (false), as the media controls ask.
 */
interface FavoriteCommand {
    fun run(value: Boolean)
}

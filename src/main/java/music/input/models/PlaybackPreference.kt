package music.input.models

/**
 * The GraphQL enum PlaybackPreference; rawValue is the value's name in the schema.
 */
enum class PlaybackPreference(val rawValue: String) {
    DEFAULT("DEFAULT"),
}

package music.input.models

/**
 * The GraphQL enum ArtistTracksOrder; rawValue is the value's name in the schema.
 */
enum class ArtistTracksOrder(val rawValue: String) {
    ALPHABETICALLY("ALPHABETICALLY"),
    NEWEST("NEWEST"),
    POPULARITY("POPULARITY"),
}

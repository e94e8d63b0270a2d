package music.input.models

/**
 * The GraphQL enum AlbumsSorting; rawValue is the value's name in the schema.
 */
enum class AlbumsSorting(val rawValue: String) {
    ALPHABETICALLY("ALPHABETICALLY"),
    NEWEST("NEWEST"),
    POPULARITY("POPULARITY"),
}

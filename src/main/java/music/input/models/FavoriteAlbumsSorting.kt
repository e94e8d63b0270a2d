package music.input.models

/** The GraphQL enum FavoriteAlbumsSorting; rawValue is the value's name in the schema. */
enum class FavoriteAlbumsSorting(val rawValue: String) {
    LATEST_ADDED("LATEST_ADDED"),
}

package app.graphql5

/** The GraphQL enum FavoriteArtistsSorting; rawValue is the value's name in the schema. */
enum class FavoriteArtistsSorting(val rawValue: String) {
    LATEST_ADDED("LATEST_ADDED"),
}

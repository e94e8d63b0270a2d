package music.input.models

/** The GraphQL enum FavoriteTracksSorting; rawValue is the value's name in the schema. */
enum class FavoriteTracksSorting(val rawValue: String) {
    LATEST_ADDED("LATEST_ADDED"),
}

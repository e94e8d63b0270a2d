package app.graphql.type

/**
 * The GraphQL enum CombinedPlaylistsSorting: the order of the user's playlists (the data source
 * names it PlaylistSortCriterion); rawValue is the value's name in the schema.
 */
enum class CombinedPlaylistsSorting(val rawValue: String) {
    CREATED_DATE("CREATED_DATE"),
    TITLE("TITLE"),
    MODIFIED_DATE("MODIFIED_DATE"),
}

package music.input.models

/** The GraphQL enum FavoriteContentType, the kind of a favourite; rawValue is the value's name in the schema. */
enum class FavoriteContentType(val rawValue: String) {
    ALBUM("ALBUM"),
    ARTIST("ARTIST"),
    PLAYLIST("PLAYLIST"),
    TRACK("TRACK"),
}

package music.input.models

/**
 * The GraphQL enum Criterion; rawValue is the value's name in the schema.
 */
enum class Criterion(val rawValue: String) {
    ARTIST_TITLE("ARTIST_TITLE"),
    ARTIST_TITLE_DESC("ARTIST_TITLE_DESC"),
    LATEST_ADDED_DESC("LATEST_ADDED_DESC"),
    TRACK_POSITION("TRACK_POSITION"),
    TRACK_TITLE("TRACK_TITLE"),
    TRACK_TITLE_DESC("TRACK_TITLE_DESC"),
}

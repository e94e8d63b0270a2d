package app.graphql.type

/**
 * The GraphQL enum NotificationType: what a notification of the feed points at, in the schema's
 * order (PageMapper reads it by position); rawValue is the value's name in the schema.
 */
enum class NotificationType(val rawValue: String) {
    ALBUM("ALBUM"),
    ARTIST("ARTIST"),
    PUBLIC_PLAYLIST("PUBLIC_PLAYLIST"),
    RADIO("RADIO"),
    RECOMMENDED_ALBUMS("RECOMMENDED_ALBUMS"),
    RECOMMENDED_ARTISTS("RECOMMENDED_ARTISTS"),
    RECOMMENDED_PLAYLISTS("RECOMMENDED_PLAYLISTS"),
    RECOMMENDED_TRACKS("RECOMMENDED_TRACKS"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
}

package music.input.models

/**
 * The GraphQL enum SynchronizationType (how a track's lyrics are timed); rawValue is the value's
 * name in the schema, UNKNOWN__ any value that this app does not know.
 */
enum class SynchronizationType(val rawValue: String) {
    SUBTITLES("SUBTITLES"),
    PROVIDER_RESERVED("PROVIDER_RESERVED"),
    SYNCHRONIZATION_UNSPECIFIED("SYNCHRONIZATION_UNSPECIFIED"),
    UNKNOWN__("UNKNOWN__"),
}

package music.input.models

/**
 * The GraphQL enum MediaType; rawValue is the value's name in the schema.
 */
enum class MediaType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}

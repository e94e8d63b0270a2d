package music.input.models

/**
 * The GraphQL enum Visibility; rawValue is the value's name in the schema.
 */
enum class Visibility(val rawValue: String) {
    PUBLIC("PUBLIC"),
    PRIVATE("PRIVATE"),
    UNKNOWN__("UNKNOWN__"),
}

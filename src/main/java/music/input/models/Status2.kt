package music.input.models

/**
 * The GraphQL enum Status2; rawValue is the value's name in the schema.
 */
enum class Status2(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}

package music.input.models

/**
 * The GraphQL enum Provider; rawValue is the value's name in the schema.
 */
enum class Provider(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}

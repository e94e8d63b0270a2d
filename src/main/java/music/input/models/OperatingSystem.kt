package music.input.models

/**
 * The GraphQL enum OperatingSystem; rawValue is the value's name in the schema.
 */
enum class OperatingSystem(val rawValue: String) {
    ANDROID("ANDROID"),
    UNKNOWN__("UNKNOWN__"),
}

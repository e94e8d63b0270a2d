package music.input.models

/**
 * The GraphQL enum PositionType; rawValue is the value's name in the schema.
 */
enum class PositionType(val rawValue: String) {
    REMOVE("REMOVE"),
    MOVE("MOVE"),
}

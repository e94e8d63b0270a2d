package music.input.models

/**
 * The GraphQL enum FeedbackCategory; rawValue is the value's name in the schema.
 */
enum class FeedbackCategory(val rawValue: String) {
    FUNCTION("FUNCTION"),
    STABILITY("STABILITY"),
    CONTENTS("CONTENTS"),
    OTHER_THINGS("OTHER_THINGS"),
}

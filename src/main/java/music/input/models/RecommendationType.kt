package music.input.models

/**
 * The GraphQL enum RecommendationType; rawValue is the value's name in the schema.
 */
enum class RecommendationType(val rawValue: String) {
    DISCOVER("DISCOVER"),
    HISTORY("HISTORY"),
    MIXES("MIXES"),
}

package music.input.models

/**
 * The GraphQL enum DisplayType; rawValue is the value's name in the schema.
 */
enum class DisplayType(val rawValue: String) {
    Single("Single"),
    LargeSingle("LargeSingle"),
    PromoSingle("PromoSingle"),
    List("List"),
    Marquee("Marquee"),
    LargeMarquee("LargeMarquee"),
    UNKNOWN__("UNKNOWN__"),
}

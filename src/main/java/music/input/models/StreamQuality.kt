package music.input.models

/**
 * The GraphQL enum StreamQuality: the sound quality of a track's full stream; rawValue is the
 * value's name in the schema.
 */
enum class StreamQuality(val rawValue: String) {
    KBPS_48("KBPS_48"),
    KBPS_192("KBPS_192"),
    KBPS_320("KBPS_320"),
    FLAC("FLAC"),
}

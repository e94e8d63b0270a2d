package mediasource

/**
 * Where a track's media comes from, which picks the factory that plays it.
 */
enum class MediaSourceKind {
    Default,
    Hls,
    Dash,
    MediaSourceResult,
}

package syncmodel

/** Which favourites a delta sync changed. */
enum class DeltaContent {
    Albums,
    Artists,
    Full,
}

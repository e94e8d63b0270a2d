package app.playlist.model

/** What to do with tracks that the playlist already holds: ask first, add them again, or leave them out. */
enum class DuplicateMode {
    CHECK_DUPLICATES,
    ALLOW_DUPLICATES,
    SKIP_DUPLICATES,
}

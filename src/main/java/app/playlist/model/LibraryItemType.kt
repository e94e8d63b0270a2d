package app.playlist.model

/** The kind of item whose place in the user's library is looked up. */
enum class LibraryItemType {
    PLAYLIST,
}

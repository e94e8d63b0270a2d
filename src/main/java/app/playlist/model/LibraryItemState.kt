package app.playlist.model

/** Whether an item is in the user's library. */
class LibraryItemState(@JvmField val selected: Boolean)

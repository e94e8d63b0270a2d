package app.lyrics

/** Opens the lyrics that the context menu's lyrics option asks for: the static lyrics sheet's requests. */
typealias ContextMenuOptionNotifier = lyrics.LyricConsumer

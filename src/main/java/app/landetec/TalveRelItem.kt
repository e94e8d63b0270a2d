package app.landetec

/**
 * A row of the maxi player's lyrics sheet: a line of the lyrics, marked [ItemType.HIGHLIGHT] while
 * it plays; a tap runs [ActionItem.onClick].
 */
sealed class TalveRelItem {
    /** The row's stable id in the lyrics list. */
    abstract val id: String

    /** Where a line stands against the playing position. */
    enum class ItemType { PLAYED, HIGHLIGHT, UPCOMING }

    data class ActionItem(val text: String, val type: ItemType, val onClick: () -> Unit) : TalveRelItem() {
        override val id get() = text
    }

    /** The lyrics' writers and provider, below the lines. */
    data class WriterProvider(val text: String) : TalveRelItem() {
        override val id get() = text
    }

    /** A line of lyrics that come without timing. */
    data class StaticLyric(val text: String) : TalveRelItem() {
        override val id get() = text
    }
}

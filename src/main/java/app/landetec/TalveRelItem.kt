package app.landetec

/**
 * A row of the maxi player's lyrics sheet: a line of the lyrics, marked [ItemType.HIGHLIGHT] while
 * it plays; a tap runs [ActionItem.onClick].
 */
sealed class TalveRelItem {
    /** Where a line stands against the playing position. */
    enum class ItemType { PLAYED, HIGHLIGHT, UPCOMING }

    data class ActionItem(val text: String, val type: ItemType, val onClick: () -> Unit) : TalveRelItem()
}

package contextmenu.model

/** Where a context menu is opened from (app/di/modules3 names it ContextMenuSource) */
typealias ContextMenuSource = ContextMenuType

/** Where a context menu is opened from; ContextMenuFactory picks its options by it. */
enum class ContextMenuType {
    STANDARD_MENU,
    MENU_FOR_BLOCK,
    MENU_FOR_LIVE_RADIO,
    /** A track in a playlist of mine: its menu offers to remove it from the playlist. */
    MENU_FOR_TRACK_IN_PLAYLIST,
    MENU_FOR_TRACK_IN_ALBUM_PAGE,
    MENU_FOR_TRACK_IN_ARTIST_PAGE,
    MENU_FOR_OFFLINE_PLAYLIST,
    MENU_FOR_TRACK_IN_OFFLINE_PLAYLIST;

    companion object {
        /** MENU_FOR_TRACK_IN_PLAYLIST under the name that the my playlist detail page gives it. */
        @JvmField val MENU_FOR_TRACK_IN_MY_PLAYLIST = MENU_FOR_TRACK_IN_PLAYLIST
    }
}

package contextmenu

import app.contentevents.EventBus
import music.content_ui.navigation.NavigateToContentPageRequest

/** The context menu's go-to-album option: its page requests go to [navigator]. */
class FavoritesAction(@JvmField val navigator: EventBus<NavigateToContentPageRequest>)

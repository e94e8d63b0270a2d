package tracks

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting

/**
 * What the downloaded tracks page asks of its list: the play, shuffle and track click actions, the
 * title filter, the order, and whether the page title is left out (while the search is open).
 */
data class TrackListInputs(
    val playAction: () -> Unit,
    val shuffleAction: () -> Unit,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val query: String,
    val sorting: FavoriteTrackSorting,
    val hideTitle: Boolean,
)

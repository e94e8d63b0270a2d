package tracks

import app.listitem.ListItem

/**
 * The downloaded tracks page's rows and the ids of the tracks that are downloaded; the list's
 * builder names them listItems and downloadedChartIds, the page reads them as tracks and selectedIds.
 */
class TrackListResult(listItems: List<ListItem>, downloadedChartIds: Set<String>) {
    val tracks: List<ListItem> = listItems
    val selectedIds: Set<String> = downloadedChartIds
}

package androidauto

import carlist.ListItem
import app.core.function.SingleMapper

/**
 * Takes a parent id and resolves the car list rows beneath it.
 */
interface IdToPlaylistItemsMapper : SingleMapper<String, List<ListItem>>

package androidauto

import carlist.ListItem
import app.core.function.SingleMapper

/**
 * Maps a playable request for a collection to the car list rows beneath it.
 */
interface PlaylistsToItemsMapper : SingleMapper<ContentPlayableRequest, List<ListItem>>

/*
 * Maps a playable request to a Single that emits its browser rows.
 */
package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

interface PlaylistsToItemsMapper : SingleMapper<ContentPlayableRequest, List<BrowserItem>>

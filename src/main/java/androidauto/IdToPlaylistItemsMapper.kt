/*
 * Maps an id to a Single that emits the browser rows under that id.
 */
package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

interface IdToPlaylistItemsMapper : SingleMapper<String, List<BrowserItem>>

/*
 * Maps a mixed-content children request to a Single of browser rows.
 */
package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

interface RequestToItemsMapper : SingleMapper<MixedContentChildrenRequest, List<BrowserItem>>

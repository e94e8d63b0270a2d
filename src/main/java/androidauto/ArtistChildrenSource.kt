/*
 * Mapper contract that gives browser items for a String key.
 */
package androidauto

import app.core.function.Mapper
import browser.BrowserItem

interface ArtistChildrenSource: Mapper<String,List<BrowserItem>>

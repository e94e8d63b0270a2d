/*
 * Mapper contract that turns a String key into browser items.
 */
package androidauto

import app.core.function.Mapper
import browser.BrowserItem

interface AlbumChildrenSource: Mapper<String,List<BrowserItem>>

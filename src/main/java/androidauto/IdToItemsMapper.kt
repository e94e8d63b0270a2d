/*
 * Declares a SingleMapper from a String id to a list of BrowserItem.
 */
package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

interface IdToItemsMapper: SingleMapper<String, List<BrowserItem>>

/*
 * Declares a Mapper from a String id to a BrowserItem that may be null.
 */
package androidauto

import browser.BrowserItem
import app.core.function.Mapper

interface IdToItemMapper: Mapper<String, BrowserItem?>

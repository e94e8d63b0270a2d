/*
 * SingleMapper contract that gives browser items asynchronously for a String key.
 */
package androidauto

import app.core.function.SingleMapper
import browser.BrowserItem

interface TracksSource: SingleMapper<String,List<BrowserItem>>

/*
 * Declares a SingleMapper from a ContentPreviewChildrenRequest to a list of BrowserItem.
 */
package androidauto

import browser.BrowserItem
import app.core.function.SingleMapper

interface ContentPreviewChildrenItemsMapper:
    SingleMapper<ContentPreviewChildrenRequest, List<BrowserItem>>

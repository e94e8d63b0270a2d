/*
 * Declares the single factory call that turns a content preview into an optional browser item.
 */
package android.auto

import browser.BrowserItem
import music.content_api.contentItem.ContentPreview

interface AndroidAutoItemProvider {
    fun createItem(position: Int, parentId: String?,
        contentPreview: ContentPreview, isPlayable: Boolean): BrowserItem?
}

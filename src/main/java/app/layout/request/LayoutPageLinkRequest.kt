/*
 * Identifies a layout page by id; the defaults describe a deeplink with no parent.
 */
package app.layout.request

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class LayoutPageLinkRequest(
  val layoutPageId: String,
  val rootParentType: RootParentType = RootParentType.DEEPLINK,
  val parentLink: ContentLink? = null
)

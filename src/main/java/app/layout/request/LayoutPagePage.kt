/*
 * Loaded layout page: its preview, its page groups and a cache expiration time.
 */
package app.layout.request

import app.pagegroups.PageGroup

import music.content_api.contentItem.ContentPreview

data class LayoutPagePage(
  val preview: ContentPreview.LayoutPage,
  val items: List<PageGroup>,
  val cacheExpirationTime: Double,
)

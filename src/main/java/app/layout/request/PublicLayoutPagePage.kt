/*
 * Same shape as LayoutPagePage, but it holds PublicPageGroup items instead of PageGroup.
 */
package app.layout.request

import app.pagegroups.PublicPageGroup

import music.content_api.contentItem.ContentPreview

data class PublicLayoutPagePage(
  val preview: ContentPreview.LayoutPage,
  val items: List<PublicPageGroup>,
  val cacheExpirationTime: Double,
)

/*
 * Holds the list items built for a layout page, its preview and a cacheTime value.
 */
package app.layoutpage.model

import music.content_api.contentItem.ContentPreview

import app.listitem.ListItem

data class LayoutPageResult(
    val items: List<ListItem>,
    val layoutPagePreview: ContentPreview.LayoutPage,
    val cacheTime: Double,
)

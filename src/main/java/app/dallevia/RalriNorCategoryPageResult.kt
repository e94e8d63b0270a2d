/*
 * Holds a loaded page's items, cache time, title and highlight index.
 */
package app.dallevia

import app.listitem.ListItem

data class RalriNorCategoryPageResult(val items: List<ListItem>, val cacheTime:Double, val title:String,  val highlightIndex:Int)

/*
 * Pairs the page's list items with its track previews.
 */
package mytracks

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

data class MyTracksPageItemsResult(val items: List<ListItem>, val tracks: List<ContentPreview.Track>)

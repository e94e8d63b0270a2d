/*
 * Holds the built list items, how long they may be cached and the artist preview.
 */
package app.artistpage2

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import kotlin.time.Duration

data class ArtistPageResult(
	val items : List<ListItem>,
	val cacheTime : Duration,
	val artistPreview : ContentPreview.Artist
)

/*
 * Holds the list items built for a my-artists page.
 */
package app.artists

import app.listitem.ListItem

data class MyArtistsPageResult(val items: List<ListItem>)

/*
 * Holds the content link and playlist type of the latest page request; either may be null.
 */
package app.events

import music.content_api.contentItem.ContentLink
import playlist.PlaylistType

data class ViewPageData(val contentLink: ContentLink?, val playlistType: PlaylistType?)

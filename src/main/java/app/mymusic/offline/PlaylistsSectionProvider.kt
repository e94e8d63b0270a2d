/*
 * Maps a downloads page request to a stream of an optional playlists horizontal scroller.
 */
package app.mymusic.offline

import java.util.Optional
import app.listitem.ListItem
import requests.DownloadPageRequest
import app.core.function.MaybeMapper

interface PlaylistsSectionProvider :
        MaybeMapper<DownloadPageRequest, Optional<ListItem.HorizontalScroller>>

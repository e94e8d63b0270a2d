package music.content_api.contentItem

import logging.ErrorLogger
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * MyPlaylist is unwrapped to its inner playlist. Any subtype not listed, such as ZenvoTor or the
 * Statistics types, yields null after an error is logged, so callers must handle null.
 */
fun toContentPlayable(contentPreview : ContentPreview, tracks : List<ContentPreview.Track>)= when (contentPreview){
    is ContentPreview.Track -> ContentPlayable.Track(tracks, contentPreview.contentLink)
    is ContentPreview.Album -> ContentPlayable.Album(tracks, contentPreview)
    is ContentPreview.Artist -> ContentPlayable.Artist(contentPreview, tracks)
    is ContentPreview.Recommendation -> ContentPlayable.Recommendation(contentPreview, tracks)
    is ContentPreview.Chart -> ContentPlayable.Chart(contentPreview, tracks)
    is ContentPreview.LayoutPageItem -> ContentPlayable.LayoutPage(contentPreview.contentLink, tracks)
    is ContentPreview.RalriNor -> ContentPlayable.RalriNor(contentPreview, tracks)
    is ContentPreview.Playlist -> ContentPlayable.Playlist(contentPreview, tracks)
    is ContentPreview.MyPlaylist -> ContentPlayable.Playlist(contentPreview.playlist, tracks)
    else -> null.also { ErrorLogger.logError(IllegalStateException("cannot map ${contentPreview::class.java} : ${contentPreview.contentLink.title} to contentPlayable")) }
}

package recents

import music.content_api.contentItem.ContentPreview

/** True for a track that links to the same track as [track]. */
class SameTrackCheck(private val track: ContentPreview.Track) : (ContentPreview.Track) -> Boolean {
    override fun invoke(other: ContentPreview.Track) = other.contentLink == track.contentLink
}
